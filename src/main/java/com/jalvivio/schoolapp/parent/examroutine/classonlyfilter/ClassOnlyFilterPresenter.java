/*
 * requestData fetches the class list through SetRequest and re-parses the JsonObject reply with
 * the app's Gson into a ClassOnlyResponse. Its list goes to the view unchanged, including when it
 * is null or empty, and a failure gives the view only the message and icon. onItemClick passes the
 * adapter's tap straight through to the sheet's view.
 */
package com.jalvivio.schoolapp.parent.examroutine.classonlyfilter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;

/**
 * Loads the school's classes (classlist) for the class picker and passes taps on to the sheet.
 */
public class ClassOnlyFilterPresenter implements ClassOnlyFilterContractor.Presenter {
    Context context;
    ClassOnlyFilterContractor.View view;

    public ClassOnlyFilterPresenter(Context context, ClassOnlyFilterContractor.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void requestData() {
        new SetRequest().get(context)
                .set(AppController.get(context).getService().getClassOnly(""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        ResponseClass.ClassOnlyResponse response = AppController.get(context).getGson()
                                .fromJson(object.toString(), ResponseClass.ClassOnlyResponse.class);
                        view.onDataResponse(response.getResponse());
                    }

                    @Override
                    public void OnError(String message, String code, int status, int imageRes) {
                        // The error code and status are not passed on.
                        view.onResponseError(message, imageRes);
                    }
                });
    }

    @Override
    public void onItemClick(String classid, String classname, int position) {
        // Nothing is stored here, and the view decides what the picked class changes.
        view.onItemClick(classid, classname, position);
    }
}
