package com.jalvivio.schoolapp.parent.marksheet.marksheetdetailedview;

import android.app.Activity;

/**
 * Presenter of the subject marks row; the row needs no server call, so it only keeps its view.
 */
public class MarksheetDetailedPresenter {
    MarksheetDetailedContractor.View view;
    Activity activity;

    public MarksheetDetailedPresenter(MarksheetDetailedContractor.View view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }
}
