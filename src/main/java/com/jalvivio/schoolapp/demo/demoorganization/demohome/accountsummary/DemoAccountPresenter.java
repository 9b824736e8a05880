/*
 * Presenter that answers requestData synchronously. It wraps fixed account strings in an
 * AccountObject and passes it straight back to the view's onDataResponse.
 */
package com.jalvivio.schoolapp.demo.demoorganization.demohome.accountsummary;

import android.content.Context;

public class DemoAccountPresenter implements DemoAccountContractor.presenter {

    DemoAccountContractor.view view;
    Context context;
    AccountObject object;
    String bill,receipt,remaining;

    public DemoAccountPresenter(DemoAccountContractor.view view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void requestData() {
        bill="2000";
        receipt="50000";
        remaining="40000";

        // The arguments go in the order bill, receipt, remaining; DemoAccountView shows bill as
        // collection and receipt as total.
        object=new AccountObject(bill,receipt,remaining);
        view.onDataResponse(object);

    }
}
