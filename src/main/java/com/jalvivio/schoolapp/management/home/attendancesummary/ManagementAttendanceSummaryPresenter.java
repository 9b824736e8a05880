/*
 * Fetches the admin attendance summary through the app's shared service and request helper. On
 * success it parses the response with the shared Gson and hands the first summary entry to the
 * view; on failure it passes the error text to the view.
 */
package com.jalvivio.schoolapp.management.home.attendancesummary;

import android.content.Context;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.google.gson.JsonObject;

public class ManagementAttendanceSummaryPresenter implements ManagementAttendanceSummaryContractor.Presenter {

    ManagementAttendanceSummaryContractor.View view;
    /**
     * Context used both for the request helper and for looking up the AppController.
     */
    Context activity;

    public ManagementAttendanceSummaryPresenter(ManagementAttendanceSummaryContractor.View view, Context activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestAttendanceSummary(String date) {
        // SetRequest is chained: get binds the context, set takes the service call, and start runs
        // it with this callback.
        new SetRequest().get(activity).set(AppController.get(activity).
                getService().getAttendanceSummaryAdmin("")).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject response) {
                // The JSON object is turned back into a string and parsed by the app's Gson into
                // the typed response wrapper.
                ResponseClass.ManagementHomeAttendanceResponse managementHomeAttendanceResponse = AppController.get(activity).getGson().fromJson(response.toString(), ResponseClass.ManagementHomeAttendanceResponse.class);
              // Assumes the response list has at least one entry; only the first one reaches the
              // view.
              view.onSuccess(managementHomeAttendanceResponse.getResponse().get(0));
            }

            @Override
            public void OnError(String error, String reqType, int requestCode, int responsecode) {
                // Only the message is forwarded; the request type and both codes are dropped.
                view.onError(error);
            }
        });
    }
}
