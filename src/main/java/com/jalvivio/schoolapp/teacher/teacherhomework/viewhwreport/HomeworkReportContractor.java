/*
 * Connects one homework's report with its presenter. The presenter loads the saved homework and
 * sends edits of its due date and text, answering through separate callbacks for loading and for
 * updating.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.viewhwreport;

import com.jalvivio.schoolapp.teacher.teacherhomework.TeacherHomeworkObject;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.createhw.HomeworkSavedObject;

/**
 * Contract of one homework's report (view, or edit its due date and text).
 */
public interface HomeworkReportContractor {
    interface View {
        void onDataResponse(HomeworkSavedObject homeworkSavedObject);

        void onResponseError(String message);

        void onHomeworkUpdateSuccess(String message);

        void onHomeworkUpdateError(String message);
    }

    interface Presenter {
        void requestData(TeacherHomeworkObject teacherHomeworkObject, String date);

        void createHomework(TeacherHomeworkObject object, HomeworkSavedObject homeworkSavedObject, String duedate, String detail, String remarks, String date);
    }
}
