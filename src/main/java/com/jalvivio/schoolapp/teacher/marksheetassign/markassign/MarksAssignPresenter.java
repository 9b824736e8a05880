/*
 * Requests the student marks list, then works out each student's pass flag from the exam's pass
 * marks before handing the list to the view. An empty result or a failed call goes to
 * onErrorResponse instead. The two navigation methods only relay positions from the pager and the
 * strip back to the view. So both adapters can share this presenter without holding the view.
 */
package com.jalvivio.schoolapp.teacher.marksheetassign.markassign;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.teacher.marksheetassign.markassign.objects.StudentList;

/**
 * Loads the students of a class-section with their saved marks in one subject and exam
 * (getstudentmarks), and passes the pages' and the strip's navigation to the screen.
 */
public class MarksAssignPresenter implements MarksAssignContractor.Presenter {
    MarksAssignContractor.View view;
    Context context;

    public MarksAssignPresenter(MarksAssignContractor.View view, Context context) {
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
                        // The null checks are ordered so each level is tested before it is read.
                        // Any missing level or an empty list ends in the same "No students found"
                        // error.
                        if (response.getResponse() == null || response.getResponse().getStudentlist() == null
                                || response.getResponse().getStudentlist().isEmpty()) {
                            view.onErrorResponse("No students found", R.drawable.ic_student);
                            // The return keeps the pass loop and onSucessResponse from running on
                            // a missing list.
                            return;
                        }
                        // The pass flags must be set before the view gets the list, because
                        // theorypass only changes when checkPass runs. For example, tpassmarks
                        // "32", ppassmarks null and theory "40" give a pass; theory "" gives a
                        // fail. A null ppassmarks means practical marks are not checked at all.
                        for (StudentList student : response.getResponse().getStudentlist()) {
                            student.checkPass(response.getResponse().getExambasics().getTpassmarks(),
                                    response.getResponse().getExambasics().getPpassmarks());
                        }
                        // The same StudentList objects now carry their pass flags and go to the
                        // view together with the exam basics.
                        view.onSucessResponse(response.getResponse().getStudentlist(), response.getResponse().getExambasics());
                    }

                    @Override
                    public void OnError(String message, String code, int status, int imageRes) {
                        view.onErrorResponse(message, imageRes);
                    }
                });
    }

    @Override
    public void onBelowItemClick(int position) {
        // This is pure forwarding: the strip's tapped index reaches the view unchanged.
        view.onBelowItemClick(position);
    }

    @Override
    public void moveToNextPage(int position) {
        // This is pure forwarding: the target page index from a page's Next button reaches the
        // view unchanged.
        view.moveToNextPage(position);
    }
}
