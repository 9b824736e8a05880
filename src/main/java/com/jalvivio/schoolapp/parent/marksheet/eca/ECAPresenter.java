package com.jalvivio.schoolapp.parent.marksheet.eca;

import android.app.Activity;

/**
 * Presenter of the ECA grades row; the row needs no server call, so it only keeps its view.
 */
public class ECAPresenter {
    Activity activity;
    ECAContractor.View view;

    public ECAPresenter(Activity activity, ECAContractor.View view) {
        this.activity = activity;
        this.view = view;
    }
}
