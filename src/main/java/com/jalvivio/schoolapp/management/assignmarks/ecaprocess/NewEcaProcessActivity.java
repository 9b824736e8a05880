/*
 * Lets a teacher or a management user pick an exam, ECA or Portfolio, and a class before opening
 * the marks entry screen; management users also pick a title and, where the class has them, a
 * section. Each spinner shows a string list and is read through a parallel object list at the same
 * index. Presenter callbacks refill both lists and switch the matching loader, error and retry
 * icons. The stored user type chooses the path: for "t" the extra type alone drives one
 * class-and-section request, otherwise it drives the title request, the class list loads once, and
 * each class pick loads that class's sections. Continue copies the chosen objects into the static
 * ExamSaveObject and hands it to ECAPortfolioMarksEntryActivity.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry.ECAPortfolioMarksEntryActivity;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.titlelist.objects.ExternalTitleObject;
import com.jalvivio.schoolapp.objects.ExamTypeObject;
import com.jalvivio.schoolapp.parent.examroutine.classonlyfilter.ClassOnlyFilterObject;
import com.jalvivio.schoolapp.teacher.classfilter.ClassSectionObject;
import com.jalvivio.schoolapp.teacher.teacherecaprocess.TeacherTitleClassSectionObject;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;

import java.util.ArrayList;
import java.util.List;

public class NewEcaProcessActivity extends BaseActivity implements NewEcaProcessContractor.View {

    @BindView(R.id.sp_exam)
    Spinner sp_exam;
    @BindView(R.id.sp_eca_portfolio)
    Spinner sp_eca_portfolio;
    @BindView(R.id.sp_topic)
    Spinner sp_topic;
    @BindView(R.id.sp_class_section)
    Spinner sp_class_section;
    @BindView(R.id.loader_exam)
    ProgressBar loader_exam;
    @BindView(R.id.reload_exams)
    ImageView reload_exams;
    @BindView(R.id.loader_topics)
    ProgressBar loader_topics;
    @BindView(R.id.error_exam)
    ImageView error_exam;
    @BindView(R.id.error_topics)
    ImageView error_topics;
    @BindView(R.id.refresh_topics)
    ImageView refresh_topics;
    @BindView(R.id.refresh_class)
    ImageView refresh_class;
    @BindView(R.id.loader_class_section)
    ProgressBar loader_class_section;
    @BindView(R.id.error_class)
    ImageView error_class;
    @BindView(R.id.layout_topics)
    LinearLayout layout_topics;
    @BindView(R.id.layout_class_section)
    LinearLayout layout_class_section;

    /**
     * Each adapter wraps one of the string lists below by reference, so the callbacks change those
     * lists in place and call notifyDataSetChanged instead of building new adapters.
     */
    ArrayAdapter examAdapter;
    ArrayAdapter ecaPortfolioAdapter;
    ArrayAdapter topicAdapter;
    ArrayAdapter classSectionAdapter;

    /**
     * Selection indices start at 0 and change only in the spinner listeners. Continue reads the
     * object lists at these indices, so each object list must hold its entries in the same order
     * as the strings the presenter returned with it.
     */
    int current_exam_selection = 0;
    List<String> exam_list_string = new ArrayList<>();
    List<ExamTypeObject> examList = new ArrayList<>();
    int current_selected_eca_portfolio = 0;

    /**
     * Continue checks the string lists for emptiness but reads values from the object lists.
     */
    List<String> ecaPortfolioListString = new ArrayList<>();
    int current_topic_selection = 0;
    List<String> topic_list_string = new ArrayList<>();
    List<ExternalTitleObject> topicList = new ArrayList<>();
    NewEcaProcessPresenter presenter;
    int current_class_selection = 0;
    List<String> class_section_list_string = new ArrayList<>();
    /**
     * Filled only on the teacher path; each entry carries the setup id, title, class and section
     * that Continue stores.
     */
    List<TeacherTitleClassSectionObject> teacherTitleClassSectionObjects = new ArrayList<>();
    /**
     * Filled only for management users. It shares class_section_list_string with the teacher list,
     * so the spinner shows whichever list the current user type fills.
     */
    List<ClassOnlyFilterObject> managementClassLists = new ArrayList<>();

    @BindView(R.id.sp_section)
    Spinner sp_section;
    @BindView(R.id.loader_section)
    ProgressBar loader_section;
    @BindView(R.id.error_section)
    ImageView error_section;
    @BindView(R.id.refresh_section)
    ImageView refresh_section;
    @BindView(R.id.layout_section)
    LinearLayout layout_section;
    ArrayAdapter sectionAdapter;
    int current_section_selection = 0;
    /**
     * Sections of the chosen management class. If this list is empty, Continue stores null section
     * fields.
     */
    List<ClassSectionObject> sectionList = new ArrayList<>();
    List<String> section_strings = new ArrayList<>();

    /**
     * Static, so it outlives this screen; every Continue sets all of its fields.
     */
    public static ExamSaveObject examSaveObject = new ExamSaveObject();

    @Override
    protected void activityCreated() {
        pageTitle("EXTRA", true);

        presenter = new NewEcaProcessPresenter(this, getActivityContext().getApplicationContext());
        // setupViews must run before any request, because it creates the adapters that every
        // response callback notifies.
        setupViews();

        requestExams();

        // No title or teacher class request starts here. The portfolio listener sends it when the
        // spinner reports its first selection, which is ECA.
        spinnerSelectionForExams();
        spinnerSelectionEcaPortfolio();
        spinnerSelectionForTopics();

        // Only management users load classes up front; a teacher's class list is requested through
        // the portfolio and topic listeners.
        requestManagementClassess();

        spinnerSelectionForClasses();
        spinnerSelectionForSpinners();
    }

    private void spinnerSelectionForSpinners() {
        sp_section.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Only recorded here; Continue uses it just when sectionList is not empty.
                current_section_selection = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void spinnerSelectionForExams() {
        sp_exam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                current_exam_selection = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void spinnerSelectionForClasses() {
        sp_class_section.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // For teachers each class entry already names its section, so recording the index
                // is all this listener does for them.
                current_class_selection = i;
                // For management, a new class makes the old sections invalid, so the section row
                // is hidden and emptied before the sections of this class are requested, and
                // onSectionsSuccess shows the row again. Example: picking position 2 sends
                // managementClassLists.get(2).getClassid(). If the reply holds no sections, the
                // row shows an empty spinner and Continue stores null section fields.
                if (!SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.CurrentUserType, "").equals("t")) {
                    layout_section.setVisibility(View.GONE);
                    sectionList.clear();
                    section_strings.clear();
                    sectionAdapter.notifyDataSetChanged();
                    presenter.requestSectionIds(managementClassLists.get(current_class_selection).getClassid());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void requestManagementClassess() {
        if (!SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.CurrentUserType, "").equals("t")) {
            // Hides the error and retry icons and shows the loader until
            // onClassForManagementSuccess or onClassForManagementError replaces them.
            error_class.setVisibility(View.GONE);
            refresh_class.setVisibility(View.GONE);
            loader_class_section.setVisibility(View.VISIBLE);
            presenter.requestClassListForManagement();
        }
    }

    private void spinnerSelectionForTopics() {
        sp_topic.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                current_topic_selection = i;
                // For a teacher a topic change only reloads the class list for the current extra
                // type. Titles are not part of the teacher's request.
                if (SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.CurrentUserType, "").equals("t")) {
                    requestClassListForTeachers();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    private void spinnerSelectionEcaPortfolio() {
        sp_eca_portfolio.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                current_selected_eca_portfolio = i;
                // A teacher's classes depend on the extra type, so they are reloaded. Management
                // classes do not, so only the titles for the new extra type are requested.
                if (SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.CurrentUserType, "").equals("t")) {
                    requestClassListForTeachers();
                } else {
                    requestForTitles();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }


    /**
     * Sends the extra type string at the current portfolio index, "ECA" or "Portfolio". The loader
     * stays until onTitlesResponse or onTitlesResponseError. The retry icon also calls this
     * method.
     */
    public void requestForTitles() {
        loader_topics.setVisibility(View.VISIBLE);
        error_topics.setVisibility(View.GONE);
        refresh_topics.setVisibility(View.GONE);
        presenter.requestTitleList(ecaPortfolioListString.get(current_selected_eca_portfolio));
    }

    /**
     * Also called from the portfolio and topic listeners and from the class retry icon. Each call
     * replaces the class list once the presenter answers.
     */
    public void requestClassListForTeachers() {
        loader_class_section.setVisibility(View.VISIBLE);
        error_class.setVisibility(View.GONE);
        refresh_class.setVisibility(View.GONE);
        presenter.requestClassListForTeachers(ecaPortfolioListString.get(current_selected_eca_portfolio));
    }

    private void setupViews() {

        // The section row stays hidden until a management class's sections arrive.
        layout_section.setVisibility(View.GONE);

        // Teachers get the title with each class entry, so the topic row is hidden for them.
        if (SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.CurrentUserType, "").equals("t")) {
            layout_topics.setVisibility(View.GONE);
        } else {
            layout_topics.setVisibility(View.VISIBLE);
        }

        examAdapter = new ArrayAdapter(getActivityContext(), android.R.layout.simple_spinner_item, exam_list_string);
        examAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_exam.setAdapter(examAdapter);

        // These two strings are sent to the presenter and stored as the extra type, so their text
        // matters beyond display.
        ecaPortfolioListString.add("ECA");
        ecaPortfolioListString.add("Portfolio");

        ecaPortfolioAdapter = new ArrayAdapter(getActivityContext(), android.R.layout.simple_spinner_item, ecaPortfolioListString);
        ecaPortfolioAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_eca_portfolio.setAdapter(ecaPortfolioAdapter);

        topicAdapter = new ArrayAdapter(getActivityContext(), android.R.layout.simple_spinner_item, topic_list_string);
        topicAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_topic.setAdapter(topicAdapter);

        classSectionAdapter = new ArrayAdapter(getActivityContext(), android.R.layout.simple_spinner_item, class_section_list_string);
        classSectionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_class_section.setAdapter(classSectionAdapter);

        sectionAdapter = new ArrayAdapter(getActivityContext(), android.R.layout.simple_spinner_item, section_strings);
        sectionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_section.setAdapter(sectionAdapter);
    }

    /**
     * Runs at start and from the retry icon. It clears the error state first, so a failed
     * attempt's icons disappear while the loader shows.
     */
    public void requestExams() {
        error_exam.setVisibility(View.GONE);
        reload_exams.setVisibility(View.GONE);
        loader_exam.setVisibility(View.VISIBLE);
        presenter.requestExamList();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_new_eca_process;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public void onExamsResponse(List<ExamTypeObject> exam_response, List<String> exam_string_list) {
        // Both lists are replaced in place. The adapter holds exam_list_string, so assigning a new
        // list would not reach the spinner.
        loader_exam.setVisibility(View.GONE);

        examList.clear();
        examList.addAll(exam_response);

        exam_list_string.clear();
        exam_list_string.addAll(exam_string_list);

        examAdapter.notifyDataSetChanged();
    }

    @Override
    public void onExamsResponseError(String error_message) {
        // Unlike the other error callbacks, this one leaves the lists as they are, so any exams
        // loaded earlier stay selectable.
        loader_exam.setVisibility(View.GONE);
        error_exam.setVisibility(View.VISIBLE);
        reload_exams.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTitlesResponse(List<ExternalTitleObject> titleObjectList, List<String> titleStringList) {
        loader_topics.setVisibility(View.GONE);

        topicList.clear();
        topicList.addAll(titleObjectList);

        topic_list_string.clear();
        topic_list_string.addAll(titleStringList);

        topicAdapter.notifyDataSetChanged();

    }

    @Override
    public void onTitlesResponseError(String error_message) {
        // Emptying the titles makes a management Continue stop at the empty topic check until a
        // retry succeeds.
        loader_topics.setVisibility(View.GONE);
        error_topics.setVisibility(View.VISIBLE);
        refresh_topics.setVisibility(View.VISIBLE);

        topicList.clear();

        topic_list_string.clear();

        topicAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClassForTeachersResponse(List<TeacherTitleClassSectionObject> teacherTitleClassSectionObjectList, List<String> classStringList) {
        // Only teacherTitleClassSectionObjects is refilled, which is the list Continue reads on
        // the teacher path.
        loader_class_section.setVisibility(View.GONE);

        teacherTitleClassSectionObjects.clear();
        teacherTitleClassSectionObjects.addAll(teacherTitleClassSectionObjectList);

        class_section_list_string.clear();
        class_section_list_string.addAll(classStringList);

        classSectionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClassForTeachersError(String error_message) {
        // With the class strings emptied, Continue shows the "All fields" dialog instead of
        // reading a stale entry.
        loader_class_section.setVisibility(View.GONE);
        error_class.setVisibility(View.VISIBLE);
        refresh_class.setVisibility(View.VISIBLE);

        teacherTitleClassSectionObjects.clear();

        class_section_list_string.clear();

        classSectionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClassForManagementSuccess(List<ClassOnlyFilterObject> classOnlyFilterObjects, List<String> classStringList) {
        // Fills the list that the class listener reads when it requests sections for the chosen
        // class.
        loader_class_section.setVisibility(View.GONE);

        managementClassLists.clear();
        managementClassLists.addAll(classOnlyFilterObjects);

        class_section_list_string.clear();
        class_section_list_string.addAll(classStringList);

        classSectionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClassForManagementError(String error_message) {
        error_class.setVisibility(View.VISIBLE);
        refresh_class.setVisibility(View.VISIBLE);
        loader_class_section.setVisibility(View.GONE);

        managementClassLists.clear();

        class_section_list_string.clear();

        classSectionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSectionsSuccess(List<ClassSectionObject> sectionObjectList, List<String> stringList) {
        // The row becomes visible even when stringList is empty; Continue then stores null section
        // fields.
        loader_section.setVisibility(View.GONE);
        layout_section.setVisibility(View.VISIBLE);

        sectionList.clear();
        sectionList.addAll(sectionObjectList);

        section_strings.clear();
        section_strings.addAll(stringList);

        sectionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSectionsFailure(String error_message) {
        // Emptying sectionList makes Continue store null section fields rather than a previous
        // class's section.
        layout_section.setVisibility(View.GONE);

        sectionList.clear();

        section_strings.clear();

        sectionAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btn_continue)
    public void continueProcess() {

        if (SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.CurrentUserType, "").equals("t")) {
            if (exam_list_string.size() != 0) {
                if (class_section_list_string.size() != 0) {
                    // On the teacher path every field, section included, comes from the exam entry
                    // and one class entry. The topic spinner plays no part here.
                    examSaveObject.setExam_id(examList.get(current_exam_selection).getExamtypeid());
                    examSaveObject.setExam_name(examList.get(current_exam_selection).getExamtypename());
                    examSaveObject.setExtra_type(ecaPortfolioListString.get(current_selected_eca_portfolio));

                    examSaveObject.setExternalmarkssetupid(teacherTitleClassSectionObjects.get(current_class_selection).getExternalmarkssetupid());
                    examSaveObject.setExternalMarksSetupTitle(teacherTitleClassSectionObjects.get(current_class_selection).getTitle());

                    examSaveObject.setClassid(teacherTitleClassSectionObjects.get(current_class_selection).getClassid());
                    examSaveObject.setSectionid(teacherTitleClassSectionObjects.get(current_class_selection).getSectionid());
                    examSaveObject.setSectionname(teacherTitleClassSectionObjects.get(current_class_selection).getSectionname());
                    examSaveObject.setClassname(teacherTitleClassSectionObjects.get(current_class_selection).getClassname());

                } else {
                    new OkDialog("All fields must be selected to continue.", getActivityContext());
                    return;
                }
            } else {
                new OkDialog("All fields must be selected to continue.", getActivityContext());
                return;
            }
        } else {
            if (exam_list_string.size() != 0) {
                if (class_section_list_string.size() != 0) {

                    if (topic_list_string.size() != 0) {

                        // For management the setup id and title come from the chosen topic, and
                        // the class from the management class list.
                        examSaveObject.setExam_id(examList.get(current_exam_selection).getExamtypeid());
                        examSaveObject.setExam_name(examList.get(current_exam_selection).getExamtypename());
                        examSaveObject.setExtra_type(ecaPortfolioListString.get(current_selected_eca_portfolio));

                        examSaveObject.setExternalmarkssetupid(topicList.get(current_topic_selection).getExternalmarkssetupid());
                        examSaveObject.setExternalMarksSetupTitle(topicList.get(current_topic_selection).getTitle());

                        examSaveObject.setClassid(managementClassLists.get(current_class_selection).getClassid());
                        examSaveObject.setClassname(managementClassLists.get(current_class_selection).getClassname());

                        // Management picks the section separately, when the class has sections.
                        if (sectionList.size() != 0) {
                            examSaveObject.setSectionid(sectionList.get(current_section_selection).getSectionid());
                            examSaveObject.setSectionname(sectionList.get(current_section_selection).getClasssectionname());
                        } else {
                            // A class without sections clears what a previous Continue stored.
                            examSaveObject.setSectionid(null);
                            examSaveObject.setSectionname(null);
                        }

                    } else {
                        new OkDialog("All fields must be selected to continue.", getActivityContext());
                        return;
                    }

                } else {
                    new OkDialog("All fields must be selected to continue.", getActivityContext());
                    return;
                }
            } else {
                new OkDialog("All fields must be selected to continue.", getActivityContext());
                return;
            }
        }

        // Reached only after one branch has filled examSaveObject. The screen receives it under
        // the key "object".
        Intent intent = new Intent(getActivityContext(), ECAPortfolioMarksEntryActivity.class);
        intent.putExtra("object", examSaveObject);
        startActivity(intent);

    }

    @OnClick(R.id.refresh_class)
    public void refreshClassLists() {
        if (!SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.CurrentUserType, "").equals("t")) {
            error_class.setVisibility(View.GONE);
            refresh_class.setVisibility(View.GONE);
            loader_class_section.setVisibility(View.VISIBLE);
            presenter.requestClassListForManagement();
        } else {
            requestClassListForTeachers();
        }
    }

    @OnClick(R.id.refresh_topics)
    public void refreshTitles() {
        // The retry icons reuse the request methods, which reset the error state before asking the
        // presenter again.
        requestForTitles();
    }

    @OnClick(R.id.reload_exams)
    public void refreshExams() {
        requestExams();
    }

}
