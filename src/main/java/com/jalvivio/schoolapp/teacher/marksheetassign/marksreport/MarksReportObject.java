/*
 * Holds the data for one report card. Each constructor fills either the ranked list or the summary
 * and leaves the other field null.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.marksreport;

import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects.StudentList;

import java.util.List;

/**
 * One card of the marks report: the ranking ("rank") or the pass/fail/absent summary ("summary").
 */
public class MarksReportObject {
    private List<StudentList> rankList;
    private MarksSummaryObject summaryObject;
    /**
     * The type string is what MarksReportAdapter uses to pick the card. It must match the
     * constructor used, or the adapter reads the null field.
     */
    private String type;

    public MarksReportObject(List<StudentList> rankList, String type) {
        this.rankList = rankList;
        this.type = type;
    }

    public MarksReportObject(MarksSummaryObject summaryObject, String type) {
        this.summaryObject = summaryObject;
        this.type = type;
    }

    public List<StudentList> getRankList() {
        return rankList;
    }

    public MarksSummaryObject getSummaryObject() {
        return summaryObject;
    }

    public String getType() {
        return type;
    }
}
