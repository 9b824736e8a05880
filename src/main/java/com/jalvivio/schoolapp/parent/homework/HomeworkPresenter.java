/*
 * Reads the child's batch, class, section and student ids from shared preferences, sends them with
 * the requested date to the homework report call, and turns the reply into one of two view
 * callbacks. A non-empty list goes to onHomeworkResponse. A null or empty list and a failed call
 * both go to onHomeworkError with retry offered.
 */
package com.jalvivio.schoolapp.parent.homework;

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
 * Loads the homework given to the child's class on a date (homeworkreport). An empty day is
 * reported as an error so the screen shows "No homework".
 */
public class HomeworkPresenter implements HomeworkContractor.Presenter {
    HomeworkContractor.View view;
    Context context;

    public HomeworkPresenter(HomeworkContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void requestHomeworks(String date) {
        // Each id is looked up when the request is made, so the stored child at that moment is
        // used; an unset key falls back to the default given here.
        new SetRequest().get(context)
                .set(AppController.get(context).getService().getHomeworkReportsParent(
                        SharedPrefsHelper.getSharedPreferences(context, SharedKeys.StudentBatchid, ""),
                        SharedPrefsHelper.getSharedPreferences(context, SharedKeys.StudentCLassID, ""),
                        SharedPrefsHelper.getSharedPreferences(context, SharedKeys.StudentSectionId, ""),
                        date,
                        SharedPrefsHelper.getSharedPreferences(context, SharedKeys.StudentId, "")))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        ResponseClass.ParentHomeworkResponse response = AppController.get(context).getGson()
                                .fromJson(object.toString(), ResponseClass.ParentHomeworkResponse.class);
                        // A null list and an empty list are handled alike, so the view never
                        // receives an empty list through onHomeworkResponse.
                        if (response.getResponse() == null || response.getResponse().isEmpty()) {
                            view.onHomeworkError("No homework has been given for this day.", R.drawable.ic_homework, true);
                        } else {
                            view.onHomeworkResponse(response.getResponse());
                        }
                    }

                    @Override
                    public void OnError(String message, String code, int status, int imageRes) {
                        // Failures pass on the request layer's message and picture unchanged, also
                        // with retry offered.
                        view.onHomeworkError(message, imageRes, true);
                    }
                });
    }
}
