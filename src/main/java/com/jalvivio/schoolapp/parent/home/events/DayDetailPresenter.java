/*
 * Implements the day detail presenter contract by keeping the view and context it is given in
 * package-visible fields.
 */
package com.jalvivio.schoolapp.parent.home.events;

import android.content.Context;

public class DayDetailPresenter implements DayDetailContractor.Presenter {

    DayDetailContractor.View view;
    Context context;

    public DayDetailPresenter(DayDetailContractor.View view,Context context){
        this.view = view;
        this.context = context;
    }

    @Override
    public void requestData() {
    }
}
