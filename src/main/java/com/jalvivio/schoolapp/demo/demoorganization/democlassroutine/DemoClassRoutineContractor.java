/*
 * Declares the class routine screen's roles: requestData on the presenter leads to onTabResponse
 * on the view with the tab list.
 */
package com.jalvivio.schoolapp.demo.demoorganization.democlassroutine;

import java.util.List;

public interface DemoClassRoutineContractor {

    interface View{
        void onTabResponse(List<DemoClassTabLandingObject> tabobject);
    }

    interface Presenter{
        void requestData();
    }
}
