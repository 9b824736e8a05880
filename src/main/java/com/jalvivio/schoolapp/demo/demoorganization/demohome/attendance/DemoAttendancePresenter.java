/*
 * Presenter that answers requestData synchronously with a fixed attendance value of 49, sent
 * straight to the view's onDataResponse within the same call.
 */
package com.jalvivio.schoolapp.demo.demoorganization.demohome.attendance;

import android.content.Context;

public class DemoAttendancePresenter implements DemoAttendanceContractor.presenter {

    DemoAttendanceContractor.view view;
    Context context;
    public DemoAttendancePresenter(DemoAttendanceContractor.view view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void requestData() {
        float percentage=49f;
        view.onDataResponse(percentage);
    }
}
