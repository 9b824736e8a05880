/*
 * Fetches the homework check summary for a given date and passes the parsed list to the view, or
 * an error message with an image. Taps from the adapter pass through unchanged with their
 * condition.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.submissionhomeworks;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.teacher.teacherhomework.TeacherHomeworkObject;

/**
 * Loads the homework of a date with its check state (homeworkchecksummary) and opens a tapped one
 * for checking ("check") or for its report.
 */
public class SubmissionHomeworkPresenter implements SubmissionHomeworksContractor.Presenter {
    SubmissionHomeworksContractor.View view;
    Context context;

    public SubmissionHomeworkPresenter(SubmissionHomeworksContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void requestHomeworks(String date) {
        new SetRequest().get(context)
                .set(AppController.get(context).getService().homeworkCheckSummary(date))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        ResponseClass.TeacherHomeworkResponse response = AppController.get(context).getGson()
                                .fromJson(object.toString(), ResponseClass.TeacherHomeworkResponse.class);
                        // A null or empty list means no homework on that date. It is reported as
                        // an error with the homework icon, so the view never gets an empty list.
                        if (response.getResponse() == null || response.getResponse().isEmpty()) {
                            view.onHomeworkResponseError("No homework was given on this date.", R.drawable.ic_homework);
                        } else {
                            view.onHomeworkResponse(response.getResponse());
                        }
                    }

                    @Override
                    public void OnError(String message, String code, int status, int imageRes) {
                        // Request failures keep the message and image chosen by the request layer.
                        view.onHomeworkResponseError(message, imageRes);
                    }
                });
    }

    @Override
    public void onItemClick(TeacherHomeworkObject object, String condition) {
        // condition is "check", "view" or "edit", as set by the adapter.
        view.onItemClick(object, condition);
    }
}
