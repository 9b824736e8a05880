/*
 * Home screen fragment for the regular login: once its activity exists, it gives the bound
 * RecyclerView a vertical list layout and a RegularHomeAdapter built with the hosting activity.
 */
package com.jalvivio.schoolapp.regularlogin.home;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;

public class RegularHomeFragment extends BaseFragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    RegularHomeAdapter adapter;

    @Override
    public Activity getActivityContext() {
        // Returns the hosting activity, which setupViews passes to both the layout manager and the
        // adapter.
        return getActivity();
    }

    @Override
    public void activityCreated() {
        setupViews();
    }

    private void setupViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new RegularHomeAdapter(getActivityContext());
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_home;
    }
}
