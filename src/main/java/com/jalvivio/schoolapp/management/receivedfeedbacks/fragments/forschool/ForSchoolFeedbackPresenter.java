/*
 * Requests the management feedback list for receiver type "School" with an empty status argument
 * and parses the JSON with the app's Gson into ReceivedFeedbackResponse. It reports either the
 * list or an error to the view. A null or empty list is reported as an error, so onResponse only
 * gets lists with at least one item. Request failures arrive through OnError and pass on their
 * message and image resource unchanged.
 */
package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forschool;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;

/**
 * Loads every feedback sent to the school (receiver type "School").
 */
public class ForSchoolFeedbackPresenter implements ForSchoolFeedbackContractor.Presenter {

    /**
     * Both are set once in the constructor; context serves the request and the AppController
     * lookups.
     */
    ForSchoolFeedbackContractor.View view;
    Context context;

    public ForSchoolFeedbackPresenter(ForSchoolFeedbackContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void requestData() {
        new SetRequest().get(context)
                .set(AppController.get(context).getService().getFeedbacksManagement("School", ""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        ResponseClass.ReceivedFeedbackResponse feedbacks = AppController.get(context).getGson()
                                .fromJson(response.toString(), ResponseClass.ReceivedFeedbackResponse.class);
                        // Null covers a body without a response field; both cases send the same
                        // message, with the ic_feedback drawable as the int argument.
                        if (feedbacks.getResponse() == null || feedbacks.getResponse().size() == 0) {
                            view.onErrorResponse("No feedbacks found.", R.drawable.ic_feedback);
                        } else {
                            view.onResponse(feedbacks.getResponse());
                        }
                    }

                    @Override
                    public void OnError(String message, String code, int statusCode, int imageRes) {
                        view.onErrorResponse(message, imageRes);
                    }
                });
    }
}
