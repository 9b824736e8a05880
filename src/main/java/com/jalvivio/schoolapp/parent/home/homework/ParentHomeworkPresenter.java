/*
 * Wraps a fresh HomeworkPresenter on each call in an anonymous HomeworkContractor.View, which
 * forwards its list or error to this card's view unchanged.
 */
package com.jalvivio.schoolapp.parent.home.homework;

import android.content.Context;

import com.jalvivio.schoolapp.parent.home.homeworktoday.HomeworkParentObject;
import com.jalvivio.schoolapp.parent.homework.HomeworkContractor;
import com.jalvivio.schoolapp.parent.homework.HomeworkPresenter;
import com.jalvivio.schoolapp.utils.DateRoundOff;

import java.util.List;

/**
 * Today's homework of the child: the homework list presenter asked for today's BS date.
 */
public class ParentHomeworkPresenter implements ParentHomeworkContractor.Presenter {
    ParentHomeworkContractor.View view;
    Context context;

    public ParentHomeworkPresenter(ParentHomeworkContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void requestTodayHomeworks() {
        // Today's BS date is taken when the request starts, so a call made after the date changes
        // asks for the new day's homework.
        new HomeworkPresenter(new HomeworkContractor.View() {
            @Override
            public void onHomeworkResponse(List<HomeworkParentObject> list) {
                view.onTodayHomeworkResponse(list);
            }

            @Override
            public void onHomeworkError(String message, int iconRes, boolean retry) {
                // The retry flag is passed through exactly as HomeworkPresenter set it.
                view.onTodayHomeworkError(message, iconRes, retry);
            }
        }, context).requestHomeworks(DateRoundOff.getTodayNepaliDate());
    }
}
