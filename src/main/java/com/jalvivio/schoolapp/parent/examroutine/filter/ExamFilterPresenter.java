/*
 * requestData sends the same exam-type request as ExamRoutinePresenter.requestExamList. The
 * JsonObject reply is re-parsed by the app's Gson into an ExamTypeResponse, and its list goes to
 * the view unchanged. A failure gives the view just the message and icon, and onItemClick only
 * relays the adapter's tap to the view.
 */
package com.jalvivio.schoolapp.parent.examroutine.filter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;

/**
 * Loads the school's exam types (examtype) for the exam picker and passes taps on to the sheet.
 */
public class ExamFilterPresenter implements ExamFilterContractor.Presenter {
    Context context;
    ExamFilterContractor.View view;

    public ExamFilterPresenter(Context context, ExamFilterContractor.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void requestData() {
        new SetRequest().get(context)
                .set(AppController.get(context).getService().getExamTypes(""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        ResponseClass.ExamTypeResponse response = AppController.get(context).getGson()
                                .fromJson(object.toString(), ResponseClass.ExamTypeResponse.class);
                        view.onDataResponse(response.getResponse());
                    }

                    @Override
                    public void OnError(String message, String code, int status, int imageRes) {
                        // The code and status arguments are dropped here.
                        view.onResponseError(message, imageRes);
                    }
                });
    }

    @Override
    public void onItemClick(String examId, String examName, int position) {
        // The presenter keeps no selection state, and the view owns it.
        view.onItemClick(examId, examName, position);
    }
}
