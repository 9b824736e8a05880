/*
 * Asks the server for the exams whose results are published for the class and section stored in
 * shared preferences. The reply is parsed with Gson into ExamTypeResponse, and its list goes to
 * onExamListResponse. A failed call reaches onExamListError with the request layer's message and
 * picture. Unlike the homework presenter, an empty list is passed on as a success.
 */
package com.jalvivio.schoolapp.parent.marksheet;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

/**
 * Loads the exams whose results are published for the child's class (resultpublishexamtype).
 */
public class MarksheetPresenter implements MarksheetContractor.Presenter {
    MarksheetContractor.View view;
    Context context;

    public MarksheetPresenter(MarksheetContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void requestExamList() {
        // Class and section ids are read on every request, so a newly stored class or section is
        // used by the next call.
        new SetRequest().get(context)
                .set(AppController.get(context).getService().getPublishedExamTypes(
                        SharedPrefsHelper.getSharedPreferences(context, SharedKeys.StudentCLassID, ""),
                        SharedPrefsHelper.getSharedPreferences(context, SharedKeys.StudentSectionId, "")))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        ResponseClass.ExamTypeResponse response = AppController.get(context).getGson()
                                .fromJson(object.toString(), ResponseClass.ExamTypeResponse.class);
                        // The list is handed over exactly as parsed, with no check for empty.
                        view.onExamListResponse(response.getResponse());
                    }

                    @Override
                    public void OnError(String message, String code, int status, int imageRes) {
                        view.onExamListError(message, imageRes);
                    }
                });
    }
}
