/*
 * Lets the presenter give the screen the on/off state and the day flags, and confirm an alarm.
 */
package com.jalvivio.schoolapp.settings.attendancesettings;

import java.util.List;

/**
 * View/presenter contract of the attendance reminder settings.
 */
public interface AttendanceSettingsContractor {

    interface View {
        void notificationEnableStatus(boolean isEnable);

        /** Six days, index 0 = Sunday ... 5 = Friday. */
        void onDaysResponse(List<AttendanceSettingViewObject> objects);

        /**
         * status is the inOrOut value given to setAlarm.
         */
        void onAlarmSet(String status);
    }

    interface Presenter {
        void checkMyAttendanceNotificationStatus();

        void updateDatabase(List<AttendanceSettingViewObject> days);

        void setAlarm(String time, String inOrOut);
    }
}
