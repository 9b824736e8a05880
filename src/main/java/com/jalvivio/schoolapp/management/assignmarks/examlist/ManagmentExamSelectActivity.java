/*
 * Lists exam types in a pull-to-refresh list for the management side, using the teacher-side
 * ExamSelectPresenter to fetch them. activityCreated sets the page title in the saved language,
 * builds the presenter and adapter, and starts the first request. The presenter replies through
 * onDataResponse or onResponseError, which switch between the loader, the list and a retryable
 * error view.
 */
package com.jalvivio.schoolapp.management.assignmarks.examlist;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.objects.ExamTypeObject;
import com.jalvivio.schoolapp.teacher.marksheetassign.examselect.ExamSelectContractor;
import com.jalvivio.schoolapp.teacher.marksheetassign.examselect.ExamSelectPresenter;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ManagmentExamSelectActivity extends BaseActivity implements ExamSelectContractor.View {
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    List<ExamTypeObject> examTypeObjects = new ArrayList<>();
    ManagementExamSelectAdapter adapter;
    ExamSelectPresenter presenter;

    @Override
    protected void activityCreated() {
        // The saved language defaults to an empty string, so any value other than "nepali",
        // including none saved, gives the English title.
        if (SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.SelectedLanguage, "").equals("nepali")) {
            pageTitle(NepaliLanguage.selectAnExam, true);
        } else {
            pageTitle("Select an Exam", true);
        }
        // The presenter is created before the refresh listener and the first requestData call,
        // both of which use it.
        presenter = new ExamSelectPresenter(this, getActivityContext().getApplicationContext());
        setupViews();
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
        // The first load starts only after the refresh listener is attached.
        requestData();
    }

    private void setupViews() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new ManagementExamSelectAdapter(getActivityContext(), examTypeObjects);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    public void requestData() {

        // While the swipe spinner is showing, the existing list stays visible instead of being
        // swapped for the full-screen loader.
        if (!swiper.isRefreshing()) {
            recyclerview.setVisibility(View.GONE);
            loader.setVisibility(View.VISIBLE);
        }
        error_view.setVisibility(View.GONE);
        presenter.requestData();
    }

    @Override
    public void onDataResponse(List<ExamTypeObject> list) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        // The list is refilled in place because the adapter was built on this same list object.
        examTypeObjects.clear();
        examTypeObjects.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResponseError(String message, int errorCode) {
        loader.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.GONE);
        error_view.setError(errorCode, message, true);
        // Tapping the error view retries; requestData hides the error view again before asking the
        // presenter.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_select_exam;
    }

    @Override
    public void onItemSelect(int position) {
    }
}
