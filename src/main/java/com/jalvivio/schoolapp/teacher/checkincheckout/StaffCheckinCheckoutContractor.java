/*
 * Contract of the check-in and check-out screen: clock text, today's status with its record, and
 * error messages.
 */
package com.jalvivio.schoolapp.teacher.checkincheckout;

/**
 * Contract of the check-in / check-out screen.
 */
public interface StaffCheckinCheckoutContractor {
    interface View {
        void onTimeResponse(String time);

        /**
         * The two flags say whether check-in and check-out times exist; the object carries those
         * times and the record id.
         */
        void onCheckInCheckoutResponse(boolean isCheckedIn, boolean hasCheckedOut, CheckInCheckOutObject checkInCheckOutObject);

        void onErrorResponse(String message);
    }

    interface Presenter {
        void getCurrentTime();

        void requestCurrentStatus();

        void saveStaffAttendance(String mode);
    }
}
