/*
 * Shows a list of class names to pick from and returns the pick to the screen that started it. The
 * list is backed by mlist, which is shared with the adapter. setupViews hands mlist to the adapter
 * before requestData asks the presenter, and onDataResponse refills it in place and notifies the
 * adapter. A row click in the adapter sets the result and finishes this activity, while the close
 * button finishes it without a result.
 */
package com.jalvivio.schoolapp.management.newadmission.classlist;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SelectClassListActivity extends BaseActivity implements SelectClassListContractor.View {

    @BindView(R.id.rv_select_class)
    RecyclerView recyclerView;

    SelectClassListAdapter adapter;
    SelectClassListPresenter presenter;
    List<String> mlist = new ArrayList<>();

    @Override
    protected void activityCreated() {
        pageTitle("Select Class",false);
        presenter=new SelectClassListPresenter(this,getActivityContext());
        setupViews();
        requestData();
    }

    private void setupViews(){
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new SelectClassListAdapter(getActivityContext(),mlist);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void requestData(){
        presenter.requestClassList();
    }

    @Override
    public void onDataResponse(List<String> list) {
        recyclerView.setVisibility(android.view.View.VISIBLE);
        // Clearing before adding keeps the shared list equal to the latest response instead of
        // appending duplicates.
        mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResponseError(String message) {

    }

    @OnClick(R.id.fab_close)
    public void closeAct(){
        finish();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_select_class;
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
