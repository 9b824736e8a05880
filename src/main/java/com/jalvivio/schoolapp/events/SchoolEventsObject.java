package com.jalvivio.schoolapp.events;

import com.google.gson.annotations.SerializedName;

/**
 * A school event as listed by api/v1/eventlist (same reply as EventsObject), for the home cards.
 */
public class SchoolEventsObject {
    @SerializedName("eventtitle")
    private String eventtitle;
    @SerializedName("eventname_english")
    private String eventname_english;

    public String getEventtitle() {
        return eventtitle;
    }

    public String getEventname_english() {
        return eventname_english;
    }
}
