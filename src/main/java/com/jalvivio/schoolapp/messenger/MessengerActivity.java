/*
 * Shows the chat list screen. On creation it titles the page, builds a MessengerPresenter with
 * this activity as its view, attaches a vertical adapter, and then asks the presenter for data.
 * The presenter answers through onResponseSuccess, which refills mlist, the same list object the
 * adapter reads.
 */
package com.jalvivio.schoolapp.messenger;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class MessengerActivity extends BaseActivity implements MessengerContractor.View {
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    List<MessageListObject> mlist = new ArrayList<>();
    MessengerAdapter adapter;
    MessengerPresenter presenter;

    @Override
    protected void activityCreated() {
        pageTitle("CHAT", true);
        hideShadow();
        // The presenter must exist before requestData runs. setupViews must also run first so
        // adapter is non-null when the presenter calls back, which MessengerPresenter does
        // synchronously inside requestData.
        presenter = new MessengerPresenter(getActivityContext(), this);
        setupViews();
        requestData();
    }

    public void requestData(){
        presenter.requestData();
    }

    public void setupViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new MessengerAdapter(getActivityContext(), mlist);
        recyclerview.setAdapter(adapter);
    }

    @Override
    public int myLayout() {
        return R.layout.activity_messenger;
    }

    @Override
    public void onResponseSuccess(List<MessageListObject> list) {
        // mlist is updated in place rather than replaced, because the adapter holds this exact
        // list reference. Assigning a new list would leave the adapter reading the old one.
        mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }
}
