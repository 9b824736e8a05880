/*
 * Pairs an empty View interface with a Presenter whose only method is requestData.
 */
package com.jalvivio.schoolapp.parent.home.events;

public interface DayDetailContractor {

    public interface View{

    }

    public interface Presenter{
        void requestData();
    }
}
