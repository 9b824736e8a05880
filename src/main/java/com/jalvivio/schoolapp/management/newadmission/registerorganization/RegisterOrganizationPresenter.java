/*
 * Sends the four registration values through the app's request service and relays the outcome to
 * the view. It builds a request with SetRequest around the registerorganization call from
 * AppController's service, then starts it with a callback. Success calls onSaveSuccess without
 * reading the returned JSON. An error passes only its title on as the message.
 */
package com.jalvivio.schoolapp.management.newadmission.registerorganization;

import android.app.Activity;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.google.gson.JsonObject;

public class RegisterOrganizationPresenter implements RegisterOrganizationContractor.Presenter {
    Activity activity;
    RegisterOrganizationContractor.View view;

    public RegisterOrganizationPresenter(Activity activity, RegisterOrganizationContractor.View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void saveRegisterOrganizationData(String org_name, String address, String principal_name, String principal_number) {
        // The application context, not the activity itself, is used both for the request and for
        // looking up the service.
        new SetRequest().get(activity.getApplicationContext()).set(AppController.get(activity.getApplicationContext()).getService().registerorganization(org_name,address,principal_name,principal_number)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                view.onSaveSuccess();

            }

            @Override
            public void OnError(String errorTitle, String errorMessage, int errorCode, int errorType) {
                view.onSaveError(errorTitle);

            }
        });
    }
}
