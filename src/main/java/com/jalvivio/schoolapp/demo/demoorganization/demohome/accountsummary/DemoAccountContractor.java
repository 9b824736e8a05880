/*
 * Pairs a presenter that requests account data with a view that receives it as one AccountObject.
 */
package com.jalvivio.schoolapp.demo.demoorganization.demohome.accountsummary;

public interface DemoAccountContractor {
    interface presenter{
        void requestData();
    }
    interface view{
        void onDataResponse(AccountObject object);
    }
}
