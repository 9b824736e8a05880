/*
 * Row holder for one fee line of a bill, showing the fee title and the amount followed by "/-".
 */
package com.jalvivio.schoolapp.parent.billing.billdetail.recyclerview;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.parent.billing.billdetail.BillDetail;

public class BillingDetailView extends BaseRecyclerView {

    @BindView(R.id.tv_field)
    TextView tv_field;
    @BindView(R.id.tv_amount)
    TextView tv_amount;

    public BillingDetailView(@NonNull View itemView) {
        super(itemView);
    }

    public void setupViews(BillDetail obj) {
        tv_field.setText(obj.getFeetitle());
        // String concatenation appends the suffix, so an amount of 500 is displayed as "500/-".
        tv_amount.setText(obj.getFeeamount() + "/-");
    }
}
