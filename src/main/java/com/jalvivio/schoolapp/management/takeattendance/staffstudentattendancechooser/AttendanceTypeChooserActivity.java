/*
 * Entry screen that sends the user to student or staff attendance. Two cards start
 * ClassListingActivity or StaffAttendanceActivity, and the back control closes this screen. The
 * click methods are wired by the matching view binding.
 */
package com.jalvivio.schoolapp.management.takeattendance.staffstudentattendancechooser;

import android.app.Activity;
import android.content.Intent;

import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.takeattendance.classlisting.ClassListingActivity;
import com.jalvivio.schoolapp.management.takeattendance.staffattendance.StaffAttendanceActivity;

public class AttendanceTypeChooserActivity extends BaseActivity {
    @Override
    protected void activityCreated() {
        pageTitle("", false);
    }

    @Override
    public int myLayout() {
        return R.layout.activity_attendance_type_chooser;
    }

    @OnClick(R.id.take_me_back)
    public void closeActivity() {
        finish();
    }

    @OnClick(R.id.card_attendance_students)
    public void openStudentAttendance() {
        // This screen is not finished when it opens the next one, so pressing back there returns
        // here. The staff card works the same way.
        startActivity(new Intent(getActivityContext(), ClassListingActivity.class));

    }

    @OnClick(R.id.card_attendance_staff)
    public void openStaffAttendance() {
        startActivity(new Intent(getActivityContext(), StaffAttendanceActivity.class));
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
