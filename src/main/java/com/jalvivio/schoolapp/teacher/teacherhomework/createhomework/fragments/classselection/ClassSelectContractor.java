/*
 * Pairs the class-selection screen with its presenter. The presenter loads class subjects, checks
 * for existing homework and reports each result through one View callback.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection;

import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.createhw.HomeworkSavedObject;

import java.util.List;

/**
 * Contract of the first homework step: pick one of the teacher's class subjects.
 */
public interface ClassSelectContractor {
    interface View {
        void classResponse(List<ClassSubjectObject> list);

        /**
         * retry is false when the load succeeded but returned no subjects, and true when the
         * request itself failed.
         */
        void onErrorResponse(String message, int errorCode, boolean retry);

        void onItemClick(int position);

        void onHomeworkCheckError(String message);

        /**
         * The status is "edit" when homework of the date was found.
         */
        void onHomeworkCheckStatus(String status, HomeworkSavedObject homeworkSavedObject);
    }

    interface Presenter {
        void requestClass();

        void checkHomeworkExistence(String date, ClassSubjectObject object);

        void onItemClick(int position);
    }
}
