package com.jalvivio.schoolapp.checkupdate;

/**
 * Contract of the app-version check that every landing runs when it opens.
 */
public interface CheckUpdateContractor {

    interface View {
        /**
         * A newer version exists; downloadURL is its download address (may be empty).
         */
        void onNewUpdateAvailable(String downloadURL);
    }

    interface Presenter {
        void checkUpdate();
    }
}
