/*
 * Pairs a presenter that fetches today's dates with a view that receives them.
 */
package com.jalvivio.schoolapp.demo.demoorganization.demohome.event;

public interface DemoEventContractor {
    interface presenter{
        void requestData();
    }
    interface view{
        void onDataResponse(DemoEventObject object);
    }
}
