/*
 * Binds each FeedbackListFilterObject's selected flag, name and details into a
 * FeebackListFilterView row. Row taps go to FeedbackListFilterPresenter, which passes the position
 * on to the sheet. The adapter itself never changes which row is marked.
 */
package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forteachers.filter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;

import java.util.List;

/**
 * Rows of the feedback filter sheet; a tap reports its position through the presenter.
 */
public class FeedbackListFilterAdapter extends BaseAdapter<FeedbackListFilterObject> {

    /**
     * Held as the concrete presenter class rather than the contract interface; every row tap goes
     * through it.
     */
    FeedbackListFilterPresenter presenter;

    public FeedbackListFilterAdapter(Activity a, List<FeedbackListFilterObject> mItemList, FeedbackListFilterPresenter presenter) {
        this.a = a;
        this.mItemList = mItemList;
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_feedback_filter, parent, false);
        return new FeebackListFilterView(row);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        FeedbackListFilterObject filter = mItemList.get(position);
        ((FeebackListFilterView) holder).setupViews(filter.isStatus(), filter.getName(), filter.getDetails());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the position captured at bind time, so the list must be rebound after any
                // reorder for a tap to name the right row.
                presenter.onItemClick(position);
            }
        });
    }
}
