/*
 * One marksheet page: a RecyclerView with a vertical layout and a DemoParentMarksheetAdapter
 * holding a single overview row.
 */
package com.jalvivio.schoolapp.demo.demoparent.demoparentmarksheet;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;

public class DemoParentMarksheetViewFragment extends BaseFragment {

    @BindView(R.id.demo_recyclerview)
    RecyclerView recyclerView;
    DemoParentMarksheetAdapter adapter;
    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {

        // recyclerView must be bound before this runs. The layout manager is set before the
        // adapter, and notifyDataSetChanged asks the list to lay out its single row.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new DemoParentMarksheetAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    @Override
    public int myLayout() {
        // This page uses a row layout as its fragment layout, which must contain
        // demo_recyclerview.
        return R.layout.demo_row_parent_exam;
    }
}
