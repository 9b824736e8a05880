/*
 * Shows the exam types as a list and turns a tap into a launch of ClassSelectActivity. The launch
 * carries the tapped exam's id and name, and fixes the condition extra to "teacher". Rows reuse
 * the exam-type holder and row layout from the update-attendance exam list. The adapter keeps no
 * state beyond the list and the activity it gets from its constructor.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.examselect;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.objects.ExamTypeObject;
import com.jalvivio.schoolapp.teacher.marksheetassign.classselect.ClassSelectActivity;
import com.jalvivio.schoolapp.updateattendance.examlist.ChooseExamTypeView;

import java.util.List;

/**
 * Exam rows of the teacher's marks entry; a tap opens the teacher's own class/subject list for that
 * exam (condition "teacher").
 */
public class ExamSelectAdapter extends BaseAdapter<ExamTypeObject> {

    public ExamSelectAdapter(Activity a, List<ExamTypeObject> list) {
        this.a = a;
        this.mItemList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChooseExamTypeView(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_exam_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ((ChooseExamTypeView) holder).setupViews(mItemList.get(position).getExamtypename());
        // The listener is set again on every bind, so a recycled row never opens the exam it
        // showed before. The position is the one captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(a, ClassSelectActivity.class);
                // The extras are read from mItemList when the tap happens, not when the row is
                // bound.
                intent.putExtra("exam_id", mItemList.get(position).getExamtypeid());
                intent.putExtra("exam_name", mItemList.get(position).getExamtypename());
                // Every launch from this adapter carries condition "teacher", whichever exam is
                // tapped.
                intent.putExtra("condition", "teacher");
                a.startActivity(intent);
            }
        });
    }
}
