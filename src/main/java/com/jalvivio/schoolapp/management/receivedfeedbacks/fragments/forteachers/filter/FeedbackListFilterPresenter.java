/*
 * Relays the position of a tapped filter row from FeedbackListFilterAdapter to the sheet's view,
 * unchanged and with no logic of its own.
 */
package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forteachers.filter;

import android.content.Context;

/**
 * Passes taps on the filter rows to the sheet.
 */
public class FeedbackListFilterPresenter implements FeedbackLIstFilterConractor.Presenter {

    FeedbackLIstFilterConractor.View view;
    Context context;

    public FeedbackListFilterPresenter(FeedbackLIstFilterConractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void onItemClick(int position) {
        // No bounds check; the position is whatever the adapter captured at bind time.
        view.onItemClick(position);
    }
}
