/*
 * Shows a teacher's monthly attendance as a seven-column calendar grid plus a percentage chart and
 * counts. On creation it builds the grid and adapter, sets the month to the current one, labels it
 * and asks the presenter for data; the presenter replies through onAttendanceDateResponse for the
 * cells and onChartDataValues for the figures. Choosing another month opens a year-month picker
 * whose result rewrites the label and repeats the request. selectedYearMonth is the one piece of
 * state each of these steps reads.
 */
package com.jalvivio.schoolapp.demo.demoteacher.demoteacherattendance;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseFragment;
import com.jalvivio.schoolapp.teacher.attendance.dateselect.YearMonthSelectActivity;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.customviews.CustomErrorView;
import com.txusballesteros.widgets.FitChart;

import java.util.ArrayList;
import java.util.List;

public class DemoTeacherAttendanceFragment extends BaseFragment implements DemoTeacherAttendanceContractor.View {

    @Override
    public int myLayout() {
        return R.layout.demo_fragment_teacher_attendance;
    }

    @BindView(R.id.demo_date_recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.demo_chart_present_percent)
    FitChart demo_chart_present_percent;
    @BindView(R.id.demo_tv_present_percent)
    TextView demo_tv_present_percent;

    @BindView(R.id.demo_error_view)
    CustomErrorView demo_error_view;

    @BindView(R.id.demo_tv_total_count)
    TextView demo_tv_total_count;

    @BindView(R.id.demo_thisMonth)
    TextView thismonth;

    @BindView(R.id.demo_tv_absent_count)
    TextView demo_tv_absent_count;

    @BindView(R.id.demo_tv_present_count)
    TextView demo_tv_present_count;

    @BindView(R.id.demo_layout_content)
    LinearLayout demo_layout_content;


    /**
     * Shared with the adapter by reference, so it is refilled in place rather than replaced.
     */
    List<DemoTeacherAttendanceObject> mlist = new ArrayList<>();
    DemoTeacherAttendanceAdapter adapter;


    DemoTeacherAttendancePresenter presenter;

    /**
     * Kept as "year-month" with numeric parts; setupThisDay parses it and the presenter receives
     * it.
     */
    private String selectedYearMonth = "";


    @Override
    public Activity getActivityContext() {
        return this.getActivity();
    }

    @Override
    public void activityCreated() {
        // setupViews must run before requestData: it creates the adapter that the response
        // callbacks update and sets selectedYearMonth.
        presenter = new DemoTeacherAttendancePresenter(this, getActivityContext());
        setupViews();
        requestData();

    }

    private void requestData() {
        demo_error_view.setVisibility(View.GONE);
        demo_layout_content.setVisibility(View.GONE);
        // Content is hidden only around the request and is shown again afterwards whatever the
        // presenter reports; the error view stays hidden.
        presenter.requestDemoAttendanceData(selectedYearMonth);
        demo_layout_content.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
    }


    private void setupViews() {
        //size of recyclerview 7 to show each cell as wrt 1 view one row is for one week and each column  has a date
        recyclerView.setLayoutManager(new GridLayoutManager(getActivityContext(), 7));
        adapter = new DemoTeacherAttendanceAdapter(getActivityContext(), mlist);
        recyclerView.setAdapter(adapter);

        selectedYearMonth = DateRoundOff.getThiMonth(); //if no date is selected this month view must be shown
        setupThisDay(selectedYearMonth);
    }

    @Override
    public void onAttendanceDateResponse(List<DemoTeacherAttendanceObject> list) {

        demo_layout_content.setVisibility(View.VISIBLE);
        mlist.clear();
        mlist.addAll(list);
        adapter.notifyDataSetChanged();
    }


    @OnClick(R.id.demo_changeDate)
    void changeDateClick() {
        // Request code 100 is the one onActivityResult checks for.
        startActivityForResult(new Intent(getActivityContext(), YearMonthSelectActivity.class), 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker answers with int extras "month" and "year"; the grid is rebuilt for that month.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            // Missing extras default to 0; the month passes through
            // DateRoundOff.sendFormattedNumber before being joined to the year.
            selectedYearMonth = data.getIntExtra("year", 0) + "-" + DateRoundOff.sendFormattedNumber(data.getIntExtra("month", 0));
            // The label is rewritten first, then the data is reloaded for the new month.
            setupThisDay(selectedYearMonth);
            requestData();
        }
    }


    @Override
    public void onChartDataValues(float presentAttendanceCount, float absentAttendanceCount, float totalCount, float presentPercent) {
        demo_chart_present_percent.setValue(presentPercent);
        // The casts truncate, so a percent of 87.9 shows as "87%".
        demo_tv_present_percent.setText((int) presentPercent + "%");
        demo_tv_present_count.setText("" + (int) presentAttendanceCount);
        demo_tv_absent_count.setText("" + (int) absentAttendanceCount);
        demo_tv_total_count.setText("" + (int) totalCount);
    }

    public void setupThisDay(String thisMonth) {
        String[] split = thisMonth.split("-");
        // Throws NumberFormatException if either part is not numeric, and fails if the string has
        // no "-".
        Integer year = Integer.valueOf(split[0]);
        Integer monthIntValue = Integer.valueOf(split[1]);

        //show the nepali month name and year in thismonth textview
        thismonth.setText(DateRoundOff.getNepaliMonthName(monthIntValue) + ", " + Integer.toString(year));
    }





}
