/*
 * Calls the feedbackReport service and parses the reply into ReceivedFeedbackObject items for the
 * view. It sends an error message with an icon instead when the list is null or empty or the
 * request fails.
 */
package com.jalvivio.schoolapp.teacher.teacherfeedbacks;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;

/**
 * Loads the feedback addressed to the logged-in teacher (feedbackreport).
 */
public class TeacherFeedbacksPresenter implements TeacherFeedbacksContractor.Presenter {
    TeacherFeedbacksContractor.View view;
    Context context;

    public TeacherFeedbacksPresenter(TeacherFeedbacksContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void requestData() {
        new SetRequest().get(context)
                .set(AppController.get(context).getService().feedbackReport(""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        ResponseClass.ReceivedFeedbackResponse response = AppController.get(context).getGson()
                                .fromJson(object.toString(), ResponseClass.ReceivedFeedbackResponse.class);
                        // Null and empty replies both produce the fixed "No feedbacks found"
                        // message with the feedback icon, reaching the view through the same
                        // callback as a failed request.
                        if (response.getResponse() == null || response.getResponse().isEmpty()) {
                            view.onResponseError("No feedbacks found", R.drawable.ic_feedback);
                        } else {
                            view.onResponseSuccess(response.getResponse());
                        }
                    }

                    @Override
                    public void OnError(String message, String code, int status, int imageRes) {
                        // Code and status are dropped; the view's second argument receives the
                        // image resource from OnError.
                        view.onResponseError(message, imageRes);
                    }
                });
    }
}
