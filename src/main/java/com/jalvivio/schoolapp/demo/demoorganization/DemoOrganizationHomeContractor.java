/*
 * Pairs the view and presenter roles for the demo home screen: the presenter's requestTabs is
 * answered by the view's tabMenuResponse, and the view can also be told to close.
 */
package com.jalvivio.schoolapp.demo.demoorganization;

import com.jalvivio.schoolapp.parent.landing.TablandingObject;

import java.util.List;

public interface DemoOrganizationHomeContractor {

    interface View{
        void tabMenuResponse(List<TablandingObject> tabobject);
        void closeActivity();
    }

    interface Presenter{
        void requestTabs();
    }
}
