/*
 * Pairs a presenter that requests data with a view that receives attendance as a float percentage.
 */
package com.jalvivio.schoolapp.demo.demoorganization.demohome.attendance;

public interface DemoAttendanceContractor {
    interface presenter{
        void requestData();
    }
    interface view{
        void onDataResponse(float percent);
    }
}
