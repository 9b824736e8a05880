/*
 * Hosts a homework list. Once activityCreated runs, the bound RecyclerView gets a vertical layout
 * and a DemoParentHomeworkAdapter showing two rows.
 */
package com.jalvivio.schoolapp.demo.demoparent.demoparenthomework;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;

public class DemoParentHomeworkFragment extends BaseFragment {

    @BindView(R.id.demo_recyclerview)
    RecyclerView recyclerView;
    DemoParentHomeworkAdapter adapter;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        setupViews();
    }

    /**
     * recyclerView must be bound before this runs, since it is used without a check. The adapter
     * receives the host activity for each row's setup.
     */
    private void setupViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new DemoParentHomeworkAdapter(getActivityContext());
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int myLayout() {
        // Layout resource; it must hold a RecyclerView with id demo_recyclerview.
        return R.layout.demo_fragment_parent_homework;
    }
}
