/*
 * Runs two independent Retrofit calls through the SetRequest chain: requestExamList fetches exam
 * types for the tabs, and requestData fetches one exam's routine for a class and section. Each
 * successful reply arrives as a JsonObject, is turned back into text and is parsed by the app's
 * shared Gson into a typed ResponseClass wrapper, whose list goes to the view. A failure hands the
 * view only the message and the icon.
 */
package com.jalvivio.schoolapp.parent.examroutine;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;

/**
 * Loads the school's exam types (examtype) and the routine of one exam for a class (examroutine).
 */
public class ExamRoutinePresenter implements ExamRoutineContractor.Presenter {
    Context context;
    ExamRoutineContractor.View view;

    public ExamRoutinePresenter(Context context, ExamRoutineContractor.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void requestExamList() {
        new SetRequest().get(context)
                .set(AppController.get(context).getService().getExamTypes(""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        ResponseClass.ExamTypeResponse response = AppController.get(context).getGson()
                                .fromJson(object.toString(), ResponseClass.ExamTypeResponse.class);
                        // Unlike requestData, this passes a null or empty exam-type list on as it
                        // is.
                        view.onExamListResponse(response.getResponse());
                    }

                    @Override
                    public void OnError(String message, String code, int status, int imageRes) {
                        view.onExamListError(message, imageRes);
                    }
                });
    }

    @Override
    public void requestData(String classid, String sectionid, String examtypeid) {
        new SetRequest().get(context)
                .set(AppController.get(context).getService().getExamRoutine(classid, sectionid, examtypeid))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        ResponseClass.ExamRoutineResponse response = AppController.get(context).getGson()
                                .fromJson(object.toString(), ResponseClass.ExamRoutineResponse.class);
                        // A missing or empty routine goes down the error path with a fixed message
                        // and the exam icon, so the view shows the same state as for a failed
                        // request.
                        if (response.getResponse() == null || response.getResponse().isEmpty()) {
                            view.onErrorResponse("The routine of this exam has not been published yet.", R.drawable.ic_exam);
                        } else {
                            view.onDataResponse(response.getResponse());
                        }
                    }

                    @Override
                    public void OnError(String message, String code, int status, int imageRes) {
                        // The error code and status are dropped, and only the message and icon
                        // reach the view.
                        view.onErrorResponse(message, imageRes);
                    }
                });
    }
}
