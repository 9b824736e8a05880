package com.jalvivio.schoolapp.parent.attendance.object;

import com.google.gson.annotations.SerializedName;

/**
 * A day of the month on which the child was marked present ("YYYY-MM-DD", BS).
 */
public class TodayStatusObject {
    @SerializedName("attendancedatebs")
    private String attendancedatebs;

    public String getAttendancedatebs() {
        return attendancedatebs;
    }
}
