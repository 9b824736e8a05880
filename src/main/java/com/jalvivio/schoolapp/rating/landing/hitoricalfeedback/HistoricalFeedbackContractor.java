package com.jalvivio.schoolapp.rating.landing.hitoricalfeedback;

import java.util.List;

/**
 * View/presenter contract of the feedback the user has sent.
 */
public interface HistoricalFeedbackContractor {

    interface View {
        void onResponse(List<FeedbackObject> list);

        void onResponseError(String error, int code);
    }

    interface Presenter {
        void requestData();
    }
}
