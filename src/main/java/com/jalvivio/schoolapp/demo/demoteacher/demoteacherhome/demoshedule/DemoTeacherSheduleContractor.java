/*
 * Pairs a schedule view that receives a class-and-subject object with a presenter that supplies
 * it.
 */
package com.jalvivio.schoolapp.demo.demoteacher.demoteacherhome.demoshedule;

public interface DemoTeacherSheduleContractor {
    interface View
    {
        void onDataResponse(DemoTeacherSheduleObject teacherSheduleObject);
    }

    interface Presenter
    {
        void requestData();
    }
}
