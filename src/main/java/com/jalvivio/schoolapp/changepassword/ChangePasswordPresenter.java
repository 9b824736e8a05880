/*
 * Builds the change-password call from the shared service and runs it through SetRequest, passing
 * the outcome on to the view. On success the new password is written to preferences before the
 * view is told, so the stored login password already matches by the time the screen closes. On
 * failure only the message is passed on and nothing is stored.
 */
package com.jalvivio.schoolapp.changepassword;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

/**
 * Sends the old and new password; on success the new one becomes the stored login password.
 */
public class ChangePasswordPresenter implements ChangePasswordContractor.Presenter {

    ChangePasswordContractor.View view;
    Context context;

    public ChangePasswordPresenter(ChangePasswordContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void changePassword(String oldPassword, final String newPassword) {
        new SetRequest().get(context)
                .set(AppController.get(context).getService().changePassword(oldPassword, newPassword))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        SharedPrefsHelper.setSharedPreferences(context, SharedKeys.LoginPassword, newPassword);
                        // Falls back to a fixed text when the reply has no "message" key.
                        view.onPasswordChanged(object.has("message") ? object.get("message").getAsString() : "Password changed.");
                    }

                    @Override
                    public void OnError(String message, String code, int status, int imageRes) {
                        // code, status and imageRes are dropped; the view shows only the message.
                        view.onPasswordChangeError(message);
                    }
                });
    }
}
