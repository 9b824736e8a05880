/*
 * Carries the settings rows from presenter to screen, with one list for staff and a separate list
 * and callback for parents.
 */
package com.jalvivio.schoolapp.settings;

import java.util.List;

/**
 * View/presenter contract of the settings list (SettingActivity1).
 */
public interface SettingContractor {

    interface View {
        void onSettingMenuResponse(List<SettingMenuObject> list);

        void onParentsettingMenuResponse(List<SettingMenuObject> list);
    }

    interface Presenter {
        void getSettingMenus();

        void getParentSetingMenus();
    }
}
