package com.jalvivio.schoolapp.events;

import com.google.gson.annotations.SerializedName;

/**
 * One day's entry of the events list: a school event (title, description, type) and/or the
 * public calendar's event of that day (English name). Dates are BS "YYYY-MM-DD".
 */
public class EventsObject {
    @SerializedName("eventdatebs")
    private String eventdatebs;
    @SerializedName("eventtypename")
    private String eventtypename;
    @SerializedName("eventtitle")
    private String eventtile;
    @SerializedName("description")
    private String description;
    @SerializedName("eventname_english")
    private String eventname_english;

    public String getEventdatebs() {
        return eventdatebs;
    }

    public String getEventtypename() {
        return eventtypename;
    }

    public String getEventtile() {
        return eventtile;
    }

    public String getDescription() {
        return description;
    }

    public String getEventname_english() {
        return eventname_english;
    }
}
