/*
 * Declares what the own-attendance screen is told (default dates, an icon-and-message error, the
 * record list) and what it may ask its presenter: the default interval, or records for any start
 * and end pair.
 */
package com.jalvivio.schoolapp.teacher.selfattendance;

import java.util.List;

/**
 * Contract between the own-attendance list and its presenter.
 */
public interface SelfAttendanceContractor {
    interface View {
        void onInitialDateResponse(String startDate, String endDate);

        void onErrorResponse(int iconRes, String message);

        void onResponseSuccess(List<SelfAttendanceObject> list);
    }

    interface Presenter {
        void requestInitialInterval();

        void requestData(String startDate, String endDate);
    }
}
