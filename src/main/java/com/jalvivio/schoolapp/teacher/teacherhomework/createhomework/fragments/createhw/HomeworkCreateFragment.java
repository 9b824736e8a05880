/*
 * A form where a teacher enters a deadline and details for one class subject, and then either
 * creates new homework or updates saved homework. setupViews reads the arguments "condition",
 * "object" and, in edit mode, "object_save", so the arguments must be set before the fragment's
 * activity is created. Tapping create shows a progress dialog and hands the form text to
 * HomeworkCreatePresenter. The presenter answers through onHomeworkCreateSuccess or
 * onHomeworkCreateError, which both dismiss the dialog. On success the host activity finishes once
 * the user taps OK. When the language preference is "nepali", the labels come from NepaliLanguage.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.createhw;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection.ClassSubjectObject;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.ClickableOkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.OkInterface;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.hornet.dateconverter.DatePicker.DatePickerDialog;

public class HomeworkCreateFragment extends BaseFragment implements HomeworkCreateContractor.View {
    @BindView(R.id.et_select_date)
    EditText et_select_date;
    @BindView(R.id.et_hw_detail)
    EditText et_hw_detail;
    @BindView(R.id.tv_subjectname)
    TextView tv_subjectname;
    @BindView(R.id.tv_class)
    TextView tv_class;
    @BindView(R.id.tv_create)
    TextView tv_create;
    @BindView(R.id.label_deadline)
    TextView label_deadline;
    @BindView(R.id.label_homework_detail)
    TextView label_homework_detail;
    @BindView(R.id.tv_previous)
    TextView tv_previous;

    /**
     * The selected class and subject, taken from the arguments, which supply the ids for the save.
     */
    ClassSubjectObject obj;
    /**
     * Either "new" or "edit". In createHomework, any value other than "new" takes the update path.
     */
    String condition = "";
    HomeworkCreatePresenter presenter;
    /**
     * Set only in "edit" mode, where it supplies the master and detail ids of the homework being
     * updated.
     */
    HomeworkSavedObject homeworkSavedObject;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // The presenter gets the application context, not the activity, for its preferences and
        // service lookups.
        presenter = new HomeworkCreatePresenter(this, getActivity().getApplicationContext());
        setupViews();
    }

    private void setupViews() {
        // tv_create is set again by the switch below, so the button text chosen there wins over
        // this one.
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            label_deadline.setText(NepaliLanguage.deadlineForHomework);
            label_homework_detail.setText(NepaliLanguage.homeworkDetails);
            tv_previous.setText(NepaliLanguage.previous);
            tv_create.setText(NepaliLanguage.createHomework);
        }

        Bundle bundle = getArguments();
        // getArguments must not be null here and must hold these keys, or the reads below fail.
        condition = bundle.getString("condition");
        obj = (ClassSubjectObject) bundle.getSerializable("object");
        tv_subjectname.setText(obj.getSubjectname());
        // Example: class "5" with section "A" is shown as "5 (A)".
        if (obj.getSectionname() != null) {
            tv_class.setText(obj.getClassname() + " (" + obj.getSectionname() + ")");
        } else {
            tv_class.setText(obj.getClassname());
        }
        // An unknown condition leaves the button text as set above and the date and detail fields
        // empty.
        switch (condition) {
            case "new":
                if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                    tv_create.setText(NepaliLanguage.createHomework);
                } else {
                    tv_create.setText("Create Homework");
                }
                break;

            case "edit":

                if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                    tv_create.setText(NepaliLanguage.updateHomework);
                } else {
                    tv_create.setText("Update Homework");
                }
                // Prefills the date and detail, so an edit starts from the values already saved.
                homeworkSavedObject = (HomeworkSavedObject) bundle.getSerializable("object_save");
                et_select_date.setText(homeworkSavedObject.getHomeworksubmissiondate());
                et_hw_detail.setText(homeworkSavedObject.getHomeworkdetail());
                break;
        }
    }

    @OnClick(R.id.et_select_date)
    public void openDatePicker() {
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
                        // The picker's month is raised by one before formatting, so month 0 is
                        // written as 1, giving year-month-day text.
                        month = month + 1;
                        et_select_date.setText(year + "-" + DateRoundOff.sendFormattedNumber(month) + "-" + DateRoundOff.sendFormattedNumber(day));
                    }
                }
        );
        dpd.show(getFragmentManager(), "dpd");
    }

    @OnClick(R.id.tv_previous)
    public void goBack() {
        // Returns to the previous step by popping the activity's fragment back stack, not by
        // finishing the activity.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @OnClick(R.id.tv_create)
    public void createHomework() {
        // The new path sends no saved ids. The update path adds homeworkSavedObject's ids. Both
        // send "" as the extra value and today's date from DateRoundOff.getTodayNepaliDate.
        if (condition.equals("new")) {
            CustomProgressDialog.showDialog("Please Wait..", "Creating Homework", getActivityContext());
            presenter.createHomework(obj, et_select_date.getText().toString(), et_hw_detail.getText().toString(),
                    "", DateRoundOff.getTodayNepaliDate());
        } else {
            CustomProgressDialog.showDialog("Please Wait..", "Updating Homework", getActivityContext());
            presenter.createHomework(obj, homeworkSavedObject, et_select_date.getText().toString(), et_hw_detail.getText().toString(),
                    "", DateRoundOff.getTodayNepaliDate());

        }
    }

    @Override
    public void onHomeworkCreateError(String message) {
        // The progress dialog is dismissed first so it does not stay over the error message.
        CustomProgressDialog.dismissDialog();
        new OkDialog(message, getActivityContext());
    }

    @Override
    public void onHomeworkCreateSuccess(String message) {
        CustomProgressDialog.dismissDialog();

        new ClickableOkDialog(message, getActivityContext(), new OkInterface() {
            @Override
            public void onOK() {
                // Closes the whole create flow, but only after the user taps OK.
                getActivityContext().finish();
            }
        });

    }

    @Override
    public int myLayout() {
        return R.layout.fragment_homework_create;
    }


}
