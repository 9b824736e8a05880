package com.jalvivio.schoolapp.parent.home.greetings;

/**
 * Contract of the greeting row and its quote of the day.
 */
public interface ParentHomeGreetingContractor {
    interface View {
        void onDataResponse(QuotationObject quotation);

        void onResponseFailure(String message);
    }

    interface Presenter {
        void requestData();
    }
}
