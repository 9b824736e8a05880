/*
 * Shows one row per teacher, with photo and full name. On tap it starts the feedback screen with
 * the staff id as "id", the "first last" name as "name" and the photo URL as "image". The list is
 * held by reference from the constructor.
 */
package com.jalvivio.schoolapp.rating.teachers.selectteacher;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.rating.teachers.TeachersFeedbackActivity;

import java.util.List;

/**
 * Teacher rows; a tap opens TeachersFeedbackActivity for that teacher (extras id, name, image).
 */
public class SelectTeacherAdapter extends BaseAdapter<TeacherListingObject> {

    public SelectTeacherAdapter(List<TeacherListingObject> list, Activity activity) {
        this.mItemList = list;
        this.a = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_select_teacher, parent, false);
        return new SelectTeacherView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Final so the click listener can capture it; each bind sets a new listener, so a recycled
        // row opens the teacher it shows now, not the one it showed before.
        final TeacherListingObject teacher = mItemList.get(position);
        ((SelectTeacherView) holder).setupView(teacher.getProfilephoto(), teacher.getFullname());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(a, TeachersFeedbackActivity.class);
                // The id extra is the staff id, not the user id.
                intent.putExtra("id", teacher.getStaffid());
                intent.putExtra("name", teacher.getFullname());
                intent.putExtra("image", teacher.getProfilephoto());
                a.startActivity(intent);
            }
        });
    }
}
