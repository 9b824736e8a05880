/*
 * Drives the per-student homework check. requestData sends the batch id from shared preferences,
 * the homework's class, section and subject ids, and the date; a non-empty result is stored in
 * current and shown. selectAll and unSelectAll set every student in current and pass the list back
 * to the view, so they act only on what the last successful load returned. saveHomework turns the
 * given list into JSON with the app Gson and sends it with the batch id, the ids, the date and
 * homeworkmasterid. verifyHomework sends only the ids and the date, and neither save nor verify
 * touches current.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.checkhomework;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.teacher.teacherhomework.TeacherHomeworkObject;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the students of a homework with their done flags (homeworkcheckstatus), saves the flags
 * (homeworkcheck) and verifies the check (homeworkcheckverify).
 */
public class CheckHomeworkPresenter implements CheckHomeworkContractor.Presenter {
    CheckHomeworkContractor.View view;
    Context context;
    /**
     * Starts empty, so a select-all before any load loops over nothing and passes an empty list.
     * Each successful load replaces it rather than merging.
     */
    List<CheckHomeworkObject> current = new ArrayList<>();

    public CheckHomeworkPresenter(CheckHomeworkContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    private String batchId() {
        // Read on each request, so a batch id stored later applies to the next call; it falls back
        // to an empty string when none is stored.
        return SharedPrefsHelper.getSharedPreferences(context, SharedKeys.BatchId, "");
    }

    @Override
    public void requestData(TeacherHomeworkObject object, String date) {
        new SetRequest().get(context)
                .set(AppController.get(context).getService().getHomeworkCheckList(batchId(), object.getClassid(), object.getSectionid(), object.getSubjectid(), date))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject result) {
                        ResponseClass.CheckHomeworkResponse response = AppController.get(context).getGson()
                                .fromJson(result.toString(), ResponseClass.CheckHomeworkResponse.class);
                        if (response.getResponse() == null || response.getResponse().isEmpty()) {
                            view.onResponseError("No students found", R.drawable.ic_student, true);
                            // Returning here keeps the previous current list, so select-all still
                            // acts on the students loaded last time.
                            return;
                        }
                        // The parsed list itself is both kept and handed to the view, so they
                        // refer to the same student objects.
                        current = response.getResponse();
                        view.onResponse(current);
                    }

                    @Override
                    public void OnError(String message, String code, int status, int imageRes) {
                        view.onResponseError(message, imageRes, true);
                    }
                });
    }

    @Override
    public void selectAll() {
        for (CheckHomeworkObject student : current) {
            student.setDone(true);
        }
        view.selectAll(current);
    }

    @Override
    public void unSelectAll() {
        for (CheckHomeworkObject student : current) {
            student.setDone(false);
        }
        view.unSelectAll(current);
    }

    @Override
    public void saveHomework(List<CheckHomeworkObject> list, TeacherHomeworkObject object, String date) {
        new SetRequest().get(context)
                .set(AppController.get(context).getService().saveHomeworkList(AppController.get(context).getGson().toJson(list), batchId(),
                        object.getClassid(), object.getSectionid(), object.getSubjectid(), date, object.getHomeworkmasterid()))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject result) {
                        // Success ignores the response body and shows a fixed message.
                        view.onSaveSuccess("Homework check has been saved.");
                    }

                    @Override
                    public void OnError(String message, String code, int status, int imageRes) {
                        view.onSaveError(message);
                    }
                });
    }

    @Override
    public void verifyHomework(TeacherHomeworkObject object, String date) {
        // Nothing here checks that a save happened first; any order of save and verify the screen
        // needs is kept by the view.
        new SetRequest().get(context)
                .set(AppController.get(context).getService().verifyHomework(object.getClassid(), object.getSectionid(), object.getSubjectid(), date))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject result) {
                        view.onVerifySuccess("Homework check has been verified.");
                    }

                    @Override
                    public void OnError(String message, String code, int status, int imageRes) {
                        view.onVerifyFailure(message);
                    }
                });
    }
}
