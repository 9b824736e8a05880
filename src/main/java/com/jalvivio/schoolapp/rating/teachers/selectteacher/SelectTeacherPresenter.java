/*
 * Each requestTeachers call fetches the teacher list, keeps the full result in response_list and
 * sends the view a copy. filterList then narrows that stored list locally, without a new request.
 * The class and section sent depend on the stored user type. An empty result is reported as an
 * error with retry, not as an empty list.
 */
package com.jalvivio.schoolapp.rating.teachers.selectteacher;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the teachers (of the child's class-section for a parent or student, all teachers for
 * staff) and filters them by name.
 */
public class SelectTeacherPresenter implements SelectTeacherContractor.Presenter {

    SelectTeacherContractor.View view;
    Context context;
    /**
     * Full result of the last successful load; it starts empty, so filtering before any load
     * returns an empty list.
     */
    List<TeacherListingObject> response_list = new ArrayList<>();

    public SelectTeacherPresenter(SelectTeacherContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void requestTeachers() {
        String type = SharedPrefsHelper.getSharedPreferences(context, SharedKeys.CurrentUserType, "");
        // User types "p" and "c" send the stored class and section ids; any other type sends two
        // empty strings.
        boolean child = type.equals("p") || type.equals("c");
        String classid = child ? SharedPrefsHelper.getSharedPreferences(context, SharedKeys.StudentCLassID, "") : "";
        String sectionid = child ? SharedPrefsHelper.getSharedPreferences(context, SharedKeys.StudentSectionId, "") : "";
        new SetRequest().get(context)
                .set(AppController.get(context).getService().getTeacherListings(classid, sectionid, ""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        List<TeacherListingObject> list = AppController.get(context).getGson()
                                .fromJson(object.toString(), ResponseClass.TeacherListResponse.class).getResponse();
                        // Cleared first so a repeated load replaces the earlier teachers instead
                        // of appending to them.
                        response_list.clear();
                        response_list.addAll(list);
                        if (list.size() == 0) {
                            view.onErrorResponse("No teacher found.", R.drawable.ic_teacher, true);
                        } else {
                            // A copy is sent so changes the view makes to its list leave
                            // response_list as it was.
                            view.onDataResponse(new ArrayList<>(list));
                        }
                    }

                    @Override
                    public void OnError(String message, String code, int status, int icon) {
                        view.onErrorResponse(message, icon, true);
                    }
                });
    }

    @Override
    public void filterList(String query) {
        List<TeacherListingObject> refined = new ArrayList<>();
        for (TeacherListingObject teacher : response_list) {
            // Case-insensitive substring match on "first last": query "an" matches a full name
            // containing "An" or "an", and an empty query matches every teacher.
            if (teacher.getFullname().toLowerCase().contains(query.toLowerCase())) {
                refined.add(teacher);
            }
        }
        view.onDataResponse(refined);
    }
}
