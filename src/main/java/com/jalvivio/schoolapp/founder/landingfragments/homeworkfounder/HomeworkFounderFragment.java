/*
 * Provides a founder landing fragment that only supplies BaseFragment with its host activity and
 * the attendance founder layout, with no setup after activity creation.
 */
package com.jalvivio.schoolapp.founder.landingfragments.homeworkfounder;

import android.app.Activity;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;

public class HomeworkFounderFragment extends BaseFragment {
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
