/*
 * Shows one teacher homework entry, either read-only or editable, depending on the "condition"
 * intent extra. On creation it reads the intent extras, builds the presenter, sets up the views
 * and asks the presenter for the saved homework. The presenter answers through onDataResponse or
 * onResponseError, which fill the fields or show a dialog. In edit mode, tapping the date field
 * opens a date picker whose result returns through onActivityResult, and tapping update sends the
 * edited date and detail to the presenter. A progress dialog is shown before each request and
 * dismissed in every callback.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.viewhwreport;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.teacher.teacherhomework.TeacherHomeworkObject;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.createhw.HomeworkSavedObject;
import com.jalvivio.schoolapp.utils.customdatepicker.DatePickerActivity;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.ClickableOkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.OkInterface;

public class HomeworkReportActivity extends BaseActivity implements HomeworkReportContractor.View {

    @BindView(R.id.tv_subjectname)
    TextView tv_subjectname;
    @BindView(R.id.tv_class)
    TextView tv_class;
    @BindView(R.id.et_select_date)
    EditText et_select_date;
    @BindView(R.id.et_hw_detail)
    EditText et_hw_detail;
    @BindView(R.id.tv_update)
    TextView tv_update;

    /**
     * Set in activityCreated before any request is made; every callback from it comes back to this
     * activity.
     */
    HomeworkReportPresenter presenter;

    /**
     * condition selects the mode; hw_date is the date the entry was opened for, and it is sent
     * with both the load and the update requests.
     */
    String condition, hw_date;
    TeacherHomeworkObject teacherHomeworkObject;
    /**
     * Set only by onDataResponse; updateHomework passes it back so the presenter can reuse its
     * master and detail ids.
     */
    HomeworkSavedObject homeworkSavedObject;

    @Override
    public int myLayout() {
        return R.layout.activity_view_homework_report;
    }

    @Override
    protected void activityCreated() {
        // The extra must be present, because calling equals on a missing (null) value throws. Any
        // value other than "edit" gives the read-only report.
        condition = getIntent().getStringExtra("condition");
        if (condition.equals("edit")) {
            pageTitle("Edit Homework", true);

        } else {
            pageTitle("Homework Report", true);
        }

        // The presenter is handed the application context, not the activity.
        presenter = new HomeworkReportPresenter(this, getActivityContext().getApplicationContext());
        // This object must be read before requestData, since the presenter takes the class,
        // section and subject ids from it.
        teacherHomeworkObject = (TeacherHomeworkObject) getIntent().getSerializableExtra("obj");
        hw_date = getIntent().getStringExtra("date");
        setupViews();
        requestData();
    }

    private void setupViews() {

        if (condition.equals("edit")) {
            tv_update.setVisibility(View.VISIBLE);
        } else {
            tv_update.setVisibility(View.GONE);
            // In read-only mode the key listener is also removed, so the date field can be neither
            // typed into nor clicked.
            et_select_date.setEnabled(false);
            et_select_date.setKeyListener(null);
            et_hw_detail.setEnabled(false);
        }

    }

    @OnClick(R.id.et_select_date)
    public void openDatePicker() {
        Intent intent = new Intent(getActivityContext(), DatePickerActivity.class);
        // Request code 100 must match the check in onActivityResult.
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The date is read only when the picker returns RESULT_OK; it is taken from the picker's
        // "date" extra.
        if (resultCode == RESULT_OK && requestCode == 100) {
            et_select_date.setText(data.getStringExtra("date"));
        }
    }

    private void requestData() {
        CustomProgressDialog.showDialog("Loading..", "Requesting homework", getActivityContext());
        presenter.requestData(teacherHomeworkObject, hw_date);
    }


    @Override
    public void onDataResponse(HomeworkSavedObject homeworkSavedObject) {
        this.homeworkSavedObject = homeworkSavedObject;
        CustomProgressDialog.dismissDialog();
        tv_subjectname.setText(teacherHomeworkObject.getSubjectname());
        // For example, class "5" with section "A" shows "5 (A)". A null section shows just "5".
        tv_class.setText(teacherHomeworkObject.getSectionname() == null ? teacherHomeworkObject.getClassname() : teacherHomeworkObject.getClassname() + " (" + teacherHomeworkObject.getSectionname() + ")");
        // The date comes from the list object passed in the intent, not from the loaded saved
        // homework.
        et_select_date.setText(teacherHomeworkObject.getHomeworksubmissiondatebs());
        et_hw_detail.setText(homeworkSavedObject.getHomeworkdetail());
    }

    @Override
    public void onResponseError(String message) {
        CustomProgressDialog.dismissDialog();
        new OkDialog(message, getActivityContext());
    }


    @OnClick(R.id.tv_update)
    public void updateHomework() {
        CustomProgressDialog.showDialog("Please Wait..", "Updating Homework", getActivityContext());
        // The date field's text is sent as the due date, remarks are sent as an empty string, and
        // hw_date goes last as the request date.
        presenter.createHomework(teacherHomeworkObject, homeworkSavedObject, et_select_date.getText().toString(),
                et_hw_detail.getText().toString(), "", hw_date);
    }

    @Override
    public void onHomeworkUpdateSuccess(String message) {
        CustomProgressDialog.dismissDialog();
        // The screen closes only after the user confirms the success dialog.
        new ClickableOkDialog(message, getActivityContext(), new OkInterface() {
            @Override
            public void onOK() {
                finish();
            }
        });
    }

    @Override
    public void onHomeworkUpdateError(String message) {
        CustomProgressDialog.dismissDialog();
        new OkDialog(message, getActivityContext());
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

}
