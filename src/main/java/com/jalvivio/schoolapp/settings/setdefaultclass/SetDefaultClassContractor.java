package com.jalvivio.schoolapp.settings.setdefaultclass;

import com.jalvivio.schoolapp.teacher.classfilter.ClassSectionObject;

import java.util.List;

/**
 * View/presenter contract of the default class-section picker for the class routine.
 */
public interface SetDefaultClassContractor {

    interface View {
        void onClassSectionListResponse(List<ClassSectionObject> data, int default_position);

        void onClassSectionListError(String message);

        void onClassSelect(int position);
    }

    interface Presenter {
        void onRequestClassList();
    }
}
