/*
 * Second page of the homework pager. It only supplies its layout and host activity;
 * activityCreated does no setup, so the page shows the layout as inflated.
 */
package com.jalvivio.schoolapp.demo.demoteacher.demoteacherhomework.assignment;

import android.app.Activity;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;

public class DemoTeacherCheckAssignmentFragment extends BaseFragment {


    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {

    }

    @Override
    public int myLayout() {
        return R.layout.demo_fragment_check_assignment;
    }
}
