/*
 * Fetches the lists behind the ECA process screen from the server and hands them to the view. Each
 * request method builds a service call, starts it through SetRequest, and parses the JSON reply
 * into a typed response class with the app's Gson. Each reply handler then calls one view method:
 * a success with the objects and a parallel list of labels, or an error. An empty list is reported
 * as an error, so success callbacks get only non-empty lists. The methods share just the view and
 * context given to the constructor.
 */
package com.jalvivio.schoolapp.management.assignmarks.ecaprocess;

import android.content.Context;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.objects.ExamTypeObject;
import com.jalvivio.schoolapp.parent.examroutine.classonlyfilter.ClassOnlyFilterObject;
import com.jalvivio.schoolapp.teacher.classfilter.ClassSectionObject;
import com.jalvivio.schoolapp.teacher.teacherecaprocess.TeacherTitleClassSectionObject;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class NewEcaProcessPresenter implements NewEcaProcessContractor.Presenter {

    /**
     * Set once in the constructor and called from every response handler below.
     */
    NewEcaProcessContractor.View view;
    /**
     * Used to reach AppController for the service and Gson, to start requests, and to read the
     * staff ID from shared preferences.
     */
    Context context;

    public NewEcaProcessPresenter(NewEcaProcessContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void requestExamList() {
        // Every method uses the same chain: get(context) prepares the request, set(...) supplies
        // the service call, and start(...) sends it with the callback.
        new SetRequest().get(context)
                .set(AppController.get(context).getService().getExamTypes(""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        // The reply is turned back into a string and parsed again into the typed
                        // response class, whose list drives both the empty check and the labels.
                        ResponseClass.ExamTypeResponse examTypeResponse = AppController.get(context)
                                .getGson().fromJson(response.toString(), ResponseClass.ExamTypeResponse.class);

                        // An empty exam list goes to the error callback with a fixed message, so
                        // the view handles it the same way as a failed request.
                        if (examTypeResponse.getResponse().size() != 0) {
                            List<String> names = new ArrayList<>();

                            // Labels are added in the same order as the objects, so names.get(i)
                            // labels the response list's item i; for example, three exam types
                            // give a three-item names list in the same order.
                            for (int i = 0; i < examTypeResponse.getResponse().size(); i++) {
                                names.add(((ExamTypeObject)
                                        examTypeResponse.getResponse().get(i)).getExamtypename());
                            }
                            view.onExamsResponse(examTypeResponse.getResponse(), names);
                        } else {
                            view.onExamsResponseError("No Exams Found");
                        }
                    }

                    @Override
                    public void OnError(String message, String code, int statusCode, int operation) {
                        // Server or network failures pass their message to the view unchanged.
                        view.onExamsResponseError(message);
                    }
                });
    }

    @Override
    public void requestTitleList(String examid) {
        new SetRequest().get(context)
                .set(AppController.get(context).getService().getexternaltitle(examid))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        ResponseClass.ExternalTitleResponse internalTitleResponse = AppController.get(context)
                                .getGson().fromJson(response.toString(),
                                        ResponseClass.ExternalTitleResponse.class);

                        // Titles sit one level deeper, inside the response's external title
                        // objects, not directly under the response.
                        if (internalTitleResponse.getResponse().getExternalTitleObjects().size() != 0) {
                            List<String> titles = new ArrayList<>();
                            for (int i = 0; i < internalTitleResponse.getResponse().getExternalTitleObjects().size();
                                 i++) {
                                titles.add(internalTitleResponse.getResponse().getExternalTitleObjects()
                                        .get(i).getTitle());
                            }
                            view.onTitlesResponse(internalTitleResponse.getResponse().getExternalTitleObjects(), titles);
                        } else {
                            view.onTitlesResponseError("No Titles Found");
                        }
                    }

                    @Override
                    public void OnError(String message, String code, int statusCode, int operation) {
                        view.onTitlesResponseError(message);
                    }
                });
    }

    @Override
    public void requestClassListForTeachers(String examid) {
        // The staff ID is read from shared preferences each time this runs, so the latest stored
        // value is sent along with the exam ID.
        new SetRequest().get(context)
                .set(AppController.get(context).getService().getstaffexternalsubject(
                        SharedPrefsHelper.getSharedPreferences(context, SharedKeys.StaffID, ""),
                examid
                ))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        ResponseClass.TeacherTitleClassSectionResponse internalTitleResponse = AppController.get(context)
                                .getGson().fromJson(response.toString(),
                                        ResponseClass.TeacherTitleClassSectionResponse.class);

                        if (internalTitleResponse.getResponse().getMlist().size() != 0) {
                            List<String> titles = new ArrayList<>();
                            for (int i = 0; i < internalTitleResponse.getResponse().getMlist().size();
                                 i++) {
                                TeacherTitleClassSectionObject object = internalTitleResponse.getResponse()
                                        .getMlist().get(i);
                                // The section is optional. With one, the label reads class
                                // (section) - title, e.g. Five, A and Football give "Five (A) -
                                // Football"; without one, it is "Five - Football".
                                if (object.getSectionname() != null) {
                                    titles.add(object.getClassname() + " (" + object.getSectionname() + ")" +
                                            " - " + object.getTitle());
                                } else {
                                    titles.add(object.getClassname() + " - " + object.getTitle());
                                }
                            }
                            // The raw list goes out with the labels, so the view can map a chosen
                            // label back to its class, section and title object by index.
                            view.onClassForTeachersResponse(internalTitleResponse.getResponse().getMlist(),
                                    titles);
                        } else {
                            view.onClassForTeachersError("No classes found");
                        }
                    }

                    @Override
                    public void OnError(String message, String code, int statusCode, int operation) {
                        view.onClassForTeachersError(message);
                    }
                });
    }

    @Override
    public void requestClassListForManagement() {
        // The management path sends no staff ID, unlike the teacher path, which passes the stored
        // staff ID with the exam.
        new SetRequest().get(context)
                .set(AppController.get(context).getService().getClassOnly(""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        ResponseClass.ClassOnlyResponse classOnlyResponse = AppController.get(context)
                                .getGson().fromJson(response.toString(), ResponseClass.ClassOnlyResponse.class);

                        if (classOnlyResponse.getResponse().size() != 0) {
                            List<String> classes = new ArrayList<>();

                            for (int i = 0; i < classOnlyResponse.getResponse().size(); i++) {
                                // The cast reads each item as a ClassOnlyFilterObject so its class
                                // name can serve as the label.
                                classes.add(((ClassOnlyFilterObject) classOnlyResponse.getResponse()
                                        .get(i)).getClassname());
                            }
                            view.onClassForManagementSuccess(classOnlyResponse.getResponse(), classes);
                        } else {
                            view.onClassForManagementError("No class found");
                        }
                    }

                    @Override
                    public void OnError(String message, String code, int statusCode, int operation) {
                        if (code.equals("D")) {
                            view.onClassForManagementError(message);
                        } else {
                            view.onClassForManagementError(message);
                        }

                    }
                });
    }

    @Override
    public void requestSectionIds(String classid) {
        // Sections are looked up for the single class ID given.
        new SetRequest().get(context).set(AppController.get(context).getService().getClassSection(classid))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject response) {
                        ResponseClass.ClassSectionsResponse classSectionsResponse = AppController.get(context)
                                .getGson().fromJson(response.toString(), ResponseClass.ClassSectionsResponse.class);

                        if (classSectionsResponse.getResponse().size() != 0) {
                            List<String> classesList = new ArrayList<>();

                            for (int i = 0; i < classSectionsResponse.getResponse().size(); i++) {
                                // Each label is the section name carried by the object, kept in
                                // list order.
                                ClassSectionObject classSectionObject = (ClassSectionObject) classSectionsResponse.getResponse().get(i);
                                classesList.add(classSectionObject.getClasssectionname());
                            }
                            view.onSectionsSuccess(classSectionsResponse.getResponse(), classesList);

                        } else {
                            // Both an empty list here and a failed request below give the view an
                            // empty message, so the text does not tell the two cases apart.
                            view.onSectionsFailure("");
                        }
                    }

                    @Override
                    public void OnError(String message, String code, int statusCode, int operation) {
                        view.onSectionsFailure("");
                    }
                });
    }
}
