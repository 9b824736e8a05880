/*
 * Pairs the list screen with its presenter: the view calls requestData, and the presenter replies
 * through onResponseSuccess.
 */
package com.jalvivio.schoolapp.messenger;

import java.util.List;

public interface MessengerContractor {
    interface View {
        void onResponseSuccess(List<MessageListObject> list);
    }

    interface Presenter {
        void requestData();
    }
}
