/*
 * Renders the flat list built by ManagementHomeworkPresenter, in which header rows and subject
 * rows are interleaved. getItemViewType reads isHeader, onCreateViewHolder picks the layout from
 * that type, and onBindViewHolder dispatches on the holder's class. The stored list's order is the
 * display order.
 */
package com.jalvivio.schoolapp.management.managementhomework;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;

import java.util.List;

/**
 * Homework grid: view type 0 is a class-section header (full row), 1 a subject cell.
 */
public class ManagementHomeworkAdapter extends BaseAdapter<ManagementHomeworkObject> {

    public ManagementHomeworkAdapter(Activity a, List<ManagementHomeworkObject> mItemList) {
        this.a = a;
        this.mItemList = mItemList;
    }

    @Override
    public int getItemViewType(int position) {
        // The type numbers must match the check in onCreateViewHolder: a header item yields 0 and
        // gets a ManagementHwHeaderView.
        return mItemList.get(position).isHeader() ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            return new ManagementHwHeaderView(inflater.inflate(R.layout.row_management_hw_header, parent, false));
        }
        return new ManagementHwView(inflater.inflate(R.layout.row_management_hw, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ManagementHomeworkObject hw = mItemList.get(position);
        // position == 0 hides the spacer only for a header at the very top of the grid.
        if (holder instanceof ManagementHwHeaderView) {
            ((ManagementHwHeaderView) holder).setupViews(hw.getClassname(), position == 0);
        } else {
            ((ManagementHwView) holder).setupViews(hw.getSubjectname(), hw.isChecked(), hw.getPendinghw(),
                    hw.getCheckedhw(), hw.getRemarks());
        }
    }
}
