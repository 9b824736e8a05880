/*
 * Links the home homework card to its presenter: the card asks for today's homework and gets
 * either the list or an error with an icon and a retry flag.
 */
package com.jalvivio.schoolapp.parent.home.homework;

import com.jalvivio.schoolapp.parent.home.homeworktoday.HomeworkParentObject;

import java.util.List;

/**
 * Contract of the home card with today's homework.
 */
public interface ParentHomeworkContractor {
    interface View {
        void onTodayHomeworkResponse(List<HomeworkParentObject> homeworks);

        void onTodayHomeworkError(String message, int iconRes, boolean retry);
    }

    interface Presenter {
        void requestTodayHomeworks();
    }
}
