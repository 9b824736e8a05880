/*
 * Fetches one month's events through the app's request helper and reports to the view through one
 * of three callbacks: a non-empty list, no events, or the server's error message. yearMonth is
 * passed unchanged to getEvents, and the answer arrives later in OnSuccess or OnError.
 */
package com.jalvivio.schoolapp.events;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;

import java.util.List;

/**
 * Asks the server for the events of one BS month.
 */
public class EventsPresenter implements EventsContractor.Presenter {

    EventsContractor.View view;
    Context context;

    public EventsPresenter(EventsContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void requestData(String yearMonth) {
        new SetRequest().get(context)
                .set(AppController.get(context).getService().getEvents(yearMonth))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        // The reply is turned back into JSON text and parsed as EventsResponse
                        // before its response list is taken.
                        List<EventsObject> list = AppController.get(context).getGson()
                                .fromJson(object.toString(), ResponseClass.EventsResponse.class).getResponse();
                        // A null list and an empty list both lead to onNoEventsFound, so
                        // onEventsResponse only ever gets a list with at least one item.
                        if (list == null || list.size() == 0) {
                            view.onNoEventsFound();
                        } else {
                            view.onEventsResponse(list);
                        }
                    }

                    @Override
                    public void OnError(String message, String code, int status, int icon) {
                        view.onEventsError(message);
                    }
                });
    }
}
