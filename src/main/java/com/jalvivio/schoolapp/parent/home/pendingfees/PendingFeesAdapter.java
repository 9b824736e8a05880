/*
 * Feeds the unpaid-bills card's RecyclerView with one row per bill in the list it is given. Each
 * row is inflated from the pending-fee layout and handed to PendingFeesViewItems, which fills
 * itself from the activity, the bill and its position.
 */
package com.jalvivio.schoolapp.parent.home.pendingfees;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.billing.BillingIndividualItemObject;

import java.util.List;

/**
 * Rows of the unpaid bills card.
 */
public class PendingFeesAdapter extends BaseAdapter<BillingIndividualItemObject> {

    /**
     * The list is kept as given, so later changes to it reach the card once the adapter is
     * notified.
     */
    public PendingFeesAdapter(List<BillingIndividualItemObject> mItemList, Activity a) {
        this.mItemList = mItemList;
        this.a = a;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_parent_pending_fee, parent, false);
        return new PendingFeesViewItems(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((PendingFeesViewItems) holder).initViews(a, mItemList.get(position), position);
    }
}
