/*
 * Turns a student list into report rows and sends the save and verify requests for a marksheet.
 * marksAnalysis resets its counters and list on every call, builds a ranking row when enough
 * students have marks, always builds a summary row of pass, fail and absent counts, and hands the
 * rows to the view before it returns. saveMarksReport posts the students as JSON and passes the
 * markmasterid from the reply to onSaveSuccess; verifyGradesReport sends that id with the class,
 * subject, exam and section ids. On a network error, only the message reaches the view, through
 * onSaveError or onVerificationError.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.marksreport;

import android.content.Context;
import android.util.Log;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects.StudentList;
import com.jalvivio.schoolapp.teacher.teacherhomework.createhomework.fragments.classselection.ClassSubjectObject;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MarksReportPresenter implements MarksReportContractor.Presenter {

    MarksReportContractor.View view;
    Context activity;
    /**
     * Reused across calls; the view copies its contents on each response.
     */
    List<MarksReportObject> marksReportObjects = new ArrayList<>();
    /**
     * This and the next two counters are fields but are reset at the start of every analysis.
     */
    private int absent_count = 0;
    private int pass_count = 0;
    private int fail_count = 0;


    public MarksReportPresenter(MarksReportContractor.View view, Context activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void marksAnalysis(List<StudentList> students) {
        Log.d("checker ", "marksAnalysis:  " + AppController.get(activity).getGson().toJson(students));
        marksReportObjects.clear();
        absent_count = 0;
        pass_count = 0;
        fail_count = 0;
        List<StudentList> auxList = new ArrayList<>();

        // Students with null obtained marks are left out of the ranking but are still counted in
        // the loop below.
        for (int j = 0; j < students.size(); j++) {
            if (students.get(j).getObtaintmarks() != null) {
                auxList.add(students.get(j));
            }
        }
        // Highest obtained marks first
        Collections.sort(auxList, new Comparator<StudentList>() {
            public int compare(StudentList p1, StudentList p2) {
                // Comparing p2 with p1 reverses the natural order of getObtaintmarks, so values a
                // < b < c come out as c, b, a.
                return p2.getObtaintmarks().compareTo(p1.getObtaintmarks());
            }
        });

        for (int i = 0; i < students.size(); i++) {
            // Only "N" counts as absent; every other value counts as a pass or a fail according to
            // isTheoryPass. For example, one "N", one passing and one failing student give absent
            // 1, pass 1, fail 1. A null getIspresent throws here.
            if (students.get(i).getIspresent().equals("N")) {
                absent_count++;
            } else {
                if (students.get(i).isTheoryPass()) {
                    pass_count++;
                } else {
                    fail_count++;
                }
            }
        }


        // The ranking row needs at least three students with marks; with two, only the summary row
        // is sent.
        if (auxList.size() >= 3) {
            // The whole sorted list is passed, not just its first three entries.
            MarksReportObject firstobj = new MarksReportObject(auxList, "rank");
            marksReportObjects.add(firstobj);
        }


        MarksSummaryObject marksSummaryObject = new MarksSummaryObject();
        marksSummaryObject.setFail_count(String.valueOf(fail_count));
        marksSummaryObject.setPass_count(String.valueOf(pass_count));
        marksSummaryObject.setAbsent_count(String.valueOf(absent_count));
        // The summary row is always added, so the view receives one or two rows.
        MarksReportObject secondobj = new MarksReportObject(marksSummaryObject, "summary");
        marksReportObjects.add(secondobj);

        view.onMarksAnalaysisResponse(marksReportObjects);
    }

    @Override
    public void saveMarksReport(String examid, ClassSubjectObject obj, List<StudentList> students) {
        // Serialises the students with the app's shared Gson instance, and the same JSON string is
        // both logged and sent.
        String json = AppController.get(activity).getGson().toJson(students);
        Log.d("checker", "saveMarksReport: " + json);
        // The ids become strings by concatenation with "", and the last argument is always "P".
        new SetRequest().get(activity)
                .set(AppController.get(activity).getService().saveStudentMarks(
                        json, obj.getClassid() + "", examid, obj.getSubjectid() + "", obj.getSectionid() + "","P"))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        // Parses the reply as MarkMasterIdResponse; its markmasterid is what the
                        // activity later sends for verification.
                        ResponseClass.MarkMasterIdResponse res = AppController.get(activity).getGson().fromJson(response.toString(), ResponseClass.MarkMasterIdResponse.class);
                        Log.d("checker", "OnSuccess: " + res.getResponse().getMarkmasterid());
                        view.onSaveSuccess(res.getResponse().getMarkmasterid());
                    }

                    @Override
                    public void OnError(String msg, String details, int error_code, int status) {
                        view.onSaveError(msg);
                    }
                });
    }

    @Override
    public void verifyGradesReport(String markMasterID, String classid, String subject_id, String examid, String sectionid) {
        // The service call takes its ids in the order markMasterID, classid, examid, sectionid,
        // subject_id, which differs from this method's parameter order.
        new SetRequest().get(activity)
                .set(AppController.get(activity).getService().verifyStudentMarks(markMasterID, classid, examid, sectionid, subject_id))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        view.onVerifiedSuccessfully();
                    }

                    @Override
                    public void OnError(String msg, String details, int error_code, int status) {
                        // Only msg is forwarded; details, error_code and status are dropped.
                        view.onVerificationError(msg);
                    }
                });
    }


}
