/*
 * Page fragment for one routine day: it only supplies its layout and activity, and its
 * activityCreated hook is empty.
 */
package com.jalvivio.schoolapp.demo.demoteacher.demoteacherclassroutine;

import android.app.Activity;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;

public class DemoTeacherClassRoutineViewFragment extends BaseFragment {
    @Override
    public int myLayout() {
        return R.layout.demo_fragment_teacher_classroutine_view;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {

    }
}
