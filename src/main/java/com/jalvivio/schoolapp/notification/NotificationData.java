package com.jalvivio.schoolapp.notification;

import com.google.gson.annotations.SerializedName;

/**
 * One notification: its text and the module it comes from (homework, notice, attendance, ...).
 */
public class NotificationData {
    @SerializedName("message")
    private String message;
    @SerializedName("modulename")
    private String modulename;

    public String getMessage() {
        return message;
    }

    public String getModulename() {
        return modulename == null ? "" : modulename;
    }
}
