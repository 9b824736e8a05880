/*
 * Provides a founder landing fragment that hands BaseFragment its host activity and the attendance
 * founder layout, and does nothing once the activity is created.
 */
package com.jalvivio.schoolapp.founder.landingfragments.billfounder;

import android.app.Activity;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;

public class BillFounderFragment extends BaseFragment{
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
