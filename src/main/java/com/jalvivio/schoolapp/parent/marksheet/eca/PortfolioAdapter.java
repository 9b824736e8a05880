/*
 * Lists the child's portfolio grades in a RecyclerView, one row per ExternalPortfolioMarks. The
 * rows use the same layout and MarksheetECAItemView holder as ECAAdapter, so both lists look alike
 * and are filled with title, grade and position.
 */
package com.jalvivio.schoolapp.parent.marksheet.eca;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.parent.marksheet.object.ExternalPortfolioMarks;

import java.util.List;

/**
 * The child's portfolio titles with their grades.
 */
public class PortfolioAdapter extends BaseAdapter<ExternalPortfolioMarks> {

    public PortfolioAdapter(List<ExternalPortfolioMarks> mItemList, Activity a) {
        this.mItemList = mItemList;
        this.a = a;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_parent_marksheet_eca_item, parent, false);
        return new MarksheetECAItemView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // ExternalPortfolioMarks exposes the same title and grade as the ECA item, so the shared
        // holder needs no change.
        ExternalPortfolioMarks item = mItemList.get(position);
        ((MarksheetECAItemView) holder).setUpViews(item.getTitle(), item.getGrade(), position);
    }
}
