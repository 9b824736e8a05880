/*
 * Loads one bill for the bill detail view. requestData sends the bill number to the detail service
 * and parses the payload of the reply. It passes the lines, month and total to the view in one
 * call, and on failure forwards the message and icon.
 */
package com.jalvivio.schoolapp.parent.billing.billdetail;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;

/**
 * Loads the fee lines, month and total of one bill (studentbilldetail).
 */
public class ParentBilldetailPresenter implements ParentBillDetailContractor.Presenter {
    ParentBillDetailContractor.View view;
    Context context;

    public ParentBilldetailPresenter(ParentBillDetailContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void requestData(String billnumber) {
        new SetRequest().get(context)
                .set(AppController.get(context).getService().getStudentBillDetail(billnumber))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        // The list, month and total all come from this one payload, so the view
                        // gets them together from the same bill.
                        ResponseClass.BillDetailObject bill = AppController.get(context).getGson()
                                .fromJson(object.toString(), ResponseClass.ParentBillDetailResponse.class).getResponse();
                        // Unlike the summary presenter, this one passes an empty line list on as
                        // it is rather than turning it into an error.
                        view.onResponse(bill.getBilldetail(), bill.getBillmonth(), bill.getTotal());
                    }

                    @Override
                    public void OnError(String message, String code, int status, int imageRes) {
                        view.onResponseError(message, imageRes);
                    }
                });
    }
}
