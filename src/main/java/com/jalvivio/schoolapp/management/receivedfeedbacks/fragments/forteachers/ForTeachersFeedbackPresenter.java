/*
 * Fetches feedback with receiver type "Teacher" and the given status code. The body is parsed with
 * the app's Gson, and the view gets either a non-empty list or an error with an image resource.
 * onFilterChange compares the name with the NepaliLanguage constants and replaces a match with its
 * English name. Any other name is forwarded unchanged.
 */
package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forteachers;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.utils.language.NepaliLanguage;

/**
 * Loads the feedback about teachers with the chosen status, and passes a filter chosen on the
 * filter sheet to the view under its English name (the sheet shows Nepali names in Nepali).
 */
public class ForTeachersFeedbackPresenter implements ForTeachersFeedbackContractor.Presenter {

    ForTeachersFeedbackContractor.View view;
    Context context;

    public ForTeachersFeedbackPresenter(ForTeachersFeedbackContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void requestData(String statusCode) {
        new SetRequest().get(context)
                .set(AppController.get(context).getService().getFeedbacksManagement("Teacher", statusCode))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        ResponseClass.ReceivedFeedbackResponse feedbacks = AppController.get(context).getGson()
                                .fromJson(response.toString(), ResponseClass.ReceivedFeedbackResponse.class);
                        // A missing response field and an empty list are treated alike, as "No
                        // feedbacks found." with ic_feedback.
                        if (feedbacks.getResponse() == null || feedbacks.getResponse().size() == 0) {
                            view.onErrorResponse("No feedbacks found.", R.drawable.ic_feedback);
                        } else {
                            view.onDataResponse(feedbacks.getResponse());
                        }
                    }

                    @Override
                    public void OnError(String message, String code, int statusCode, int imageRes) {
                        view.onErrorResponse(message, imageRes);
                    }
                });
    }

    @Override
    public void onFilterChange(String filterName) {
        // Example: a label equal to NepaliLanguage.approved becomes "Approved", while an input
        // that is already "Approved" matches no branch and passes through. filterName must not be
        // null, because equals is called on it.
        if (filterName.equals(NepaliLanguage.all)) {
            filterName = "All";
        } else if (filterName.equals(NepaliLanguage.approved)) {
            filterName = "Approved";
        } else if (filterName.equals(NepaliLanguage.declined)) {
            filterName = "Declined";
        } else if (filterName.equals(NepaliLanguage.noAction)) {
            filterName = "No Action";
        }
        view.onFilterChanged(filterName);
    }
}
