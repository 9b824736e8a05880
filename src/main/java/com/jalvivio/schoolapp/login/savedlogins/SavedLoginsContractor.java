package com.jalvivio.schoolapp.login.savedlogins;

import com.jalvivio.schoolapp.database.LoggedInSchoolsDb;
import com.jalvivio.schoolapp.database.LoggedInUsersDb;

import java.util.List;

/**
 * Contract of the saved accounts and schools screen.
 */
public interface SavedLoginsContractor {

    interface View {
        void onSavedLoginsResponse(List<LoggedInUsersDb> list, int count);

        void onSavedOrganizationsResponse(List<LoggedInSchoolsDb> list, int count);

        /**
         * No account is saved on this device.
         */
        void onNoDataFount();
    }

    interface Presenter {
        void requestSavedLogins();

        void requestSavedOrganizations();
    }
}
