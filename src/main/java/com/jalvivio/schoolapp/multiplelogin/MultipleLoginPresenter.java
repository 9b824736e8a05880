/*
 * Fetches the signed-in person's roles by calling checkupdate with an empty argument and parsing
 * its reply as a login response. It then hands the role list to the view, or passes the error
 * message on.
 */
package com.jalvivio.schoolapp.multiplelogin;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;

/**
 * Reads the signed-in person's roles from the check-update reply (same shape as the login reply).
 */
public class MultipleLoginPresenter implements MultipleLoginContractor.Presenter {

    MultipleLoginContractor.View view;
    Context context;

    public MultipleLoginPresenter(MultipleLoginContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void requestRoles() {
        new SetRequest().get(context)
                .set(AppController.get(context).getService().checkupdate(""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        // The JsonObject is turned back into text and parsed with the app's shared
                        // Gson, so the reply must follow the login response shape for getRole_list
                        // to be filled.
                        view.onRolesResponse(AppController.get(context).getGson()
                                .fromJson(object.toString(), ResponseClass.LoginResponse.class).getResponse().getRole_list());
                    }

                    @Override
                    public void OnError(String message, String code, int status, int imageRes) {
                        view.onRolesError(message);
                    }
                });
    }
}
