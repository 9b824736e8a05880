package com.jalvivio.schoolapp.settings.setdefaultexam;

import com.jalvivio.schoolapp.parent.examroutine.classonlyfilter.ClassOnlyFilterObject;

import java.util.List;

/**
 * View/presenter contract of the default class picker for the exam routine.
 */
public interface SetDefaultExamContractor {

    interface View {
        void onDataResponse(List<ClassOnlyFilterObject> data, int position);

        void onResponseError(String message);

        void onClassSelect(int position);
    }

    interface Presenter {
        void onRequestExamClass();
    }
}
