/*
 * Drives a three-step screen where a teacher picks an examination, then a class section, then
 * generates a ledger. On creation it builds the presenter and both spinners and requests the exam
 * list. Choosing a real exam stores its ids and requests class sections, and choosing a real
 * section reveals the generate button. Pressing it shows a progress dialog and asks the presenter
 * for the ledger, whose text is handed to LedgerActivity. Both spinners keep index 0 as a
 * placeholder, so position 0 means nothing chosen and any other position indexes straight into the
 * matching object list.
 */
package com.jalvivio.schoolapp.teacher.teacherledger;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.objects.ExamTypeObject;
import com.jalvivio.schoolapp.teacher.ledger.generatedledgerwebview.LedgerActivity;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class TeacherLedgerFragment extends BaseFragment implements TeacherLedgerContractor.View {
    /**
     * Created in activityCreated with the application context, so it is null before that method
     * runs.
     */
    TeacherLedgerPresenter presenter;
    ArrayAdapter<String> classSpinnerAdapter;
    ArrayAdapter<String> examSpinnerAdapter;

    @BindView(R.id.examinationSpinnerBlock)
    LinearLayout examinationSpinnerBlock;
    @BindView(R.id.classSectionSpinnerBlock)
    LinearLayout classSectionSpinnerBlock;
    @BindView(R.id.selectClassSpinner)
    Spinner selectClassSpinner;
    @BindView(R.id.selectExaminationspinner)
    Spinner sp_exams;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.generateledgerbtn)
    Button generateledgerbtn;


    /**
     * examList holds the exam objects and exam_items their display names in the same order, so one
     * spinner position indexes both lists.
     */
    List<ExamTypeObject> examList = new ArrayList<>();
    /**
     * classsectionlist holds the section objects and classsections their labels, kept in the same
     * order for the same reason.
     */
    List<ClassSectionsObject> classsectionlist = new ArrayList<>();


    /**
     * Filled from the current spinner selections and passed unchanged to generateLedger;
     * selectedIsFinalExam decides which ledger request the presenter sends.
     */
    String selectedExamName, selectedExamtypeid;
    String selected_class_id, seleted_section_id;
    String selectedIsFinalExam;
    List<String> exam_items = new ArrayList<>();
    List<String> classsections = new ArrayList<>();

    @Override
    public int myLayout() {
        return R.layout.fragment_teacher_ledger;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // The presenter must exist before requestExams calls it, and setupViews must run before
        // any response arrives because the response handlers notify the adapters it creates.
        presenter = new TeacherLedgerPresenter(this, getActivityContext().getApplicationContext());
        setupViews();
        requestExams();

        generateledgerbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed only in onLedgerResponse or onLedgerError, and the
                // presenter calls one of them on each success or failure.
                CustomProgressDialog.showDialog("Generating ledger...","Please wait..",getActivityContext());
                presenter.generateLedger(selectedExamtypeid,selected_class_id,seleted_section_id,selectedIsFinalExam);
            }
        });


    }

    private void requestExams() {
        // Hides any earlier error so a retry from the error view starts from a plain loading
        // state.
        error_view.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        presenter.requestForExam();
    }

    private void setupViews() {

        examSpinnerAdapter = new ArrayAdapter<String>(getActivityContext(), android.R.layout.simple_spinner_dropdown_item, exam_items);
        sp_exams.setAdapter(examSpinnerAdapter);
        sp_exams.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder; choosing it hides the class block and the button
                // so no ledger can be requested without an exam.
                if (position != 0) {
                        selectedExamtypeid = examList.get(position).getExamtypeid();
                        selectedExamName = examList.get(position).getExamtypename();
                        selectedIsFinalExam = examList.get(position).getIsfinalexam();
                        // Each real exam selection fetches the class sections again, and the
                        // response replaces the previous list.
                        showClassSpinner();
                }
                else
                {
                    generateledgerbtn.setVisibility(View.INVISIBLE);
                    classSectionSpinnerBlock.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        classSpinnerAdapter = new ArrayAdapter<String>(getActivityContext(), android.R.layout.simple_spinner_dropdown_item, classsections);
        selectClassSpinner.setAdapter(classSpinnerAdapter);
        selectClassSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the presenter's "Select a grade" entry; for example, position 2
                // takes the class and section ids from classsectionlist.get(2), the second server
                // entry.
                if (position != 0) {
                    selected_class_id = classsectionlist.get(position).getClassid();
                    seleted_section_id = classsectionlist.get(position).getSectionid();

                    generateledgerbtn.setVisibility(View.VISIBLE);
                }
                else
                {
                    generateledgerbtn.setVisibility(View.INVISIBLE);
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void showClassSpinner() {
        loader.setVisibility(View.VISIBLE);
        presenter.requestTeachersClassSections();
    }

    @Override
    public void onExamListResponse(List<ExamTypeObject> examTypeObjectList) {
        examinationSpinnerBlock.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);

        examList.clear();
        exam_items.clear();

        // Clearing both lists first makes a retry replace rather than append, and prepending the
        // placeholder reserves index 0 to match the position check in the exam listener.
        examList.add(new ExamTypeObject("Please Select An Examination", "-1",false));
        examList.addAll(examTypeObjectList);
        for (int i = 0; i < examList.size(); i++) {
            exam_items.add(examList.get(i).getExamtypename());
        }
        examSpinnerAdapter.notifyDataSetChanged();
    }


    @Override
    public void onExamListError(String errorMessage, int icon) {
        loader.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setError(icon, errorMessage, true);
        // Tapping the error view reruns requestExams, which hides this view and shows the loader
        // again.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestExams();
            }
        });
    }

    @Override
    public void onClassSectionREsponse(List<ClassSectionsObject> classSectionsObjectList) {


        // The list arrives with the presenter's placeholder already at index 0, so it is copied as
        // is.
        classsectionlist.clear();
        classsectionlist.addAll(classSectionsObjectList);

        classsections.clear();
        for (int i = 0; i < classSectionsObjectList.size(); i++) {
            // Labels read "Class (Section)" when a section name exists and the class name alone
            // otherwise, for example "Grade 5 (A)" or "Grade 5".
            if (classSectionsObjectList.get(i).getSectionname() != null) {
                classsections.add(classSectionsObjectList.get(i).getClassname() + " (" + classSectionsObjectList.get(i).getSectionname() + ")");
            } else {
                classsections.add(classSectionsObjectList.get(i).getClassname());
            }
        }
        classSpinnerAdapter.notifyDataSetChanged();
        // The block is shown only after the adapter has been refreshed, and the loader is hidden
        // last.
        classSectionSpinnerBlock.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);


    }

    @Override
    public void onClassSectionError(String errorMessage) {
        loader.setVisibility(View.GONE);
        // Hiding the button stops a ledger request against a section list that failed to load or
        // came back empty.
        generateledgerbtn.setVisibility(View.INVISIBLE);

        new OkDialog(errorMessage,getActivityContext());
    }

    @Override
    public void onLedgerResponse(String ledger) {

        // The ledger text travels to LedgerActivity under the "ledger" extra key.
        Intent intent = new Intent(getActivityContext(), LedgerActivity.class);
        intent.putExtra("ledger",ledger);
        startActivity(intent);

        CustomProgressDialog.dismissDialog();
    }

    @Override
    public void onLedgerError(String errorMessage) {

        // The dialog is dismissed before the error dialog opens so the two do not overlap.
        CustomProgressDialog.dismissDialog();
        new OkDialog(errorMessage,getActivityContext());

    }

}
