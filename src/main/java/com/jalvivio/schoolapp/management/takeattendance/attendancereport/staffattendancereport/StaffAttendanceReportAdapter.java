/*
 * Shows staff attendance summaries as cards and reports taps back to the list view by position.
 * The adapter keeps the caller's list object rather than a copy, so the fragment refreshes the
 * cards by changing that list in place and calling notifyDataSetChanged.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancereport.staffattendancereport;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.management.takeattendance.attendancereport.StaffAttendanceReportObject;

import java.util.List;

public class StaffAttendanceReportAdapter extends BaseAdapter<StaffAttendanceReportObject> {
    StaffAttendanceReportListContractor.View view;
    /**
     * The list is stored by reference. Replacing the caller's list variable would leave this
     * adapter showing the old one.
     */
    public StaffAttendanceReportAdapter(Activity a, List<StaffAttendanceReportObject> mlist, StaffAttendanceReportListContractor.View view){
        this.a = a;
        this.mItemList = mlist;
        this.view = view;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_staff_attendance_report, parent, false);
        return new StaffAttendanceReportView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        StaffAttendanceReportView v = (StaffAttendanceReportView) holder;
        v.setupViews(mItemList.get(position));
        // The click listener captures the position from bind time. A card that is not rebound
        // after the list changes reports its old index to onItemClick.
        v.card_row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is read from the shared list on every call, so it reflects in-place edits
        // right away.
        return this.mItemList.size();
    }
}
