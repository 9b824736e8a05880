/*
 * Older parent home screen. When activityCreated runs, it puts ParentHomeAdapter into a vertical
 * list and shows the first row.
 */
package com.jalvivio.schoolapp.parent.home;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.utils.SharedKeys;

public class ParentHomeFragment extends BaseFragment {

    ParentHomeAdapter adapter;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @Override
    public int myLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        setupView();
        setupViews();
    }

    private void setupView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new ParentHomeAdapter(getActivityContext());
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Starts the list at its first row.
        recyclerview.scrollToPosition(0);
    }

    private void setupViews() {
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {

        }
    }
}
