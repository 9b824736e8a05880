/*
 * Shows the division scale as RecyclerView rows, one per DivisionLists, each with the division
 * name, its mark range as text and the remark. Unlike the grading scale rows, the row position is
 * not passed to the holder.
 */
package com.jalvivio.schoolapp.parent.marksheet.markscategory;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.parent.marksheet.object.DivisionLists;

import java.util.List;

/**
 * Rows of the division scale.
 */
public class MarksDivisionSystemAdapter extends BaseAdapter<DivisionLists> {

    public MarksDivisionSystemAdapter(List<DivisionLists> mItemList, Activity a) {
        this.mItemList = mItemList;
        this.a = a;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_parent_marks_division, parent, false);
        return new MarksDivisionView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The range is built as "start - upto", so startmark 60 and uptomark 79 give "60 - 79".
        // Through string concatenation, a missing bound prints as "null".
        DivisionLists d = mItemList.get(position);
        ((MarksDivisionView) holder).setUpViews(d.getDivision(), d.getStartmark() + " - " + d.getUptomark(), d.getRemark());
    }
}
