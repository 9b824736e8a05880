/*
 * Shows the teacher home screen as a vertical list. It puts a LinearLayoutManager and a
 * DemoTeacherHomeAdapter on the RecyclerView bound from the layout that myLayout names.
 */
package com.jalvivio.schoolapp.demo.demoteacher.demoteacherhome;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;

public class DemoTeacherHomeFragment extends BaseFragment
{
    @BindView(R.id.demo_recyclerview)
    RecyclerView recyclerView;
    DemoTeacherHomeAdapter adapter;

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {


        // recyclerView has to be bound before this runs, or this line throws. The adapter needs
        // the activity so its rows can build their presenters.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new DemoTeacherHomeAdapter(getActivityContext());
        recyclerView.setAdapter(adapter);
         adapter.notifyDataSetChanged();
    }

    @Override
    public int myLayout() {
        return R.layout.demo_fragment_home;
    }
}
