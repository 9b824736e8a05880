/*
 * Asks billsummaryadmin for the fee totals up to today's Nepali date. The parsed summary goes to
 * the view together with that same date converted to readable form. Errors reach the view as a
 * message only. Each requestData call sends a fresh request.
 */
package com.jalvivio.schoolapp.management.home.managementaccountsummary;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.utils.DateRoundOff;

/**
 * Loads the school's bill, receipt and remaining totals up to today (billsummaryadmin).
 */
public class ManagementAccountSummaryPresenter implements ManagementAccountSummaryContractor.Presenter {

    Context context;
    ManagementAccountSummaryContractor.View view;

    public ManagementAccountSummaryPresenter(Context context, ManagementAccountSummaryContractor.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void requestData() {
        // The date is computed once before the request, so the label shown always matches the date
        // that was sent, even if the day changes while the request is in flight.
        final String today = DateRoundOff.getTodayNepaliDate();
        new SetRequest().get(context).set(AppController.get(context).getService().billsummaryadmin(today))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        ResponseClass.ManagementAccountSummaryResponse response = AppController.get(context).getGson()
                                .fromJson(object.toString(), ResponseClass.ManagementAccountSummaryResponse.class);
                        view.onResponse(response.getResponse(), DateRoundOff.convertToReadableNepali(today));
                    }

                    @Override
                    public void OnError(String message, String code, int status, int imageRes) {
                        // The image and codes are dropped because this view's contract takes only
                        // a message.
                        view.onErrorResponse(message);
                    }
                });
    }
}
