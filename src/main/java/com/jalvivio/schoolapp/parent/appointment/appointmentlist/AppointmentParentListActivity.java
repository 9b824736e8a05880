package com.jalvivio.schoolapp.parent.appointment.appointmentlist;

import android.app.Activity;
import android.content.Intent;

import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.parent.appointment.createappointment.CreateParentAppointmentActivity;

/**
 * Appointments screen of a parent. No appointment is saved anywhere (the app has no call for it),
 * so it shows a short note and the button that opens the appointment form.
 */
public class AppointmentParentListActivity extends BaseActivity {

    @Override
    public int myLayout() {
        return R.layout.activity_parent_appointment_list;
    }

    @Override
    protected void activityCreated() {
        pageTitle("Appointments", true);
    }

    @OnClick(R.id.btn_new_appointment)
    public void openNewAppointment() {
        startActivity(new Intent(getActivityContext(), CreateParentAppointmentActivity.class));
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
