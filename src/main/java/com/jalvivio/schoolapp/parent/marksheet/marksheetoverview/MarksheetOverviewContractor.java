/*
 * Declares what the marksheet overview row must accept: the whole summary of one exam in a single
 * call, and attendance on its own.
 */
package com.jalvivio.schoolapp.parent.marksheet.marksheetoverview;

import android.app.Activity;

import com.jalvivio.schoolapp.parent.marksheet.object.DivisionLists;
import com.jalvivio.schoolapp.parent.marksheet.object.GradeLists;

import java.util.List;

/**
 * Contract of the marksheet overview row.
 */
public interface MarksheetOverviewContractor {
    interface View {
        /**
         * MarksheetMainAdapter passes MarksResponseObject's getters in this order;
         * passedfailedStatus receives the result field and rollno the roll number.
         */
        void setupViews(String category, String presentDays, String totalDays, List<DivisionLists> divisionList,
                        List<GradeLists> gradeList, String percentage, String grade, String passedfailedStatus,
                        Activity activity, String rollno, String rank, List<String> visibleColumnList);

        /**
         * Present and total days arrive as text, just as MarksResponseObject stores them.
         */
        void setupAttendance(String present, String total);
    }
}
