/*
 * Lets the presenter load the staff directory, filter it by a query string, and hand the view
 * either a list or an error.
 */
package com.jalvivio.schoolapp.stafflisting;

import java.util.List;

/**
 * View/presenter contract of the staff directory.
 */
public interface StaffListingContractor {

    interface View {
        void onDataResponse(List<StaffObject> list);

        void onErrorResponse(String title, int error_code, boolean isLarge);
    }

    interface Presenter {
        void requestData();

        void filterList(String query);
    }
}
