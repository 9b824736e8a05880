/*
 * Loads the final exam result for the student whose class, section and student ids are stored in
 * shared preferences, and reports the outcome to the View. requestResult passes those ids to the
 * service call, runs it through SetRequest, and parses the success JSON with the app's Gson
 * instance. A result that is not yet published is reported as an error, not as success.
 */
package com.jalvivio.schoolapp.parent.marksheet.finalexam;

import android.content.Context;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.google.gson.JsonObject;

public class FinalExamMarksheetPresenter implements FinalExamMarksheetContractor.Presenter {
    FinalExamMarksheetContractor.View view;
    Context context;
    public FinalExamMarksheetPresenter(FinalExamMarksheetContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void requestResult() {
        String classId= SharedPrefsHelper.getSharedPreferences(context, SharedKeys.StudentCLassID,"");
        String  sectionId= SharedPrefsHelper.getSharedPreferences(context, SharedKeys.StudentSectionId,"") ;
       String studentId = SharedPrefsHelper.getSharedPreferences(context, SharedKeys.StudentId,"");
        new SetRequest().get(context)
                .set(
                        AppController.get(context).getService().getFinalExamMarksheet(
                                classId,sectionId,studentId
                        )
                )
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {

                        ResponseClass.FinalResultPublishResponse response =
                                AppController.get(context).getGson().fromJson(object.toString(), ResponseClass.FinalResultPublishResponse.class);
                            // Only the exact string "N" counts as unpublished; any other value
                            // sends the inner response to onResponseSuccess.
                            if (response.getResponse().getIsresultpublished().equals("N"))
                            view.onErrorResponse("Result has not been published yet.",R.drawable.ic_marksheet,
                                    "Please come back later.");
                        else view.onResponseSuccess(response.getResponse());

                    }

                    @Override
                    public void OnError(String message, String type, int statusCode, int errorIcon) {
                        // Errors of type "D" show the marksheet icon instead of the icon supplied
                        // by the request layer; both branches give the same retry text.
                        if (type.equals("D"))
                            view.onErrorResponse(message, R.drawable.ic_marksheet, "Tap to retry again.");
                        else view.onErrorResponse(message, errorIcon, "Tap to retry again.");

                    }
                });

    }
}
