/*
 * Binds each student of a section into a row_student_attendance_listing cell through
 * StudentAttendanceListingView, which draws the photo, name, roll number and status mark. The
 * cells have no click handling.
 */
package com.jalvivio.schoolapp.management.home.attendancestudentlistings;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;

import java.util.List;

/**
 * Grid of a class section's students showing each one's attendance (view only).
 */
public class AttendanceStudentListingAdapter extends BaseAdapter<StudentAttendaneObject> {

    /**
     * The list is held by reference, and its order is the grid order.
     */
    public AttendanceStudentListingAdapter(List<StudentAttendaneObject> list, Activity activity) {
        this.mItemList = list;
        this.a = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_student_attendance_listing, parent, false);
        return new StudentAttendanceListingView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((StudentAttendanceListingView) holder).setupViews(mItemList.get(position));
    }
}
