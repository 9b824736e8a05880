/*
 * Sends the given class, section, exam type and exam name, together with the class and section
 * names from shared preferences, to the marksheet call. It parses the reply with Gson into
 * MarksheetResponse and passes the inner MarksResponseObject to onResponseSuccess. Failures reach
 * onErrorResponse.
 */
package com.jalvivio.schoolapp.parent.marksheet.marksmainfragment;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

/**
 * Loads the child's marksheet of one exam (studentmarksheet).
 */
public class MarksheetMainPresenter implements MarksheetMainContractor.Presenter {
    MarksheetMainContractor.View view;
    Context context;

    public MarksheetMainPresenter(MarksheetMainContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void onRequestMarksheetDetail(String classid, String sectionid, String examtypeid, String examname) {
        // The argument order follows the service: the class name sits between the exam type id and
        // the exam name, and the section name comes last.
        new SetRequest().get(context)
                .set(AppController.get(context).getService().getStudentMarksheet(classid, sectionid, examtypeid,
                        SharedPrefsHelper.getSharedPreferences(context, SharedKeys.Classname, ""), examname,
                        SharedPrefsHelper.getSharedPreferences(context, SharedKeys.Sectionname, "")))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        ResponseClass.MarksheetResponse response = AppController.get(context).getGson()
                                .fromJson(object.toString(), ResponseClass.MarksheetResponse.class);
                        // The marksheet is passed exactly as parsed, with no check before it
                        // reaches the view.
                        view.onResponseSuccess(response.getResponse());
                    }

                    @Override
                    public void OnError(String message, String code, int status, int imageRes) {
                        // An error with code "D" shows the marksheet icon instead of the request
                        // layer's picture; any other code keeps imageRes.
                        view.onErrorResponse(message, code.equals("D") ? R.drawable.ic_marksheet : imageRes);
                    }
                });
    }
}
