/*
 * requestData fetches the attendance records for one date, passing that date as both date
 * arguments, and parses them with the app's Gson. A null or empty list becomes "No staff found."
 * with the staff icon. saveAttendance turns the whole list into one JSON string, sends it with the
 * date, and reports back only success or the error message.
 */
package com.jalvivio.schoolapp.management.takeattendance.staffattendance;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;

import java.util.List;

/**
 * Loads every staff member's check-in/out of a BS date (allattendancerecord) and saves the
 * verification marks (approvedattendance). The verify options only pass through to the view,
 * which marks its list.
 */
public class StaffAttendancePresenter implements StaffAttendanceContractor.Presenter {

    StaffAttendanceContractor.View view;
    Context context;

    public StaffAttendancePresenter(StaffAttendanceContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void requestData(String date) {
        // The same date fills both date arguments of the call.
        new SetRequest().get(context).set(AppController.get(context).getService()
                .getAllAttendanceRecord(date, date)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                List<StaffAttendanceManagementObject> list = AppController.get(context).getGson()
                        .fromJson(object.toString(), ResponseClass.StaffAttendanceManagementResponse.class).getResponse();
                if (list == null || list.isEmpty()) {
                    view.onErrorResponse("No staff found.", R.drawable.ic_staff);
                } else {
                    view.onResponseSuccess(list);
                }
            }

            @Override
            public void OnError(String message, String code, int status, int imageRes) {
                view.onErrorResponse(message, imageRes);
            }
        });
    }

    @Override
    public void saveAttendance(List<StaffAttendanceManagementObject> list, String date) {
        // Gson writes every non-transient field of each row, so invstatus and outvstatus as set by
        // the adapter, and the local checked flag, all go into this string; the body of a
        // successful response is ignored.
        String data = AppController.get(context).getGson().toJson(list);
        new SetRequest().get(context).set(AppController.get(context).getService()
                .saveApprovedAttendance(data, date)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                view.onSavedSuccessfully();
            }

            @Override
            public void OnError(String message, String code, int status, int imageRes) {
                view.onSaveFailure(message);
            }
        });
    }

    @Override
    public void verifyCheckins() {
        // Makes no request; the view applies the verification to its list itself.
        view.verifyCheckins();
    }

    @Override
    public void verifyCheckouts() {
        view.verifyCheckouts();
    }
}
