/*
 * Declares the two sides of the staff report list screen: the presenter works out dates and
 * fetches data, and the view receives dates, results, errors and taps.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancereport.staffattendancereport;

import com.jalvivio.schoolapp.management.takeattendance.attendancereport.StaffAttendanceReportObject;

import java.util.List;

public interface StaffAttendanceReportListContractor {
    interface View{
        void onInitialDateResponse(String currentStartDate, String currentEndDate);
        void onDataResponse(List<StaffAttendanceReportObject> response);
        void onErrorResponse(String message, int drawable);
        void onItemClick(int position);
    }

    interface Presenter{
        void initializeDefaultDates();
        void requestData(String startDate, String endDate);
    }
}
