package com.jalvivio.schoolapp.management.receivedfeedbacks.fragments.forteachers.filter;

/**
 * Contract of the feedback filter sheet: a row was tapped.
 */
public interface FeedbackLIstFilterConractor {

    interface View {
        void onItemClick(int position);
    }

    interface Presenter {
        void onItemClick(int position);
    }
}
