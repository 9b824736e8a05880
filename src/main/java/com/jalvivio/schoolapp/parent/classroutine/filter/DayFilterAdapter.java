/*
 * Shows each weekday as a filter cell, ticked or not by its selected_status flag, and reports a
 * tap to DayFilterPresenter, which hands the position back to the sheet's view. The adapter never
 * changes a flag itself. A new selection appears only after the view updates the list and the rows
 * are bound again.
 */
package com.jalvivio.schoolapp.parent.classroutine.filter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.classroutine.filter.DayFilterView;
import com.jalvivio.schoolapp.objects.DayFilterObject;

import java.util.List;

/**
 * Weekday cells of the day picker; a tap selects the day.
 */
public class DayFilterAdapter extends BaseAdapter<DayFilterObject> {
    DayFilterPresenter presenter;

    /**
     * mItemList and a are inherited fields, and the list is kept by reference rather than built
     * here.
     */
    public DayFilterAdapter(List<DayFilterObject> mItemList, Activity a, DayFilterPresenter presenter) {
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
        DayFilterView row = (DayFilterView) holder;
        row.setupView(mItemList.get(position).getTitle());
        if (mItemList.get(position).isSelected_status()) {
            row.setSelected();
        } else {
            row.setUnselected();
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not when the row is bound, so it
                // matches the row's current place in the list.
                presenter.onItemSelect(holder.getAdapterPosition());
            }
        });
    }
}
