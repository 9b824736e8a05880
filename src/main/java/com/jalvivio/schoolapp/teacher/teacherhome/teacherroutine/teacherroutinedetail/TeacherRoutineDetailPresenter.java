/*
 * Requests the routine for a weekday the caller chooses and parses the reply with the app Gson
 * into a TeacherRoutineResponse. A null or empty list becomes a "No classes on this day" error
 * with retry, a non-empty list goes to onTeacherTodayDataResponse, and request failures go to the
 * error callback with retry. Unlike the home presenter, it does not pass the weekday back, so the
 * view has to keep it if it needs it.
 */
package com.jalvivio.schoolapp.teacher.teacherhome.teacherroutine.teacherroutinedetail;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;

/**
 * Loads the logged-in teacher's periods of one weekday (classroutine by weekday).
 */
public class TeacherRoutineDetailPresenter implements TeacherRoutineDetailContractor.Presenter {
    TeacherRoutineDetailContractor.View view;
    Context context;

    public TeacherRoutineDetailPresenter(TeacherRoutineDetailContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void requestTeacherRoutines(String weekday) {
        // The weekday is sent exactly as given; its format is not checked here.
        new SetRequest().get(context)
                .set(AppController.get(context).getService().getTeacherRoutine(weekday))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        ResponseClass.TeacherRoutineResponse response = AppController.get(context).getGson()
                                .fromJson(object.toString(), ResponseClass.TeacherRoutineResponse.class);
                        if (response.getResponse() == null || response.getResponse().isEmpty()) {
                            view.onTeacherResponseError("No classes on this day", R.drawable.ic_class_routine, true);
                        } else {
                            view.onTeacherTodayDataResponse(response.getResponse());
                        }
                    }

                    @Override
                    public void OnError(String message, String code, int status, int imageRes) {
                        // The failure message and icon come from the request layer unchanged.
                        view.onTeacherResponseError(message, imageRes, true);
                    }
                });
    }
}
