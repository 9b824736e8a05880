/*
 * Sends the five admission values through the onlineRegistration service call and relays the
 * result to the view. A success response triggers onSaveSuccess, and an error triggers onSaveError
 * with the error title. The body of a success response is not read.
 */
package com.jalvivio.schoolapp.management.newadmission;

import android.app.Activity;
import android.util.Log;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.google.gson.JsonObject;

public class NewAdmissionPresenter implements NewAdmissionContractor.Presenter {

    /**
     * The screen that shows the result dialogs once the request returns.
     */
    NewAdmissionContractor.View view;

    /**
     * Only its application context is used, to reach the request helper and the service.
     */
    Activity activity;

    public NewAdmissionPresenter(NewAdmissionContractor.View view, Activity activity) {
        this.activity = activity;
        this.view = view;
    }

    /**
     * The parameters are final so the anonymous callback can capture them for its log line. The
     * class name fills the class-id argument of the service call.
     */
    @Override
    public void saveStudentData(final String studentname, final String studentmobilenumber, final String classnames, final String parentname, final String parentmobilenumber) {

            new SetRequest().get(activity.getApplicationContext()).set(AppController.get(activity.getApplicationContext()).getService()
                    .onlineRegistration(studentname,studentmobilenumber,classnames,parentname,parentmobilenumber)).start(new OnResponse() {
                        @Override
                        public void OnSuccess(JsonObject object) {
                            view.onSaveSuccess();
                            Log.d("check3", "OnSuccess: "+studentname+" "+studentmobilenumber+" "+classnames+" "+parentname+" "+parentmobilenumber);
            }

            @Override
            public void OnError(String errorTitle, String errorMessage, int errorCode, int errorSubCode) {
                // The first argument is the message to show (the server's refusal or the
                // connection failure).
                view.onSaveError(errorTitle);
            }
        });
    }
}
