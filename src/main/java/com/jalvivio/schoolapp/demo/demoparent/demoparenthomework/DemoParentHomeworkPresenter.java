/*
 * Answers requestData synchronously by calling the view's onDataResponse with a fixed subject name
 * and deadline text.
 */
package com.jalvivio.schoolapp.demo.demoparent.demoparenthomework;

import android.content.Context;

public class DemoParentHomeworkPresenter implements DemoParentHomeworkContractor.Presenter {

    Context context;
    DemoParentHomeworkContractor.View view;

    public DemoParentHomeworkPresenter(Context context, DemoParentHomeworkContractor.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void requestData() {
        // Calls back before returning, so the view's text is already set by the time requestData
        // returns.
        view.onDataResponse("English", "Deadline for Homework: 2076-11-17");

    }
}
