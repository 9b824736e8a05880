package com.jalvivio.schoolapp.parent.classroutine;

import com.jalvivio.schoolapp.objects.ClassRoutineObject;

import java.util.List;

/**
 * Contract of a class routine day page (parent and teacher).
 */
public interface ClassRoutineInterface {
    interface View {
        void onDataResponse(List<ClassRoutineObject> list);

        void onDataResponseError(String message, int iconRes, boolean retry);
    }

    interface Presenter {
        /** The child's class on a weekday ("Sunday".."Friday"). */
        void requestData(String weekday);

        /** A chosen class and section on a weekday. */
        void requestByTeacher(String classid, String sectionid, String weekday);
    }
}
