/*
 * Defines the contract between the parent landing screen and its presenter. The presenter handles
 * drawer item ids and tab and birthday requests, and answers through the View callbacks.
 */
package com.jalvivio.schoolapp.parent.landing;

import java.util.List;

public interface ParentLandingContractor {
interface View{
    void tabMenuResponse(List<TablandingObject> tabMenuResponse);
    void onLogoutError(String message);
    void isTodayBirthday(int stringResource);
    void closeActivity();
    void showChangePasswordView();
}
interface Presenter{

    void onNavigationItemSelected(int id);
    void requestTabs();
    void checkBirthday();

}
}
