/*
 * Contract for listing the classes and subjects of one exam's marks entry and passing a chosen
 * entry from the presenter on to the view.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.classselect;

import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection.ClassSubjectObject;

import java.util.List;

/**
 * Contract of the class/subject list of one exam's marks entry.
 */
public interface ClassSelectContractor {
    interface View {
        void onClassResponse(List<ClassSubjectObject> list);

        void onErrorResponse(String message, int errorCode);

        void onItemClick(ClassSubjectObject object);
    }

    interface Presenter {
        /**
         * The exam id and teacher id are passed in by the caller, not read from preferences here.
         */
        void requestData(String examId, String teacherId);

        void onItemClick(ClassSubjectObject object);
    }
}
