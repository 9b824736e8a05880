/*
 * Asks the server for the child's bill list, parses the reply with the app's shared Gson into
 * PendingFeesResponse, and passes only the bills with a positive amount to the view. Each call to
 * onRequestPendingBills starts a fresh request. The view receives a new list built here, not the
 * parsed one.
 */
package com.jalvivio.schoolapp.parent.home.pendingfees;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.billing.BillingIndividualItemObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the child's bill summary and keeps the bills with an amount still due. A failed call leaves
 * the card empty.
 */
public class PendingFeesPresenter implements PendingFeesContractor.Presenter {
    PendingFeesContractor.View view;
    Context context;

    public PendingFeesPresenter(PendingFeesContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void onRequestPendingBills() {
        new SetRequest().get(context)
                .set(AppController.get(context).getService().getStudentBillList(""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        ResponseClass.PendingFeesResponse response = AppController.get(context).getGson()
                                .fromJson(object.toString(), ResponseClass.PendingFeesResponse.class);
                        // Bills are copied into a new list so that the parsed reply is left as it
                        // is.
                        List<BillingIndividualItemObject> pending = new ArrayList<>();
                        for (BillingIndividualItemObject bill : response.getResponse()) {
                            // Only amounts above zero are kept; for amounts 1500, 0 and -200 only
                            // the 1500 bill reaches the card.
                            if (bill.getAmount() > 0) {
                                pending.add(bill);
                            }
                        }
                        // The filtered list is passed on even when it is empty, so a child with
                        // every bill paid gets an empty list rather than no callback.
                        view.onPendingBillsResponse(pending);
                    }

                    @Override
                    public void OnError(String message, String code, int status, int imageRes) {
                    }
                });
    }
}
