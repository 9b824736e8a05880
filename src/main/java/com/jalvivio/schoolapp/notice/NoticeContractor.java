package com.jalvivio.schoolapp.notice;

import java.util.List;

/**
 * View/presenter contract of the notice list ("" or "0" asks for the newest page).
 */
public interface NoticeContractor {

    interface View {
        void onNoticeResponse(List<NoticeObject> list, String nextpage);

        void onNoticeError(String msg, int img, boolean canRetry);
    }

    interface Presenter {
        void requestData(String page);
    }
}
