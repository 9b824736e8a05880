/*
 * Fragment base whose lifecycle runs view binding in onCreateView and subclass setup in
 * onActivityCreated, so activityCreated() always sees bound views; preferences go through the host
 * activity.
 */
package com.jalvivio.schoolapp.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

/**
 * Base of every fragment: inflates myLayout(), binds the views with ButterKnife and calls
 * activityCreated() once the host activity is created.
 */
public abstract class BaseFragment extends Fragment {

    public abstract int myLayout();

    public abstract void activityCreated();

    public abstract Activity getActivityContext();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        View view = inflater.inflate(myLayout(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Called after super, so the host activity's onCreate has finished before subclass setup
        // runs.
        activityCreated();
    }

    /** The stored preference, "" when absent. */
    public String getPref(String key) {
        // Uses the host activity as context, so call only while attached; getActivity() is null
        // otherwise.
        return SharedPrefsHelper.getSharedPreferences(getActivity(), key, "");
    }

    public void setPref(String key, String value) {
        SharedPrefsHelper.setSharedPreferences(getActivity(), key, value);
    }
}
