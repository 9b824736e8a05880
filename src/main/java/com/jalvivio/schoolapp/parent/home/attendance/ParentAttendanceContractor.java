/*
 * Links the home attendance card to its presenter: the card asks for one BS month's summary and
 * gets back either the parsed payload or an error message.
 */
package com.jalvivio.schoolapp.parent.home.attendance;

import com.jalvivio.schoolapp.parent.home.AttendanceParentResponse;

/**
 * Contract of the home attendance card.
 */
public interface ParentAttendanceContractor {
    interface View {
        void onAttendanceSummaryRespose(AttendanceParentResponse response);

        void onAttendanceSummaryError(String message);
    }

    interface Presenter {
        /** yearMonth: BS "YYYY-MM". */
        void requestAttendanceSummary(String yearMonth);
    }
}
