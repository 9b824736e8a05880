/*
 * ViewHolder for one billing row. It writes the bill number, the particular, the DR and CR amounts
 * and the balance from the summary object, and colors a side indicator according to the DR amount.
 */
package com.jalvivio.schoolapp.parent.billing;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;

public class ParentBillingSummaryView extends BaseRecyclerView {
    @BindView(R.id.tv_bill_number)
    TextView tv_bill_number;
    @BindView(R.id.tv_particular)
    TextView tv_particular;
    @BindView(R.id.tv_dr)
    TextView tv_dr;
    @BindView(R.id.tv_cr)
    TextView tv_cr;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.bg_indicator)
    View bg_indicator;

    public ParentBillingSummaryView(@NonNull View itemView) {
        super(itemView);
    }

    public void setupViews(ParentBIllingSummaryObject object){

        tv_bill_number.setText("Bill No: " + object.getBillnumber());
        tv_particular.setText(object.getParticular());
        tv_dr.setText("DR: " + object.getDramount());
        tv_cr.setText("CR: " + object.getCramount());
        // Shows the balance with the account type after it in parentheses, with no space between
        // them.
        tv_balance.setText(object.getBalanceamount() + "(" + object.getAccounttype() + ")");
        // The light red indicator appears only when the DR text is exactly "0"; a value such as
        // "0.00" falls through to the other color. A null DR amount would throw here.
        if (object.getDramount().equals("0")) {
            bg_indicator.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.light_red));
        }
        else{
            bg_indicator.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.subjectcolor1));
        }
    }


}
