/*
 * Shows one chat thread. On creation it clears the title, attaches a PrivateChatAdapter over
 * mlist, and asks PrivateChatPresenter for messages. The messages arrive through
 * onResponseSuccess, which refills mlist in place. Tapping the takemeback view finishes the
 * activity.
 */
package com.jalvivio.schoolapp.messenger.privatechat;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PrivateChatActivity extends BaseActivity implements PrivateChatContractor.View {
    PrivateChatPresenter presenter;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    PrivateChatAdapter adapter;
    List<ChatObject> mlist=  new ArrayList<>();
    @Override
    protected void activityCreated() {
        pageTitle("",false);
        // The arguments go view first, then activity, which is the reverse of MessengerPresenter's
        // constructor.
        presenter = new PrivateChatPresenter(this, getActivityContext());
        setupViews();
        // setupViews must come before this call, because the presenter replies synchronously and
        // onResponseSuccess needs adapter.
        presenter.requestData();
    }

    private void setupViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new PrivateChatAdapter(getActivityContext(), mlist);
        recyclerview.setAdapter(adapter);
        // The list is still empty here, so this notify shows no rows yet.
        adapter.notifyDataSetChanged();
    }

    @Override
    public int myLayout() {
        return R.layout.activity_private_chat;
    }

    @Override
    public void onResponseSuccess(List<ChatObject> list) {
        // The list is cleared and refilled rather than reassigned, because the adapter keeps this
        // exact list reference.
        mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @OnClick(R.id.takemeback)
    public void closeActivity(){
        finish();
    }
}
