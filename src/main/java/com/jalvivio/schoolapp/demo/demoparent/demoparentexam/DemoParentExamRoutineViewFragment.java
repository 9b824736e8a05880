/*
 * One exam page in the exam routine pager, showing a vertical list whose two rows come from
 * DemoParentExamRoutineAdapter. The list is wired in activityCreated, after the @BindView
 * recyclerView field has been set.
 */
package com.jalvivio.schoolapp.demo.demoparent.demoparentexam;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;

public class DemoParentExamRoutineViewFragment extends BaseFragment {
    DemoParentExamRoutineAdapter adapter;
    @BindView(R.id.demo_recyclerview)
    RecyclerView recyclerView;

    @Override
    public int myLayout() {
        return R.layout.demo_row_parent_exam;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // The layout manager is set before the adapter; without one, RecyclerView lays out no
        // rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        // The host activity is passed to the adapter as its context.
        adapter = new DemoParentExamRoutineAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
