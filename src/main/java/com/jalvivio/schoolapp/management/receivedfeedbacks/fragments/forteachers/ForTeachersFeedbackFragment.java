/*
 * Lists feedback about teachers in a recycler view and lets the user filter it by status. The
 * fragment asks its presenter for data with a one-letter filter code. It then shows a spinner, the
 * list or an error view, depending on whether onDataResponse or onErrorResponse comes back.
 * Pull-to-refresh, the error retry button and the filter icon on the host activity all reuse
 * current_filter_type, which onFilterChanged sets before it reloads.
 */
package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forteachers;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.management.receivedfeedbacks.ReceivedFeedbackActivity;
import com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.ReceivedFeedbackObject;
import com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forteachers.filter.FeedbackListFilterFragment;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ForTeachersFeedbackFragment extends BaseFragment implements ForTeachersFeedbackContractor.View {


    @BindView(R.id.tv_current_filter)
    TextView tv_current_filter;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.error_view)
    CustomErrorView error_view;


    /**
     * This is created in activityCreated, so no request can be made before that runs.
     */
    ForTeachersFeedbackPresenter presenter;

    /**
     * This list is handed to the adapter once, in setupViews; later results are copied into this
     * same list instead of replacing it.
     */
    List<ReceivedFeedbackObject> mlist = new ArrayList<>();
    ForTeachersFeedbackAdapter adapter;

    /**
     * This is the filter code sent with each request: empty for all, "Y" for approved, "R" for
     * declined and "P" for no action.
     */
    String current_filter_type = "";

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public int myLayout() {
        return R.layout.fragment_for_teachers_feedback;
    }

    @Override
    public void activityCreated() {
        // The presenter gets the application context, not the activity.
        presenter = new ForTeachersFeedbackPresenter(this, getActivityContext().getApplicationContext());
        // The views and the adapter must exist before the first request, because the response
        // callbacks use them.
        setupViews();

        requestData(""); //"" for All(default)

        //refresh logic
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData(current_filter_type);
            }
        });

        //error view retry button logic
        error_view.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData(current_filter_type);

            }
        });

        //filter click logic
        ReceivedFeedbackActivity.img_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FeedbackListFilterFragment fragment = new FeedbackListFilterFragment();
                fragment.setFragmentPresenter(presenter, current_filter_type);
                fragment.show(getActivity().getSupportFragmentManager(), fragment.getTag());
            }
        });


    }

    /**
     * If a swipe refresh is already showing its own indicator, the full-screen loader is skipped
     * and the old list stays visible. Otherwise the list is hidden behind the loader.
     */
    public void requestData(String filter_condition) {
        if (!swiper.isRefreshing()) {
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        presenter.requestData(filter_condition);
    }

    private void setupViews() {
        // Only the exact value "nepali" for the language preference picks the Nepali label; any
        // other value shows English.
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            tv_current_filter.setText(NepaliLanguage.showingFeedbackForAllTeachers);
        } else {
            tv_current_filter.setText("Showing all feedbacks for teachers");
        }

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new ForTeachersFeedbackAdapter(mlist, getActivityContext());
        recyclerview.setAdapter(adapter);
        // The list is still empty here, so no rows appear until data arrives.
        adapter.notifyDataSetChanged();

    }


    @Override
    public void onDataResponse(List<ReceivedFeedbackObject> list) {

        // Both indicators are stopped, whichever one was running.
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        // The contents are replaced in place, so the adapter, which holds this same list, sees the
        // new rows.
        mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onErrorResponse(String error, int code) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        // The error view gets the code, the message and a retry button; clicking the button
        // reloads with the current filter.
        error_view.setupViewWithButton(code, error, true, "Try Again");
    }

    @Override
    public void onFilterChanged(String filter) {
        // Maps a filter label to its code, updates the heading and reloads. For example,
        // "Declined" sets "R" and requests declined items. A label that matches none of the four
        // cases changes nothing and sends no request.
        switch (filter) {
            case "All":
                current_filter_type = "";
                if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                    tv_current_filter.setText(NepaliLanguage.showingFeedbackForAllTeachers);
                } else {
                    tv_current_filter.setText("All feedbacks for teachers");
                }
                requestData(current_filter_type);
                break;
            case "Approved":
                current_filter_type = "Y";
                if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                    tv_current_filter.setText(NepaliLanguage.allApprovedFeedbacks);
                } else {
                    tv_current_filter.setText("All approved feedbacks");
                }
                requestData(current_filter_type);
                break;
            case "Declined":
                current_filter_type = "R";
                if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                    tv_current_filter.setText(NepaliLanguage.allDeclinedFeedbacks);
                } else {
                    tv_current_filter.setText("All declined feedbacks");
                }
                requestData(current_filter_type);
                break;
            case "No Action":
                current_filter_type = "P";
                if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
                    tv_current_filter.setText(NepaliLanguage.noActionsTakenForTheseFeedbacks);
                } else {
                    tv_current_filter.setText("No actions taken for these feedbacks");
                }
                requestData(current_filter_type);
                break;
        }
    }


}
