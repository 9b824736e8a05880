/*
 * Defines the contract between the parent attendance screen and its presenter. The presenter takes
 * a year-month string and answers with the summary, the calendar list or an error message.
 */
package com.jalvivio.schoolapp.parent.attendance;

import com.jalvivio.schoolapp.parent.attendance.object.TodayStatusObject;
import com.jalvivio.schoolapp.parent.home.ThisMonthSummaryObject;
import com.jalvivio.schoolapp.teacher.attendance.AttendanceObject;

import java.util.List;

public interface AttendanceParentDetailContractor {
    interface View {
        void onDataResponse(List<TodayStatusObject> todaysSummary, ThisMonthSummaryObject thisMonthSummaryObject);

        void setCalendar(List<AttendanceObject> mList);


        void onErrorResponse(String error);


    }

    interface Presenter {
        void requestData(String dateYearnmonth);


    }
}
