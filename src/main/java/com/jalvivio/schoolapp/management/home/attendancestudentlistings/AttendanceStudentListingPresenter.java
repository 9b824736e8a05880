/*
 * Reads the batch id from shared preferences, requests the attendance list for that batch, class,
 * section and date, and passes the parsed students to the view. A missing list, an empty list and
 * a failed request all go to onError with showReload set to true, so the view offers a reload in
 * every failure case.
 */
package com.jalvivio.schoolapp.management.home.attendancestudentlistings;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

import java.util.List;

/**
 * Loads a class section's students with their attendance on a BS date (attendacelist).
 */
public class AttendanceStudentListingPresenter implements AttendanceStudentListingContractor.Presenter {

    AttendanceStudentListingContractor.View view;
    Context context;

    public AttendanceStudentListingPresenter(AttendanceStudentListingContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void requestData(String classid, String sectionid, String date) {
        // The batch id is read on every call, so a batch saved later applies to the next request.
        // When nothing is saved, the fallback given here is sent as it is.
        String batchid = SharedPrefsHelper.getSharedPreferences(context, SharedKeys.BatchId, "");
        new SetRequest().get(context).set(AppController.get(context).getService()
                .getAttendanceList(batchid, classid, sectionid, date)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                List<StudentAttendaneObject> list = AppController.get(context).getGson()
                        .fromJson(object.toString(), ResponseClass.StudentAttendanceListResponse.class).getResponse();
                // Null and empty lists both become an error with the student image, so
                // onStudentsResponse always receives at least one student.
                if (list == null || list.isEmpty()) {
                    view.onError("No students found in this class.", R.drawable.ic_student, true);
                } else {
                    view.onStudentsResponse(list);
                }
            }

            @Override
            public void OnError(String message, String code, int status, int imageRes) {
                // The error code string and HTTP status are discarded.
                view.onError(message, imageRes, true);
            }
        });
    }
}
