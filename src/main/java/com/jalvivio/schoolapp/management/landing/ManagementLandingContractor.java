/*
 * Declares both sides of the management landing screen. The presenter builds the tab and
 * navigation lists, handles menu picks, and runs the birthday, location and update checks. It
 * reports back through view callbacks such as tabMenuResponse, onLogoutError and finishActivity.
 */
package com.jalvivio.schoolapp.management.landing;

import com.jalvivio.schoolapp.parent.landing.TablandingObject;

import java.util.List;

/**
 * -> Contractor class for management landing
 */

public interface ManagementLandingContractor {

    interface View{
        void tabMenuResponse(List<TablandingObject> list);
        void navigationItemsResponse(List<NavigationObject> list);
        void onLogoutError(String msg);
        void finishActivity();
        void todayIsBirthday();
        void showUpdateInTop();
    }

    interface Presenter{
        void requestTabs();
        void onNavigationItemSelected(int itemId);
        void checkBirthday();
        void checkSchoolLocation();
        void checkUpdates();
    }
}
