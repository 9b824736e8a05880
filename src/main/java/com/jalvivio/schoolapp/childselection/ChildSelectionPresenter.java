/*
 * Requests the children through SetRequest and parses the raw reply with the app's Gson into the
 * response wrapper, whose list goes to the view. Any failure goes to onChildListError with the
 * message and image that SetRequest chose, e.g. the warning icon when offline.
 */
package com.jalvivio.schoolapp.childselection;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;

/**
 * Loads the signed-in parent's children (childlist).
 */
public class ChildSelectionPresenter implements ChildSelectionContractor.Presenter {

    ChildSelectionContractor.View view;
    Context context;

    public ChildSelectionPresenter(ChildSelectionContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void requestChildList() {
        new SetRequest().get(context)
                .set(AppController.get(context).getService().getChildList(""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        // The JsonObject is turned back into text and parsed again so that the
                        // typed wrapper class can be filled; the view receives whatever
                        // getResponse holds.
                        view.onChildListResponse(AppController.get(context).getGson()
                                .fromJson(object.toString(), ResponseClass.ChildListResponse.class).getResponse());
                    }

                    @Override
                    public void OnError(String message, String code, int status, int imageRes) {
                        view.onChildListError(message, imageRes);
                    }
                });
    }
}
