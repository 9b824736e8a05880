/*
 * Fetches the class-only list through SetRequest, parses it into ClassOnlyResponse, and reports to
 * the view either an error or the list with the index to pre-select. The default is the class
 * whose id equals the one stored under SharedKeys.ExamRoutineClassId. That row is flagged with
 * setSelected before onDataResponse, so the flag and the index always point to the same row.
 */
package com.jalvivio.schoolapp.settings.setdefaultexam;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.parent.examroutine.classonlyfilter.ClassOnlyFilterObject;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

import java.util.List;

/**
 * Loads the school's classes and marks the one saved as the exam routine default.
 */
public class SetDefaultExamPresenter implements SetDefaultExamContractor.Presenter {

    SetDefaultExamContractor.View view;
    Context context;

    public SetDefaultExamPresenter(SetDefaultExamContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void onRequestExamClass() {
        new SetRequest().get(context)
                .set(AppController.get(context).getService().getClassOnly(""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        List<ClassOnlyFilterObject> list = AppController.get(context).getGson()
                                .fromJson(object.toString(), ResponseClass.ClassOnlyResponse.class).getResponse();
                        // A null or empty reply stops here with "No class found.", which
                        // guarantees that list.get(position) below has a row at index 0.
                        if (list == null || list.size() == 0) {
                            view.onResponseError("No class found.");
                            return;
                        }
                        // Only the class id is compared; unlike the class-routine default, there
                        // is no section id here.
                        String classid = SharedPrefsHelper.getSharedPreferences(context, SharedKeys.ExamRoutineClassId, "");
                        int position = 0;
                        // There is no break, so the last row with a matching class id wins. If
                        // none matches, position stays 0 and the first class becomes the default.
                        // Example: ids 3, 7, 7 with stored 7 give position 2.
                        for (int i = 0; i < list.size(); i++) {
                            if (classid.equals(list.get(i).getClassid())) {
                                position = i;
                            }
                        }
                        list.get(position).setSelected(true);
                        view.onDataResponse(list, position);
                    }

                    @Override
                    public void OnError(String message, String code, int status, int icon) {
                        view.onResponseError(message);
                    }
                });
    }
}
