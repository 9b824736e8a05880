/*
 * Loads the homework check summary for a date and forwards cell taps. requestData sends the date,
 * parses the reply into a TeacherHomeworkResponse and passes a non-empty list to
 * onHomeworkResponse. A null or empty list becomes "No homework was given on this date." with
 * retry, and request failures also go to onResponseError with retry. openHomeworkChecker does no
 * work of its own; it lets the adapter reach the view's navigation through the presenter it
 * already holds.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;

/**
 * Loads the check summary of the homework given on a date (homeworkchecksummary) and opens the
 * checker for a tapped cell.
 */
public class TeacherHomeworkPresenter implements TeacherHomeworkContractor.Presenter {
    TeacherHomeworkContractor.View view;
    Context context;

    public TeacherHomeworkPresenter(TeacherHomeworkContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void requestData(String date) {
        // The date is passed through unchanged.
        new SetRequest().get(context)
                .set(AppController.get(context).getService().homeworkCheckSummary(date))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        ResponseClass.TeacherHomeworkResponse response = AppController.get(context).getGson()
                                .fromJson(object.toString(), ResponseClass.TeacherHomeworkResponse.class);
                        // A null list and an empty list are treated alike, as an error with retry.
                        if (response.getResponse() == null || response.getResponse().isEmpty()) {
                            view.onResponseError("No homework was given on this date.", R.drawable.ic_homework, true);
                        } else {
                            view.onHomeworkResponse(response.getResponse());
                        }
                    }

                    @Override
                    public void OnError(String message, String code, int status, int imageRes) {
                        view.onResponseError(message, imageRes, true);
                    }
                });
    }

    @Override
    public void openHomeworkChecker(TeacherHomeworkObject object) {
        view.openHomeworkChecker(object);
    }
}
