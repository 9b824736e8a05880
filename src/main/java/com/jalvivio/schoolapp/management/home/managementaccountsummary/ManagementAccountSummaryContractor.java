package com.jalvivio.schoolapp.management.home.managementaccountsummary;

/**
 * The View gets the accounts summary with the date it covers, or an error text.
 */
public interface ManagementAccountSummaryContractor {

    interface View {
        void onResponse(ManagementAccountSummaryObject object, String date);

        void onErrorResponse(String message);
    }

    interface Presenter {
        void requestData();
    }
}
