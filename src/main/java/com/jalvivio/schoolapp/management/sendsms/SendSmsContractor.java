/*
 * Splits the SMS screen from its presenter: the presenter loads numbers and sends messages, and
 * reports back through View callbacks.
 */
package com.jalvivio.schoolapp.management.sendsms;

public interface SendSmsContractor {

    interface View{
        void onMobileNumbersResponse(SendSmsObject response);
        void onMobileNumbersError(String message);
        void onSmsSendError();
    }

    interface Presenter{
        void requestMobileNumbers(String to);
        void sendSms(SendSmsObject object, int position, String message);
    }

}
