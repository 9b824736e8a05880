package com.jalvivio.schoolapp.events;

import java.util.List;

/**
 * View/presenter contract of the school events of one BS month ("YYYY-MM").
 */
public interface EventsContractor {

    interface View {
        void onEventsResponse(List<EventsObject> list);

        void onEventsError(String error);

        void onNoEventsFound();
    }

    interface Presenter {
        void requestData(String yearMonth);
    }
}
