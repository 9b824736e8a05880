/*
 * Row holder containing the horizontal notice list: setUpView stores the activity, then configures
 * the inner RecyclerView with a DemoNoticeAdapter and hides the loading indicator once the adapter
 * is attached.
 */
package com.jalvivio.schoolapp.demo.demoorganization.demohome.notice;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;
import com.wang.avi.AVLoadingIndicatorView;

public class DemoNoticeView extends RecyclerView.ViewHolder {
    DemoNoticeAdapter adapter;
    Activity activity;
    @BindView(R.id.demo_recycler_notice)
    RecyclerView rv_notice;
    @BindView(R.id.notice_loader)
    AVLoadingIndicatorView loader;
    public DemoNoticeView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
    public void setUpView(Activity activity) {
        // Must be set before setupRecyclerView runs, because that method passes it to the layout
        // manager and the adapter.
        this.activity = activity;
        setupRecyclerView();
    }
    public void setupRecyclerView() {
        rv_notice.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        adapter = new DemoNoticeAdapter(activity);
        rv_notice.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The loader is hidden at once because the adapter waits on no data.
        loader.setVisibility(View.GONE);
    }
}
