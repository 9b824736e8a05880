/*
 * Loads the fee account for the billing view. requestData sends the bill summary request and
 * parses the reply into the billing wrapper. It passes the list to the view, or an error message
 * with an icon when the request fails or the list is null or empty.
 */
package com.jalvivio.schoolapp.parent.billing;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;

/**
 * Loads the child's fee account (studentbillsummary).
 */
public class ParentBillingPresenter implements ParentBillingContractor.Presenter {
    ParentBillingContractor.View view;
    Context context;

    public ParentBillingPresenter(ParentBillingContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void requestData() {
        new SetRequest().get(context)
                .set(AppController.get(context).getService().getStudentBillList(""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        ResponseClass.ParentBillingResponse response = AppController.get(context).getGson()
                                .fromJson(object.toString(), ResponseClass.ParentBillingResponse.class);
                        // An empty account is shown as an error with the accounting icon, so the
                        // view has a single path for "nothing to show".
                        if (response.getResponse() == null || response.getResponse().isEmpty()) {
                            view.onResponseError("No bills have been issued yet.", R.drawable.ic_accounting);
                        } else {
                            view.onResponseSuccess(response.getResponse());
                        }
                    }

                    @Override
                    public void OnError(String message, String code, int status, int imageRes) {
                        // Request failures pass on the message and icon chosen by the request
                        // layer.
                        view.onResponseError(message, imageRes);
                    }
                });
    }
}
