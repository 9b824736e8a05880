package com.jalvivio.schoolapp.organizationlisting;

import java.util.List;

/**
 * Contract of the searchable, paged school directory.
 */
public interface OrganizationListingContractor {

    interface View {
        /**
         * One page of schools; when more pages follow, the list ends with a null loading item and
         * nextPageToken names the next page ("" = last page).
         */
        void onResponse(List<OrganizationObject> list, String nextPageToken);

        void onErrorResponse(String error_detail, int errorCode);

        void requestMoreData();
    }

    interface Presenter {
        void requestData(String searchKey, String page);
    }
}
