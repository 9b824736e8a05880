/*
 * Returns a fixed greeting to the view on every requestData call, synchronously and without using
 * the stored context.
 */
package com.jalvivio.schoolapp.demo.demoorganization.demohome.greetings;

import android.content.Context;

public class DemoOrganizationGreetingPresenter implements DemoOrganizationGreetingContractor.presenter {
    Context context;
    DemoOrganizationGreetingContractor.view view;

    public DemoOrganizationGreetingPresenter(DemoOrganizationGreetingContractor.view view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void requestData() {
        // The value is a constant, the same on every call.
        String userName = "Hello, Demo Management";
        view.onDataResponse(userName);
    }
}
