package com.jalvivio.schoolapp.management.takeattendance.attendancereport.staffattendancereport;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.management.takeattendance.attendancereport.AttendanceReportActivity;
import com.jalvivio.schoolapp.management.takeattendance.attendancereport.StaffAttendanceReportObject;
import com.jalvivio.schoolapp.management.takeattendance.attendancereport.staffattendancereport.individualreport.StaffIndividualAttendanceReportActivity;
import com.jalvivio.schoolapp.teacher.attendance.dateselect.YearMonthSelectActivity;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.hornet.dateconverter.DateConverter;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists monthly staff attendance summaries in a three-column grid. On creation it builds the
 * presenter, which sends back the current month through onInitialDateResponse; that triggers
 * requestData, and the presenter answers with onDataResponse or onErrorResponse. Picking another
 * month through YearMonthSelectActivity (request code 100) recomputes the dates and fetches again.
 * Results and the chosen range are also passed to the host, which must be an
 * AttendanceReportActivity or the casts throw ClassCastException.
 */
public class StaffAttendanceReportListFragment extends BaseFragment implements StaffAttendanceReportListContractor.View {
    StaffAttendanceReportListPresenter presenter;
    StaffAttendanceReportAdapter adapter;
    List<StaffAttendanceReportObject> mlist = new ArrayList<>();
    /**
     * CurrentStartDate is a full year-month-01 string, while CurrentEndDate holds only the number
     * of days in that month, for example "30", and both are sent to the presenter as they are.
     */
    String CurrentStartDate = "";
    String CurrentEndDate = "";

    /**
     * yearmonth is the display label, such as a month name plus the year, and selectedyearmonth is
     * the "year-month" key passed to the individual report screen.
     */
    String yearmonth = "";
    String selectedyearmonth = "";
    //dialog
    TextView tv_dialog_start, tv_dialog_end;
    String CurrentStartDialogDate = "";
    String CurrentEndDialogDate = "";
    Boolean isStartDate = false;
    /**
     * Used only to count the days in the chosen month.
     */
    DateConverter dateConverter = new DateConverter();

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.loader)
    AVLoadingIndicatorView loader;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.tv_current_date)
    TextView tv_current_date;

    @Override
    public int myLayout() {
        return R.layout.activity_staff_attendance_report_list;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // The presenter gets the application context, not the activity, for its requests.
        presenter = new StaffAttendanceReportListPresenter(getActivityContext().getApplicationContext(), this);
        setupViews();
        // Must follow setupViews: the callback goes through requestData and onDataResponse, which
        // need the adapter already created.
        presenter.initializeDefaultDates();
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh repeats the fetch for the dates already stored, without moving
                // to a new month.
                requestData();
            }
        });
    }

    public void setupViews(){
        recyclerview.setLayoutManager(new GridLayoutManager(getActivityContext(), 3));
        adapter = new StaffAttendanceReportAdapter(getActivityContext(), mlist, this);
        recyclerview.setAdapter(adapter);
    }

    public void requestData(){
        // During a swipe refresh the old list stays visible under the spinner. Otherwise the list
        // is hidden and the loader is shown.
        if (!swiper.isRefreshing()){
            recyclerview.setVisibility(View.GONE);
            loader.setVisibility(View.VISIBLE);
        }
        error_view.setVisibility(View.GONE);
        tv_current_date.setText(yearmonth);
        presenter.requestData(CurrentStartDate, CurrentEndDate);
    }


    @OnClick(R.id.layout_date_filter)
    public void changeDateClick(){
        Intent intent = new Intent(getActivityContext(), YearMonthSelectActivity.class);
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivityContext();
        // With RESULT_OK the returned Intent is read without a null check. A missing month or year
        // extra defaults to 0.
        if(resultCode == Activity.RESULT_OK && requestCode == 100){
            int month = data.getIntExtra("month", 0);
            int year = data.getIntExtra("year", 0);

            String yearmonth = DateRoundOff.getNepaliMonthName(month) + " " + year;
            this.yearmonth = yearmonth;

            // The month is not zero-padded. Year 2079 and month 4 give start "2079-4-01" and
            // selectedyearmonth "2079-4".
            String selectedyearMonth = year + "-" + month;

            this.selectedyearmonth = year + "-" + month;

            int totaldays = dateConverter.noOfDaysInMonth(year, month);

            CurrentStartDate = selectedyearMonth + "-" + "01";
            CurrentEndDate = String.valueOf(totaldays);

            requestData();

            ((AttendanceReportActivity) getActivity()).getSelectedDate(CurrentStartDate, CurrentEndDate);

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);


    }

    @Override
    public void onInitialDateResponse(String startDate, String endDate) {
        CurrentStartDate = startDate;
        CurrentEndDate = endDate;
        // Expects a "year-month-day" string, reading the year from index 0 and the month from
        // index 1. A string without two dashes or with a non-numeric month throws here.
        String[] startArr = CurrentStartDate.split("-");
        String getMonthName = DateRoundOff.getNepaliMonthName(Integer.parseInt(startArr[1]));

        String yearmonth = getMonthName + " " + startArr[0];
        this.yearmonth = yearmonth;
        this.selectedyearmonth = startArr[0] + "-" + startArr[1];
        tv_current_date.setText(yearmonth);
        requestData();
    }

    @Override
    public void onDataResponse(List<StaffAttendanceReportObject> response) {
        recyclerview.setVisibility(View.VISIBLE);
        loader.setVisibility(View.GONE);
        swiper.setRefreshing(false);
        // The list is cleared and refilled in place because the adapter holds this same list
        // object.
        mlist.clear();
        mlist.addAll(response);
        adapter.notifyDataSetChanged();

        ((AttendanceReportActivity) getActivity()).getResult(response);

    }

    @Override
    public void onErrorResponse(String message, int drawable) {
        recyclerview.setVisibility(View.GONE);
        loader.setVisibility(View.GONE);
        swiper.setRefreshing(false);
        error_view.setVisibility(View.VISIBLE);
        // The error view replaces both the list and the loader, and the swipe spinner is stopped
        // so another pull can retry.
        error_view.setError(drawable, message, true);
    }


    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(getActivityContext(), StaffIndividualAttendanceReportActivity.class);
        Log.d("checking", "onItemClick: "+ selectedyearmonth);
        // The month key comes from the last date choice or from the initial date, and the row
        // object is taken from the current list by the tapped position.
        intent.putExtra("yearMonth", selectedyearmonth);
        intent.putExtra("object", mlist.get(position));
        startActivity(intent);
    }
}
