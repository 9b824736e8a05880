/*
 * Defines the callbacks of the read-only report for a verified marksheet. It loads the students
 * with the same parameters as marks entry, then gets the student list and the report cards, each
 * together with the exam basics.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.verifiedmarksheet;

import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects.Exambasics;
import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects.StudentList;
import com.jalvivio.schoolapp.teacher.marksheetassign.marksreport.MarksReportObject;

import java.util.List;

/**
 * Contract of the read-only report of a verified marksheet.
 */
public interface VerifiedMarksheetContractor {
    interface View {
        void onSucessResponse(List<StudentList> list, Exambasics exambasics);

        void onErrorResponse(String message, int errorCode);

        /**
         * The cards arrive with the exam basics, so the view gets the full and pass marks here as
         * well as with the student list.
         */
        void onMarksAnalaysisResponse(List<MarksReportObject> list, Exambasics exambasics);
    }

    interface Presenter {
        /**
         * These are the same five string parameters as MarksAssignContractor's requestStudentList.
         */
        void requestStudentList(String classid, String subjectid, String sectionid, String examid, String isoptional);
    }
}
