/*
 * Binds each HomeworkParentObject into a HomeworkTodayView row. On tap, it starts
 * HomeworkDetailActivity from the stored activity, with that object as an extra.
 */
package com.jalvivio.schoolapp.parent.home.homeworktoday;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.parent.homework.homeworkdetail.HomeworkDetailActivity;

import java.util.List;

/**
 * Homework rows (subject, teacher, detail); a tap opens the homework with its attachments.
 */
public class HomeworkTodayAdapter extends BaseAdapter<HomeworkParentObject> {

    public HomeworkTodayAdapter(List<HomeworkParentObject> mItemList, Activity a) {
        this.mItemList = mItemList;
        this.a = a;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_parent_homework_today, parent, false);
        return new HomeworkTodayView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Captured at bind time, so the tap opens the homework this row was bound with.
        final HomeworkParentObject homework = mItemList.get(position);
        ((HomeworkTodayView) holder).setupView(homework);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(a, HomeworkDetailActivity.class);
                // The object travels under the key "obj", so the detail screen must read the same
                // key. Its type must be Serializable or Parcelable for putExtra to accept it.
                intent.putExtra("obj", homework);
                a.startActivity(intent);
            }
        });
    }
}
