/*
 * Binds each StaffAttendanceManagementObject to a NotifyForAttendanceView tile and reports taps by
 * position to the screen's View, which owns the selection. The adapter never touches the checked
 * flag itself.
 */
package com.jalvivio.schoolapp.management.takeattendance.staffattendance.notifyforattendance;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.management.takeattendance.staffattendance.StaffAttendanceManagementObject;

import java.util.List;

/**
 * Staff tiles of the notify screen; a tap goes to the view, which toggles the tile.
 */
public class NotifyForAttendanceAdapter extends BaseAdapter<StaffAttendanceManagementObject> {

    /**
     * The screen's contract View, not a presenter, receives the taps here.
     */
    NotifyForAttendanceContractor.View view;

    public NotifyForAttendanceAdapter(List<StaffAttendanceManagementObject> list, Activity activity,
                                      NotifyForAttendanceContractor.View view) {
        this.mItemList = list;
        this.a = activity;
        this.view = view;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notify_for_attendance, parent, false);
        return new NotifyForAttendanceView(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ((NotifyForAttendanceView) holder).setupViews(mItemList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the holder's position at tap time, so the index given to onItemclicked
                // points at the tapped item even if rows were inserted or removed since binding.
                view.onItemclicked(holder.getAdapterPosition());
            }
        });
    }
}
