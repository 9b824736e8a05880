package com.jalvivio.schoolapp.parent.home.pendingfees;

import com.jalvivio.schoolapp.billing.BillingIndividualItemObject;

import java.util.List;

/**
 * Contract of the home card with the child's unpaid bills.
 */
public interface PendingFeesContractor {
    interface View {
        void onPendingBillsResponse(List<BillingIndividualItemObject> list);
    }

    interface Presenter {
        void onRequestPendingBills();
    }
}
