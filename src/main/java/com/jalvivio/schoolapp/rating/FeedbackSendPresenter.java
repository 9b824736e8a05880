/*
 * Sends one feedback message through the app service and reports the outcome to the view. The
 * sender type comes from the stored user type. The server's success body is not read, so on
 * success the view always gets the same thank-you text, and on failure it gets the server's own
 * message.
 */
package com.jalvivio.schoolapp.rating;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

/**
 * Sends feedback to the school ("School", school id) or to a teacher ("Teacher", staff id). The
 * sender type is the logged-in user's: "Student" for a student login, else "Parent".
 */
public class FeedbackSendPresenter implements FeedbackSendContractor.Presenter {

    FeedbackSendContractor.View view;
    Activity activity;

    public FeedbackSendPresenter(FeedbackSendContractor.View view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void sendFeedback(String receiverType, String receiverId, String message) {
        // Only the stored type "c" gives "Student"; every other value gives "Parent", including
        // the empty default when nothing is stored.
        String senderType = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.CurrentUserType, "")
                .equals("c") ? "Student" : "Parent";
        new SetRequest().get(activity)
                .set(AppController.get(activity).getService().sendFeedback(receiverType, receiverId, senderType, message))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        view.onFeedBackSuccess("Thank you! Your feedback has been sent.");
                    }

                    @Override
                    public void OnError(String message, String code, int status, int icon) {
                        // The server's message is passed on as is; code, status and icon are
                        // dropped.
                        view.onFeedbackError(message);
                    }
                });
    }
}
