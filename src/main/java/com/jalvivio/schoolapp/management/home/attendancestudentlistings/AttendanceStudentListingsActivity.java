/*
 * Shows the students of one class and section for a chosen date in a three-column grid. The class
 * name, class id, section id and starting date come from the launching intent, and the date can be
 * changed through a date picker. Every load goes through requestData: the first open,
 * pull-to-refresh, retry and a newly picked date. requestData switches the loader, grid and error
 * view, then asks the presenter, which answers through onStudentsResponse or onError. The list
 * field is shared with the adapter, so each response replaces its contents in place and then
 * notifies the adapter.
 */
package com.jalvivio.schoolapp.management.home.attendancestudentlistings;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customdatepicker.DatePickerActivity;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class AttendanceStudentListingsActivity extends BaseActivity implements
        AttendanceStudentListingContractor.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.error_view)
    CustomErrorView errorView;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;

    /**
     * Backing list given to the adapter once in setupViews; it is refilled in place so the adapter
     * always reads this same instance.
     */
    List<StudentAttendaneObject> mlist = new ArrayList<>();
    AttendanceStudentListingAdapter adapter;
    AttendanceStudentListingPresenter presenter;
    /**
     * Only selected_date starts with a value; the other three stay null until activityCreated and
     * receivingIntents read the intent extras.
     */
    String classid,classname,sectionid,selected_date = "";



    @Override
    protected void activityCreated() {
        classname = getIntent().getStringExtra("classname");
        // The title uses the Nepali word for students when the stored language is "nepali", and
        // the English word otherwise.
        if(getPref(SharedKeys.SelectedLanguage).equals("nepali")){
            pageTitle(classname + " " + NepaliLanguage.students,true);
        }
        else {
            pageTitle(classname + " Students",true);
        }
        presenter = new AttendanceStudentListingPresenter(this, getActivityContext().getApplicationContext());
        // Order matters: setupViews builds the adapter first, then receivingIntents fills classid,
        // sectionid and selected_date. requestData must come after both because it sends those
        // three values to the presenter.
        setupViews();
        receivingIntents();
        requestData();
        // Pull-to-refresh reuses requestData; the swipe spinner is already showing then, so
        // requestData skips the full-screen loader.
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
        errorView.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    @OnClick(R.id.layout_filter)
    public void openDatePicker() {
        Intent intent = new Intent(getActivityContext(), DatePickerActivity.class);
        // Request code 100 is the value onActivityResult checks to recognise the picker's answer.
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 100 is handled; a cancelled picker leaves the date
        // and the list as they were.
        if (resultCode == RESULT_OK && requestCode == 100) {
            // The picked date replaces the one from the intent, so later refreshes and retries
            // also use it.
            selected_date = data.getStringExtra("date");
            tv_date.setText(DateRoundOff.convertToReadableNepali(selected_date));
            requestData();
        }
    }

    private void receivingIntents() {
        selected_date = getIntent().getStringExtra("date");
        classid = getIntent().getStringExtra("classid");
        sectionid = getIntent().getStringExtra("sectionid");
        tv_date.setText(DateRoundOff.convertToReadableNepali(selected_date));
    }

    private void requestData() {
        // During a pull-to-refresh the swipe spinner already shows progress, so the loader is
        // shown and the grid hidden only for other loads. The error view is hidden in both cases.
        if (!swiper.isRefreshing()) {
            loader.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        errorView.setVisibility(View.GONE);
        presenter.requestData(classid,sectionid,selected_date);
    }

    private void setupViews() {
        recyclerView.setLayoutManager(new GridLayoutManager(getActivityContext(), 3));
        adapter = new AttendanceStudentListingAdapter(mlist, getActivityContext());
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStudentsResponse(List<StudentAttendaneObject> list) {
        // Both progress indicators are cleared here, including the swipe spinner, before the list
        // contents are swapped for the new ones.
        recyclerView.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);
        swiper.setRefreshing(false);
        mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String errorresponse, int errorcode, boolean showreload) {
        // The grid stays hidden until the next successful response; errorcode and showreload go to
        // the error view along with the "Try Again" button label.
        recyclerView.setVisibility(View.GONE);
        loader.setVisibility(View.GONE);
        swiper.setRefreshing(false);
        errorView.setVisibility(View.VISIBLE);
        errorView.setupViewWithButton(errorcode,errorresponse,showreload,"Try Again");

    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_student_attendance_listing;
    }
}
