/*
 * Gson wraps the nested attendance JSON object in an AttendanceObject, and the getter returns null
 * when the reply has no attendance key.
 */
package com.jalvivio.schoolapp.login.objects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Per-user settings of the login reply ("setting").
 */
public class SettingObject implements Serializable {

    @SerializedName("attendance")
    @Expose
    private AttendanceObject attendance;

    public AttendanceObject getAttendance() {
        return attendance;
    }
}
