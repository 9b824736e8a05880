/*
 * Connects the class picker to its presenter: requestClassList answers through onDataResponse or
 * onResponseError.
 */
package com.jalvivio.schoolapp.management.newadmission.classlist;

import java.util.List;

public interface SelectClassListContractor {

    interface View {
        void onDataResponse(List<String> list);
        void onResponseError(String message);
    }

    interface Presenter {
        void requestClassList();
    }

}
