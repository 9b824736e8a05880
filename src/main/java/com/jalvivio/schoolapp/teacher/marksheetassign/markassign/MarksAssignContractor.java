/*
 * Splits the marks-entry screen into view callbacks and presenter requests. The navigation calls
 * appear on both sides: adapters call the presenter, and the presenter passes the same position on
 * to the view.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.markassign;

import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects.Exambasics;
import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects.StudentList;

import java.util.List;

/**
 * Contract of the marks entry screen (one student per page, a strip of students below).
 */
public interface MarksAssignContractor {
    interface View {
        void onSucessResponse(List<StudentList> studentLists, Exambasics basics);

        void onBelowItemClick(int position);

        void onErrorResponse(String message, int errorCode);

        /**
         * position is the index of the page to show. The pager adapter passes the current page
         * plus one.
         */
        void moveToNextPage(int position);
    }

    interface Presenter {
        /**
         * All five values, isoptional included, are passed as strings straight to the service
         * call.
         */
        void requestStudentList(String classid, String subjectid, String sectionid, String examid, String isoptional);

        void onBelowItemClick(int position);

        void moveToNextPage(int position);
    }
}
