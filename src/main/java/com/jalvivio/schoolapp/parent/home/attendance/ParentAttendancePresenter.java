/*
 * Builds the summary request from the saved student batch, class, section and student id, plus the
 * given BS month and the type "today", and sends it through SetRequest. The JsonObject reply is
 * parsed with the app's Gson into ParentHomeAttendanceResponse, whose payload goes to the view. A
 * failure sends only the message.
 */
package com.jalvivio.schoolapp.parent.home.attendance;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

/**
 * Asks for the child's attendance summary of a month with today's status (type "today").
 */
public class ParentAttendancePresenter implements ParentAttendanceContractor.Presenter {
    ParentAttendanceContractor.View view;
    Context context;

    public ParentAttendancePresenter(ParentAttendanceContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void requestAttendanceSummary(String yearMonth) {
        // The ids are read from shared preferences on each call, so switching the saved student
        // changes the next request. A missing key is sent as an empty string.
        new SetRequest().get(context)
                .set(AppController.get(context).getService().getAttendanceStudentSummary(
                        SharedPrefsHelper.getSharedPreferences(context, SharedKeys.StudentBatchid, ""),
                        SharedPrefsHelper.getSharedPreferences(context, SharedKeys.StudentCLassID, ""),
                        SharedPrefsHelper.getSharedPreferences(context, SharedKeys.StudentSectionId, ""),
                        yearMonth, "today",
                        SharedPrefsHelper.getSharedPreferences(context, SharedKeys.StudentId, "")))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        ResponseClass.ParentHomeAttendanceResponse response = AppController.get(context).getGson()
                                .fromJson(object.toString(), ResponseClass.ParentHomeAttendanceResponse.class);
                        view.onAttendanceSummaryRespose(response.getResponse());
                    }

                    @Override
                    public void OnError(String message, String code, int status, int imageRes) {
                        // The icon, code and status are dropped because the card's error callback
                        // takes only text.
                        view.onAttendanceSummaryError(message);
                    }
                });
    }
}
