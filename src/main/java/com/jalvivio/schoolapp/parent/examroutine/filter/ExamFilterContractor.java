/*
 * Links the exam picker's view and presenter: the presenter loads the exam types and relays a
 * tapped exam's id, name and position to the view.
 */
package com.jalvivio.schoolapp.parent.examroutine.filter;

import com.jalvivio.schoolapp.objects.ExamTypeObject;

import java.util.List;

/**
 * Contract of the exam picker sheet.
 */
public interface ExamFilterContractor {
    interface View {
        void onDataResponse(List<ExamTypeObject> list);

        void onResponseError(String message, int iconRes);

        void onItemClick(String examId, String examName, int position);
    }

    interface Presenter {
        void requestData();

        void onItemClick(String examId, String examName, int position);
    }
}
