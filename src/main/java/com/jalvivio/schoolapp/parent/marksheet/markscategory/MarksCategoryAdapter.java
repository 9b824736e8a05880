package com.jalvivio.schoolapp.parent.marksheet.markscategory;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.parent.marksheet.object.GradeLists;

import java.util.List;

/**
 * Rows of the grading scale. Both marksheets fill GradeLists with the grade point in "grade" and
 * the grade's name in "grading" (the final result converts its scale that way), so "grading" is
 * shown as the letter grade and "grade" as the grade point.
 */
public class MarksCategoryAdapter extends BaseAdapter<GradeLists> {

    public MarksCategoryAdapter(List<GradeLists> mItemList, Activity a) {
        this.mItemList = mItemList;
        this.a = a;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_parent_marks_category, parent, false);
        return new MarksCategoryView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GradeLists g = mItemList.get(position);
        ((MarksCategoryView) holder).setUpViews(g.getGrading(), g.getGrade(), g.getStartmark() + " - " + g.getUptomark(),
                g.getRemark(), position);
    }
}
