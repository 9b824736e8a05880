/*
 * Fetches the class listing from the service, parses the JSON body with the app's Gson into a
 * ClassListingResponse, and passes its names to the view. An empty list and a failed request both
 * end in onResponseError with the same "No Class Sections Found!" message, so the view cannot tell
 * them apart.
 */
package com.jalvivio.schoolapp.management.newadmission.classlist;

import android.content.Context;
import android.util.Log;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class SelectClassListPresenter implements SelectClassListContractor.Presenter {

    SelectClassListContractor.View view;
    Context activity;
    List<String> classList;

    public SelectClassListPresenter(SelectClassListContractor.View view, Context activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestClassList(){
        new SetRequest().get(activity.getApplicationContext()).set(AppController.get(activity.getApplicationContext()).getService().getClassListing())
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        // Turns the JsonObject back into a string and parses it again into the
                        // typed response.
                        ResponseClass.ClassListingResponse classListingResponse = AppController.get(activity.getApplicationContext()).getGson().fromJson(object.toString(), ResponseClass.ClassListingResponse.class);
                        // The names are copied into a new list, so the view receives its own list
                        // rather than the one held by the response.
                        List<String> list = new ArrayList<>();

                        list.addAll(classListingResponse.getResponse());
                        // An empty list goes to the error path instead of showing an empty screen.
                        if (list.size() != 0) {
                            Log.d("checker", "OnSuccess: " + list.size());
                            view.onDataResponse(list);
                        }else {
                            view.onResponseError("No Class Sections Found!");
                        }
                        Log.d("res", "setupViews: "+list.size());
                    }

                    @Override
                    public void OnError(String errorTitle, String errorMessage, int errorCode, int errorSubCode) {
                        // The error title and codes are discarded in favour of the fixed message.
                        view.onResponseError("No Class Sections Found!");
                    }
                });
    }
}
