package com.jalvivio.schoolapp.feedback;

/**
 * Contract of the app feedback screen; the screen needs nothing beyond its base activity.
 */
public interface FeedbackContractor {

    interface View {
    }
}
