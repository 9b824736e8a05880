package com.jalvivio.schoolapp.management.home.specialevents;

import com.jalvivio.schoolapp.events.SchoolEventsObject;

/**
 * The View is told today's calendar event and today's school event, each only when there is one.
 */
public interface SpecialEventsContractor {

    interface View {
        void onTodayGeneralEvent(CalendarEventObject object);

        void onSchoolEvent(SchoolEventsObject object);
    }

    interface Presenter {
        void checkData();
    }
}
