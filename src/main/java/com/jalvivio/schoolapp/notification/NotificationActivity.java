/*
 * Lists notifications page by page through NotificationPresenter, which answers through
 * onNotificationResponse or onNotificationError. A full load (on start, on pull to refresh or on
 * retry) asks with an empty cursor and replaces the list, while reaching the bottom asks with the
 * saved next_page cursor and appends. Each request sets the pagenation and requestOnProgress flags
 * before it starts, and the callbacks read or clear them. Together they decide whether a response
 * replaces or extends mlist, and they stop a second page request from starting while one is
 * pending.
 */
package com.jalvivio.schoolapp.notification;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.notification.notificationheader.NotificationHeaderAdapter;
import com.jalvivio.schoolapp.utils.CustomSnackBar;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class NotificationActivity extends BaseActivity implements NotificationContractor.View {
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    NotificationHeaderAdapter adapter;
    NotificationPresenter presenter;
    List<NotificationObject> mlist = new ArrayList<>();
    /**
     * True while the pending request is a next-page load, which tells the response handler to
     * append rather than replace.
     */
    boolean pagenation = false;
    /**
     * Cursor for the next page, taken from the last response; an empty value means there is no
     * further page, so scroll loading stops.
     */
    String next_page = "";
    boolean requestOnProgress = false;

    @Override
    protected void activityCreated() {
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            pageTitle(NepaliLanguage.notification, true);
        } else {
            pageTitle("NOTIFICATIONS", true);
        }
        presenter = new NotificationPresenter(this, getActivityContext().getApplicationContext());
        setupViews();
        requestData();
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                requestData();
            }
        });
        error_view.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false once the list cannot move further down, that is,
                // once its last row is in view; only then is another page fetched.
                if (!recyclerView.canScrollVertically(1)) {
                    if (next_page.length() != 0 && !requestOnProgress) {
                        requestMoreData();
                    }
                }
            }
        });
    }

    private void requestData() {
        requestOnProgress = true;
        // A full load always starts from the first page; the saved cursor is replaced once the
        // response arrives.
        pagenation = false;
        // During a pull to refresh the swipe spinner already shows progress, so the list stays
        // visible instead of being swapped for the full-screen loader.
        if (!swiper.isRefreshing()) {
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        presenter.requestData("");
    }

    private void requestMoreData() {
        requestOnProgress = true;
        pagenation = true;
        // The swipe spinner also serves as the progress indicator for a page load at the bottom.
        swiper.setRefreshing(true);
        presenter.requestData(next_page);
    }

    private void setupViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new NotificationHeaderAdapter(mlist, getActivityContext());
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_notification;
    }

    @Override
    public void onNotificationResponse(List<NotificationObject> response, String next_page) {
        requestOnProgress = false;
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        // Example: the first load returns 10 items and a cursor, so mlist holds 10; scrolling down
        // appends the next 10, making 20; a refresh then clears the list back to the fresh first
        // page.
        if (!pagenation) {
            mlist.clear();
        }
        mlist.addAll(response);
        this.next_page = next_page;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onNotificationError(String error, int errorCode) {
        requestOnProgress = false;
        // With nothing to show, the full error view with a retry button replaces the list; if
        // items are already shown, they stay and the error appears in a snackbar.
        if (mlist.size() == 0) {
            swiper.setRefreshing(false);
            loader.setVisibility(View.GONE);
            recyclerview.setVisibility(View.GONE);
            error_view.setVisibility(View.VISIBLE);
            error_view.setupViewWithButton(errorCode, error, true, "Try Again");
        } else {
            swiper.setRefreshing(false);
            loader.setVisibility(View.GONE);
            CustomSnackBar.showSnackBar(loader, error);
        }
    }
}
