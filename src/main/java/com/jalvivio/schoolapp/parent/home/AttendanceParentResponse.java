package com.jalvivio.schoolapp.parent.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Payload of attendacestudentssummary with type "today": whether the child is present today and
 * this month's totals (one summary row).
 */
public class AttendanceParentResponse {
    @SerializedName("todaystatus")
    private boolean todaystatus;
    @SerializedName("mlist")
    private List<ThisMonthSummaryObject> mlist;

    public boolean isTodaystatus() {
        return todaystatus;
    }

    public List<ThisMonthSummaryObject> getMlist() {
        return mlist;
    }
}
