/*
 * Declares the contract between the landing screen, which shows tabs and can close itself, and the
 * presenter that supplies those tabs.
 */
package com.jalvivio.schoolapp.demo.demoteacher;

import java.util.List;

public interface DemoTeacherLandingContractor {

    interface View {

        void tabMenuResponse(List<DemoTablandingObject> list);

        void closeActivity();

    }

    interface Presenter {
        void requestTabs();
    }

}
