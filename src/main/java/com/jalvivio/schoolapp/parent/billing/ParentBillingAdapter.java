/*
 * Lists the fee account lines in a RecyclerView. Each row is bound from its line object, and a tap
 * on a bill row opens ParentBillDetailActivity with the whole line passed as the "obj" extra.
 */
package com.jalvivio.schoolapp.parent.billing;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseAdapter;
import com.jalvivio.schoolapp.parent.billing.billdetail.ParentBillDetailActivity;

import java.util.List;

/**
 * Lines of the fee account; a tap on a bill (a line with a debit) opens the bill's lines.
 */
public class ParentBillingAdapter extends BaseAdapter<ParentBIllingSummaryObject> {

    public ParentBillingAdapter(Activity a, List<ParentBIllingSummaryObject> mItemList) {
        this.a = a;
        this.mItemList = mItemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_parent_bill_summary, parent, false);
        return new ParentBillingSummaryView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Final so the listener can capture it; being Serializable lets it travel in the Intent.
        // The listener is set or cleared on every bind, so a recycled row that earlier showed a
        // bill loses its tap when it now shows a receipt with a debit of exactly "0".
        final ParentBIllingSummaryObject line = mItemList.get(position);
        ((ParentBillingSummaryView) holder).setupViews(line);
        // Receipts (no debit) have no bill lines to show.
        holder.itemView.setOnClickListener("0".equals(line.getDramount()) ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(a, ParentBillDetailActivity.class);
                // Only a debit other than the string "0" reaches here, null included.
                intent.putExtra("obj", line);
                a.startActivity(intent);
            }
        });
    }
}
