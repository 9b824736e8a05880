/*
 * Pairs an update-check presenter with a view role that declares no methods.
 */
package com.jalvivio.schoolapp.parent.landing.checkforupdates;

public interface ParentCheckUpdateContractor {

    interface View {
    }

    interface Presenter {
        void checkForUpdates();
    }

}
