/*
 * Queries Realm for every saved account or school and passes the results, with their size, to the
 * view. Both queries run synchronously on the caller's thread.
 */
package com.jalvivio.schoolapp.login.savedlogins;

import android.app.Activity;

import com.jalvivio.schoolapp.base.RealmController;
import com.jalvivio.schoolapp.database.LoggedInSchoolsDb;
import com.jalvivio.schoolapp.database.LoggedInUsersDb;

import java.util.List;

/**
 * Reads the accounts and schools saved in Realm by earlier logins.
 */
public class SavedLoginsPresenter implements SavedLoginsContractor.Presenter {

    SavedLoginsContractor.View view;
    Activity activity;

    public SavedLoginsPresenter(SavedLoginsContractor.View view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void requestSavedLogins() {
        List<LoggedInUsersDb> list = RealmController.with(activity).getRealm().where(LoggedInUsersDb.class).findAll();
        // Only the accounts query reports an empty result as no data. requestSavedOrganizations
        // hands even an empty list to the view, with a count of 0.
        if (list.isEmpty()) {
            view.onNoDataFount();
        } else {
            view.onSavedLoginsResponse(list, list.size());
        }
    }

    @Override
    public void requestSavedOrganizations() {
        List<LoggedInSchoolsDb> list = RealmController.with(activity).getRealm().where(LoggedInSchoolsDb.class).findAll();
        view.onSavedOrganizationsResponse(list, list.size());
    }
}
