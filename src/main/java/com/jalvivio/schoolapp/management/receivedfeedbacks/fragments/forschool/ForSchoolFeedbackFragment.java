/*
 * Lists feedback for the school in a RecyclerView. Loading goes through a presenter, with a
 * loader, pull-to-refresh and an error view with retry. activityCreated creates the presenter,
 * attaches the adapter to mlist and starts the first request, and retry and refresh repeat that
 * request. The presenter answers through onResponse, which refills mlist in place, or through
 * onErrorResponse, which hides the list and shows the error view. The adapter reads the same list
 * object, so in-place changes plus notifyDataSetChanged are enough to update the screen.
 */
package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forschool;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.ReceivedFeedbackObject;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ForSchoolFeedbackFragment extends BaseFragment implements ForSchoolFeedbackContractor.View {

    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;

    ForSchoolFeedbackAdapter adapter;
    ForSchoolFeedbackPresenter presenter;

    /**
     * This list object is shared with the adapter and is never reassigned, only cleared and
     * refilled.
     */
    List<ReceivedFeedbackObject> mlist = new ArrayList<>();

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // The presenter gets the application context rather than the activity.
        presenter = new ForSchoolFeedbackPresenter(this,getActivityContext().getApplicationContext());

        // This has to run before requestData, because onResponse calls
        // adapter.notifyDataSetChanged and would fail on a null adapter.
        setupViews();

        requestData();

        error_view.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });

        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });

    }

    private void requestData() {
        // The swipe indicator already shows progress during a pull-to-refresh
        if (!swiper.isRefreshing()) {
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);

        }
        // Each new request hides any earlier error, whether it came from retry, refresh or the
        // first load.
        error_view.setVisibility(View.GONE);
        presenter.requestData();

    }

    private void setupViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter=new ForSchoolFeedbackAdapter(getActivityContext(),mlist);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResponse(List<ReceivedFeedbackObject> feedbacks) {
        // The refresh spinner is stopped even when the load did not start from a swipe; that is
        // harmless there.
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);

        // Clearing and then adding replaces the old rows. An empty result shows an empty list, not
        // the error view.
        mlist.clear();
        mlist.addAll(feedbacks);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorResponse(String message, int errorCode) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);

        // The error code and message go to the custom error view along with the button label.
        error_view.setupViewWithButton(errorCode,message,true,"Try Again");
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_for_school_feedback;
    }

}
