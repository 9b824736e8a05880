/*
 * The presenter is asked for the tab menu, for each navigation choice and for birthday and update
 * checks; the view gets back the tabs, an error text, a birthday signal or a request to close.
 */
package com.jalvivio.schoolapp.regularlogin.regularlanding;

import com.jalvivio.schoolapp.parent.landing.TablandingObject;

import java.util.List;

/**
 * Contract between the regular-staff landing screen and its presenter.
 */
public interface RegularLandingContractor {

    interface View {
        void tabMenuResponse(List<TablandingObject> tablandingObjects);

        void onLogoutError(String error);

        void todayIsBirthday();

        void closeActivity();
    }

    interface Presenter {
        void requestTabs();

        /**
         * Takes the menu item id of the tapped navigation entry.
         */
        void onNavigationItemSelected(int itemId);

        void checkBirthday();

        void checkUpdates();
    }
}
