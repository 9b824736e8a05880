/*
 * Fetches every class-section through SetRequest, parses the reply with the app's Gson into
 * ClassSectionsResponse, and hands the view either an error or the list plus the index to
 * pre-select. The default row is found by comparing each row's class id and section id with the
 * ones stored under SharedKeys.ClassRoutineClassId and ClassRoutineSectionId. That row is flagged
 * with setSelectedStatus before the view is called, so the view gets both the flag and the same
 * index.
 */
package com.jalvivio.schoolapp.settings.setdefaultclass;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.teacher.classfilter.ClassSectionObject;
import com.jalvivio.schoolapp.utils.SharedKeys;
import com.jalvivio.schoolapp.utils.SharedPrefsHelper;

import java.util.List;

/**
 * Loads the school's class-sections and marks the one saved as the class routine default.
 */
public class SetDefaultClassPresenter implements SetDefaultClassContractor.Presenter {

    SetDefaultClassContractor.View view;
    Context context;

    public SetDefaultClassPresenter(SetDefaultClassContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void onRequestClassList() {
        new SetRequest().get(context)
                .set(AppController.get(context).getService().getClassSectionList())
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        List<ClassSectionObject> list = AppController.get(context).getGson()
                                .fromJson(object.toString(), ResponseClass.ClassSectionsResponse.class).getResponse();
                        // A null or empty reply ends here with "No class found.", so the lookup
                        // below always has at least one row to index.
                        if (list == null || list.size() == 0) {
                            view.onClassSectionListError("No class found.");
                            return;
                        }
                        // A row counts as the default only when its class id and its section id
                        // both equal the stored values; the "" fallback is used when nothing has
                        // been stored.
                        String classid = SharedPrefsHelper.getSharedPreferences(context, SharedKeys.ClassRoutineClassId, "");
                        String sectionid = SharedPrefsHelper.getSharedPreferences(context, SharedKeys.ClassRoutineSectionId, "");
                        int position = 0;
                        // The loop never breaks, so if id pairs repeat, the last matching row
                        // wins. With no match, position stays 0 and the first row is used.
                        // Example: rows (1,A), (2,B), (2,B) with stored (2,B) give position 2.
                        for (int i = 0; i < list.size(); i++) {
                            if (classid.equals(list.get(i).getClassid()) && sectionid.equals(list.get(i).getSectionid())) {
                                position = i;
                            }
                        }
                        list.get(position).setSelectedStatus(true);
                        view.onClassSectionListResponse(list, position);
                    }

                    @Override
                    public void OnError(String message, String code, int status, int icon) {
                        view.onClassSectionListError(message);
                    }
                });
    }
}
