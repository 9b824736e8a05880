/*
 * Defines the two-way contract for the parent landing screen: the presenter builds the tab entries
 * and returns them through the view callback.
 */
package com.jalvivio.schoolapp.demo.demoparent;

import com.jalvivio.schoolapp.demo.demoteacher.DemoTablandingObject;

import java.util.List;

public interface DemoParentContractor {
    interface View{
        void tabMenuResponse(List<DemoTablandingObject> list);
    }
    interface Presenter{
        void requestData();
    }
}
