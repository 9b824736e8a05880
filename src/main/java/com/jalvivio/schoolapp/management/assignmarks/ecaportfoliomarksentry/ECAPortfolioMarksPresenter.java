/*
 * Both calls go through SetRequest with a service method from AppController and report back
 * through the view. requestData parses the reply into ExternalMarksResponse and delivers the
 * student list. saveProcess serialises the edited list with the app's Gson and sends it with the
 * master id of the first row. Neither call retries: a failure goes straight to the view's error
 * callback with the message it was given.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaportfoliomarksentry;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.management.assignmarks.ecaprocess.ExamSaveObject;

import java.util.List;

/**
 * Loads the class's students with their saved ECA/Portfolio marks (getstudentexternalmarks) and
 * saves the edited list as a JSON array (savestudentexternalmarks).
 */
public class ECAPortfolioMarksPresenter implements ECAPortofolioMarksEntryContractor.Presenter {

    ECAPortofolioMarksEntryContractor.View view;
    Context context;

    public ECAPortfolioMarksPresenter(ECAPortofolioMarksEntryContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void requestData(ExamSaveObject object) {
        new SetRequest().get(context)
                .set(AppController.get(context).getService().getstudentexternalmarks(object.getClassid(),
                        object.getExam_id(), object.getSectionid(), object.getExternalmarkssetupid()))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        // The whole JsonObject is turned back into text and parsed again with the
                        // shared Gson into the typed reply.
                        ResponseClass.ExternalMarksResponse marks = AppController.get(context).getGson()
                                .fromJson(response.toString(), ResponseClass.ExternalMarksResponse.class);
                        // An empty list becomes an error with a fixed message, so the view never
                        // gets onResponseSuccess with zero students.
                        if (marks.getResponse().size() != 0) {
                            view.onResponseSuccess(marks.getResponse());
                        } else {
                            view.onErrorResponse("No Students Found", R.drawable.ic_error);
                        }
                    }

                    @Override
                    public void OnError(String message, String code, int statusCode, int imageRes) {
                        view.onErrorResponse(message, imageRes);
                    }
                });
    }

    @Override
    public void saveProcess(List<ECAPortoflioMarksEntryObject> list, ExamSaveObject object) {
        // The master id of marks saved earlier for this class and title ("" the first time).
        String masterId = list.size() != 0 && list.get(0).getExternalmarksmasterid() != null
                ? list.get(0).getExternalmarksmasterid() : "";
        // Gson leaves out the transient current and seen flags, so only the server fields of each
        // row go into the JSON array. With an empty list, masterId is "" and "[]" is sent.
        new SetRequest().get(context)
                .set(AppController.get(context).getService().savestudentexternalmarks(object.getClassid(),
                        object.getExam_id(), object.getExternalmarkssetupid(), masterId, object.getSectionid(),
                        AppController.get(context).getGson().toJson(list)))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        view.onSaveSuccess();
                    }

                    @Override
                    public void OnError(String message, String code, int statusCode, int imageRes) {
                        view.onSaveFailure(message);
                    }
                });
    }
}
