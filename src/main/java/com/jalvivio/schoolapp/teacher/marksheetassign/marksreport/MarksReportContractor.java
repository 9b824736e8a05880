/*
 * Splits the marks report into presenter steps and view callbacks. Analysis gives cards, saving
 * gives a markmasterid or an error message, and verification ends in success or an error message.
 * Each step has its own callbacks.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.marksreport;

import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects.StudentList;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection.ClassSubjectObject;

import java.util.List;

/**
 * Contract of the marks report: local analysis, then save and verify on the server.
 */
public interface MarksReportContractor {
    interface View {
        void onMarksAnalaysisResponse(List<MarksReportObject> list);

        /**
         * The save result is the id string. verifyGradesReport takes a mark master id as its first
         * parameter.
         */
        void onSaveSuccess(String markmasterid);

        void onSaveError(String message);

        void onVerifiedSuccessfully();

        void onVerificationError(String message);
    }

    interface Presenter {
        /**
         * The analysis works on the StudentList objects already in memory. Its cards come back
         * through onMarksAnalaysisResponse.
         */
        void marksAnalysis(List<StudentList> students);

        void saveMarksReport(String examid, ClassSubjectObject obj, List<StudentList> students);

        /**
         * Verification needs the class, subject, exam and section again along with the id.
         */
        void verifyGradesReport(String markMasterId, String classid, String subjectid, String examid, String sectionid);
    }
}
