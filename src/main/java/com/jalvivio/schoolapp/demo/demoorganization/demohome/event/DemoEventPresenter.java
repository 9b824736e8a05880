/*
 * Reads today's Nepali and English dates from DateRoundOff, writes them into one DemoEventObject
 * and hands that object to the view synchronously.
 */
package com.jalvivio.schoolapp.demo.demoorganization.demohome.event;

import android.content.Context;

import com.jalvivio.schoolapp.utils.DateRoundOff;

public class DemoEventPresenter implements DemoEventContractor.presenter {
    Context context;
    DemoEventContractor.view view;
    String nepali="",english="";
    /**
     * Each requestData call overwrites this one instance rather than creating a new one, so the
     * view receives the same object every time.
     */
    DemoEventObject object=new DemoEventObject(nepali,english);
    public DemoEventPresenter(DemoEventContractor.view view, Context context) {
        this.view=view;
        this.context=context;
    }

    @Override
    public void requestData() {
        String nepali=DateRoundOff.getReadableTodayNepaliDate();
        String english=DateRoundOff.getTodayReadableEnglishDate();
        object.setNepalidate(nepali);
        object.setEnglishdate(english);
        view.onDataResponse(object);

    }
}
