package com.jalvivio.schoolapp.notification;

import java.util.List;

/**
 * View/presenter contract of the notification list (cursor paging: "" asks for the first page).
 */
public interface NotificationContractor {

    interface View {
        void onNotificationResponse(List<NotificationObject> response, String next_page);

        void onNotificationError(String error, int errorCode);
    }

    interface Presenter {
        void requestData(String page);
    }
}
