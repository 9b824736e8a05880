/*
 * Lists the class sections a user can pick for an exam type passed in by intent, then opens the
 * attendance update screen for the chosen section. Data comes from a ClassFIlterPresenter, which
 * reports back through ClassFilterResponse or onResponseError. The adapter is bound once to the
 * classSectionObjects list, and each response refills that same list in place. Pull-to-refresh,
 * the error view and the first load all go through requestData.
 */
package com.jalvivio.schoolapp.updateattendance.classsection;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.objects.ExamTypeObject;
import com.jalvivio.schoolapp.teacher.classfilter.ClassFIlterPresenter;
import com.jalvivio.schoolapp.teacher.classfilter.ClassFilterContractor;
import com.jalvivio.schoolapp.teacher.classfilter.ClassSectionObject;
import com.jalvivio.schoolapp.updateattendance.assignattenadnce.UpdateAttendanceActivity;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ChooseClassSectionActivity extends BaseActivity implements ClassFilterContractor.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    ChooseClassSectionAdapter adapter;
    /**
     * Replaced in activityCreated by the exam type passed under the key obj. It is forwarded
     * unchanged to the next screen.
     */
    ExamTypeObject examTypeObject = new ExamTypeObject();
    /**
     * Shared with the adapter, so it is cleared and refilled rather than reassigned.
     */
    List<ClassSectionObject> classSectionObjects = new ArrayList<>();
    ClassFIlterPresenter presenter;

    @Override
    public int myLayout() {
        return R.layout.activity_check_attendance;
    }

    @Override
    protected void activityCreated() {
        examTypeObject = (ExamTypeObject) getIntent().getSerializableExtra("obj");
        pageTitle(examTypeObject.getExamtypename(), true);
        presenter = new ClassFIlterPresenter(this, getActivityContext().getApplicationContext());
        // The adapter is created before the first request, so the response callback finds an
        // adapter to notify.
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
        adapter = new ChooseClassSectionAdapter(classSectionObjects, getActivityContext(), this);
        recyclerview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void requestData() {
        // During a swipe refresh the current list stays on screen under the swipe spinner.
        // Otherwise the list is hidden behind the loader.
        if (!swiper.isRefreshing()) {
            recyclerview.setVisibility(View.GONE);
            loader.setVisibility(View.VISIBLE);
        }
        error_view.setVisibility(View.GONE);
        presenter.requestData();
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public void ClassFilterResponse(List<ClassSectionObject> classSectionObjectList) {
        // Clears both loading indicators, whichever way the load was started.
        swiper.setRefreshing(false);
        loader.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        // Copies into the adapter's own list instance. Assigning a new list would leave the
        // adapter showing the old one.
        classSectionObjects.clear();
        classSectionObjects.addAll(classSectionObjectList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResponseError(String msg, int code, boolean status) {
        loader.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        swiper.setRefreshing(false);
        recyclerview.setVisibility(View.GONE);
        // Tapping the error view retries the same request.
        error_view.setError(code, msg, true);
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    @Override
    public void onItemSelected(int pos, String classsectionId) {

        // The next screen receives the exam type under exam and the selected section object,
        // looked up by position in the current list, under class.
        Intent in = new Intent(getActivityContext(), UpdateAttendanceActivity.class);
        in.putExtra("exam", examTypeObject);
        in.putExtra("class", classSectionObjects.get(pos));
        startActivity(in);
    }

}
