package com.jalvivio.schoolapp.rating;

/**
 * View/presenter contract of sending feedback about the school or a teacher.
 */
public interface FeedbackSendContractor {

    interface View {
        void onFeedBackSuccess(String message);

        void onFeedbackError(String message);

        void goBack();
    }

    interface Presenter {
        void sendFeedback(String receiverType, String receiverId, String message);
    }
}
