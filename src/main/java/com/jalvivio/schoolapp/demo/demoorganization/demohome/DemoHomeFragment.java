/*
 * Fragment that shows the home screen as a vertical RecyclerView backed by a DemoHomeAdapter,
 * which is set up when activityCreated runs. The list view is bound by ButterKnife from
 * R.layout.demo_fragment_home.
 */
package com.jalvivio.schoolapp.demo.demoorganization.demohome;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;

public class DemoHomeFragment extends BaseFragment {

    @BindView(R.id.demo_recyclerview)
    RecyclerView recyclerView;
    DemoHomeAdapter adapter;

    @Override
    public int myLayout() {
        return R.layout.demo_fragment_home;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        setupViews();
    }

    private void setupViews() {
        // The adapter is built with the hosting activity, which it later passes to each row's
        // setUpView to start that row's presenter.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter=new DemoHomeAdapter(getActivityContext());
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
