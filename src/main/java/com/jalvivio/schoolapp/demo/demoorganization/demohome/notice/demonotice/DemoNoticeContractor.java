/*
 * Pairs a presenter that builds a list of notices with a view that receives that list.
 */
package com.jalvivio.schoolapp.demo.demoorganization.demohome.notice.demonotice;

import java.util.List;

public interface DemoNoticeContractor {
    interface presenter{
        void requestdata();
    }
    interface view{
        void onDataResponse(List<NoticeObject> objectList);
    }
}
