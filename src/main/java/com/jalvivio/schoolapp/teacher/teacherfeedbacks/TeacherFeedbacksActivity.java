/*
 * Lists feedback entries for the teacher, fetched through TeacherFeedbacksPresenter, with
 * pull-to-refresh, a loading indicator and an error view whose retry button repeats the request.
 * activityCreated sets the title and adapter, creates the presenter and asks for data. The
 * presenter calls back onResponseSuccess or onResponseError, which swap visibility between loader,
 * list and error view. mlist is the list the adapter was built with and is refilled in place on
 * success; the back icon finishes the activity.
 */
package com.jalvivio.schoolapp.teacher.teacherfeedbacks;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.ReceivedFeedbackObject;
import com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forteachers.ForTeachersFeedbackAdapter;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

//to view the feedbacks for the teacher
public class TeacherFeedbacksActivity extends BaseActivity implements TeacherFeedbacksContractor.View {
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    TeacherFeedbacksPresenter presenter;
    List<ReceivedFeedbackObject> mlist = new ArrayList<>();
    ForTeachersFeedbackAdapter adapter;

    @Override
    protected void activityCreated() {
        pageTitle("Teacher Feedbacks", true);
        setupViews();
        // Created after setupViews but before requestData, which calls the presenter directly.
        presenter = new TeacherFeedbacksPresenter(this, getActivityContext().getApplicationContext());
        requestData();
        //swipe refresh listener
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
    }

    private void setupViews() {
        // Picks the toolbar text from the stored language preference; only the exact value
        // "nepali" selects the Nepali string, anything else falls back to English.
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            toolbar_title.setText(NepaliLanguage.feedbacksForMe);
        } else {
            toolbar_title.setText("Feedbacks for me");
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new ForTeachersFeedbackAdapter(mlist, getActivityContext(),"teacher");
        recyclerview.setAdapter(adapter);
    }

    public void requestData() {
        // While the swipe spinner runs, the list stays visible and the centre loader stays hidden;
        // otherwise the loader replaces the list until a response arrives.
        if (!swiper.isRefreshing()) {
            loader.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }
        error_view.setVisibility(View.GONE);
        presenter.requestData();
    }

    @Override
    public void onResponseSuccess(List<ReceivedFeedbackObject> mylist) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        // Refilled in place so the adapter built in setupViews keeps showing this same list.
        mlist.clear();
        mlist.addAll(mylist);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResponseError(String error, int error_code) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        error_view.setupViewWithButton(error_code, error, true, "Try Again!");
        // The retry listener goes on the error view's retry button, and is set anew on each error.
        error_view.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    @Override
    @OnClick({R.id.img_back2})
    public void goBack() {
        finish();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_teacher_feedbacks;
    }
}
