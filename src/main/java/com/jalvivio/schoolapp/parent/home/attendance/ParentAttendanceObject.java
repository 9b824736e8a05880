package com.jalvivio.schoolapp.parent.home.attendance;

/**
 * One legend line of an attendance chart: label (e.g. "Present"), day or head count, colour
 * resource id of its slice and whole-number percent as text.
 */
public class ParentAttendanceObject {
    private String title;
    private String count;
    private int color;
    private String percent;

    public ParentAttendanceObject(String title, String count, int color, String percent) {
        this.title = title;
        this.count = count;
        this.color = color;
        this.percent = percent;
    }

    public String getTitle() {
        return title;
    }

    public String getCount() {
        return count;
    }

    /** A colour resource id. */
    public int getColor() {
        return color;
    }

    public String getPercent() {
        return percent;
    }
}
