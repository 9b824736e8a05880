/*
 * Loads and saves one homework entry for the view. Both requests go through the app's service and
 * carry the batch id read from shared preferences. requestData calls checkHomeworkList, parses the
 * reply into HomeworkSaveResponse and gives the first item to onDataResponse; any exception is
 * turned into a generic error message. createHomework calls homeworkSave with the ids as strings
 * plus the edited due date and detail, then reports either a fixed success message or the error
 * message from the request. The presenter keeps no state beyond the view and the context.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.viewhwreport;

import android.content.Context;
import android.util.Log;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.teacher.teacherhomework.TeacherHomeworkObject;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.createhw.HomeworkSavedObject;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.google.gson.JsonObject;

public class HomeworkReportPresenter implements HomeworkReportContractor.Presenter {


    Context activity;
    HomeworkReportContractor.View view;

    public HomeworkReportPresenter(HomeworkReportContractor.View view, Context activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestData(TeacherHomeworkObject teacherHomeworkObject, String date) {
        // If no batch id was ever stored, an empty string is sent.
        String batchid = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.BatchId, "");
        Log.d("teacher", "requestData: " + date + "\n" +
                batchid + "\n" +
                teacherHomeworkObject.getClassid() + "\n" +
                teacherHomeworkObject.getSectionid() + "\n" +
                teacherHomeworkObject.getSubjectid()
        );
        new SetRequest().get(activity).set(AppController.get(activity).getService()
                .checkHomeworkList(date, batchid, teacherHomeworkObject.getClassid(), teacherHomeworkObject.getSectionid(), teacherHomeworkObject.getSubjectid())

        ).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject mResponse) {
                try {
                    Log.d("thisedit", "OnSuccess: " + mResponse);
                    ResponseClass.HomeworkSaveResponse res = AppController.get(activity).getGson().fromJson(mResponse.toString(), ResponseClass.HomeworkSaveResponse.class);
                    // Only the first element is used. An empty list throws, and the catch below
                    // turns that into the generic error, as it does for any exception thrown
                    // inside view.onDataResponse.
                    view.onDataResponse(res.getResponse().get(0));
                } catch (Exception e) {
                    view.onResponseError("Failed, Please try again Later.");
                }
            }

            @Override
            public void OnError(String msg, String status, int code, int statusCode) {
                // The error message is passed to the view unchanged.
                view.onResponseError(msg);
            }
        });

    }

    @Override
    public void createHomework(TeacherHomeworkObject object, HomeworkSavedObject homeworkSavedObject, String duedate, String detail, String remarks, String date) {
        String batchid = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.BatchId, "");
        // Ids are turned into strings by appending "", and homeworkSavedObject must already be
        // loaded so that its master and detail ids can be sent.
        new SetRequest().get(activity).set(

                AppController.get(activity).getService()
                        .homeworkSave(
                                date,
                                batchid,
                                object.getClassid() + "",
                                object.getSectionid() + "",
                                object.getSubjectid() + "",
                                homeworkSavedObject.getHomeworkmasterid() + "",
                                homeworkSavedObject.getHomeworkdetailid() + "",
                                duedate,
                                detail,
                        remarks)

        ).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject mResponse) {
                // The response body is not read; any successful response counts as an update.
                view.onHomeworkUpdateSuccess("Your homework has been updated.");
            }

            @Override
            public void OnError(String msg, String status, int code, int statusCode) {
                // Errors go to the update callback, not to onResponseError.
                view.onHomeworkUpdateError(msg);
            }
        });
    }


}
