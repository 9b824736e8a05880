/*
 * Reuses ParentAttendanceObject, the parent home's attendance item, as the row model and binds
 * each one into row_management_attendance_label through ManagementAttendanceLabelView. The rows
 * have no click handling, so the list is display only.
 */
package com.jalvivio.schoolapp.management.home.attendancesummary;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.parent.home.attendance.ParentAttendanceObject;

import java.util.List;

/**
 * Legend rows of an attendance card: label with its percent, the count in the label's colour.
 */
public class ManagementAttendanceSummaryAdapter extends BaseAdapter<ParentAttendanceObject> {

    /**
     * The list is held by reference, and its order is the order of the legend rows.
     */
    public ManagementAttendanceSummaryAdapter(List<ParentAttendanceObject> list, Activity activity) {
        this.mItemList = list;
        this.a = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_management_attendance_label, parent, false);
        return new ManagementAttendanceLabelView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ManagementAttendanceLabelView) holder).setupViews(mItemList.get(position));
    }
}
