/*
 * Fetches the school profile for one view. requestProfile sends the request through SetRequest and
 * the app's service. The success callback parses the JSON into the profile reply and hands its
 * payload to the view, and the error callback forwards the message and icon.
 */
package com.jalvivio.schoolapp.organizationprofile;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;

/**
 * Asks the server for the school's profile.
 */
public class OrganizationProfilePresenter implements OrganizationProfileContractor.Presenter {

    OrganizationProfileContractor.View view;
    Context context;

    public OrganizationProfilePresenter(OrganizationProfileContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void requestProfile() {
        new SetRequest().get(context)
                .set(AppController.get(context).getService().getOrganizationProfile(""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        // The reply object is turned back into text and parsed with the app's
                        // shared Gson into the wrapper type; only its payload reaches the view.
                        view.onProfileResponse(AppController.get(context).getGson()
                                .fromJson(object.toString(), ResponseClass.OrganizationProfileResponse.class).getResponse());
                    }

                    @Override
                    public void OnError(String message, String code, int status, int icon) {
                        view.onProfileError(message, icon);
                    }
                });
    }
}
