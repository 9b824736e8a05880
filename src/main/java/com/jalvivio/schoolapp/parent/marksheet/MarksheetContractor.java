package com.jalvivio.schoolapp.parent.marksheet;

import com.jalvivio.schoolapp.objects.ExamTypeObject;

import java.util.List;

/**
 * Contract of the marksheet tabs: the exams whose results are published.
 */
public interface MarksheetContractor {
    interface View {
        void onExamListResponse(List<ExamTypeObject> list);

        void onExamListError(String message, int iconRes);
    }

    interface Presenter {
        void requestExamList();
    }
}
