package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forschool;

import com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.ReceivedFeedbackObject;

import java.util.List;

/**
 * Contract of the list of feedback sent to the school.
 */
public interface ForSchoolFeedbackContractor {

    interface View {
        void onResponse(List<ReceivedFeedbackObject> feedbacks);

        void onErrorResponse(String message, int errorCode);
    }

    interface Presenter {
        void requestData();
    }
}
