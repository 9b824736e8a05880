/*
 * Sends one getexternaltitle request per requestData call through SetRequest and reports the
 * result to the view. A parsed, non-empty list goes to onResponseSuccess. An empty list or a
 * failed request goes to onErrorResponse with an image resource. Nothing is cached, so each call
 * fetches again, and the context and view are fixed at construction.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess.titlelist;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;

/**
 * Loads the titles of one extra type ("ECA" or "Portfolio") with getexternaltitle.
 */
public class ExtraTitleChooserPresenter implements ExtraTitleChooserContractor.Presenter {

    Context context;
    ExtraTitleChooserContractor.View view;

    public ExtraTitleChooserPresenter(Context context, ExtraTitleChooserContractor.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void requestData(String extraType) {
        new SetRequest().get(context)
                .set(AppController.get(context).getService().getexternaltitle(extraType))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        ResponseClass.ExternalTitleResponse titles = AppController.get(context).getGson()
                                .fromJson(response.toString(), ResponseClass.ExternalTitleResponse.class);
                        // An empty title list is reported as an error with the generic error
                        // image, so onResponseSuccess never receives a zero-length list.
                        if (titles.getResponse().getExternalTitleObjects().size() != 0) {
                            view.onResponseSuccess(titles.getResponse().getExternalTitleObjects());
                        } else {
                            view.onErrorResponse("No Titles Found", R.drawable.ic_error);
                        }
                    }

                    @Override
                    public void OnError(String message, String code, int statusCode, int imageRes) {
                        // Only the message and image are forwarded; the error code string and HTTP
                        // status are dropped.
                        view.onErrorResponse(message, imageRes);
                    }
                });
    }
}
