/*
 * Fetches two things for the teacher home and hands each outcome to the view. showAttendanceReport
 * asks for today's class attendance summary; it treats a missing response, or a missing
 * isverified, as not taken yet and reports it as an error without retry. requestTeacherRoutines
 * works out today's weekday, requests that day's routine and passes the list together with the
 * weekday. Both parse the JSON with the app's shared Gson and send request failures to the
 * matching error callback with retry on. The two calls use only view and context, so they can run
 * in any order.
 */
package com.jalvivio.schoolapp.teacher.teacherhome;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.utils.DateRoundOff;

/**
 * Today's class attendance summary (attendacesummaryteacher; not taken yet goes to the error
 * callback) and today's teaching routine (classroutine by weekday).
 */
public class TeacherHomePresenter implements TeacherHomeContractor.Presenter {
    TeacherHomeContractor.View view;
    Context context;

    public TeacherHomePresenter(TeacherHomeContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void showAttendanceReport() {
        new SetRequest().get(context)
                .set(AppController.get(context).getService().showAttendanceForTeacher(""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        ResponseClass.TeacherAttendanceResponse response = AppController.get(context).getGson()
                                .fromJson(object.toString(), ResponseClass.TeacherAttendanceResponse.class);
                        // isverified is null when the summary exists but attendance has not been
                        // taken yet, so this path shows a message with showRetry false, unlike the
                        // failure path below.
                        if (response.getResponse() == null || response.getResponse().getIsverified() == null) {
                            view.onTeacherAttendanceError("Today's attendance has not been taken.", R.drawable.ic_warning, false);
                        } else {
                            view.onTeacherAttendanceSuccess(response.getResponse());
                        }
                    }

                    @Override
                    public void OnError(String message, String code, int status, int imageRes) {
                        // Network or server failures keep the message and icon supplied by the
                        // request layer and offer retry.
                        view.onTeacherAttendanceError(message, imageRes, true);
                    }
                });
    }

    @Override
    public void requestTeacherRoutines() {
        // The weekday is read once, before the request, so the value sent is the same value handed
        // back to the view in the callback. It is final so the anonymous callback can capture it.
        final String weekday = DateRoundOff.getTodayDayOfWeek();
        new SetRequest().get(context)
                .set(AppController.get(context).getService().getTeacherRoutine(weekday))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        ResponseClass.TeacherRoutineResponse response = AppController.get(context).getGson()
                                .fromJson(object.toString(), ResponseClass.TeacherRoutineResponse.class);
                        // A null list and an empty list are both shown as "No classes today", with
                        // retry offered.
                        if (response.getResponse() == null || response.getResponse().isEmpty()) {
                            view.onTeacherResponseError("No classes today", R.drawable.ic_class_routine, true);
                        } else {
                            view.onTeacherTodayDataResponse(response.getResponse(), weekday);
                        }
                    }

                    @Override
                    public void OnError(String message, String code, int status, int imageRes) {
                        view.onTeacherResponseError(message, imageRes, true);
                    }
                });
    }
}
