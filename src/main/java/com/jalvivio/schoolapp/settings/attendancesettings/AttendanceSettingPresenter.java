/*
 * Stores the reminder days as one comma-joined flag string in shared preferences and reads them
 * back as six day cards. isReminderDay is shared with AttendanceReminderReceiver, so both read the
 * same string. setAlarm schedules one repeating daily alarm per kind; the day check happens when
 * the alarm fires, not when it is set.
 */
package com.jalvivio.schoolapp.settings.attendancesettings;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Keeps the reminder days on the device and sets a daily alarm for the check-in and check-out
 * reminder times; AttendanceReminderReceiver shows the reminder on the chosen days.
 */
public class AttendanceSettingPresenter implements AttendanceSettingsContractor.Presenter {

    /** Sunday..Friday as "y"/"n" joined by commas. */
    static final String REMINDER_DAYS = "AttendanceReminderDays";
    /**
     * Saturday has no flag, so it is never a reminder day.
     */
    static final int DAYS = 6;

    Activity activity;
    AttendanceSettingsContractor.View view;

    public AttendanceSettingPresenter(Activity activity, AttendanceSettingsContractor.View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void checkMyAttendanceNotificationStatus() {
        view.notificationEnableStatus(SharedPrefsHelper.getSharedPreferences(activity,
                SharedKeys.AttendanceNotificationStatus, "n").equals("y"));
        List<AttendanceSettingViewObject> days = new ArrayList<>();
        for (int i = 0; i < DAYS; i++) {
            // With nothing stored, the split gives one empty flag, so every day reads false.
            days.add(new AttendanceSettingViewObject(isReminderDay(activity, i)));
        }
        view.onDaysResponse(days);
    }

    @Override
    public void updateDatabase(List<AttendanceSettingViewObject> days) {
        StringBuilder value = new StringBuilder();
        for (int i = 0; i < days.size(); i++) {
            // Example: [true, false, true] is stored as "y,n,y"; as many flags are written as the
            // list holds.
            value.append(i == 0 ? "" : ",").append(days.get(i).isChecked() ? "y" : "n");
        }
        SharedPrefsHelper.setSharedPreferences(activity, REMINDER_DAYS, value.toString());
    }

    @Override
    public void setAlarm(String time, String inOrOut) {
        // time must be "H:mm" or "HH:mm"; a value without a colon, or with parts that are not
        // numbers, throws here.
        String[] parts = time.split(":");
        Calendar next = Calendar.getInstance();
        next.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[0]));
        next.set(Calendar.MINUTE, Integer.parseInt(parts[1]));
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        // A time that has already passed today moves to tomorrow: at 10:00, "09:30" first fires
        // the next day at 09:30.
        if (next.getTimeInMillis() <= System.currentTimeMillis()) {
            next.add(Calendar.DAY_OF_MONTH, 1);
        }
        Intent intent = new Intent(activity, AttendanceReminderReceiver.class);
        intent.putExtra(AttendanceReminderReceiver.TYPE, inOrOut);
        // Request code 1 for "in" and 2 otherwise; with FLAG_UPDATE_CURRENT the same code gives a
        // matching PendingIntent, so setting a kind again replaces its earlier alarm.
        PendingIntent pending = PendingIntent.getBroadcast(activity, inOrOut.equals("in") ? 1 : 2, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, next.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pending);
        view.onAlarmSet(inOrOut);
    }

    /** day: 0 = Sunday ... 5 = Friday. */
    static boolean isReminderDay(Context context, int day) {
        String[] flags = SharedPrefsHelper.getSharedPreferences(context, REMINDER_DAYS, "").split(",");
        return day < flags.length && flags[day].equals("y");
    }
}
