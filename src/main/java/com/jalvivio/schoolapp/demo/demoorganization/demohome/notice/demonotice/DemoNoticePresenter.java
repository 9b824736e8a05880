/*
 * Builds five identical NoticeObjects from fixed time, title and detail strings and passes the
 * list to the view synchronously.
 */
package com.jalvivio.schoolapp.demo.demoorganization.demohome.notice.demonotice;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class DemoNoticePresenter implements DemoNoticeContractor.presenter {
    Context context;
    /**
     * The list is kept across calls and never cleared, so each requestdata call appends five more:
     * a second call on the same presenter delivers ten.
     */
    List<NoticeObject> objectlist=new ArrayList<>();
    NoticeObject object;
    DemoNoticeContractor.view view;
    String time,title,detail;
    public DemoNoticePresenter(DemoNoticeContractor.view view, Context context) {
        this.context=context;
        this.view=view;
    }

    @Override
    public void requestdata() {
        time="21 Nov 2019 at "+"4:09";
        title="Demo User Notice Title";
        detail="Please rate our application accordingly and help us improve ourself";
        for(int i=0;i<5;i++){
            object=new NoticeObject(time,title,detail);
            objectlist.add(object);
        }
        view.onDataResponse(objectlist);
    }
}
