/*
 * Carries one row of an exported report for the list adapter. viewType chooses the row kind, and
 * each constructor fills only the fields that kind reads. Kind 0 carries dateValue, kind 1 carries
 * nothing beyond its type, and kind 2 carries a staff attendance record. Fields a kind does not
 * use stay null.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancereport.exportstaffattendancereport.exportattendancefile.individualmonth;

import com.jalvivio.schoolapp.management.takeattendance.attendancereport.StaffAttendanceReportObject;

import java.io.Serializable;

public class ExportedFileObject implements Serializable {

    private int viewType;
    private StaffAttendanceReportObject staffAttendanceReportObject;
    private String dateValue;


    public ExportedFileObject(int viewType, StaffAttendanceReportObject staffAttendanceReportObject) {
        this.viewType = viewType;
        this.staffAttendanceReportObject = staffAttendanceReportObject;
    }

    public ExportedFileObject(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Used for the heading row, where dateValue holds the joined heading text rather than a single
     * date.
     */
    public ExportedFileObject(int viewType, String dateValue) {
        this.viewType = viewType;
        this.dateValue = dateValue;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public StaffAttendanceReportObject getStaffAttendanceReportObject() {
        return staffAttendanceReportObject;
    }

    public void setStaffAttendanceReportObject(StaffAttendanceReportObject staffAttendanceReportObject) {
        this.staffAttendanceReportObject = staffAttendanceReportObject;
    }

    public String getDateValue() {
        return dateValue;
    }

    public void setDateValue(String dateValue) {
        this.dateValue = dateValue;
    }
}
