/*
 * Pairs an empty view type with a presenter whose one action starts an update check.
 */
package com.jalvivio.schoolapp.management.landing.checkforupdates;

public interface ManagementCheckUpdateContractor {
     public interface View{}

        public interface Presenter{


            void checkForUpdates( );


        }

}
