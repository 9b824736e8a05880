/*
 * Contract between the staff attendance reminder screen and its presenter: the presenter sends one
 * notification for a list of staff, and the view hears of success or gets a failure message.
 */
package com.jalvivio.schoolapp.management.takeattendance.staffattendance.notifyforattendance;

import com.jalvivio.schoolapp.management.takeattendance.staffattendance.StaffAttendanceManagementObject;

import java.util.List;

/**
 * Pick staff without attendance and send them a reminder notification.
 */
public interface NotifyForAttendanceContractor {

    interface View {
        void onItemclicked(int position);

        void onNotificationAdded();

        void onNotificationFailure(String message);
    }

    interface Presenter {
        void sendNotification(List<StaffAttendanceManagementObject> list);
    }
}
