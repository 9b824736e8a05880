/*
 * Binds each legend object to a MarksChartLabelsView row. It passes the percentage as text and the
 * other fields unchanged.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.marksreport.marksresultsummary;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;

import java.util.List;

/**
 * Legend lines of the result chart.
 */
public class MarksChartLabelAdapter extends BaseAdapter<MarksChartLabelObject> {

    public MarksChartLabelAdapter(List<MarksChartLabelObject> list, Activity a) {
        this.a = a;
        this.mItemList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MarksChartLabelsView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_chart_label, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The int percentage is turned into digits only, for example 40 becomes "40". Any percent
        // sign or other formatting is up to the row view.
        MarksChartLabelObject item = mItemList.get(position);
        ((MarksChartLabelsView) holder).setupViews(String.valueOf(item.getPercentage()), item.getColor(), item.getLabel(), item.getCount());
    }
}
