/*
 * Requests the current month's events and, in the success callback, walks the response array once.
 * Each row is parsed twice: as a CalendarEventObject, to compare its getEventdatebs value with
 * DateRoundOff.getTodayNepaliDate() and to check its English name, and as a SchoolEventsObject, to
 * check its title. Two flags shared across the loop let each view callback fire at most once, for
 * the first matching row of its kind, even when several rows fall on today.
 */
package com.jalvivio.schoolapp.management.home.specialevents;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.events.SchoolEventsObject;
import com.jalvivio.schoolapp.utils.DateRoundOff;

/**
 * Finds today's events in this month's event list (eventlist): a public calendar day goes to
 * onTodayGeneralEvent, a school event to onSchoolEvent. Nothing is called when there is none or
 * the request fails.
 */
public class SpecialEventsPresenter implements SpecialEventsContractor.Presenter {

    SpecialEventsContractor.View view;
    Context context;

    public SpecialEventsPresenter(SpecialEventsContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void checkData() {
        // Read once, before the request starts, so every row is compared with the same value;
        // final because the anonymous callback reads it.
        final String today = DateRoundOff.getTodayNepaliDate();
        new SetRequest().get(context).set(AppController.get(context).getService()
                .getEvents(DateRoundOff.getThiMonth())).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                // A missing "response" key or a non-array value ends the callback without touching
                // the view, the same outcome as a month with no rows.
                JsonElement response = object.get("response");
                if (response == null || !response.isJsonArray()) {
                    return;
                }
                Gson gson = AppController.get(context).getGson();
                // These latch after the first hit: if two rows dated today both have English
                // names, only the first reaches onTodayGeneralEvent.
                boolean general = false;
                boolean school = false;
                for (JsonElement row : response.getAsJsonArray()) {
                    CalendarEventObject day = gson.fromJson(row, CalendarEventObject.class);
                    // The known non-null value sits on the left, so a row with no date is skipped
                    // instead of throwing.
                    if (!today.equals(day.getEventdatebs())) {
                        continue;
                    }
                    // A row dated today that has no English name can still count as a school event
                    // below.
                    if (!general && day.getEventname_english() != null) {
                        general = true;
                        view.onTodayGeneralEvent(day);
                    }
                    // The same JSON row is parsed again in the school-event shape, so one row can
                    // trigger both callbacks.
                    SchoolEventsObject event = gson.fromJson(row, SchoolEventsObject.class);
                    if (!school && event.getEventtitle() != null) {
                        school = true;
                        view.onSchoolEvent(event);
                    }
                }
            }

            @Override
            public void OnError(String message, String code, int status, int imageRes) {
            }
        });
    }
}
