/*
 * Drives a three-step pick of exam, class and section through spinners, then requests a ledger and
 * opens it in LedgerActivity. Each list is loaded only after the previous step is chosen: an exam
 * pick requests classes, and a class pick requests that class's sections. Only a section pick
 * shows the generate button. Every spinner list starts with a placeholder at index 0, so spinner
 * position i maps directly to the object at index i. The chosen ids and names live in fields that
 * onGenerateLedgerBtn passes to the presenter.
 */
package com.jalvivio.schoolapp.teacher.ledger;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.objects.ExamTypeObject;
import com.jalvivio.schoolapp.parent.examroutine.classonlyfilter.ClassOnlyFilterObject;
import com.jalvivio.schoolapp.teacher.classfilter.ClassSectionObject;
import com.jalvivio.schoolapp.teacher.ledger.generatedledgerwebview.LedgerActivity;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class LedgerFragment extends BaseFragment implements LedgerContractor.View {

    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;

    @BindView(R.id.error_view)
    CustomErrorView error_view;

    @BindView(R.id.examinationSpinnerBlock)
    LinearLayout examination_spinner_block;
    @BindView(R.id.generateledgerbtn)
    Button generateledgerbtn;
    @BindView(R.id.classSpinnerBlock)
    LinearLayout classSpinnerBlock;
    @BindView(R.id.sectionSpinnerBlock)
    LinearLayout sectionSpinnerBlock;
    @BindView(R.id.selectExaminationspinner)
    Spinner sp_exams;
    @BindView(R.id.selectClassSpinner)
    Spinner sp_class;
    @BindView(R.id.selectSectionSpinner)
    Spinner sp_section;

    ArrayAdapter<String> examSpinnerAdapter;
    ArrayAdapter<String> classSpinnerAdapter;
    ArrayAdapter<String> secSpinnerAdapter;

    LedgerFragmentPresenter presenter;

    /**
     * Object lists index-aligned with the label lists below. Index 0 is always the placeholder, so
     * list.get(position) reads the picked item.
     */
    List<ExamTypeObject> examList = new ArrayList<>();
    List<ClassOnlyFilterObject> classList = new ArrayList<>();
    List<ClassSectionObject> seclist = new ArrayList<>();

    /**
     * Current picks, empty until chosen. They are sent unchanged by onGenerateLedgerBtn.
     */
    String selectedExamtypeid = "";
    String selectedClassid = "";
    String selectedSectionId = "";
    String selectedExamName = "";
    String selectedIsFinalExam = "";
    String selectedClassName = "";
    String selectedSectionName = "";

    /**
     * Labels the spinner adapters hold. They are cleared and refilled in place so the adapters see
     * the change after notifyDataSetChanged.
     */
    List<String> exam_items = new ArrayList<>();
    List<String> class_items = new ArrayList<>();
    List<String> section_items = new ArrayList<>();

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_ledger;
    }

    @Override
    public void activityCreated() {
        // The presenter must exist before requestExamList, which calls it.
        presenter = new LedgerFragmentPresenter(this, getActivityContext().getApplicationContext());
        setupViews();
        requestExamList();
    }

    private void setupViews() {
        examSpinnerAdapter = new ArrayAdapter<>(getActivityContext(), android.R.layout.simple_spinner_dropdown_item, exam_items);
        sp_exams.setAdapter(examSpinnerAdapter);
        sp_exams.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Position 0 is the placeholder, so choosing it hides the later steps and the
                // generate button.
                if (i != 0) {

                    selectedExamtypeid = examList.get(i).getExamtypeid();
                    selectedExamName = examList.get(i).getExamtypename();
                    selectedIsFinalExam = examList.get(i).getIsfinalexam();

                    // Each real exam pick requests the class list again.
                    showClassSpinner();

                } else {
                    generateledgerbtn.setVisibility(View.INVISIBLE);
                    classSpinnerBlock.setVisibility(View.GONE);
                    sectionSpinnerBlock.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        classSpinnerAdapter = new ArrayAdapter<>(getActivityContext(), android.R.layout.simple_spinner_dropdown_item, class_items);
        sp_class.setAdapter(classSpinnerAdapter);
        sp_class.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // A new class invalidates any section picked earlier, so the section fields are
                // cleared and the button hidden until a section is chosen.
                if (i != 0) {

                    selectedClassid = classList.get(i).getClassid();
                    selectedClassName = classList.get(i).getClassname();
                    selectedSectionId = "";
                    selectedSectionName = "";
                    generateledgerbtn.setVisibility(View.INVISIBLE);

                    showSectionSpinner(selectedClassid);

                } else {
                    generateledgerbtn.setVisibility(View.INVISIBLE);
                    sectionSpinnerBlock.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        secSpinnerAdapter = new ArrayAdapter<>(getActivityContext(), android.R.layout.simple_spinner_dropdown_item, section_items);
        sp_section.setAdapter(secSpinnerAdapter);
        sp_section.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // The button appears only here, once a real section is picked.
                if (i != 0) {

                    selectedSectionId = seclist.get(i).getSectionid();
                    selectedSectionName = seclist.get(i).getClasssectionname();

                    generateledgerbtn.setVisibility(View.VISIBLE);

                } else {
                    generateledgerbtn.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    private void requestExamList() {
        error_view.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        presenter.requestForExam();
    }

    /**
     * Only starts the request; the class block becomes visible in onClassListResponse.
     */
    private void showClassSpinner() {
        loader.setVisibility(View.VISIBLE);
        presenter.requestClass();
    }

    //interface
    @Override
    public void onExamListResponse(List<ExamTypeObject> list) {
        examination_spinner_block.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);
        examList.clear();
        exam_items.clear();
        examList.add(new ExamTypeObject("Please Select An Examination", "-1", false));
        examList.addAll(list);

        for (int i = 0; i < examList.size(); i++) {
            exam_items.add(examList.get(i).getExamtypename());
        }
        examSpinnerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onExamListError(String message, int errorCode) {
        loader.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setError(errorCode, message,true);
        // The whole error view acts as the retry target and reruns requestExamList.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestExamList();
            }
        });
    }

    private void showSectionSpinner(String selectedClassid) {
        loader.setVisibility(View.VISIBLE);
        presenter.requestClassSection(selectedClassid);
    }

    @Override
    public void onClassListResponse(List<ClassOnlyFilterObject> list) {
        loader.setVisibility(View.GONE);
        // An empty result only hides the class block; classList and class_items are refilled only
        // when entries arrive.
        if (list.size() == 0) {
            classSpinnerBlock.setVisibility(View.GONE);
        } else {
            classList.clear();
            class_items.clear();
            classList.add(new ClassOnlyFilterObject("Please Select a class", "-1", false));
            classList.addAll(list);
            classSpinnerBlock.setVisibility(View.VISIBLE);

            for (int i = 0; i < classList.size(); i++) {
                class_items.add(classList.get(i).getClassname());
            }
            classSpinnerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClassListError(String message, int errorCode) {
        loader.setVisibility(View.GONE);
        // A class failure shows a dialog but leaves the class block unchanged.
        new OkDialog(message, getActivity());
    }

    @Override
    public void onClassSectionResponse(List<ClassSectionObject> list) {
        loader.setVisibility(View.GONE);
        if (list.size() == 0) {
            sectionSpinnerBlock.setVisibility(View.GONE);
        } else {
            sectionSpinnerBlock.setVisibility(View.VISIBLE);
            seclist.clear();
            section_items.clear();
            // The placeholder uses "-1" for its ids and "Please Select one section" as its display
            // name.
            seclist.add(new ClassSectionObject("-1", "Please Select one section", "-1", "-1", false));
            seclist.addAll(list);

            for (int i = 0; i < seclist.size(); i++) {
                section_items.add(seclist.get(i).getClasssectionname());
            }
            secSpinnerAdapter.notifyDataSetChanged();
            // Resetting to the placeholder fires the listener with position 0 when the previous
            // pick was another index, which hides the button until a section is chosen again.
            sp_section.setSelection(0);
        }
    }

    @Override
    public void onClassSectionError(String message, int errorCode) {
        loader.setVisibility(View.GONE);
        sectionSpinnerBlock.setVisibility(View.GONE);
        // The button shows even though no section was picked. Generating then sends the
        // selectedSectionId, which the class pick left empty.
        generateledgerbtn.setVisibility(View.VISIBLE);
    }

    /**
     * The raw ledger string travels to LedgerActivity under the "ledger" extra, and the progress
     * dialog opened by onGenerateLedgerBtn is closed.
     */
    @Override
    public void onLedgerResponse(String response) {
        Intent intent = new Intent(getActivityContext(), LedgerActivity.class);
        intent.putExtra("ledger", response);
        startActivity(intent);
        CustomProgressDialog.dismissDialog();
    }

    @Override
    public void onLedgerResponseError(String message) {
        // Closes the dialog opened by onGenerateLedgerBtn before showing the message.
        CustomProgressDialog.dismissDialog();
        new OkDialog(message, getActivity());
    }

    /**
     * Tapping the surrounding layout opens the spinner's dropdown, as if the spinner itself were
     * tapped.
     */
    @OnClick(R.id.examSpinnerlayout)
    public void onExamSideImage() {
        sp_exams.performClick();
    }

    @OnClick(R.id.classSpinnerlayout)
    public void onClassSideImage() {
        sp_class.performClick();
    }

    @OnClick(R.id.sectionSpinnerlayout)
    public void onSectionSideImage() {
        sp_section.performClick();
    }

    @OnClick(R.id.generateledgerbtn)
    public void onGenerateLedgerBtn() {

        // The dialog stays up until onLedgerResponse or onLedgerResponseError dismisses it.
        CustomProgressDialog.showDialog("Please wait..","Generating Ledger",getActivity());
        presenter.generateLedger(selectedClassid, selectedSectionId, selectedExamtypeid, selectedClassName, selectedExamName, selectedSectionName, selectedIsFinalExam);
    }
}
