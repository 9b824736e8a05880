/*
 * Row view holder for the account summary. Construction binds three text views, then setUpView
 * creates a presenter whose synchronous callback fills them. setUpView must come after
 * construction, because onDataResponse writes to the bound fields.
 */
package com.jalvivio.schoolapp.demo.demoorganization.demohome.accountsummary;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;

public class DemoAccountView extends RecyclerView.ViewHolder implements DemoAccountContractor.view {

    @BindView(R.id.tv_demo_remaining) TextView remaining;
    @BindView(R.id.tv_demo_collection) TextView collection;
    @BindView(R.id.tv_demo_total_amount) TextView total;

    DemoAccountContractor.presenter presenter;


    public DemoAccountView(@NonNull View view) {
        super(view);
        ButterKnife.bind(this, view);
    }


    public void setUpView(Activity a) {
        // Each call creates a new presenter, so rebinding a recycled holder fills its text again.
        presenter = new DemoAccountPresenter(this, a.getApplicationContext());
        presenter.requestData();
    }

    @Override
    public void onDataResponse(AccountObject object) {
        // The fields map as follows: bill goes to collection, remaining to remaining, and receipt
        // to total.
        collection.setText(object.bill);
        remaining.setText(object.remaining);
        total.setText(object.receipt);
    }
}
