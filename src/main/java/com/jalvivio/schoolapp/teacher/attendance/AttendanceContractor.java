package com.jalvivio.schoolapp.teacher.attendance;

import com.jalvivio.schoolapp.management.takeattendance.attendancereport.staffattendancereport.individualreport.StaffIndividualAttendanceReportContractor;

/**
 * Contract of the teacher's own month calendar. The view is the one of the staff month report
 * (same callbacks), so the report's presenter can serve it.
 */
public interface AttendanceContractor {
    interface View extends StaffIndividualAttendanceReportContractor.View {
    }

    interface Presenter {
        void requestAttendanceData(String yearMonth);
    }
}
