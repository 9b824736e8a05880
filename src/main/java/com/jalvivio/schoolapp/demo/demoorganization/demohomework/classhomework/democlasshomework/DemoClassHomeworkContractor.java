/*
 * Pairs the homework screen with its data source: the presenter requests data and the view
 * receives the resulting list.
 */
package com.jalvivio.schoolapp.demo.demoorganization.demohomework.classhomework.democlasshomework;

import java.util.List;

public interface DemoClassHomeworkContractor {
    interface View{
        void onDataResponse(List<DemoClassHomeworkObject> homeWork);
    }
    interface Presenter{
        void requestData();
    }
}
