package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forteachers;

import com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.ReceivedFeedbackObject;

import java.util.List;

/**
 * Contract of the list of feedback about teachers, filtered by status ("" all, "Y", "R", "P").
 */
public interface ForTeachersFeedbackContractor {

    interface View {
        void onDataResponse(List<ReceivedFeedbackObject> list);

        void onErrorResponse(String error, int code);

        /** filter is the English name of the chosen filter: All, Approved, Declined or No Action. */
        void onFilterChanged(String filter);
    }

    interface Presenter {
        void requestData(String statusCode);

        void onFilterChange(String filterName);
    }
}
