/*
 * Loads the whole class-section list for the filter and routes row taps from the adapter back to
 * the view. Replies that are empty or missing show "No classes found" with the class icon. Request
 * errors pass the icon supplied by the request layer. Both error paths ask for a retry.
 */
package com.jalvivio.schoolapp.teacher.classfilter;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;

/**
 * Loads every class-section of the school (classsectionlist) and passes row taps to the view.
 */
public class ClassFIlterPresenter implements ClassFilterContractor.Presenter {
    ClassFilterContractor.View view;
    Context context;

    public ClassFIlterPresenter(ClassFilterContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void requestData() {
        new SetRequest().get(context)
                .set(AppController.get(context).getService().getClassSectionList())
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        ResponseClass.ClassSectionsResponse response = AppController.get(context).getGson()
                                .fromJson(object.toString(), ResponseClass.ClassSectionsResponse.class);
                        // Both a null list and an empty one go to the error branch, so the view's
                        // ClassFilterResponse only ever gets at least one row.
                        if (response.getResponse() != null && response.getResponse().size() > 0) {
                            view.ClassFilterResponse(response.getResponse());
                        } else {
                            view.onResponseError("No classes found", R.drawable.ic_class, true);
                        }
                    }

                    @Override
                    public void OnError(String message, String code, int status, int imageRes) {
                        // The drawable id from the request layer goes into the view's errorCode
                        // slot, just as R.drawable.ic_class does above.
                        view.onResponseError(message, imageRes, true);
                    }
                });
    }

    @Override
    public void onItemSelected(int position, String classSectionId) {
        // Only forwards the call; this presenter does not keep the selection or change any
        // selectedStatus flag.
        view.onItemSelected(position, classSectionId);
    }
}
