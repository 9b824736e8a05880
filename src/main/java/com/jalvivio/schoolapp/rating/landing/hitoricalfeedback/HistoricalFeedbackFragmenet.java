/*
 * Lists past feedback in a RecyclerView and loads it when the fragment first starts, on
 * swipe-to-refresh, and when the error view's retry button is pressed. Each load goes through
 * requestData, which hides the error view and asks HistoricalFeedbackPresenter for data; unless
 * the swipe spinner is already showing, it first swaps the list for a loading indicator. The
 * presenter answers through onResponse or onResponseError, which stop the spinner and show either
 * the list or the error view. The adapter receives mlist once and that same list is refilled in
 * place, so pointing the field at a new list object would leave the adapter showing the old one.
 */
package com.jalvivio.schoolapp.rating.landing.hitoricalfeedback;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class HistoricalFeedbackFragmenet extends BaseFragment implements HistoricalFeedbackContractor.View {

    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    HistoricalFeedbackPresenter presenter;
    HistoricalFeedbackAdapter adapter;
    List<FeedbackObject> mlist = new ArrayList<>();

    @Override
    public int myLayout() {
        return R.layout.fragment_historical_feedback;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        presenter = new HistoricalFeedbackPresenter(this, getActivityContext().getApplicationContext());
        setupViews();
        requestData();
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
        error_view.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
    }

    private void requestData() {
        error_view.setVisibility(View.GONE);

        // During a swipe refresh the spinner already signals loading, so the current rows stay
        // visible instead of being replaced by the loader.
        if (!swiper.isRefreshing()) {
            recyclerview.setVisibility(View.GONE);
            loader.setVisibility(View.VISIBLE);
        }
        presenter.requestData();
    }

    private void setupViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new HistoricalFeedbackAdapter(mlist, getActivityContext());
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResponse(List<FeedbackObject> mlist) {
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);
        // Clearing and refilling keeps the adapter's reference valid. An empty response shows an
        // empty list, not the error view.
        this.mlist.clear();
        this.mlist.addAll(mlist);
        adapter.notifyDataSetChanged();


    }

    @Override
    public void onResponseError(String error, int code) {
        swiper.setRefreshing(false);
        error_view.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        error_view.setupViewWithButton(code, error, true, "Try Again");
    }


}
