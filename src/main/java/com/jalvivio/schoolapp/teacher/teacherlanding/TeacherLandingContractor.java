/*
 * Pairs the teacher landing screen with its presenter. The presenter builds the tab and drawer
 * lists and reacts to menu picks, and the screen receives those lists, logout errors, a close
 * request and a birthday signal.
 */
package com.jalvivio.schoolapp.teacher.teacherlanding;

import com.jalvivio.schoolapp.management.landing.NavigationObject;
import com.jalvivio.schoolapp.parent.landing.TablandingObject;

import java.util.List;

public interface TeacherLandingContractor {

    interface View {
        void tabMenuResponse(List<TablandingObject> tablandingObjects);

        void navigationItemsResponse(List<NavigationObject> navigationObjects);

        void onLogoutError(String error);

        void closeActivity();

        void todayIsBirthday();
    }

    interface Presenter {
        void requestTabs();

        void onNavigationItemSelected(int itemId);

        void checkBirthday();
    }
}
