package com.jalvivio.schoolapp.teacher.teacherfeedbacks;

import com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.ReceivedFeedbackObject;

import java.util.List;

/**
 * Contract of the list of feedback sent to the teacher.
 */
public interface TeacherFeedbacksContractor {
    interface View {
        void onResponseSuccess(List<ReceivedFeedbackObject> list);

        void onResponseError(String message, int errorCode);
    }

    interface Presenter {
        void requestData();
    }
}
