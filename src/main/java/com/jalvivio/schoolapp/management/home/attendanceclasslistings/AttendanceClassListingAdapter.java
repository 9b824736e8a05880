/*
 * Shows each class section's name with its present, absent and total counts in
 * row_attendance_class_listing rows. A tapped row's object goes to
 * AttendanceClassListingPresenter, which unpacks it into class id, section id and name for the
 * view. The counts are passed to the row view as the strings received.
 */
package com.jalvivio.schoolapp.management.home.attendanceclasslistings;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;

import java.util.List;

/**
 * Rows of class-wise attendance; a tap goes to the presenter.
 */
public class AttendanceClassListingAdapter extends BaseAdapter<AttendanceClassListingObject> {

    /**
     * Typed to the concrete presenter rather than the contract interface, so only that class can
     * receive taps.
     */
    AttendanceClassListingPresenter presenter;

    public AttendanceClassListingAdapter(Activity activity, List<AttendanceClassListingObject> list,
                                         AttendanceClassListingPresenter presenter) {
        this.a = activity;
        this.mItemList = list;
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_attendance_class_listing, parent, false);
        return new AttendanceClassListingView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Captured per bind, so a tap sends this row's object even if positions shift later.
        final AttendanceClassListingObject object = mItemList.get(position);
        ((AttendanceClassListingView) holder).setupViews(object.getClasssectionname(), object.getTotalpresent(),
                object.getTotalabsent(), object.getTotalstudent());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onItemClicked(object);
            }
        });
    }
}
