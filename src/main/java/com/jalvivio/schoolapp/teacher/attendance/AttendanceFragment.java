/*
 * Shows a teacher's attendance for one selected year and month: a seven-column day grid plus
 * present, absent and total counts and a percentage chart. BaseFragment supplies the layout
 * through myLayout and then calls activityCreated, which builds the presenter, sets up the grid
 * and current month, and requests data. requestData resets the display to zeros and a spinner.
 * Results come back through the contract callbacks: onAttendanceDateResponse fills the grid,
 * onChartDataValues fills the counts, and onErrorResponse shows a retryable error. Changing the
 * month goes through YearMonthSelectActivity with request code 100. The take-attendance card
 * checks GPS first.
 */
package com.jalvivio.schoolapp.teacher.attendance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.teacher.attendance.dateselect.YearMonthSelectActivity;
import com.jalvivio.schoolapp.teacher.checkincheckout.TurnOnLocationActivity;
import com.jalvivio.schoolapp.teacher.checkincheckout.schoollocationfinder.SchoolLocationFinderActivity;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.txusballesteros.widgets.FitChart;

import java.util.ArrayList;
import java.util.List;

public class AttendanceFragment extends BaseFragment implements AttendanceContractor.View {
    AttendancePresenter presenter;
    AttendanceAdapter adapter;
    /**
     * The adapter receives this list object in setupViews, and onAttendanceDateResponse refills
     * the same object in place.
     */
    List<AttendanceObject> mlist = new ArrayList<>();

    @BindView(R.id.tv_total_count)
    TextView tv_total_count;
    @BindView(R.id.tv_present_count)
    TextView tv_present_count;
    @BindView(R.id.tv_absent_count)
    TextView tv_absent_count;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.error_view)
    CustomErrorView error_view;
    @BindView(R.id.layout_content)
    LinearLayout layout_content;
    @BindView(R.id.swiper)
    SwipeRefreshLayout swiper;
    @BindView(R.id.date_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.thisMonth)
    TextView thismonth;

    @BindView(R.id.chart_present_percent)
    FitChart chart_present_percent;
    @BindView(R.id.tv_present_percent)
    TextView tv_present_percent;

    /**
     * Holds a "year-month" string that setupThisDay splits on "-". It stays empty until setupViews
     * sets the current month, and it is replaced when a new month is picked.
     */
    private String selectedYearMonth = "";

    @Override
    public int myLayout() {
        return R.layout.fragment_attendance2;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void activityCreated() {
        // The application context is passed rather than the activity.
        presenter = new AttendancePresenter(this, getActivity().getApplicationContext());
        setupViews();
        // This call must come after setupViews so that selectedYearMonth already holds the current
        // month.
        requestData();
        swiper.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
    }

    /**
     * Counters, percentage and chart are zeroed before each request, so stale figures from the
     * previous month never show beside the spinner.
     */
    public void requestData() {
        chart_present_percent.setValue(0f);
        tv_present_percent.setText("0%");
        progress.setVisibility(View.VISIBLE);
        error_view.setVisibility(View.GONE);
        layout_content.setVisibility(View.GONE);
        tv_absent_count.setText("0");
        tv_present_count.setText("0");
        tv_total_count.setText("0");

        presenter.requestAttendanceData(selectedYearMonth);
    }

    private void setupViews() {
        // Seven columns, one per weekday, lay the days out as a calendar grid.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        adapter = new AttendanceAdapter(getActivityContext(), mlist);
        recyclerView.setAdapter(adapter);

        selectedYearMonth = DateRoundOff.getThiMonth();

        setupThisDay(selectedYearMonth);
    }

    @Override
    public void onAttendanceDateResponse(List<AttendanceObject> list) {
        // Turns off the pull-to-refresh indicator when a swipe started this request. It has no
        // effect otherwise.
        swiper.setRefreshing(false);
        progress.setVisibility(View.GONE);
        layout_content.setVisibility(View.VISIBLE);
        mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onErrorResponse(String message, int errorCode) {
        swiper.setRefreshing(false);
        progress.setVisibility(View.GONE);
        error_view.setVisibility(View.VISIBLE);
        layout_content.setVisibility(View.GONE);
        // The whole error view becomes a retry button. Each error sets a new listener, which
        // replaces the previous one.
        error_view.setError(errorCode, message, true);
        error_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    @Override
    public void onChartDataValues(float presentCount, float absentCount, float totalCount, float present_percent) {
        // The casts truncate, so a present_percent of 66.7 shows as "66%" while the chart gets the
        // exact 66.7.
        tv_present_percent.setText((int) present_percent + "%");
        tv_present_count.setText((int) presentCount + "");
        tv_absent_count.setText((int) absentCount + "");
        tv_total_count.setText((int) totalCount + "");

        chart_present_percent.setValue(present_percent);
    }


    @OnClick(R.id.changeDate)
    void changeDateClick() {
        Intent intent = new Intent(getActivityContext(), YearMonthSelectActivity.class);
        // Request code 100 is the only one onActivityResult acts on.
        startActivityForResult(intent, 100);
    }

    public void setupThisDay(String date) {
        // The part before the first "-" is the year and the next part is the month.
        // Integer.valueOf accepts a leading zero, so "07" gives 7, and a non-numeric part throws
        // NumberFormatException.
        String[] splited = date.split("-");
        Integer year = Integer.valueOf(splited[0]);
        Integer month = Integer.valueOf(splited[1]);

        thismonth.setText(DateRoundOff.getNepaliMonthName(month) + ", " + Integer.toString(year));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Activity activity = getActivityContext();
        // A cancelled pick or another request code leaves the selected month and data unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            // Both extras default to 0 if the picker omitted them.
            int changedMonth = data.getIntExtra("month", 0);
            int nepYear = data.getIntExtra("year", 0);

            Log.d("CheckerDate", "onActivityResult: " + changedMonth + "," + nepYear);

            // The month is passed through sendFormattedNumber before being joined, so the string
            // matches the form setupThisDay and the presenter receive from the current-month path.
            selectedYearMonth = nepYear + "-" + DateRoundOff.sendFormattedNumber(changedMonth);
            setupThisDay(selectedYearMonth);
            requestData();
        }
    }

    @OnClick(R.id.card_take_attendance)
    public void takeAttendance() {
        LocationManager lm = (LocationManager) getActivityContext().getSystemService(Context.LOCATION_SERVICE);

        // When the GPS provider is off, the user is sent to TurnOnLocationActivity with a caller
        // tag for this screen. Otherwise the user goes straight to the school-location finder.
        if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Intent intent_turn_on_location = new Intent(getActivityContext(), TurnOnLocationActivity.class);
            intent_turn_on_location.putExtra("caller", TurnOnLocationActivity.teacher_my_attendance);
            startActivity(intent_turn_on_location);
        } else
            startActivity(new Intent(getActivityContext(), SchoolLocationFinderActivity.class));
    }
}
