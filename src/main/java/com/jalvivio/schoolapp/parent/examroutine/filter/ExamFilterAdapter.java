/*
 * Shows each ExamTypeObject as a picker cell in the shared filter layout, using DayFilterView to
 * tick it by selected_status. A tap sends the exam type id, name and position through
 * ExamFilterPresenter to the sheet's view.
 */
package com.jalvivio.schoolapp.parent.examroutine.filter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.classroutine.filter.DayFilterView;
import com.jalvivio.schoolapp.objects.ExamTypeObject;

import java.util.List;

/**
 * Exam cells of the exam picker; a tap selects the exam.
 */
public class ExamFilterAdapter extends BaseAdapter<ExamTypeObject> {
    ExamFilterPresenter presenter;

    public ExamFilterAdapter(List<ExamTypeObject> mItemList, Activity a, ExamFilterPresenter presenter) {
        this.mItemList = mItemList;
        this.a = a;
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_parent_filter_item, parent, false);
        return new DayFilterView(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Captured at bind time, so the tap reports this exam's id and name, while the position
        // comes from getAdapterPosition when the tap happens.
        final ExamTypeObject exam = mItemList.get(position);
        DayFilterView row = (DayFilterView) holder;
        row.setupView(exam.getExamtypename());
        // Both states are set on every bind because a recycled holder keeps the look of the row it
        // showed before.
        if (exam.isSelected_status()) {
            row.setSelected();
        } else {
            row.setUnselected();
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onItemClick(exam.getExamtypeid(), exam.getExamtypename(), holder.getAdapterPosition());
            }
        });
    }
}
