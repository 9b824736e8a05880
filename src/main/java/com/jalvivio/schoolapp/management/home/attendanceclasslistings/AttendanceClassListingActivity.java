/*
 * Shows attendance summaries for each class and section on a selected date. On creation it sets
 * the title by the language preference, creates the presenter and the adapter, sets the date from
 * DateRoundOff, and sends the first request. Swipe refresh, retry and a new date from the picker
 * all go through requestData. The presenter answers through onAttendanceResponse or
 * onAttendanceError, which switch between list, loader and error view. Tapping a row opens the
 * student listing for that class, section and date.
 */
package com.jalvivio.schoolapp.management.home.attendanceclasslistings;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.management.home.attendancestudentlistings.AttendanceStudentListingsActivity;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.customdatepicker.DatePickerActivity;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class AttendanceClassListingActivity extends BaseActivity implements AttendanceClassListingContractor.View {

    AttendanceClassListingPresenter presenter;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.error_view)
    CustomErrorView errorView;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.tv_date)
    TextView tv_date;


    AttendanceClassListingAdapter adapter;
    /**
     * Given to the adapter in setupViews, then emptied and refilled in place on each response
     * rather than reassigned, followed by notifyDataSetChanged.
     */
    List<AttendanceClassListingObject> mlist = new ArrayList<>();

    /**
     * Date string sent to the presenter and passed to the student listing; the date picker's
     * result replaces it.
     */
    String selected_date = "";

    @Override
    protected void activityCreated() {
        if (getPref(SharedKeys.SelectedLanguage).equals("nepali")) {
            pageTitle(NepaliLanguage.attendanceDetail, true);
        } else {
            pageTitle("Attendance Detail", true);
        }
        // Must run before setupViews, because the adapter is built with the presenter; in the
        // other order the adapter would get null.
        presenter = new AttendanceClassListingPresenter(this, getActivityContext().getApplicationContext());
        setupViews();
        // Set before requestData so the first request uses today's date and the label matches it.
        selected_date = DateRoundOff.getTodayNepaliDate();
        tv_date.setText(DateRoundOff.convertToReadableNepali(selected_date));
        requestData();
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
        errorView.retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestData();
            }
        });

    }

    private void setupViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));

        adapter = new AttendanceClassListingAdapter(getActivityContext(), mlist, presenter);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void requestData() {
        // On a swipe refresh the swiper's own spinner is already showing, so the full-screen
        // loader is skipped and the list stays visible; on first load, retry or a date change the
        // list is hidden behind the loader.
        if (!swiper.isRefreshing()) {
            loader.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        errorView.setVisibility(View.GONE);

        // Each result comes back through onAttendanceResponse or onAttendanceError.
        presenter.requestAttendance(selected_date);
    }

    @Override
    public void onAttendanceResponse(List<AttendanceClassListingObject> list) {
        loader.setVisibility(View.GONE);
        // Both indicators are reset because either one may be showing, depending on how
        // requestData was reached.
        swiper.setRefreshing(false);
        recyclerView.setVisibility(View.VISIBLE);

        // An empty list leaves no rows and does not show the error view.
        mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onAttendanceError(String errorMessage, int errorType, boolean retryable) {
        loader.setVisibility(View.GONE);
        swiper.setRefreshing(false);
        recyclerView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        // The retry button shown here calls requestData again with the same selected_date.
        errorView.setupViewWithButton(errorType, errorMessage, retryable, "Try Again");

    }

    @Override
    public void onItemClick(String classId, String sectionId, String className) {
        Intent intent = new Intent(getActivityContext(), AttendanceStudentListingsActivity.class);
        // Passes the date this screen is showing, so the student listing uses the same day as the
        // summary.
        intent.putExtra("date", selected_date);
        intent.putExtra("classid", classId);
        intent.putExtra("sectionid", sectionId);
        intent.putExtra("classname", className);
        startActivity(intent);
    }

    @OnClick(R.id.layout_filter)
    public void openDatePicker() {

        Intent intent = new Intent(getActivityContext(), DatePickerActivity.class);
        // Request code 100 must match the check in onActivityResult, or the picked date is
        // ignored.
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker or another request code leaves the date and the list unchanged.
        if (resultCode == RESULT_OK && requestCode == 100) {
            selected_date = data.getStringExtra("date");
            tv_date.setText(DateRoundOff.convertToReadableNepali(selected_date));
            requestData();
        }

    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_attendance_class_listing;
    }
}
