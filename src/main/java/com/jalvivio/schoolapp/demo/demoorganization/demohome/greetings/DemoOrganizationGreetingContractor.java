/*
 * Pairs a presenter that produces a greeting string with a view that shows it.
 */
package com.jalvivio.schoolapp.demo.demoorganization.demohome.greetings;

public interface DemoOrganizationGreetingContractor {
    interface presenter{
        void requestData();
    }
    interface view{
        void onDataResponse(String data);
    }
}
