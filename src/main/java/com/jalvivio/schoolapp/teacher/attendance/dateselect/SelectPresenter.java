/*
 * Builds the month picker's list from a "year-month" string: twelve entries counting back from the
 * given month.
 */
package com.jalvivio.schoolapp.teacher.attendance.dateselect;

import android.app.Activity;

import com.jalvivio.schoolapp.utils.DateRoundOff;

import java.util.ArrayList;
import java.util.List;

/**
 * Offers the twelve BS months up to the given one, newest first.
 */
public class SelectPresenter implements SelectContactor.Presenter {
    SelectContactor.View view;
    Activity activity;

    public SelectPresenter(SelectContactor.View view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestThisMonth(String yearMonth) {
        // Expects text such as "Y-3": a year before the dash and a month in 1–12 after it. A
        // missing dash or non-numeric parts make the parsing throw before the view is called.
        String[] parts = yearMonth.split("-");
        int year = Integer.parseInt(parts[0]);
        int month = Integer.parseInt(parts[1]);
        List<SelectObject> list = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            list.add(new SelectObject(DateRoundOff.getNepaliMonthName(month), String.valueOf(year), month, year));
            // Counting back crosses year boundaries. For year Y and month 3 the list is 3, 2, 1 of
            // Y, then 12 down to 4 of Y−1, which is twelve entries.
            month--;
            if (month == 0) {
                month = 12;
                year--;
            }
        }
        view.onDataResponses(list);
    }
}
