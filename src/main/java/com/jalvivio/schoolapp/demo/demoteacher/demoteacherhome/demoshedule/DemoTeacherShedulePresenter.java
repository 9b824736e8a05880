/*
 * Fills one schedule entry with fixed values and passes it synchronously to its view on each
 * requestData call.
 */
package com.jalvivio.schoolapp.demo.demoteacher.demoteacherhome.demoshedule;

import android.content.Context;

public class DemoTeacherShedulePresenter implements DemoTeacherSheduleContractor.Presenter {
    DemoTeacherSheduleContractor.View view;
    Context context;
    String className = "";
    String subject = "";

    /**
     * Field initializers run in declaration order, so the object starts with the two empty strings
     * above. requestData then sets both fields on this same instance on every call.
     */
    DemoTeacherSheduleObject object = new DemoTeacherSheduleObject(className, subject);

    public DemoTeacherShedulePresenter(DemoTeacherSheduleContractor.View view, Context context)
    {
        this.view=view;
        this.context=context;
    }

    @Override
    public void requestData() {
        object.setClassNmae("Class One");
        object.setSubject("Science");
        view.onDataResponse(object);

    }
}
