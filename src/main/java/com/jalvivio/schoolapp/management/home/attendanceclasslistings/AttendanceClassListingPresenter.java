/*
 * Fetches class-wise attendance for one date through getAttendanceSummaryClassWise, parses the
 * body into AttendanceClassWiseResponse and hands its list to the view. It also maps a tapped row
 * to its class id, section id and name for the view to open. Every failure path, whether a missing
 * list, an empty list or a failed request, reaches onAttendanceError with retryable set to true,
 * so the view can always offer a reload.
 */
package com.jalvivio.schoolapp.management.home.attendanceclasslistings;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;

import java.util.List;

/**
 * Loads every class section's attendance counts for a BS date (attendacesummaryclasswise).
 */
public class AttendanceClassListingPresenter implements AttendanceClassListingContractor.Presenter {

    AttendanceClassListingContractor.View view;
    Context context;

    public AttendanceClassListingPresenter(AttendanceClassListingContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void requestAttendance(String date) {
        new SetRequest().get(context).set(AppController.get(context).getService()
                .getAttendanceSummaryClassWise(date)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                List<AttendanceClassListingObject> list = AppController.get(context).getGson()
                        .fromJson(object.toString(), ResponseClass.AttendanceClassWiseResponse.class).getResponse();
                // Null and empty lists are both reported as an error with the student image, so
                // onAttendanceResponse only ever receives at least one row.
                if (list == null || list.isEmpty()) {
                    view.onAttendanceError("No class sections found.", R.drawable.ic_student, true);
                } else {
                    view.onAttendanceResponse(list);
                }
            }

            @Override
            public void OnError(String message, String code, int status, int imageRes) {
                // The error code string and HTTP status are dropped; only the text and image are
                // passed on.
                view.onAttendanceError(message, imageRes, true);
            }
        });
    }

    @Override
    public void onItemClicked(AttendanceClassListingObject object) {
        // Only unpacks the object; opening the section's student list is left to the view.
        view.onItemClick(object.getClassid(), object.getSectionid(), object.getClasssectionname());
    }
}
