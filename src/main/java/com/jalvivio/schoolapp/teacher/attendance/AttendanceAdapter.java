package com.jalvivio.schoolapp.teacher.attendance;

import android.app.Activity;

import com.jalvivio.schoolapp.management.takeattendance.attendancereport.staffattendancereport.individualreport.StaffIndividualAttendanceReportAdapter;

import java.util.List;

/**
 * The teacher's month grid: the same cells as the staff month report (blank cells and day cells;
 * a day with attendance opens its detail).
 */
public class AttendanceAdapter extends StaffIndividualAttendanceReportAdapter {
    public AttendanceAdapter(Activity a, List<AttendanceObject> list) {
        super(a, list);
    }
}
