/*
 * Contract between the attendance summary row and its presenter: the presenter takes a date and
 * answers the view with either one summary object or an error message.
 */
package com.jalvivio.schoolapp.management.home.attendancesummary;

import com.jalvivio.schoolapp.management.home.ManagementAttendanceObject;

public interface ManagementAttendanceSummaryContractor {

    public interface View {
        void onError(String errorresponse);

        void onSuccess(ManagementAttendanceObject list);

    }

    public interface Presenter {
        void requestAttendanceSummary(String date);

    }
}
