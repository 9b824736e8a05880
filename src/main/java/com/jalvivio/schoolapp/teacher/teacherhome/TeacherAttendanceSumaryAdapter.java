/*
 * Renders the items of the home attendance card as chart-label rows. onCreateViewHolder inflates
 * row_chart_label into a MarksChartLabelsView, and onBindViewHolder gives it the item's percent,
 * resolved colour, title and count.
 */
package com.jalvivio.schoolapp.teacher.teacherhome;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.parent.home.attendance.ParentAttendanceObject;
import com.jalvivio.schoolapp.teacher.marksheetassign.marksreport.marksresultsummary.MarksChartLabelsView;

import java.util.List;

/**
 * Present / absent lines of the home attendance card: colour, label, student count and percent.
 */
public class TeacherAttendanceSumaryAdapter extends BaseAdapter<ParentAttendanceObject> {

    /**
     * Sets the activity and list fields inherited from BaseAdapter. The list is kept by reference,
     * so later changes the caller makes show up on the next bind.
     */
    public TeacherAttendanceSumaryAdapter(List<ParentAttendanceObject> list, Activity a) {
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
        // getColor holds a colour resource id, so ContextCompat resolves it to a colour value
        // against the stored activity before the row gets it.
        ParentAttendanceObject item = mItemList.get(position);
        ((MarksChartLabelsView) holder).setupViews(item.getPercent(), ContextCompat.getColor(a, item.getColor()), item.getTitle(), item.getCount());
    }
}
