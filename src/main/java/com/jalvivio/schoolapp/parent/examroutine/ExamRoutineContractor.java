package com.jalvivio.schoolapp.parent.examroutine;

import com.jalvivio.schoolapp.objects.ExamRoutineObject;
import com.jalvivio.schoolapp.objects.ExamTypeObject;

import java.util.List;

/**
 * Contract of the exam routine screens: the exam list (tabs) and one exam's routine (a page).
 */
public interface ExamRoutineContractor {
    interface View {
        void onDataResponse(List<ExamRoutineObject> list);

        void onErrorResponse(String message, int iconRes);

        void onExamListResponse(List<ExamTypeObject> list);

        void onExamListError(String message, int iconRes);
    }

    interface Presenter {
        void requestExamList();

        void requestData(String classid, String sectionid, String examtypeid);
    }
}
