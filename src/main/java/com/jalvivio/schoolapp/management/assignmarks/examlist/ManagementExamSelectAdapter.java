/*
 * Shows each exam type's name in a row_exam_list row, reusing ChooseExamTypeView as the holder,
 * and turns a row tap into a launch of ManagementTeacherListingActivity. The exam's id and name
 * travel as the "exam_id" and "exam_name" intent extras, so the teacher list screen must read
 * those same keys. The activity and list live in fields inherited from BaseAdapter.
 */
package com.jalvivio.schoolapp.management.assignmarks.examlist;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.management.assignmarks.teacherlist.ManagementTeacherListingActivity;
import com.jalvivio.schoolapp.objects.ExamTypeObject;
import com.jalvivio.schoolapp.updateattendance.examlist.ChooseExamTypeView;

import java.util.List;

/**
 * Exam rows of the management marks entry; a tap opens the teacher list for that exam.
 */
public class ManagementExamSelectAdapter extends BaseAdapter<ExamTypeObject> {

    /**
     * The activity is kept to start the next screen from row taps, and the list is held by
     * reference.
     */
    public ManagementExamSelectAdapter(Activity a, List<ExamTypeObject> mItemList) {
        this.a = a;
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_exam_list, parent, false);
        return new ChooseExamTypeView(row);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((ChooseExamTypeView) holder).setupViews(mItemList.get(position).getExamtypename());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index captured at bind time, but the item is read from mItemList
                // again at tap time, so the list must not shrink or reorder without a rebind.
                Intent intent = new Intent(a, ManagementTeacherListingActivity.class);
                intent.putExtra("exam_id", mItemList.get(position).getExamtypeid());
                intent.putExtra("exam_name", mItemList.get(position).getExamtypename());
                a.startActivity(intent);
            }
        });
    }
}
