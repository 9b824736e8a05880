/*
 * Requests one page of the user's notification groups and passes them, with the server's next-page
 * cursor, to the view, or reports an error with an icon. The cursor comes from the reply and not
 * from counting items, so the view sends it back unchanged for the next request.
 */
package com.jalvivio.schoolapp.notification;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;

/**
 * Asks the server for one page of the user's notifications.
 */
public class NotificationPresenter implements NotificationContractor.Presenter {

    NotificationContractor.View view;
    Context context;

    public NotificationPresenter(NotificationContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void requestData(final String page) {
        new SetRequest().get(context)
                .set(AppController.get(context).getService().getNotifications(page))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        // page must not be null, since its length is read below.
                        ResponseClass.NotificationPage result = AppController.get(context).getGson()
                                .fromJson(object.toString(), ResponseClass.NotificationResponse.class).getResponse();
                        // Only an empty first page (page "") becomes the no-notifications message;
                        // an empty later page is still delivered with its cursor.
                        if (page.length() == 0 && result.getNotifications().size() == 0) {
                            view.onNotificationError("You have no notifications yet.", R.drawable.ic_bell);
                            return;
                        }
                        view.onNotificationResponse(result.getNotifications(), result.getNextpage());
                    }

                    @Override
                    public void OnError(String message, String code, int status, int icon) {
                        // The icon argument fills the view's errorCode parameter.
                        view.onNotificationError(message, icon);
                    }
                });
    }
}
