/*
 * Fetches the attendance records for one class, section and exam type, passes the student list and
 * the working-day count to the view, and later checks and uploads the edited list. requestData
 * stores classid, sectionid and examTypeObject in fields, and saveProcess reuses them for its save
 * request, so requestData must run first. Both requests go through SetRequest, and every outcome
 * is reported back through the view callbacks.
 */
package com.jalvivio.schoolapp.updateattendance.assignattenadnce;

import android.content.Context;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.objects.ExamTypeObject;
import com.jalvivio.schoolapp.updateattendance.assignattenadnce.objects.UpdateAttendanceStudentList;
import com.google.gson.JsonObject;

import java.util.List;

public class UpdateAttendancePresenter implements UpdateAttendanceContractor.Presenter{
    UpdateAttendanceContractor.View view;
    String classid;String sectionid;
    ExamTypeObject examTypeObject;
    Context activity;
    public UpdateAttendancePresenter(UpdateAttendanceContractor.View view, Context ctx){
        this.view=view; this.activity =ctx;
    }
    @Override
    public void requestData(ExamTypeObject examTypeObject, String classid, String sectionid) {
        this.examTypeObject=examTypeObject;this.classid=classid;this.sectionid=sectionid;
        new SetRequest().get(activity.getApplicationContext()).set(AppController.get(activity.getApplicationContext()).getService().getstudentattendance(classid,sectionid,examTypeObject.getExamtypeid())).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject response) {
                ResponseClass.UpdateAttendanceResponse res = AppController.get(activity.getApplicationContext()).getGson().fromJson(response.toString(), ResponseClass.UpdateAttendanceResponse.class);
                // An empty student list is reported as an error instead of as an empty screen. The
                // working-day string is parsed with Integer.parseInt, so a non-numeric value
                // throws NumberFormatException.
                if (res.getResponse().getStudentlist().size() > 0) {
                    view.onResponseSuccess(res.getResponse().getStudentlist(),Integer.parseInt(res.getResponse().getWorkingdays().getWorkingdays()));
                } else {
                    view.onErrorResponse("No students found", R.drawable.ic_viewpager_attendance);
                }
            }

            @Override
            public void OnError(String message, String errorResponse, int errorcode, int errorimage) {
                // Passes the server's message and image straight through, so network and server
                // failures share one error path with the empty-list case.
                view.onErrorResponse(message, errorimage);
            }
        });
    }

    @Override
    public void saveProcess(List<UpdateAttendanceStudentList> studentlist) {
        // present days may never exceed the total working days
        for (int i=0; i < studentlist.size(); i++){
            String presentdays = studentlist.get(i).getTotalpresentdays();
            // Rows whose present days are null are skipped. The limit is the static
            // totalWorkingDays on the activity. With 20 working days, "22" blocks the save and
            // "20" passes. The return stops before any request is sent.
            if(presentdays!=null && UpdateAttendanceActivity.totalWorkingDays<Integer.parseInt(presentdays)){
                view.unableToSave("One or more attendance has greater present days than the total working days. \n Please fix the issue and continue.");return;
            }
        }
        // The whole list, serialized to one JSON string, is sent as a single request parameter
        // together with the stored class, section and exam type ids.
        String ss= AppController.get(activity.getApplicationContext()).getGson().toJson(studentlist);
        new SetRequest().get(activity.getApplicationContext()).set(AppController.get(activity.getApplicationContext()).getService().saveStudentAttendance(classid,sectionid,examTypeObject.getExamtypeid(),ss)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject response) {
                view.onSavedSuccessfully();
            }
            @Override
            public void OnError(String message, String errorResponse, int errorcode, int errorimage) {
                view.unableToSave(message);
            }
        });
    }
}
