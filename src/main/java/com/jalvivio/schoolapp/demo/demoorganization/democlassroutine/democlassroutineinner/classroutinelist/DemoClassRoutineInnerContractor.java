/*
 * Declares a view interface with a no-argument data callback and a presenter interface that
 * requests data.
 */
package com.jalvivio.schoolapp.demo.demoorganization.democlassroutine.democlassroutineinner.classroutinelist;

public class DemoClassRoutineInnerContractor {
    interface View {
        void onDataResponse();
    }

    interface Presenter {
        void requestData();
    }
}
