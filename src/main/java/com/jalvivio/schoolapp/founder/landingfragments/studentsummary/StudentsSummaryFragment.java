/*
 * Shows the founder student summary as a RecyclerView list. Once BaseFragment reports the activity
 * created, it installs a SpeedyLinearLayoutManager and a StudentSummaryAdapter built with the host
 * activity.
 */
package com.jalvivio.schoolapp.founder.landingfragments.studentsummary;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.utils.SpeedyLinearLayoutManager;

public class StudentsSummaryFragment extends BaseFragment {
    /**
     * Filled by ButterKnife from the view with id recyclerview; it stays null until that binding
     * has run.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    StudentSummaryAdapter adapter;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        setupviews();
    }

    private void setupviews() {
        recyclerView.setLayoutManager(new SpeedyLinearLayoutManager(getActivityContext()));
         adapter = new StudentSummaryAdapter(getActivityContext());
         recyclerView.setAdapter(adapter);
         // The adapter's six rows are fixed, so this refresh only redraws what was just set.
         adapter.notifyDataSetChanged();
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_student_summary;
    }
}
