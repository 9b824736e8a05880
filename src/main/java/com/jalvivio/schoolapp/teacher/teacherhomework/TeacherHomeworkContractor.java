/*
 * Declares the homework summary screen: requestData(date) answers through onHomeworkResponse or
 * onResponseError, and the presenter's openHomeworkChecker forwards the tapped item to the view's
 * method of the same name.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework;

import java.util.List;

/**
 * Contract of the homework tab's check summary grid.
 */
public interface TeacherHomeworkContractor {
    interface View {
        void onHomeworkResponse(List<TeacherHomeworkObject> list);

        void onResponseError(String message, int errorCode, boolean isRetryable);

        void openHomeworkChecker(TeacherHomeworkObject object);
    }

    interface Presenter {
        void requestData(String date);

        void openHomeworkChecker(TeacherHomeworkObject object);
    }
}
