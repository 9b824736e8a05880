/*
 * Shows the fee lines of one bill, one row per BillDetail and a single row type. The list and
 * activity given to the constructor are kept in the BaseAdapter fields.
 */
package com.jalvivio.schoolapp.parent.billing.billdetail.recyclerview;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.parent.billing.billdetail.BillDetail;

import java.util.List;

/**
 * Fee lines of a bill.
 */
public class ParentBillingDetailAdapter extends BaseAdapter<BillDetail> {

    /**
     * The list is stored as given, so later changes to it show once the adapter is notified.
     */
    public ParentBillingDetailAdapter(Activity a, List<BillDetail> mItemList) {
        this.a = a;
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_parent_bill_detail, parent, false);
        return new BillingDetailView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BillingDetailView) holder).setupViews(mItemList.get(position));
    }
}
