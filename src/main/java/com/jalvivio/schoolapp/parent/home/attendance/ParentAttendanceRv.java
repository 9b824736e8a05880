/*
 * Shows a parent's monthly attendance as a pie chart, a present percentage, today's status and a
 * two-row legend list. setupViews localizes the labels, builds the list adapter and asks a
 * presenter for this month's summary. The reply comes through onAttendanceSummaryRespose, which
 * draws the chart from the first summary record and then rebuilds the legend rows with
 * rounded-down percentages. Errors are written into the today-status label. The mlist field is
 * shared with the adapter, so it is cleared and refilled in place rather than replaced.
 */
package com.jalvivio.schoolapp.parent.home.attendance;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.parent.attendance.AttendanceParentDetailActivity;
import com.jalvivio.schoolapp.parent.home.AttendanceParentResponse;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.PieColors;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

public class ParentAttendanceRv extends BaseRecyclerView implements ParentAttendanceContractor.View {
    @BindView(R.id.overallattendancetxt)
    TextView overallattendancetxt;
    @BindView(R.id.thismthoverallattendancesummary)
    TextView thismthoverallattendancesummary;

    @BindView(R.id.pie_chart)
    PieChart pie_chart;
    @BindView(R.id.tv_percent)
    TextView tv_percent;
    @BindView(R.id.tv_today_attendance_status)
    TextView tv_today_attendance_status;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.btn_view_all_attendance)
    Button btn_view_all_attendance;

    /**
     * Backs the legend adapter, which holds this same list object, so only in-place changes
     * followed by notifyDataSetChanged reach the screen.
     */
    List<ParentAttendanceObject> mlist = new ArrayList<>();
    ParentAttendanceLabelsAdapter adapter;
    /**
     * The entries and values lists are reused across responses and cleared at the start of each
     * chart rebuild.
     */
    List<PieEntry> entries = new ArrayList<>();
    List<Float> values = new ArrayList<>();
    /**
     * Set in setupViews and used for colors and for starting the detail screen; it is null until
     * then.
     */
    Activity activity;
    ParentAttendancePresenter presenter;
    /**
     * Whole-number percentages from the last response, kept until the next reply overwrites them.
     */
    int absent_percent=0;
    int present_percent=0;

    public ParentAttendanceRv(@NonNull View itemView) {
        super(itemView);
    }


    /**
     * Must run before any summary callback or button click, since it sets the activity, the
     * adapter and the presenter. Nepali text is used only when the stored SelectedLanguage
     * preference equals nepali; any other stored value, or none, gives English.
     */
    public void setupViews(Activity activity) {
        this.activity = activity;
        presenter = new ParentAttendancePresenter(this, activity.getApplicationContext());
        if (SharedPrefsHelper.getSharedPreferences(itemView.getContext(),SharedKeys.SelectedLanguage,"").equals("nepali")) {
            overallattendancetxt.setText(NepaliLanguage.overallAttendance);
            thismthoverallattendancesummary.setText(NepaliLanguage.thisMonthOverallAttendanceSummary);
            btn_view_all_attendance.setText(NepaliLanguage.viewInSummary);
        } else {
            // In this branch the button keeps its text from the layout.
            overallattendancetxt.setText("Overall Attendance");
            thismthoverallattendancesummary.setText("This month's overall attendance summary");
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ParentAttendanceLabelsAdapter(mlist, activity);
        recyclerview.setAdapter(adapter);
        // The request is sent last, so the adapter already exists when a reply refreshes it.
        presenter.requestAttendanceSummary(DateRoundOff.getThiMonth());
    }

    @Override
    public void onAttendanceSummaryRespose(AttendanceParentResponse response) {


        setupData(response);
        setupRecyclerView(response);
    }

    private void setupRecyclerView(AttendanceParentResponse response) {

        // A zero present total jumps straight to 0% present and 100% absent, whatever the absent
        // total is. The division below therefore only runs with a non-zero present total.
        if (Integer.parseInt(response.getMlist().get(0).getPresenttotal())==0){
            absent_percent=100;
            present_percent=0;
            tv_percent.setText(String.valueOf("0") + "%");

        }else {
            float absent_percent1=Float.parseFloat(response.getMlist().get(0).getAbsenttotal());
            float present_percent1=Float.parseFloat(response.getMlist().get(0).getPresenttotal());

            // The casts truncate toward zero. With 2 present and 1 absent days the result is 66
            // and 33, which add up to 99. With 18 present and 2 absent the result is exactly 90
            // and 10.
            absent_percent= (int) (absent_percent1/(absent_percent1+present_percent1) *100);
            present_percent= (int) (present_percent1/(absent_percent1+present_percent1) *100);

            tv_percent.setText(String.valueOf(present_percent) + "%");

        }


        // Rows are rebuilt on every response, so repeated replies do not pile up duplicate
        // entries.
        mlist.clear();
        if (SharedPrefsHelper.getSharedPreferences(itemView.getContext(),SharedKeys.SelectedLanguage,"").equals("nepali")) {


            // Each row carries a label, the raw day count, a color resource and the percentage
            // text. Present uses color1 and absent uses inactive_color in both languages.
            mlist.add(new ParentAttendanceObject(NepaliLanguage.present,
                    response.getMlist().get(0).getPresenttotal(),
                    R.color.color1,String.valueOf(present_percent)));
            mlist.add(new ParentAttendanceObject(NepaliLanguage.absent,
                    response.getMlist().get(0).getAbsenttotal(),
                    R.color.inactive_color,String.valueOf(absent_percent)));
        } else {
            mlist.add(new ParentAttendanceObject("Present",
                    response.getMlist().get(0).getPresenttotal(),
                    R.color.color1,String.valueOf(present_percent)));
            mlist.add(new ParentAttendanceObject("Absent",
                    response.getMlist().get(0).getAbsenttotal(),
                    R.color.inactive_color,String.valueOf(absent_percent)));
        }


        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAttendanceSummaryError(String message) {
// Only the status text changes here; the chart and legend keep whatever a previous response left.
tv_today_attendance_status.setText(message);
    }

    private void setupData(AttendanceParentResponse response) {

// These two status strings stay in English, unlike the labels set in setupViews.
if(response.isTodaystatus()) {
    tv_today_attendance_status.setText("Present");
}else {
    tv_today_attendance_status.setText("Absent");
}


        entries.clear();
        values.clear();

        // With no present days the chart gets the values 0 and 1, so only the second slice is
        // visible and the ring is drawn entirely in that slice's color.
        if (Integer.parseInt(response.getMlist().get(0).getPresenttotal())==0){
            values.add(0f);
            values.add(1f);
        }
        else {
            // Index 0 is present and index 1 is absent, and slices take their colors from the
            // color list in that same order.
            values.add(Float.parseFloat(response.getMlist().get(0).getPresenttotal()));
            values.add(Float.parseFloat(response.getMlist().get(0).getAbsenttotal()));

        }


        for (int i = 0; i < values.size(); i++) {
            entries.add(new PieEntry(values.get(i)));


        }

        PieDataSet dataSet = new PieDataSet(entries, "");

        ArrayList<Integer> colors = new ArrayList<Integer>();
        for (int c : PieColors.getColorList(activity)) {
            colors.add(c);
        }

        // Slice values are hidden twice, by a transparent text color and by setDrawValues(false).
        // Entry labels are also turned off, which leaves only the colored ring.
        dataSet.setValueTextColor(ContextCompat.getColor(activity, android.R.color.transparent));
        dataSet.setColors(colors);
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        dataSet.setDrawValues(false);
        PieData data = new PieData(dataSet);
        pie_chart.setDrawEntryLabels(false);
        pie_chart.setData(data);
        setupPieChart();

    }

    private void setupPieChart() {

        pie_chart.setUsePercentValues(true);
        pie_chart.setDescription(null);
        pie_chart.setDrawHoleEnabled(true);
        // The hole covers 84% of the radius, which leaves a thin ring, and the chart legend is
        // disabled.
        pie_chart.setHoleRadius(84f);
        pie_chart.setTransparentCircleRadius(76f);
        pie_chart.setRotationEnabled(true);
        pie_chart.getLegend().setEnabled(false);
        // invalidate makes the chart redraw with the data just passed to setData.
        pie_chart.invalidate();
        pie_chart.refreshDrawableState();


    }

    /**
     * Wired to the button by the binding class. It relies on the activity stored in setupViews to
     * open the detail screen.
     */
    @OnClick(R.id.btn_view_all_attendance)
    public void openAttendance() {
        activity.startActivity(new Intent(activity, AttendanceParentDetailActivity.class));
    }
}
