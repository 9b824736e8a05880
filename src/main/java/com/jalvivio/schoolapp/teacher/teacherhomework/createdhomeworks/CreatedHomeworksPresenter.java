/*
 * Loads the homework created on a date and forwards taps. requestHomework calls
 * getHomeworkSummaryReport with the date and an empty second argument and parses the reply as a
 * TeacherHomeworkResponse. A null or empty list is reported as an error with the homework icon;
 * otherwise the list goes to onDataResponse. Request failures pass on their message and icon, with
 * no retry flag. The constructor takes the context before the view, the reverse of the other
 * presenters here.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createdhomeworks;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.teacher.teacherhomework.TeacherHomeworkObject;

/**
 * Loads the homework the teacher created on a date (homeworkcreated) and opens a tapped one.
 */
public class CreatedHomeworksPresenter implements CreatedHomeworksContractor.Presenter {
    Context context;
    CreatedHomeworksContractor.View view;

    public CreatedHomeworksPresenter(Context context, CreatedHomeworksContractor.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void requestHomework(String date) {
        new SetRequest().get(context)
                .set(AppController.get(context).getService().getHomeworkSummaryReport(date, ""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        ResponseClass.TeacherHomeworkResponse response = AppController.get(context).getGson()
                                .fromJson(object.toString(), ResponseClass.TeacherHomeworkResponse.class);
                        // A null list and an empty list give the same message.
                        if (response.getResponse() == null || response.getResponse().isEmpty()) {
                            view.onResponseError("No homework was created on this date.", R.drawable.ic_homework);
                        } else {
                            view.onDataResponse(response.getResponse());
                        }
                    }

                    @Override
                    public void OnError(String message, String code, int status, int imageRes) {
                        view.onResponseError(message, imageRes);
                    }
                });
    }

    @Override
    public void onItemClick(TeacherHomeworkObject object, String defaultHomeworkType) {
        // Keeps no state; it only relays the tap and its type to the view.
        view.onItemClick(object, defaultHomeworkType);
    }
}
