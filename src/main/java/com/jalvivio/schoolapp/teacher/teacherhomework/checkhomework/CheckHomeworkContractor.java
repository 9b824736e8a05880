/*
 * Declares the homework check screen. The presenter loads the students for a homework and date,
 * marks them all done or all not done, saves the flags and verifies the check. The view gets the
 * student list, the changed list after a select-all or unselect-all, and separate success and
 * failure callbacks for save and verify.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.checkhomework;

import com.jalvivio.schoolapp.teacher.teacherhomework.TeacherHomeworkObject;

import java.util.List;

/**
 * Contract of checking one homework per student, saving and verifying it.
 */
public interface CheckHomeworkContractor {
    interface View {
        void onResponse(List<CheckHomeworkObject> list);

        void onResponseError(String message, int type, boolean showRetry);

        void selectAll(List<CheckHomeworkObject> list);

        void unSelectAll(List<CheckHomeworkObject> list);

        void onSaveError(String message);

        void onSaveSuccess(String message);

        void onVerifySuccess(String message);

        void onVerifyFailure(String message);
    }

    interface Presenter {
        /**
         * The date, together with the homework's ids, selects which check list is loaded.
         */
        void requestData(TeacherHomeworkObject object, String date);

        void selectAll();

        void unSelectAll();

        void saveHomework(List<CheckHomeworkObject> list, TeacherHomeworkObject object, String date);

        void verifyHomework(TeacherHomeworkObject object, String date);
    }
}
