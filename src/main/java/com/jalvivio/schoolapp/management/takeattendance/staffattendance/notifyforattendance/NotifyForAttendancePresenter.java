/*
 * Sends one attendance reminder notification to each staff entry whose checked flag is set, then
 * tells the view whether the server accepted it. The request runs through SetRequest, and the view
 * hears back through onNotificationAdded or onNotificationFailure.
 */
package com.jalvivio.schoolapp.management.takeattendance.staffattendance.notifyforattendance;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.management.takeattendance.staffattendance.StaffAttendanceManagementObject;

import java.util.List;

/**
 * Sends the attendance reminder (savenotification) to the checked staff, their user ids joined by
 * commas.
 */
public class NotifyForAttendancePresenter implements NotifyForAttendanceContractor.Presenter {

    NotifyForAttendanceContractor.View view;
    Activity activity;

    public NotifyForAttendancePresenter(NotifyForAttendanceContractor.View view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void sendNotification(List<StaffAttendanceManagementObject> list) {
        // Builds the receivers string with a comma before every id except the first, so checked
        // users 12 and 40 give "12,40", with no leading or trailing comma; with none checked it
        // stays empty.
        StringBuilder receivers = new StringBuilder();
        for (StaffAttendanceManagementObject staff : list) {
            if (staff.isChecked()) {
                if (receivers.length() > 0) {
                    receivers.append(",");
                }
                receivers.append(staff.getUserid());
            }
        }
        // The title and message are fixed text, so only the receivers change between calls; on
        // success the reply body is not read.
        new SetRequest().get(activity).set(AppController.get(activity).getService()
                .savenotification("Attendance", "You have not checked in today. Please mark your attendance.",
                        receivers.toString())).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                view.onNotificationAdded();
            }

            @Override
            public void OnError(String message, String code, int status, int imageRes) {
                view.onNotificationFailure(message);
            }
        });
    }
}
