/*
 * Pairs the chat screen with its presenter: the view asks through requestData and receives the
 * messages through onResponseSuccess.
 */
package com.jalvivio.schoolapp.messenger.privatechat;

import java.util.List;

public interface PrivateChatContractor {
    interface View{

        void onResponseSuccess(List<ChatObject> list);
    }

    interface Presenter{
        void requestData();
    }
}
