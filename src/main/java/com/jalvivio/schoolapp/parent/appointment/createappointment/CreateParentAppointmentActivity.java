/*
 * Lets a parent pick a date and time for an appointment with the class teacher. On creation the
 * screen builds its presenter and at once asks it for the class teacher while a progress dialog is
 * shown. The presenter answers through one of three View callbacks, and each callback dismisses
 * that dialog first. The date comes back from DatePickerActivity through onActivityResult under
 * request code 100, while a TimePickerDialog listener writes the time straight into
 * et_select_time.
 */
package com.jalvivio.schoolapp.parent.appointment.createappointment;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.rating.teachers.selectteacher.TeacherListingObject;
import com.jalvivio.schoolapp.utils.customdatepicker.DatePickerActivity;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.jalvivio.schoolapp.utils.customdialogs.OkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.ClickableOkDialog;
import com.jalvivio.schoolapp.utils.customdialogs.clickableokdialog.OkInterface;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Calendar;

public class CreateParentAppointmentActivity extends BaseActivity implements CreateParentAppointmentContractor.View {
    @BindView(R.id.et_select_date)
    EditText et_select_date;

    @BindView(R.id.et_select_time)
    EditText et_select_time;


    @BindView(R.id.img_class_teacher)
    CircleImageView img_class_teacher;

    @BindView(R.id.tv_class_teacher_name)
    TextView tv_class_teacher_name;


    /**
     * Set when the presenter finds a class teacher and null until then; only the name is shown
     * from it here.
     */
    TeacherListingObject classTeacherObject;

    CreateParentAppontmentPresenter presenter;

    @Override
    protected void activityCreated() {
        pageTitle("Appointment", false);
        // The presenter must exist before requestClassTeacher runs on the next line, because that
        // method calls it. It is given the application context rather than the activity.
        presenter = new CreateParentAppontmentPresenter(this, getActivityContext().getApplicationContext());
        requestClassTeacher();

    }

    public void requestClassTeacher() {
        // The dialog stays up until one of the three response callbacks dismisses it.
        CustomProgressDialog.showDialog("Please Wait..", "Searching class teacher", getActivityContext());
        presenter.requestClassTeacher();
    }



    /**
     * The date field and its surrounding layout both open the same picker. Request code 100 here
     * must match the check in onActivityResult.
     */
    @OnClick({R.id.et_select_date, R.id.layout_date_picker})
    public void openDatePicker() {
        startActivityForResult(new Intent(getActivityContext(), DatePickerActivity.class), 100);
    }


    @OnClick({R.id.et_select_time, R.id.layout_time_picker})
    public void openTimePicker() {

        // The dialog opens at the current hour and minute.
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker;
        mTimePicker = new TimePickerDialog(getActivityContext(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                // The hour arrives as 0–23 even though the dialog uses a 12-hour clock (last
                // argument false). Only the minute is padded, so 14 and 5 are written as "14:05".
                et_select_time.setText(selectedHour + ":" + (selectedMinute < 10 ? "0" : "") + selectedMinute);
            }
        }, hour, minute, false);
        mTimePicker.setTitle("Select Appointment Time");
        mTimePicker.show();


    }

    @Override
    @OnClick(R.id.img_back2)
    public void goBack() {
        finish();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public void onClassTeacherResponse(TeacherListingObject classTeacherObject) {
        CustomProgressDialog.dismissDialog();
        this.classTeacherObject = classTeacherObject;
        tv_class_teacher_name.setText(classTeacherObject.getFirstname() + " " + classTeacherObject.getLastname());

    }

    @Override
    public void onClassTeacherError(String error) {
        CustomProgressDialog.dismissDialog();
        // Unlike the no-teacher case, the activity stays open here.
        OkDialog dialog = new OkDialog(error, getActivityContext());
    }

    @Override
    public void onNoClassTeacherFound(String noTeacherError) {
        CustomProgressDialog.dismissDialog();
        // Pressing OK finishes the activity instead of leaving an empty form on screen.
        ClickableOkDialog clickableOkDialog = new ClickableOkDialog(noTeacherError, getActivityContext(), new OkInterface() {
            @Override
            public void onOK() {
                finish();
            }
        });
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled picker leaves the date field unchanged. The
        // picked date is read from the "date" string extra.
        if (resultCode == -1) {
            if (requestCode == 100) {
                et_select_date.setText(data.getStringExtra("date"));
            }
        }
    }


    @Override
    public int myLayout() {
        return R.layout.activity_parent_appointment;

    }
}
