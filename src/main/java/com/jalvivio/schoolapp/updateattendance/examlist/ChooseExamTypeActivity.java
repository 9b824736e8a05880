/*
 * Shows a refreshable list of exam types fetched through ExamSelectPresenter, switching between a
 * loader, the list and an error view. activityCreated sets the title, builds the presenter,
 * connects the adapter to the shared examTypeObjects list and then calls requestData. The
 * presenter answers through onDataResponse or onResponseError. The adapter holds the same list
 * instance, so each response refills that list in place and notifies the adapter. Pull-to-refresh
 * and a tap on the error view both go back through requestData.
 */
package com.jalvivio.schoolapp.updateattendance.examlist;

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

public class ChooseExamTypeActivity extends BaseActivity implements ExamSelectContractor.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    /**
     * Shared with the adapter by reference, so it must be cleared and refilled rather than
     * reassigned, or the adapter would keep showing the old list.
     */
    List<ExamTypeObject> examTypeObjects = new ArrayList<>();
    ChooseExamTypeAdapter adapter;
    ExamSelectPresenter presenter;

    @Override
    public int myLayout() {
        return R.layout.activity_check_attendance;
    }

    @Override
    protected void activityCreated() {
        // Only the exact stored value "nepali" picks the Nepali title; a missing key falls back to
        // "" and so to English.
        if (SharedPrefsHelper.getSharedPreferences(getActivityContext(), SharedKeys.SelectedLanguage, "").equals("nepali")) {
            pageTitle(NepaliLanguage.selectAnExam, true);
        } else {
            pageTitle("Select an Exam", true);
        }
        presenter=new ExamSelectPresenter(this,getActivityContext().getApplicationContext());
        // setupView has to run before the first requestData so the adapter already exists when
        // onDataResponse calls notifyDataSetChanged.
        setupView();
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
        requestData();

    }

    private void setupView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        adapter = new ChooseExamTypeAdapter(getActivityContext(), examTypeObjects);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void requestData() {
        // During a swipe refresh the swiper's own spinner is already showing, so the list stays
        // visible and the centre loader is skipped. On the first load or an error retry, the list
        // is hidden behind the loader instead.
        if (!swiper.isRefreshing()) {
            recyclerview.setVisibility(View.GONE);
            loader.setVisibility(View.VISIBLE);
        }
        // Hides any earlier error so a retry starts from the loading state.
        error_view.setVisibility(View.GONE);
        presenter.requestData();
    }

    @Override
    public void onDataResponse(List<ExamTypeObject> objectList) {
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        // The list is replaced in place. An empty response leaves an empty, visible list and does
        // not show the error view.
        examTypeObjects.clear();
        examTypeObjects.addAll(objectList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResponseError(String responseMessage, int errorCode) {
        loader.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.GONE);
        error_view.setError(errorCode, responseMessage, true);
        // The listener is set again on every error and replaces the previous one, so a tap always
        // retries through requestData.
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });
    }

    @Override
    public Activity getActivityContext() {
        return ChooseExamTypeActivity.this;
    }

    @Override
    public void onItemSelect(int position) {

    }
}
