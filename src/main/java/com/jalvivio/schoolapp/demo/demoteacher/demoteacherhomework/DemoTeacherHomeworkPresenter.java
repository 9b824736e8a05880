/*
 * Answers requestData at once with a fixed one-item homework list, passed straight to the stored
 * view's onDataResponse on the calling thread.
 */
package com.jalvivio.schoolapp.demo.demoteacher.demoteacherhomework;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class DemoTeacherHomeworkPresenter implements DemoTeacherHomeworkContractor.Presenter{

    //required view and activity object
    DemoTeacherHomeworkContractor.View view;
    Activity activity;

    public DemoTeacherHomeworkPresenter(DemoTeacherHomeworkContractor.View view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestData() {
        // Each call builds a fresh list, which the view copies into its own.
        List<DemoTeacherHomeworkObject> data = new ArrayList<>();
        data.clear();
        data.add(new DemoTeacherHomeworkObject("English", "Science", "2076-11-12"));
        view.onDataResponse(data);
    }
}
