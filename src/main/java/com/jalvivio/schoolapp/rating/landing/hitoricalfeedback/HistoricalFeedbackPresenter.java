/*
 * Requests the user's sent feedback from the service, parses the JSON body with the app's Gson
 * into FeedbackReportResponse and hands the list to the view; failures go to the view's error
 * callback. Each requestData call makes a new request, with no caching.
 */
package com.jalvivio.schoolapp.rating.landing.hitoricalfeedback;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;

import java.util.List;

/**
 * Asks the server for the feedback the user has sent, newest first.
 */
public class HistoricalFeedbackPresenter implements HistoricalFeedbackContractor.Presenter {

    HistoricalFeedbackContractor.View view;
    Context context;

    public HistoricalFeedbackPresenter(HistoricalFeedbackContractor.View view, Context context) {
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
                        // The body is turned back into a string and parsed again; the list goes to
                        // the view with no empty check, so an empty history also reaches
                        // onResponse.
                        List<FeedbackObject> list = AppController.get(context).getGson()
                                .fromJson(object.toString(), ResponseClass.FeedbackReportResponse.class).getResponse();
                        view.onResponse(list);
                    }

                    @Override
                    public void OnError(String message, String code, int status, int icon) {
                        // The second argument of onResponseError receives the icon value from the
                        // error callback, not the code or status.
                        view.onResponseError(message, icon);
                    }
                });
    }
}
