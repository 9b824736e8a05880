/*
 * Asks Firebase for the device's instance token without blocking and acts only when it arrives.
 * The token is always stored first, then uploaded only if the HasLoggedIn preference reads "y".
 * The upload goes through the app's Retrofit service, and its outcome is ignored, so a failure is
 * neither retried nor shown.
 */
package com.jalvivio.schoolapp.utils;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;

/**
 * Fetches this device's push token, stores it as SharedKeys.DeviceIdFCM (sent when logging out)
 * and, for a logged-in user, gives it to the server.
 */
public class RequestDeviceID {

    public static void requestDeviceId(Activity activity) {
        // The application context is captured instead of the activity, so the pending callback
        // keeps no reference to the activity.
        final Context context = activity.getApplicationContext();
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
            @Override
            public void onComplete(@NonNull Task<InstanceIdResult> task) {
                // A failed fetch is dropped quietly: nothing is stored or sent, and nothing here
                // retries.
                if (!task.isSuccessful()) {
                    return;
                }
                String token = task.getResult().getToken();
                SharedPrefsHelper.setSharedPreferences(context, SharedKeys.DeviceIdFCM, token);
                // A key never set reads as "", which skips the upload; the token then stays only
                // in local storage.
                if (SharedPrefsHelper.getSharedPreferences(context, SharedKeys.HasLoggedIn, "").equals("y")) {
                    new SetRequest().get(context)
                            .set(AppController.get(context).getService().updateDeviceToken(token))
                            .start(new OnResponse() {
                                // Success needs no action, since the token was already stored
                                // locally above.
                                @Override
                                public void OnSuccess(JsonObject object) {
                                }

                                // Errors are swallowed; the stored token is kept even if the
                                // server never received it.
                                @Override
                                public void OnError(String message, String code, int status, int imageRes) {
                                }
                            });
                }
            }
        });
    }
}
