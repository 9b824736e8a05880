/*
 * Turns the form values into a homework save request and reports the outcome to the view. Both
 * createHomework overloads call save. The create overload passes empty master and detail ids, and
 * the update overload passes the saved homework's ids, each with its own success message. save
 * reads the batch id from shared preferences, builds the service call, and routes the response to
 * the view's success or error callback.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.createhw;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection.ClassSubjectObject;

public class HomeworkCreatePresenter implements HomeworkCreateContractor.Presenter {

    /**
     * The callback target. Each request's listener holds it until the response arrives.
     */
    HomeworkCreateContractor.View view;
    /**
     * Used for shared preferences and for the service lookup. The fragment passes the application
     * context.
     */
    Context activity;

    public HomeworkCreatePresenter(HomeworkCreateContractor.View view, Context activity) {
        this.view = view;
        this.activity = activity;
    }


    @Override
    public void createHomework(ClassSubjectObject obj, String submissionDate, String homeworkDetail,
                               String extra, String todayNepaliDate) {
        // Empty master and detail ids are what mark this save as a creation.
        save(todayNepaliDate, obj, "", "", submissionDate, homeworkDetail, extra, "Homework has been created.");
    }

    @Override
    public void createHomework(ClassSubjectObject obj, HomeworkSavedObject homeworkSavedObject,
                               String submissionDate, String homeworkDetail, String extra, String todayNepaliDate) {
        // Both ids come from the saved homework, so it must not be null on this path.
        save(todayNepaliDate, obj, homeworkSavedObject.getHomeworkmasterid(), homeworkSavedObject.getHomeworkdetailid(),
                submissionDate, homeworkDetail, extra, "Homework has been updated.");
    }

    /** Sends the homework (homeworksave, no files); empty ids create it, saved ids update it. */
    private void save(String date, ClassSubjectObject obj, String masterId, String detailId, String submissionDate,
                      String homeworkDetail, String remarks, final String doneMessage) {
        // A missing batch id falls back to "", which is still sent.
        String batchId = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.BatchId, "");
        new SetRequest().get(activity)
                .set(AppController.get(activity).getService().homeworkSave(date, batchId, obj.getClassid(), obj.getSectionid(),
                        obj.getSubjectid(), masterId, detailId, submissionDate, homeworkDetail, remarks))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        // The server's reply is not read. The fixed doneMessage is shown instead.
                        view.onHomeworkCreateSuccess(doneMessage);
                    }

                    @Override
                    public void OnError(String message, String code, int status, int imageRes) {
                        // Only the message reaches the view. The code, status and imageRes values
                        // are dropped.
                        view.onHomeworkCreateError(message);
                    }
                });
    }
}
