/*
 * Pairs the founder landing screen with its presenter: the view calls initialize, and the
 * presenter answers through onTabsResponse.
 */
package com.jalvivio.schoolapp.founder;

import com.jalvivio.schoolapp.parent.landing.TablandingObject;

import java.util.List;

public interface FounderLandingContractor {
    interface View {
        void onTabsResponse(List<TablandingObject> tablist);
    }

    interface Presenter {
        void initialize();
    }
}
