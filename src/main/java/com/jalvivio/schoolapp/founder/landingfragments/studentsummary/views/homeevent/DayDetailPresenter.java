/*
 * Implements the day-detail Presenter by holding the view and context passed to its constructor;
 * init has an empty body, so calling it changes nothing.
 */
package com.jalvivio.schoolapp.founder.landingfragments.studentsummary.views.homeevent;

import android.content.Context;

public class DayDetailPresenter implements DayDetailContractor.Presenter {
    DayDetailContractor.View view;
    Context context;

    public DayDetailPresenter(DayDetailContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void init() {

    }
}
