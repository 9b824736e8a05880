/*
 * Shows a child's attendance for one month: a summary of present, absent and total days with a
 * percentage chart, and a grid of date cells. selectedYearMonth holds the month in year-month
 * form. It starts at the current month, changes when YearMonthSelectActivity returns, and is
 * passed to the presenter on every load. Loads go through requestEvents, and the requestOnProgress
 * flag limits them to one at a time until onDataResponse or onErrorResponse clears it. The
 * presenter delivers the summary through onDataResponse and the grid through setCalendar.
 */
package com.jalvivio.schoolapp.parent.attendance;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseActivity;
import com.jalvivio.schoolapp.parent.attendance.object.TodayStatusObject;
import com.jalvivio.schoolapp.parent.home.ThisMonthSummaryObject;
import com.jalvivio.schoolapp.teacher.attendance.AttendanceObject;
import com.jalvivio.schoolapp.teacher.attendance.dateselect.YearMonthSelectActivity;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.customdialogs.CustomProgressDialog;
import com.txusballesteros.widgets.FitChart;

import java.util.List;

public class AttendanceParentDetailActivity extends BaseActivity implements AttendanceParentDetailContractor.View {
    @BindView(R.id.swiper)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.progress)
    ProgressBar progressBar;

    @BindView(R.id.thisMonth)
    TextView thismonth;

    @BindView(R.id.tv_total_count)
    TextView tv_total_count;

    @BindView(R.id.tv_absent_count)
    TextView tv_absent_count;

    @BindView(R.id.chart_present_percent)
    FitChart chart_present_percent;

    @BindView(R.id.tv_present_percent)
    TextView tv_present_percent;

    @BindView(R.id.tv_present_count)
    TextView tv_present_count;

    @BindView(R.id.date_recyclerview)
    RecyclerView recyclerView;

    AttendanceParentDetailPresenter presenter;
    AttendanceParentAdapter adapter;
    /**
     * Expected as year, hyphen, month; setupThisDay splits it at the hyphen.
     */
    private String selectedYearMonth = "";
    /**
     * True from the start of a load until either response callback arrives. A refresh or month
     * change during that time sends no new request.
     */
    boolean requestOnProgress = false;


    @Override
    public void activityCreated() {
        pageTitle("", true);
        hideShadow();
        selectedYearMonth = DateRoundOff.getThiMonth();
        setupThisDay(selectedYearMonth);
        // Built after setupThisDay but before requestEvents, which needs it.
        presenter = new AttendanceParentDetailPresenter(getActivityContext().getApplicationContext(), AttendanceParentDetailActivity.this);

        requestEvents();

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestEvents();
                // The swipe spinner is stopped at once because the progress dialog shows the load
                // instead.
                swipeRefreshLayout.setRefreshing(false);


            }
        });


    }

    private void requestEvents() {
        if (!requestOnProgress) {
            requestOnProgress = true;
            CustomProgressDialog.showDialog("Please wait..", "Loading Attendance", getActivityContext());
            presenter.requestData(selectedYearMonth);
        }
    }


    @Override
    public void onDataResponse(List<TodayStatusObject> todayStatusObjects, ThisMonthSummaryObject summary) {
        requestOnProgress = false;
        CustomProgressDialog.dismissDialog();
        // setUpAttendanceSummary below replaces these raw strings with integer-formatted counts.
        tv_present_count.setText(summary.getPresenttotal());
        tv_total_count.setText(summary.getTotaldays());
        tv_absent_count.setText(summary.getAbsenttotal());

        // parseFloat throws NumberFormatException for non-numeric text. Here total holds the
        // present count and value holds the total days, and they are passed in the order present,
        // absent, total.
        float total = Float.parseFloat(summary.getPresenttotal());
        float value = Float.parseFloat(summary.getTotaldays());
        float absent = Float.parseFloat(summary.getAbsenttotal());
        setUpAttendanceSummary(total, absent, value);


    }


    /**
     * For example, 18 present of 20 days gives 0.9, which becomes 90.0 and shows as "90%". If
     * totaldays is 0 the percentage is shown as 0.
     */
    private void setUpAttendanceSummary(float totalAttendance, float absentAttendance, float totaldays) {
        float percentage = totaldays > 0 ? totalAttendance / totaldays : 0;
        percentage = percentage * 100;
        // Casting truncates, so 66.67 shows as "66%".
        tv_present_percent.setText((int) percentage + "%");
        tv_present_count.setText((int) totalAttendance + "");
        tv_absent_count.setText((int) absentAttendance + "");
        tv_total_count.setText((int) totaldays + "");
        chart_present_percent.setValue(percentage);

    }

    @Override
    public void setCalendar(List<AttendanceObject> mList) {
        setupViews(mList);
        progressBar.setVisibility(android.view.View.GONE);

    }

    private void setupViews(List<AttendanceObject> dateList) {
        // Seven columns per row. Each call makes a new adapter, which replaces the previous grid.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivityContext(), 7));
        adapter = new AttendanceParentAdapter(getActivityContext(), dateList);
        recyclerView.setAdapter(adapter);
    }

    public void setupThisDay(String thisYearMonth) {
        // A month part of "03" parses to 3, which DateRoundOff.getNepaliMonthName then turns into
        // the displayed month name.
        String[] splitDate = thisYearMonth.split("-");
        Integer year = new Integer(splitDate[0]);
        Integer month = new Integer(splitDate[1]);
        thismonth.setText(DateRoundOff.getNepaliMonthName(month) + ", " + Integer.toString(year));
    }

    @Override
    public void onErrorResponse(String error) {
        requestOnProgress = false;
        CustomProgressDialog.dismissDialog();
        // The error path also hides the progress bar, which otherwise only setCalendar hides.
        progressBar.setVisibility(android.view.View.GONE);
        Toast.makeText(getActivityContext(), error, Toast.LENGTH_SHORT).show();

    }


    @OnClick(R.id.changeDate)
    public void changemonth() {
        startActivityForResult(new Intent(getActivityContext(), YearMonthSelectActivity.class), 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = getActivityContext();

        if (resultCode == activity.RESULT_OK) {
            if (requestCode == 100) {
                // If the extras are missing, month and year both default to 0.
                int myMonth = data.getIntExtra("month", 0);
                int myYear = data.getIntExtra("year", 0);
                // Built in the same year-hyphen-month shape that setupThisDay splits. The title is
                // then updated and the new month is loaded.
                selectedYearMonth = myYear + "-" + DateRoundOff.sendFormattedNumber(myMonth);
                setupThisDay(selectedYearMonth);
                requestEvents();

            }
        }
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }


    @Override
    public int myLayout() {
        return R.layout.fragment_attendance;
    }
}
