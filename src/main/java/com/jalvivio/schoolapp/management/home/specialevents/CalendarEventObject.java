package com.jalvivio.schoolapp.management.home.specialevents;

/**
 * A public calendar day (festival, national holiday) in the month's event list.
 */
public class CalendarEventObject {
    private String eventdatebs;
    private String eventname_english;
    private String eventname_nepali;

    public String getEventdatebs() {
        return eventdatebs;
    }

    public String getEventname_english() {
        return eventname_english;
    }

    public String getEventname_nepali() {
        return eventname_nepali;
    }
}
