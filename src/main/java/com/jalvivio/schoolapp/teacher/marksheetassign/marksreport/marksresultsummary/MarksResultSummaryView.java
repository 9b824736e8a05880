/*
 * Fills the result-summary card of a marks report from a MarksSummaryObject. The pass, fail and
 * absent counts drive both a donut pie chart and a three-row legend list with percentages.
 * setupData stores the activity, configures the chart and creates the legend adapter, parses the
 * counts, picks the legend colours, fills the legend rows and the pass percentage, and finally
 * gives the pie entries to the chart. The fields values, colors, entries and
 * marksChartLabelObjects are shared between these steps, so the order inside setupData matters.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.marksreport.marksresultsummary;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.teacher.marksheetassign.marksreport.MarksSummaryObject;
import com.jalvivio.schoolapp.utils.PieColors;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

public class MarksResultSummaryView extends BaseRecyclerView {

    @BindView(R.id.pie_chart)
    PieChart pie_chart;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.tv_pass_percent)
    TextView tv_pass_percent;

    /**
     * Indexes 0, 1 and 2 of summary_objects, values and colors describe pass, fail and absent, in
     * that order.
     */
    List<PieEntry> entries = new ArrayList<>();
    private String[] summary_objects = {"Pass", "Fail", "Absent"};
    private float[] values = new float[3];
    int[] colors;
    float total;
    MarksChartLabelAdapter adapter;
    List<MarksChartLabelObject> marksChartLabelObjects = new ArrayList<>();

    Activity activity;

    public MarksResultSummaryView(@NonNull View itemView) {
        super(itemView);
    }

    public void setupData(MarksSummaryObject summaryObject, Activity activity1) {
        this.activity = activity1;
        // Must run after activity is set, because it builds the layout manager and adapter from
        // it, and before setupChartLabelData, which notifies that adapter.
        setupPieChart();
        // The counts arrive as text: a non-numeric string throws NumberFormatException, and null
        // throws NullPointerException.
        values[0] = Float.parseFloat(summaryObject.getPass_count());
        values[1] = Float.parseFloat(summaryObject.getFail_count());
        values[2] = Float.parseFloat(summaryObject.getAbsent_count());

        colors = new int[3];
        colors[0] = ContextCompat.getColor(activity1, R.color.color1);
        colors[1] = ContextCompat.getColor(activity1, R.color.color2);
        colors[2] = ContextCompat.getColor(activity1, R.color.color3);

        // Needs both values and colors filled first, because it builds the legend rows from them.
        setupChartLabelData();

        Log.d("checker", "setupData: " + values[0] + " " + values[1] + " " + values[2]);
        entries.clear();
        for (int i = 0; i < summary_objects.length; i++) {
            entries.add(new PieEntry(values[i], summary_objects[i]));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        ArrayList<Integer> colors = new ArrayList<>();
        // The slice colours come from the PieColors list, not from the colors field that the
        // legend rows use.
        for (int c : PieColors.getColorList(activity)) colors.add(c);
        dataSet.setValueTextColor(ContextCompat.getColor(activity1, android.R.color.transparent));
        dataSet.setColors(colors);
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        dataSet.setDrawValues(false);

        PieData data = new PieData(dataSet);
        pie_chart.setDrawEntryLabels(false);
        pie_chart.setData(data);
        pie_chart.invalidate();

    }

    private void setupChartLabelData() {

        marksChartLabelObjects.clear();
        total = values[0] + values[1] + values[2];
        for (int i = 0; i < values.length; i++) {
            float temp_count=values[i];
            // The int cast truncates the percentage: counts 2, 1 and 0 give 66, 33 and 0. If all
            // counts are 0, total is 0, p is NaN, and the cast yields 0.
            double p=(temp_count/total)*100;
            marksChartLabelObjects.add(new MarksChartLabelObject(summary_objects[i], String.valueOf(Math.round(values[i])),
                    colors[i],(int) p));
        }
        tv_pass_percent.setText(marksChartLabelObjects.get(0).getPercentage()+"%");
        adapter.notifyDataSetChanged();
    }

    private void setupPieChart() {
        pie_chart.setUsePercentValues(true);
        pie_chart.setDescription(null);

        pie_chart.setDrawHoleEnabled(true);
        pie_chart.setHoleRadius(66);
        pie_chart.setTransparentCircleRadius(78f);

        pie_chart.setRotationEnabled(true);

        pie_chart.getLegend().setEnabled(false);

        recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new MarksChartLabelAdapter(marksChartLabelObjects, activity);
        recyclerview.setAdapter(adapter);
    }
}
