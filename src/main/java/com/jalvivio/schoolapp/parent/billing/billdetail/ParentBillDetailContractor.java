/*
 * Defines the bill lines view, which receives the lines, billing month and total in one call, and
 * the presenter's per-bill load.
 */
package com.jalvivio.schoolapp.parent.billing.billdetail;

import java.util.List;

/**
 * Contract of the bill lines screen.
 */
public interface ParentBillDetailContractor {
    interface View {
        void onResponse(List<BillDetail> lines, String billMonth, float total);

        void onResponseError(String message, int iconRes);
    }

    interface Presenter {
        void requestData(String billnumber);
    }
}
