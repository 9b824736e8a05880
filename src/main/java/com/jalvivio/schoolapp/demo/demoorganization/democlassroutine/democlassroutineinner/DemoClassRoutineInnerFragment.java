/*
 * Fragment that inflates R.layout.demo_routine_day and uses its hosting activity as context. In
 * activityCreated it begins a transaction on the activity's support fragment manager and writes a
 * debug log line.
 */
package com.jalvivio.schoolapp.demo.demoorganization.democlassroutine.democlassroutineinner;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;

public class DemoClassRoutineInnerFragment extends BaseFragment {

    /**
     * Log tag for the message written in activityCreated.
     */
    private final String TAG="Okayman";

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // getActivity() has to be non-null here, because the fragment manager is read from it.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Log.d(TAG, "activityCreated: New Fragment Created");
    }

    @Override
    public int myLayout() {
        return R.layout.demo_routine_day;
    }


}
