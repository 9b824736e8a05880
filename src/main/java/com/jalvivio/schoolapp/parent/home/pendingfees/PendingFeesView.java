/*
 * Shows a parent's pending bills in a RecyclerView inside a list row: setUpViews builds the
 * presenter, layout manager and adapter, then asks the presenter for bills, and the answer arrives
 * through onPendingBillsResponse, which refills the list and redraws it. setUpViews must run
 * before any answer comes, because the adapter only exists after it.
 */
package com.jalvivio.schoolapp.parent.home.pendingfees;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.BaseRecyclerView;
import com.jalvivio.schoolapp.billing.BillingIndividualItemObject;

import java.util.ArrayList;
import java.util.List;

public class PendingFeesView extends BaseRecyclerView implements PendingFeesContractor.View {
    /**
     * The one list instance handed to the adapter; it is refilled in place and never reassigned.
     */
    List<BillingIndividualItemObject> billList = new ArrayList<>();
    PendingFeesAdapter adapter;
    PendingFeesPresenter presenter;
    @BindView(R.id.pendingfeesrecycler)
    RecyclerView pendingfeesrecycler;

    public PendingFeesView(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    public void setUpViews(Activity activity) {
        presenter = new PendingFeesPresenter(this, activity.getApplicationContext());
        pendingfeesrecycler.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new PendingFeesAdapter(billList, activity);
        pendingfeesrecycler.setAdapter(adapter);
        // Requested last, so the adapter is already attached when the bills come back.
        presenter.onRequestPendingBills();
    }

    @Override
    public void onPendingBillsResponse(List<BillingIndividualItemObject> list) {
        // Clearing first makes each response replace the shown bills rather than append to them.
        billList.clear();
        billList.addAll(list);
        adapter.notifyDataSetChanged();

    }
}
