/*
 * Links the homework detail form with its presenter, which saves the homework and answers with a
 * success or error message.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.createhw;

import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection.ClassSubjectObject;

/**
 * Contract of the homework detail step (new homework, or today's homework edited).
 */
public interface HomeworkCreateContractor {
    interface View {
        void onHomeworkCreateError(String message);

        void onHomeworkCreateSuccess(String message);
    }

    interface Presenter {
        void createHomework(ClassSubjectObject obj, String submissionDate, String homeworkDetail, String extra, String todayNepaliDate);

        /**
         * This overload carries the HomeworkSavedObject being edited; the other one is for new
         * homework.
         */
        void createHomework(ClassSubjectObject obj, HomeworkSavedObject homeworkSavedObject, String submissionDate,
                            String homeworkDetail, String extra, String todayNepaliDate);
    }
}
