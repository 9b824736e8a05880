package com.jalvivio.schoolapp.parent.attendance.object;

import com.google.gson.annotations.SerializedName;
import com.jalvivio.schoolapp.parent.home.ThisMonthSummaryObject;

import java.util.List;

/**
 * Payload of attendacestudentssummary for a month: the days present and the month's totals
 * (one summary row).
 */
public class AttendanceDetailResponse {
    @SerializedName("todaystatus")
    private List<TodayStatusObject> todaystatus;
    @SerializedName("mlist")
    private List<ThisMonthSummaryObject> mlist;

    public List<TodayStatusObject> getTodaystatus() {
        return todaystatus;
    }

    public List<ThisMonthSummaryObject> getMlist() {
        return mlist;
    }
}
