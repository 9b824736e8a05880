/*
 * Renders each TeacherListingObject as a photo plus a "first last" name in
 * row_management_teacher_listing rows. A tapped teacher object is forwarded to a
 * SelectTeacherContractor.View, the contract borrowed from the teacher-rating screen. The adapter
 * does no navigation itself, so what a tap does is up to that view.
 */
package com.jalvivio.schoolapp.management.assignmarks.teacherlist;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.rating.teachers.selectteacher.SelectTeacherContractor;
import com.jalvivio.schoolapp.rating.teachers.selectteacher.TeacherListingObject;

import java.util.List;

/**
 * Teacher rows of the management marks entry; a tap hands the teacher to the view.
 */
public class ManagementTeacherListingAdapter extends BaseAdapter<TeacherListingObject> {

    SelectTeacherContractor.View view;

    public ManagementTeacherListingAdapter(List<TeacherListingObject> mItemList, Activity a, SelectTeacherContractor.View view) {
        this.mItemList = mItemList;
        this.a = a;
        this.view = view;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_management_teacher_listing, parent, false);
        return new ManagementTeacherListingView(row);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The item is read once and captured by the listener, so a tap reports the object bound to
        // this row, not whatever sits at that position later.
        final TeacherListingObject teacher = mItemList.get(position);
        ((ManagementTeacherListingView) holder).setupViews(teacher.getProfilephoto(),
                teacher.getFirstname() + " " + teacher.getLastname());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.onItemClick(teacher);
            }
        });
    }
}
