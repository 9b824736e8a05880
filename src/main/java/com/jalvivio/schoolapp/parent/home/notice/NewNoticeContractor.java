/*
 * Pairs a presenter that is started once with a view that receives the resulting notice list.
 */
package com.jalvivio.schoolapp.parent.home.notice;

import com.jalvivio.schoolapp.notice.NoticeObject;

import java.util.List;

public interface NewNoticeContractor {


    public interface Presenter {
        void init();
    }

    public interface View {
        void onDataResponse(List<NoticeObject> list);
    }

}
