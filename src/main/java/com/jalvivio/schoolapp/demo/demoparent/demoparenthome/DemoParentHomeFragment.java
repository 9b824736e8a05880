/*
 * Shows the parent home rows by giving the bound RecyclerView a vertical linear layout and a
 * DemoParentHomeAdapter built with the host activity.
 */
package com.jalvivio.schoolapp.demo.demoparent.demoparenthome;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;

public class DemoParentHomeFragment extends BaseFragment {

    @BindView(R.id.demo_recyclerview)
    RecyclerView recyclerView;
    DemoParentHomeAdapter adapter;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // recyclerView must already be bound when this runs, since it is used without a check. The
        // layout manager is set before the adapter, and notifyDataSetChanged asks the list to lay
        // out the adapter's fixed five rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new DemoParentHomeAdapter(getActivityContext());
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int myLayout() {
        // Layout resource for this screen; it must contain demo_recyclerview for the binding to
        // succeed.
        return R.layout.demo_fragment_home;
    }
}
