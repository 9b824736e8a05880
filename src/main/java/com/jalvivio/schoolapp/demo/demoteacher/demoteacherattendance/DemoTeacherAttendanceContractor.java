/*
 * Declares how the attendance screen asks for one month's data by a year-month string and receives
 * both the calendar cells and the present, absent, total and percentage figures for its chart.
 */
package com.jalvivio.schoolapp.demo.demoteacher.demoteacherattendance;

import java.util.List;

public interface DemoTeacherAttendanceContractor {

    interface View {
        void onAttendanceDateResponse(List<DemoTeacherAttendanceObject> list);

        void onChartDataValues(float presentCount, float absentCount, float totalCount, float presentPercent);
    }


    interface Presenter {
        void requestDemoAttendanceData(String selectedYearMonth);
    }
}
