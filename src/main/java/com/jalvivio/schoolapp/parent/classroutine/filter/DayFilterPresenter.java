/*
 * Builds six unselected DayFilterObject entries in DAYS order and hands them to the view, so list
 * position 0 is Sunday and position 5 is Friday.
 */
package com.jalvivio.schoolapp.parent.classroutine.filter;

import android.app.Activity;

import com.jalvivio.schoolapp.objects.DayFilterObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The school days Sunday to Friday, in order, for the weekday picker.
 */
public class DayFilterPresenter implements DayFilterContractor.Presenter {
    private static final String[] DAYS = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday"};

    Activity activity;
    DayFilterContractor.View view;

    public DayFilterPresenter(Activity activity, DayFilterContractor.View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void requestData() {
        List<DayFilterObject> list = new ArrayList<>();
        for (String day : DAYS) {
            list.add(new DayFilterObject(day, false));
        }
        view.onDataResponse(list);
    }

    /**
     * A tap is passed straight back to the view, and no flag in the built list is changed here.
     */
    @Override
    public void onItemSelect(int position) {
        view.onItemSelect(position);
    }
}
