/*
 * Defines the two callbacks the billing view receives and the one load call its presenter offers.
 */
package com.jalvivio.schoolapp.parent.billing;

import java.util.List;

/**
 * Contract of the billing summary screen.
 */
public interface ParentBillingContractor {
    interface View {
        void onResponseSuccess(List<ParentBIllingSummaryObject> list);

        void onResponseError(String message, int iconRes);
    }

    interface Presenter {
        void requestData();
    }
}
