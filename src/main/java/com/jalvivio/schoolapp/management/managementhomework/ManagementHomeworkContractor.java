package com.jalvivio.schoolapp.management.managementhomework;

import java.util.List;

/**
 * Contract of the management homework tab: which subjects' homework was checked on a date.
 */
public interface ManagementHomeworkContractor {

    interface View {
        void onHomeworksResponse(List<ManagementHomeworkObject> managementHomeworkObjectList);

        void onHomeworkError(String errorMsg, int errorIcon, boolean showReload);
    }

    interface Presenter {
        void requestData(String date);
    }
}
