/*
 * Provides a founder landing fragment that only hands BaseFragment its host activity and layout
 * resource, and does no setup once the activity is created.
 */
package com.jalvivio.schoolapp.founder.landingfragments.attendancefounder;

import android.app.Activity;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;

public class AttendanceFounderFragment extends BaseFragment {
    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {

    }

    @Override
    public int myLayout() {
        return R.layout.fragment_attendance_founder;
    }
}
