/*
 * Fetches exam types, classes, class sections and ledgers from the app's remote service and
 * reports each outcome to a LedgerContractor.View. Every request follows the same path: a
 * SetRequest is built with the Context and given a service call. It is then started with an
 * OnResponse. OnSuccess parses the JsonObject with AppController's Gson into a ResponseClass type,
 * and OnError forwards the message. The only shared state is the view and Context passed to the
 * constructor, and the request methods do not depend on each other's order. generateLedger chooses
 * among three endpoints using its is_final flag and the user type stored in shared preferences.
 */
package com.jalvivio.schoolapp.teacher.ledger;

import android.content.Context;

import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.google.gson.JsonObject;

public class LedgerFragmentPresenter implements LedgerContractor.Presenter {

    /**
     * Receives every success and error callback of the four request methods.
     */
    LedgerContractor.View view;
    /**
     * Used both to build each SetRequest and to reach AppController's service and Gson.
     */
    Context activity;

    public LedgerFragmentPresenter(LedgerContractor.View view, Context activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestForExam() {
        new SetRequest()
                .get(activity)
                .set(AppController.get(activity).getService().getExamTypeLedger())
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        ResponseClass.ExamAllType response = AppController.get(activity).getGson().fromJson(object.toString(), ResponseClass.ExamAllType.class);
                        // An empty exam type list is reported through onExamListError with the
                        // exam icon, so this presenter only calls onExamListResponse with a
                        // non-empty list.
                        if (response.getResponse().getExamTypeObjectList().size() != 0) {
                            view.onExamListResponse(response.getResponse().getExamTypeObjectList());
                        } else {
                            view.onExamListError("No Exams Found", R.drawable.ic_exam);
                        }
                    }

                    @Override
                    public void OnError(String message, String errorCode, int status_code, int image_res) {
                        // An error code of "D" makes the presenter choose the exam icon itself;
                        // any other code keeps the image_res supplied with the error.
                        if (errorCode.equals("D")) {
                            view.onExamListError(message, R.drawable.ic_exam);
                        } else {
                            view.onExamListError(message, image_res);
                        }
                    }
                });
    }

    @Override
    public void requestClass() {
        new SetRequest()
                .get(activity).set(AppController.get(activity).getService().getClassOnly(""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        ResponseClass.ClassOnlyResponse classResponse = AppController.get(activity).getGson().fromJson(response.toString(), ResponseClass.ClassOnlyResponse.class);
                        // Same empty check as the exam list: zero classes becomes onClassListError
                        // with the class icon instead of a success callback.
                        if (classResponse.getResponse().size() != 0) {
                            view.onClassListResponse(classResponse.getResponse());
                        } else {
                            view.onClassListError("No class found", R.drawable.ic_class);
                        }
                    }

                    @Override
                    public void OnError(String message, String errorCode, int status_code, int image_res) {
                        // As in the exam request, code "D" swaps in a fixed icon, here
                        // R.drawable.ic_exam, while other codes pass image_res through unchanged.
                        if (errorCode.equals("D")) {
                            view.onClassListError(message, R.drawable.ic_exam);
                        } else {
                            view.onClassListError(message, image_res);
                        }
                    }
                });
    }

    @Override
    public void requestClassSection(String s) {
        new SetRequest()
                .get(activity)
                .set(AppController.get(activity).getService().getClassSection(s))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        ResponseClass.ClassSectionsResponse sectionResponse = AppController.get(activity).getGson().fromJson(response.toString(), ResponseClass.ClassSectionsResponse.class);
                        if (sectionResponse.getResponse().size() != 0) {
                            view.onClassSectionResponse(sectionResponse.getResponse());
                        } else {
                            view.onClassSectionError("No Sections Found", R.drawable.ic_class);
                        }
                    }

                    @Override
                    public void OnError(String message, String errorCode, int status_code, int image_res) {
                        if (errorCode.equals("D")) {
                            view.onClassSectionError(message, R.drawable.ic_exam);
                        } else {
                            view.onClassSectionError(message, image_res);
                        }
                    }
                });
    }

    /**
     * Every failure in all three branches reaches onLedgerResponseError with only the message,
     * dropping error code, status and image. section_id, student_id and accessToken are sent only
     * by the student branch; the other two use ayid, exam_id and className alone.
     */
    @Override
    public void generateLedger(String ayid, String exam_id, String className, String section_id, String student_id, String accessToken, String is_final) {

        // An is_final of exactly "Y" selects the final-marks ledger regardless of user type; any
        // other value, such as "N", falls through to the user-type check.
        if (is_final.equals("Y")) {
            new SetRequest().get(activity)
                    .set(AppController.get(activity).getService().getFinalMarksLedger(ayid, exam_id, className))
                    .start(new OnResponse() {
                        @Override
                        public void OnSuccess(JsonObject object) {
                            // The final ledger comes as a FinalLedgerResponse and is unwrapped
                            // with getLedgerResponse, while the other branches parse a
                            // LedgerResponse and call getLedger.
                            ResponseClass.FinalLedgerResponse response = AppController.get(activity).getGson().fromJson(object.toString(), ResponseClass.FinalLedgerResponse.class);
                            view.onLedgerResponse(response.getResponse().getLedgerResponse());
                        }

                        @Override
                        public void OnError(String message, String error_message, int status_code, int image_res) {
                            view.onLedgerResponseError(message);
                        }
                    });
        } else {
            // The default of "" never equals "s", so when no user type is stored the request takes
            // the teacher branch.
            final String userType = SharedPrefsHelper.getSharedPreferences(activity, SharedKeys.CurrentUserType, "");
            // Only a stored type of "s" sends section, student and access token with the request.
            if (userType.equals("s")) {
                new SetRequest().get(activity)
                        .set(AppController.get(activity).getService().getLedger(ayid, exam_id, className, section_id, student_id, accessToken))
                        .start(new OnResponse() {
                            @Override
                            public void OnSuccess(JsonObject object) {
                                ResponseClass.LedgerResponse response = AppController.get(activity).getGson().fromJson(object.toString(), ResponseClass.LedgerResponse.class);
                                view.onLedgerResponse(response.getResponse().getLedger());
                            }

                            @Override
                            public void OnError(String message, String errorCode, int status_code, int image_res) {
                                view.onLedgerResponseError(message);
                            }
                        });
            }else{
                // Every other user type gets the ledger by academic year, exam and class only.
                new SetRequest().get(activity)
                        .set(AppController.get(activity).getService().getLedgerForTeacher(ayid, exam_id, className))
                        .start(new OnResponse() {
                            @Override
                            public void OnSuccess(JsonObject object) {
                                ResponseClass.LedgerResponse response = AppController.get(activity).getGson().fromJson(object.toString(), ResponseClass.LedgerResponse.class);
                                view.onLedgerResponse(response.getResponse().getLedger());
                            }

                            @Override
                            public void OnError(String message, String errorCode, int status_code, int image_res) {
                                view.onLedgerResponseError(message);
                            }
                        });
            }
        }
    }
}
