/*
 * Requests the school's exam types and reports them to the view. A non-empty list goes to
 * onDataResponse. An empty or missing list, or a failed call, goes to onResponseError with a
 * message and an image resource. The presenter holds only the view and context given to it, and
 * each requestData call starts a new request.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.examselect;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;

/**
 * Loads the school's exam types (examtype).
 */
public class ExamSelectPresenter implements ExamSelectContractor.Presenter {
    ExamSelectContractor.View view;
    Context context;

    public ExamSelectPresenter(ExamSelectContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void requestData() {
        // getExamTypes is called with an empty argument. Whatever the service does with it decides
        // which exams come back.
        new SetRequest().get(context)
                .set(AppController.get(context).getService().getExamTypes(""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        ResponseClass.ExamTypeResponse response = AppController.get(context).getGson()
                                .fromJson(object.toString(), ResponseClass.ExamTypeResponse.class);
                        // A null list is checked before size() so that a response without the list
                        // field ends in the error branch instead of throwing.
                        if (response.getResponse() != null && response.getResponse().size() > 0) {
                            view.onDataResponse(response.getResponse());
                        } else {
                            view.onResponseError("No Exams Found", R.drawable.ic_exam);
                        }
                    }

                    @Override
                    public void OnError(String message, String code, int status, int imageRes) {
                        // The image comes from OnResponse, unlike the fixed exam icon used for an
                        // empty result.
                        view.onResponseError(message, imageRes);
                    }
                });
    }
}
