/*
 * View receives the loaded rows, load and save results, and requests to verify check-ins or
 * check-outs. Presenter loads and saves for a date and relays the two verify requests to the View.
 */
package com.jalvivio.schoolapp.management.takeattendance.staffattendance;

import java.util.List;

/**
 * Staff check-ins and check-outs of a date: load, verify locally, save the verification.
 */
public interface StaffAttendanceContractor {

    interface View {
        void onResponseSuccess(List<StaffAttendanceManagementObject> list);

        void onErrorResponse(String message, int errorImage);

        void onSaveFailure(String message);

        void onSavedSuccessfully();

        void verifyCheckins();

        void verifyCheckouts();
    }

    interface Presenter {
        void requestData(String date);

        void saveAttendance(List<StaffAttendanceManagementObject> list, String date);

        void verifyCheckins();

        void verifyCheckouts();
    }
}
