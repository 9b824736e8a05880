/*
 * Reuses ChooseExamTypeView from the attendance exam list to show each ExamTypeObject's name. Taps
 * go to ExamSelectContractor.View from the teacher marksheet screen, so changes to either shared
 * class affect this list too.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess.examselect;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.objects.ExamTypeObject;
import com.jalvivio.schoolapp.teacher.marksheetassign.examselect.ExamSelectContractor;
import com.jalvivio.schoolapp.updateattendance.examlist.ChooseExamTypeView;

import java.util.List;

/**
 * Exam rows of the ECA wizard; the selected row is highlighted and a tap reports its position.
 */
public class ExamSelectFragmentAdapter extends BaseAdapter<ExamTypeObject> {

    ExamSelectContractor.View view;

    public ExamSelectFragmentAdapter(Activity a, List<ExamTypeObject> mItemList, ExamSelectContractor.View view) {
        this.a = a;
        this.mItemList = mItemList;
        this.view = view;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_exam_list, parent, false);
        return new ChooseExamTypeView(row);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ChooseExamTypeView row = (ChooseExamTypeView) holder;
        row.setupViews(mItemList.get(position).getExamtypename());
        // The colour comes from isSelected_status on every bind, so the highlight moves only after
        // the selection flags are changed and the rows are rebound.
        row.itemView.setBackgroundColor(ContextCompat.getColor(a,
                mItemList.get(position).isSelected_status() ? R.color.bg_color : R.color.white_color));
        row.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the position is reported; this adapter never changes isSelected_status
                // itself.
                view.onItemSelect(position);
            }
        });
    }
}
