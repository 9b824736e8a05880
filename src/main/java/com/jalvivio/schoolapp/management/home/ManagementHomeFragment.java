/*
 * Shows the management home sections in a vertical list through ManagementHomeAdapter, which needs
 * only the activity. When the fragment resumes, position 1, the events section, is rebound.
 */
package com.jalvivio.schoolapp.management.home;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;

public class ManagementHomeFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    ManagementHomeAdapter adapter;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        setupViews();
    }


    private void setupViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new ManagementHomeAdapter(getActivityContext());
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Rebinding position 1 makes SpecialEventsView.setupViews run again each time the screen
        // is returned to.
        adapter.notifyItemChanged(1);
    }



    @Override
    public int myLayout() {
        return R.layout.fragment_management_home;
    }



}
