/*
 * Fetches the students and exam basics for one class, subject, section and exam through the
 * requestStudentList service. It sets each student's pass state against the exam's getTpassmarks
 * and getPpassmarks values and hands the list and basics to the view. The same list then goes into
 * a MarksReportPresenter. That presenter is built with an inline view that passes only the
 * analysis result, paired with the exam basics, on to this presenter's own view. An empty reply
 * and a failed request both end at the view's onErrorResponse.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.verifiedmarksheet;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects.Exambasics;
import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects.StudentList;
import com.jalvivio.schoolapp.teacher.marksheetassign.marksreport.MarksReportContractor;
import com.jalvivio.schoolapp.teacher.marksheetassign.marksreport.MarksReportObject;
import com.jalvivio.schoolapp.teacher.marksheetassign.marksreport.MarksReportPresenter;

import java.util.List;

/**
 * Loads a saved marksheet (getstudentmarks) and runs the marks report's analysis on it (ranking and
 * pass/fail/absent summary).
 */
public class VerifiedMarksheetPresenter implements VerifiedMarksheetContractor.Presenter {
    VerifiedMarksheetContractor.View view;
    Context context;

    public VerifiedMarksheetPresenter(VerifiedMarksheetContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void requestStudentList(String classid, String subjectid, String sectionid, String examid, String isoptional) {
        new SetRequest().get(context)
                .set(AppController.get(context).getService().requestStudentList(classid, subjectid, sectionid, examid, isoptional))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        ResponseClass.StudentMarksResponse response = AppController.get(context).getGson()
                                .fromJson(object.toString(), ResponseClass.StudentMarksResponse.class);
                        // A null body, a null student list and an empty list are handled alike:
                        // the view gets the fixed "No students found" message with the student
                        // icon. The return means neither onSucessResponse nor the analysis runs.
                        if (response.getResponse() == null || response.getResponse().getStudentlist() == null
                                || response.getResponse().getStudentlist().isEmpty()) {
                            view.onErrorResponse("No students found", R.drawable.ic_student);
                            return;
                        }
                        // Final because the anonymous MarksReportContractor.View below captures
                        // basics and sends it along with each analysis list.
                        final Exambasics basics = response.getResponse().getExambasics();
                        List<StudentList> students = response.getResponse().getStudentlist();
                        // checkPass runs on every student before the list is shared, so the view
                        // and marksAnalysis receive the same list object with pass states already
                        // set.
                        for (StudentList student : students) {
                            student.checkPass(basics.getTpassmarks(), basics.getPpassmarks());
                        }
                        view.onSucessResponse(students, basics);
                        // Only onMarksAnalaysisResponse is relayed. The other four callbacks are
                        // empty, since this presenter instance is used only for marksAnalysis.
                        new MarksReportPresenter(new MarksReportContractor.View() {
                            @Override
                            public void onMarksAnalaysisResponse(List<MarksReportObject> list) {
                                view.onMarksAnalaysisResponse(list, basics);
                            }

                            @Override
                            public void onSaveSuccess(String markmasterid) {
                            }

                            @Override
                            public void onSaveError(String message) {
                            }

                            @Override
                            public void onVerifiedSuccessfully() {
                            }

                            @Override
                            public void onVerificationError(String message) {
                            }
                        }, context).marksAnalysis(students);
                    }

                    // Only the message and icon reach the view; the code and status are dropped.
                    @Override
                    public void OnError(String message, String code, int status, int imageRes) {
                        view.onErrorResponse(message, imageRes);
                    }
                });
    }
}
