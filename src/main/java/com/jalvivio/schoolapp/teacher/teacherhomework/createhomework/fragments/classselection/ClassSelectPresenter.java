/*
 * Talks to the server for the class-selection step and turns each answer into one View callback.
 * Both requests parse the JSON reply with the app's Gson into a response class. Both treat a null
 * or empty list as a failure, so the view never receives an empty list. Item taps from the adapter
 * pass straight through to the view.
 */
package com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection;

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
 * Loads the teacher's class subjects (teacherwisesubject) and, for one that already has homework,
 * the saved homework of the date (homeworkedit).
 */
public class ClassSelectPresenter implements ClassSelectContractor.Presenter {
    Context context;
    ClassSelectContractor.View view;

    public ClassSelectPresenter(Context context, ClassSelectContractor.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void requestClass() {
        new SetRequest().get(context)
                .set(AppController.get(context).getService().getTeacherSubjectsList(""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject result) {
                        ResponseClass.ClassSelectResponse response = AppController.get(context).getGson()
                                .fromJson(result.toString(), ResponseClass.ClassSelectResponse.class);
                        // A null or empty list means no subjects. It is reported with the default
                        // subject icon and retry false, unlike a failed request below, which
                        // passes true.
                        if (response.getResponse() == null || response.getResponse().isEmpty()) {
                            view.onErrorResponse("No subjects assigned to you.", R.drawable.ic_default_subject, false);
                        } else {
                            view.classResponse(response.getResponse());
                        }
                    }

                    @Override
                    public void OnError(String message, String code, int status, int imageRes) {
                        // The image resource comes from the request layer's error handling and is
                        // passed on unchanged, with retry allowed.
                        view.onErrorResponse(message, imageRes, true);
                    }
                });
    }

    @Override
    public void checkHomeworkExistence(String date, ClassSubjectObject object) {
        // The batch id comes from preferences, with empty as the default when none was saved. It
        // is sent together with the class, section and subject ids of the chosen item.
        String batchId = SharedPrefsHelper.getSharedPreferences(context, SharedKeys.BatchId, "");
        new SetRequest().get(context)
                .set(AppController.get(context).getService().checkHomeworkList(date, batchId, object.getClassid(), object.getSectionid(), object.getSubjectid()))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject result) {
                        ResponseClass.HomeworkSaveResponse response = AppController.get(context).getGson()
                                .fromJson(result.toString(), ResponseClass.HomeworkSaveResponse.class);
                        // An empty result is reported as a failure rather than as "no homework",
                        // so from this call the view cannot tell the two apart.
                        if (response.getResponse() == null || response.getResponse().isEmpty()) {
                            view.onHomeworkCheckError("Failed, Please try again Later.");
                        } else {
                            // Only the first saved homework is passed on, tagged "edit" for the
                            // detail step.
                            view.onHomeworkCheckStatus("edit", response.getResponse().get(0));
                        }
                    }

                    @Override
                    public void OnError(String message, String code, int status, int imageRes) {
                        view.onHomeworkCheckError(message);
                    }
                });
    }

    @Override
    public void onItemClick(int position) {
        // This only relays the tap, so the view decides what a tap does.
        view.onItemClick(position);
    }
}
