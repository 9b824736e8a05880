/*
 * Splits the attendance report screen into a View, which receives tabs, export outcomes and
 * default dates, and a Presenter, which builds these and writes the export.
 */
package com.jalvivio.schoolapp.management.takeattendance.attendancereport;

import com.jalvivio.schoolapp.parent.landing.TablandingObject;

import java.util.List;

public interface AttendanceReportContractor {
    interface View {
        void tabMenuResponse(List<TablandingObject> tabObjects);
        void onExportSuccess(String file_path);
        void onExportError(String error_msg);
        /**
         * Despite the parameter names, the presenter in this package passes the first day of the
         * month and that month's day count.
         */
        void onInitialDateResponse(String currentYear,String currentMonth);
    }
    interface Presenter {
        void requestTabs();
        void initializeDefaultDates();
        void exportData(String startdate, String enddate,List<StaffAttendanceReportObject> mlist);
    }
}
