/*
 * Pairs an empty view interface with a presenter exposing checkForUpdates.
 */
package com.jalvivio.schoolapp.regularlogin.regularlanding.checkforupdates;

public interface RegularCheckUpdateContractor {

    interface View{

    }

    interface Presenter{
        void checkForUpdates();
    }
}
