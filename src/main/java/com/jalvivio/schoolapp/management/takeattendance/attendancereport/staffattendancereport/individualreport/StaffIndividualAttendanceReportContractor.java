/*
 * Contract between the individual report screen and its presenter: the presenter takes a
 * year-month and a staff id, and answers with day items, an error, or chart totals.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancereport.staffattendancereport.individualreport;

import com.jalvivio.schoolapp.teacher.attendance.AttendanceObject;

import java.util.List;

public interface StaffIndividualAttendanceReportContractor {
  interface Presenter {
    void requestAttendanceData(String yearmonth, String userId);
  }

  interface View {
    void onAttendanceDateResponse(List<AttendanceObject> datelist);
    void onErrorResponse(String errormessage, int errorCode);
    void onChartDataValues(float present, float absent, float total, float leave);
  }
}
