/*
 * Supplies fixed sample data: requestData builds one class named "one" with four unchecked entries
 * titled "Mytitle" and hands it straight back to the view in the same call.
 */
package com.jalvivio.schoolapp.demo.demoorganization.demohomework.classhomework.democlasshomework;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class DemoClassHomeworkPresenter implements DemoClassHomeworkContractor.Presenter {
    Context context;
    DemoClassHomeworkContractor.View view;
    List<DemoClassHomeworkObject> allHomeWork = new ArrayList<>();
    List<DemoClassObject> allClass = new ArrayList<>();
    String title ="";
    Boolean check = false;
    public DemoClassHomeworkPresenter(DemoClassHomeworkContractor.View view, Context context){
        this.context = context;
        this.view=view;
    }

    @Override
    public void requestData() {
        // All four entries are unchecked, so every grid cell shows the cross icon and "Not
        // checked".
        allClass.add(new DemoClassObject(false,"Mytitle"));
        allClass.add(new DemoClassObject(false,"Mytitle"));
        allClass.add(new DemoClassObject(false,"Mytitle"));
        allClass.add(new DemoClassObject(false,"Mytitle"));

        allHomeWork.add(new DemoClassHomeworkObject("one",allClass));
        // The callback runs on the caller's thread before requestData returns.
        view.onDataResponse(allHomeWork);
    }
}
