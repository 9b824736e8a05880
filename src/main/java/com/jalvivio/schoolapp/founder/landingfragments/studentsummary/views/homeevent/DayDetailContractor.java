/*
 * Pairs an empty View interface with a Presenter whose only operation is init.
 */
package com.jalvivio.schoolapp.founder.landingfragments.studentsummary.views.homeevent;

public interface DayDetailContractor {

    interface View{

    }

    interface Presenter{
        void init();
    }
}
