/*
 * Shows a management accounts summary inside a recycler item. It displays the bill, receipt and
 * remaining amounts along with a status line. setupViews creates the presenter and asks it for
 * data right away. The presenter then calls back with onResponse, which fills the views, or with
 * onErrorResponse, which shows its message in the status line.
 */
package com.jalvivio.schoolapp.management.home.managementaccountsummary;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;

public class ManagementAccountingSummaryView extends BaseRecyclerView implements ManagementAccountSummaryContractor.View {

    /**
     * This is null until setupViews runs, so requestData must not be called before that.
     */
    ManagementAccountSummaryPresenter presenter;

    @BindView(R.id.tv_total_amount)
    TextView tv_total_amount;
    @BindView(R.id.tv_collection)
    TextView tv_collection;
    @BindView(R.id.tv_remaining)
    TextView tv_remaining;
    @BindView(R.id.tv_remaining_caption)
    TextView tv_remaining_caption;


    @BindView(R.id.tv_status)
    TextView tv_status;

    public ManagementAccountingSummaryView(@NonNull View itemView) {
        super(itemView);
    }

    public void setupViews(Activity context) {
        presenter = new ManagementAccountSummaryPresenter(context.getApplicationContext(), this);
        requestData();
    }

    public void requestData() {
        presenter.requestData();
        tv_status.setText("Accounts is loading please wait...");
    }

    @Override
    public void onResponse(ManagementAccountSummaryObject object, String date) {
        tv_status.setText("Accounts summary (" + date + ")");
        loadDataToViews(object);
    }

    @Override
    public void onErrorResponse(String message) {
        tv_status.setText(message);
    }


    /**
     * Each amount is turned into its decimal text by joining it to an empty string. An amount
     * above 99999 drops to text size 24 so it still fits; for example, 150000 is shrunk while
     * 99999 keeps the layout's size.
     */
    public void loadDataToViews(ManagementAccountSummaryObject object) {
        tv_total_amount.setText("" + object.getBillamount());
        tv_collection.setText("" + object.getRecieptamount());
        tv_remaining.setText("" + object.getRemeningamount());
        if (object.getBillamount() > 99999) {
            tv_total_amount.setTextSize(24);
        }
        if (object.getRecieptamount() > 99999) {
            tv_collection.setTextSize(24);
        }
        if (object.getRemeningamount() > 99999) {
            tv_remaining.setTextSize(24);
        }
        // A positive remaining amount is labelled CR. Zero or a negative amount is labelled DR, so
        // a remaining amount of 0 shows "Remaining Amount(DR)".
        if(object.getRemeningamount()>0){
            tv_remaining_caption.setText("Remaining Amount(CR)");
        }else {
            tv_remaining_caption.setText("Remaining Amount(DR)");
        }
    }
}
