/*
 * Pairs a greeting view that receives a text with a presenter that supplies it.
 */
package com.jalvivio.schoolapp.demo.demoteacher.demoteacherhome.demogreeting;

public interface DemoGreetingContractor
{
    interface View
    {
        void onDataResponse(String greetings);
    }

    interface Presenter
    {
        void requestData();
    }
}
