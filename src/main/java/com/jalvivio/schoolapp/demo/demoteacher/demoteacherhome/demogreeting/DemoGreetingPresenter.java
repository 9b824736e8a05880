/*
 * Answers each requestData call at once with a fixed greeting string, handed synchronously to the
 * view given at construction.
 */
package com.jalvivio.schoolapp.demo.demoteacher.demoteacherhome.demogreeting;

import android.content.Context;

public class DemoGreetingPresenter implements DemoGreetingContractor.Presenter {
    DemoGreetingContractor.View view;
    Context context;

    public DemoGreetingPresenter(DemoGreetingContractor.View view, Context context)
    {
        this.view = view;
        this.context = context;
    }

    @Override
    public void requestData()
    {
        view.onDataResponse("Hello, Namaste");
    }
}
