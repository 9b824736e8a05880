/*
 * Fetches exam types, the teacher's class sections and a marks ledger through the request helper.
 * Each JSON reply is turned into a response object with the shared Gson instance, and the result
 * is reported to the view. Empty exam and section lists are reported through the error callbacks
 * rather than as data. generateLedger picks one of two endpoints depending on whether the chosen
 * exam is a final exam.
 */
package com.jalvivio.schoolapp.teacher.teacherledger;

import android.content.Context;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class TeacherLedgerPresenter implements TeacherLedgerContractor.Presenter {


    TeacherLedgerContractor.View view;
    /**
     * Used both to reach AppController and to build each request; the fragment passes the
     * application context.
     */
    Context activity;

    public TeacherLedgerPresenter(TeacherLedgerContractor.View view,Context activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestForExam() {
        new SetRequest().get(activity)
                .set(AppController.get(activity)
                .getService().getExamTypeLedger())
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        ResponseClass.ExamAllType response = AppController.get(activity).getGson().fromJson(object.toString(), ResponseClass.ExamAllType.class);
                        // An empty list goes to the error callback with the exam icon, so the
                        // fragment shows its retry view instead of an empty spinner.
                        if(response.getResponse().getExamTypeObjectList().size() != 0)
                        {
                            view.onExamListResponse(response.getResponse().getExamTypeObjectList());
                        }else{
                            view.onExamListError("No Exams Found", R.drawable.ic_exam);
                        }
                    }

                    @Override
                    public void OnError(String errorMessage, String action, int code,int icon) {
                        // Action "D" replaces the supplied icon with the exam icon, and any other
                        // action keeps the icon given by the request helper.
                        if(action.equals("D"))
                            view.onExamListError(errorMessage,R.drawable.ic_exam);
                        else
                            view.onExamListError(errorMessage, icon);
                    }
                });
    }

    @Override
    public void requestTeachersClassSections() {
        new SetRequest().get(activity)
                .set(AppController.get(activity).getService().getTeacherWiseClassSection(""))
        .start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject object) {
                ResponseClass.TeacherClassSecResponse response = AppController.get(activity).getGson().fromJson(object.toString(), ResponseClass.TeacherClassSecResponse.class);

                if(response.getResponse().size() != 0)
                {
                    // Prepends a "Select a grade" entry so the view's spinner keeps index 0 as a
                    // no-choice placeholder; server entries then start at index 1.
                    List<ClassSectionsObject> classSectionList = new ArrayList<>();
                    classSectionList.add(new ClassSectionsObject("Select a grade"));
                    classSectionList.addAll(response.getResponse());

                    view.onClassSectionREsponse(classSectionList);
                }else{
                    // An empty result also goes through onClassSectionError, which makes the
                    // fragment hide the generate button.
                    view.onClassSectionError("No Class Sections Found");
                }
            }

            @Override
            public void OnError(String errorMessage, String action, int code,int icon) {
                view.onClassSectionError(errorMessage);
            }
        });

    }

    @Override
    public void generateLedger(String examTypeId,String classId,String sectionId,String isFinalExam) {

        // "Y" routes to the final-marks ledger endpoint and any other value to the regular one.
        // Both endpoints take class, section and exam type ids in that order, unlike this method's
        // parameter order. isFinalExam must not be null.
        if(isFinalExam.equals("Y"))
        {
            new SetRequest().get(activity)
                    .set(AppController.get(activity)
                            .getService()
                            .getFinalMarksLedger(classId,sectionId,examTypeId))
                    .start(new OnResponse() {
                        @Override
                        public void OnSuccess(JsonObject object) {
                            ResponseClass.FinalLedgerResponse response = AppController.get(activity).getGson().fromJson(object.toString(), ResponseClass.FinalLedgerResponse.class);
                            // Final replies carry the text under getLedgerResponse and regular
                            // ones under getLedger; both end in the same onLedgerResponse
                            // callback.
                            view.onLedgerResponse(response.getResponse().getLedgerResponse());

                        }

                        @Override
                        public void OnError(String errorMessage, String action, int code,int icon) {
                            // Every failure goes to onLedgerError, which dismisses the fragment's
                            // progress dialog.
                            view.onLedgerError(errorMessage);

                        }
                    });

        }else{

            new SetRequest().get(activity)
                    .set(AppController.get(activity)
                            .getService()
                            .getLedgerForTeacher(classId,sectionId,examTypeId))
                    .start(new OnResponse() {
                        @Override
                        public void OnSuccess(JsonObject object) {
                            ResponseClass.LedgerResponse response = AppController.get(activity).getGson().fromJson(object.toString(), ResponseClass.LedgerResponse.class);
                            // Same success path as the final-exam branch, so the fragment opens
                            // the ledger screen either way.
                            view.onLedgerResponse(response.getResponse().getLedger());

                        }

                        @Override
                        public void OnError(String errorMessage, String action, int code,int icon) {
                            // Same error path as the final-exam branch, so the progress dialog is
                            // dismissed either way.
                            view.onLedgerError(errorMessage);

                        }
                    });

        }



    }

}
