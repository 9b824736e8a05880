/*
 * Declares the created-homework list: requestHomework(date) answers through onDataResponse or
 * onResponseError, and onItemClick forwards a tapped homework with its default type to the view.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createdhomeworks;

import com.jalvivio.schoolapp.teacher.teacherhomework.TeacherHomeworkObject;

import java.util.List;

/**
 * Contract of the list of homework created on a date.
 */
public interface CreatedHomeworksContractor {
    interface View {
        void onDataResponse(List<TeacherHomeworkObject> list);

        /**
         * errorCode receives a drawable resource id from the presenter, and there is no retry
         * flag.
         */
        void onResponseError(String message, int errorCode);

        void onItemClick(TeacherHomeworkObject object, String defaultHomeworkType);
    }

    interface Presenter {
        void requestHomework(String date);

        void onItemClick(TeacherHomeworkObject object, String defaultHomeworkType);
    }
}
