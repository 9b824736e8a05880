/*
 * Runs on each alarm broadcast and posts a notification only after both checks pass. The type
 * extra, "in" or otherwise, picks both the text and the notification id.
 */
package com.jalvivio.schoolapp.settings.attendancesettings;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

import java.util.Calendar;

/**
 * Fired daily by the alarms of AttendanceSettingPresenter: reminds the user to check in or out,
 * when reminders are on and today is one of the chosen days.
 */
public class AttendanceReminderReceiver extends BroadcastReceiver {

    static final String TYPE = "type";
    private static final String CHANNEL = "attendance_reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing status defaults to "n", so reminders stay off until they are turned on.
        if (!SharedPrefsHelper.getSharedPreferences(context, SharedKeys.AttendanceNotificationStatus, "n").equals("y")) {
            return;
        }
        // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so Sunday gives 0 and Friday 5,
        // matching the stored flag order; Saturday gives 6, past the six stored flags, so it never
        // reminds.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        if (!AttendanceSettingPresenter.isReminderDay(context, today)) {
            return;
        }
        String type = intent.getStringExtra(TYPE);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android O a notification needs a channel; creating a channel that already exists
        // changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Attendance reminders",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("Attendance reminder")
                .setContentText("Remember to check " + type + " your attendance.")
                .setAutoCancel(true);
        // Id 1 for "in" and 2 otherwise, so a new reminder replaces the previous one of the same
        // kind.
        manager.notify("in".equals(type) ? 1 : 2, builder.build());
    }
}
