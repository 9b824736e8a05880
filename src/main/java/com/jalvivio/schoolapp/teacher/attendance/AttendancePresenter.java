/*
 * Reuses the staff month-report presenter for the logged-in teacher by supplying the staff id from
 * shared preferences. The screen only passes the year-month, and the inherited two-argument
 * request does the work and reports to the view given to super.
 */
package com.jalvivio.schoolapp.teacher.attendance;

import android.content.Context;

import com.jalvivio.schoolapp.management.takeattendance.attendancereport.staffattendancereport.individualreport.StaffIndividualAttendanceReportPresenter;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

/**
 * The teacher's own month: the staff month report's presenter, asked for the logged-in staff id.
 */
public class AttendancePresenter extends StaffIndividualAttendanceReportPresenter implements AttendanceContractor.Presenter {
    private final Context context;

    public AttendancePresenter(AttendanceContractor.View view, Context context) {
        super(view, context);
        this.context = context;
    }

    @Override
    public void requestAttendanceData(String yearMonth) {
        // This calls the inherited two-argument overload, not itself. If no StaffID is stored, ""
        // is sent as the staff id.
        requestAttendanceData(yearMonth, SharedPrefsHelper.getSharedPreferences(context, SharedKeys.StaffID, ""));
    }
}
