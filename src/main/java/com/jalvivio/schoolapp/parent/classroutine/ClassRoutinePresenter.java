/*
 * Loads the periods of a class on one weekday for the routine page. Both entry points end in the
 * shared request method. The parent path reads the child's class, section and batch from shared
 * preferences. The teacher path takes class and section from the caller and reads the batch from a
 * different saved key. Preferences that are missing become empty strings.
 */
package com.jalvivio.schoolapp.parent.classroutine;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

/**
 * Loads the periods of a class on a weekday (classroutine). A day without periods is reported
 * as an error so the page says so.
 */
public class ClassRoutinePresenter implements ClassRoutineInterface.Presenter {
    ClassRoutineInterface.View view;
    Context context;

    public ClassRoutinePresenter(ClassRoutineInterface.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void requestData(String weekday) {
        request(weekday,
                SharedPrefsHelper.getSharedPreferences(context, SharedKeys.StudentCLassID, ""),
                SharedPrefsHelper.getSharedPreferences(context, SharedKeys.StudentSectionId, ""),
                SharedPrefsHelper.getSharedPreferences(context, SharedKeys.StudentBatchid, ""));
    }

    @Override
    public void requestByTeacher(String classid, String sectionid, String weekday) {
        // Reorders the caller's class, section and weekday into the request's weekday-first order;
        // the batch comes from BatchId, not from the student's batch key.
        request(weekday, classid, sectionid, SharedPrefsHelper.getSharedPreferences(context, SharedKeys.BatchId, ""));
    }

    private void request(String weekday, String classid, String sectionid, String batchid) {
        new SetRequest().get(context)
                .set(AppController.get(context).getService().getClassRoutine(weekday, classid, sectionid, batchid))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        ResponseClass.ClassRoutineResponse response = AppController.get(context).getGson()
                                .fromJson(object.toString(), ResponseClass.ClassRoutineResponse.class);
                        // A null or empty list becomes an error with the routine icon and retry
                        // turned on, so the page shows a message with a retry button instead of a
                        // blank list.
                        if (response.getResponse() == null || response.getResponse().isEmpty()) {
                            view.onDataResponseError("No classes on this day.", R.drawable.ic_class_routine, true);
                        } else {
                            view.onDataResponse(response.getResponse());
                        }
                    }

                    @Override
                    public void OnError(String message, String code, int status, int imageRes) {
                        // Request failures are also offered with retry.
                        view.onDataResponseError(message, imageRes, true);
                    }
                });
    }
}
