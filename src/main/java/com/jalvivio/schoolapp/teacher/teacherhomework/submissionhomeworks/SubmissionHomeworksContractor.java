/*
 * Connects the list of homework to check on a date with its presenter, which loads the list and
 * relays taps.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.submissionhomeworks;

import com.jalvivio.schoolapp.teacher.teacherhomework.TeacherHomeworkObject;

import java.util.List;

/**
 * Contract of the list of homework to check on a date.
 */
public interface SubmissionHomeworksContractor {
    interface View {
        void onHomeworkResponse(List<TeacherHomeworkObject> list);

        /**
         * code receives a drawable resource id for the error image.
         */
        void onHomeworkResponseError(String message, int code);

        void onItemClick(TeacherHomeworkObject object, String condition);
    }

    interface Presenter {
        void requestHomeworks(String date);

        void onItemClick(TeacherHomeworkObject object, String condition);
    }
}
