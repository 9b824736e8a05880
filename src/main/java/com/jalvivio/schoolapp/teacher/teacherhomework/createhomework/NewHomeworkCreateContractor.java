/*
 * Declares both sides of the homework-creation screen. The view receives class lists,
 * existence-check results, save outcomes and errors. The presenter starts the matching server
 * requests.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework;

import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.forattachments.AttachedFilesObject;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.forattachments.UploadedFilesFromServerObject;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection.ClassSubjectObject;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.createhw.HomeworkSavedObject;

import java.util.List;

public interface NewHomeworkCreateContractor {
    /**
     * Callbacks that the presenter calls from a request's success or error handler, after the
     * request finishes.
     */
    interface View{
        void classResponse(List<ClassSubjectObject> response);
        void removeFileFromServer(int pos);
        void deleteItem(int position);
        void onSaveError(String msg);
        void onSavedSuccessfully(String msg);
        /**
         * The shown presenter passes "edit" as from after every successful existence check.
         */
        void onHomeworkCheckStatus(String from, HomeworkSavedObject detail);
        void onHomeworkCheckStatusWithFiles(String from, HomeworkSavedObject detail, List<UploadedFilesFromServerObject> data);
        void onHomeworkCheckError(String msg);
        /**
         * From the shown presenter this gets a drawable id with isretry false when no subjects
         * came back, and the request's error code with isretry true when the request failed.
         */
        void onErrorResponse(String msg, int idRes, boolean isretry);

    }

    /**
     * updateHomework takes the same inputs as createHomework plus the saved record and the server
     * file names to remove.
     */
    interface Presenter{
        void requestClass();
        void checkHomeworkExistence(String date, ClassSubjectObject uploadData);
        void createHomework(ClassSubjectObject uploadData, String date, String detail, String remarks,
                            String title, List<AttachedFilesObject> files);
        void updateHomework(ClassSubjectObject uploadData, String date, String detail, String remarks,
                            String title, List<AttachedFilesObject> files,
                            HomeworkSavedObject saved, List<String> removableFiles);
    }
}
