package com.jalvivio.schoolapp.teacher.marksheetassign.examselect;

import com.jalvivio.schoolapp.objects.ExamTypeObject;

import java.util.List;

/**
 * Contract of the exam lists (marks entry, update attendance, management's exam pickers).
 */
public interface ExamSelectContractor {
    interface View {
        void onDataResponse(List<ExamTypeObject> list);

        void onResponseError(String message, int errorCode);

        void onItemSelect(int position);
    }

    interface Presenter {
        void requestData();
    }
}
