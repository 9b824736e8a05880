package com.jalvivio.schoolapp.parent.homework;

import com.jalvivio.schoolapp.parent.home.homeworktoday.HomeworkParentObject;

import java.util.List;

/**
 * Contract of the parent's homework list for a date.
 */
public interface HomeworkContractor {
    interface View {
        void onHomeworkResponse(List<HomeworkParentObject> list);

        /** iconRes: drawable of the error picture; retry: whether to offer trying again. */
        void onHomeworkError(String message, int iconRes, boolean retry);
    }

    interface Presenter {
        /** date: BS "YYYY-MM-DD". */
        void requestHomeworks(String date);
    }
}
