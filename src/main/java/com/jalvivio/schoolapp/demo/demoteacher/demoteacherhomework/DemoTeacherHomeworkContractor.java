/*
 * Pairs a presenter that is asked for homework data with a view that receives the resulting list.
 */
package com.jalvivio.schoolapp.demo.demoteacher.demoteacherhomework;

import java.util.List;

public interface DemoTeacherHomeworkContractor {

    interface Presenter{
        void requestData();
    }

    interface View{
        void onDataResponse(List<DemoTeacherHomeworkObject> data);
    }

}
