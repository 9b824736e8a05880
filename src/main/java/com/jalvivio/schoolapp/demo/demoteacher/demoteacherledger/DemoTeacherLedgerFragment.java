/*
 * Shows the teacher ledger as a vertical list whose adapter always yields one row. activityCreated
 * sets the layout manager, creates the adapter with the host activity and attaches it.
 */
package com.jalvivio.schoolapp.demo.demoteacher.demoteacherledger;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;

public class DemoTeacherLedgerFragment extends BaseFragment {
    @BindView(R.id.demo_recyclerview) RecyclerView recyclerView;

    /*list*/
    DemoTeacherLedgerAdapter adapter;


    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // A RecyclerView with no layout manager lays out no rows, so this is set here, before the
        // adapter is attached.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new DemoTeacherLedgerAdapter(getActivityContext());
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int myLayout() {
        return R.layout.demo_fragment_teacher_ledger;
    }
}
