/*
 * Fetches the class and subject pairs for one exam and passes the result to the view. The view
 * gets either a non-empty list or an error message with an image resource. Each request is a
 * single asynchronous call built with SetRequest, and its OnResponse callback reports back to the
 * view. onItemClick only hands the chosen pair back to the view, so the view decides where to go
 * next.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.classselect;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection.ClassSubjectObject;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

/**
 * Loads the class/subject pairs a teacher marks for an exam (examtypewisesubject); without a
 * teacher id (the teacher's own entry) the logged-in staff id is used.
 */
public class ClassSelectPresenter implements ClassSelectContractor.Presenter {
    ClassSelectContractor.View view;
    Context context;

    public ClassSelectPresenter(ClassSelectContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void requestData(String examId, String teacherId) {
        // A null teacherId selects the staff id stored in shared preferences. It falls back to an
        // empty value when nothing is stored. Any non-null teacherId, even an empty one, is sent
        // as given.
        String staffId = teacherId != null ? teacherId : SharedPrefsHelper.getSharedPreferences(context, SharedKeys.StaffID, "");
        new SetRequest().get(context)
                .set(AppController.get(context).getService().examtypewisesubject(examId, staffId))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        ResponseClass.ClassSelectResponse response = AppController.get(context).getGson()
                                .fromJson(object.toString(), ResponseClass.ClassSelectResponse.class);
                        // A null list and an empty list both take the error branch. So
                        // onClassResponse is only ever called with at least one pair.
                        if (response.getResponse() != null && response.getResponse().size() > 0) {
                            view.onClassResponse(response.getResponse());
                        } else {
                            view.onErrorResponse("No subjects found for this exam", R.drawable.ic_default_subject);
                        }
                    }

                    @Override
                    public void OnError(String message, String code, int status, int imageRes) {
                        // A transport or server failure reaches the view through the same
                        // onErrorResponse as the empty case. It carries the message and image
                        // chosen by OnResponse instead of the subject icon.
                        view.onErrorResponse(message, imageRes);
                    }
                });
    }

    @Override
    public void onItemClick(ClassSubjectObject object) {
        // The click is forwarded without changes, so the presenter keeps no selection state.
        view.onItemClick(object);
    }
}
