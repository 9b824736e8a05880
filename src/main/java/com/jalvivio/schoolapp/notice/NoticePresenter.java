/*
 * Requests one page of notices and turns the reply into one of two results for the view. A
 * non-empty page goes to the view with the next page token; otherwise the view gets an error it
 * may retry. The token is the page given, plus one.
 */
package com.jalvivio.schoolapp.notice;

import android.content.Context;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.R;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;

import java.util.List;

/**
 * Asks the server for one page of the notices that reach the user. The next page is the
 * following page number when this one came back full, else "".
 */
public class NoticePresenter implements NoticeContractor.Presenter {

    /** Notices per page of api/v1/noticelist. */
    static final int PAGE_SIZE = 20;

    NoticeContractor.View view;
    Context context;

    public NoticePresenter(NoticeContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void requestData(final String page) {
        new SetRequest().get(context)
                .set(AppController.get(context).getService().getNoticeList(page))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        List<NoticeObject> list = AppController.get(context).getGson()
                                .fromJson(object.toString(), ResponseClass.NoticeResponse.class).getResponse();
                        // An empty page is reported as the no-notices error whatever its page
                        // number.
                        if (list.size() == 0) {
                            view.onNoticeError("No notices have been published yet.", R.drawable.ic_announce, true);
                            return;
                        }
                        // "" and "0" both count as page 0. Page "" with 20 notices gives next "1";
                        // page "3" with 20 gives "4"; page "3" with 12 gives "", the end.
                        int current = page.length() == 0 ? 0 : Integer.parseInt(page);
                        view.onNoticeResponse(list, list.size() < PAGE_SIZE ? "" : String.valueOf(current + 1));
                    }

                    @Override
                    public void OnError(String message, String code, int status, int icon) {
                        // The icon from the request layer is passed on, and retry is always
                        // offered.
                        view.onNoticeError(message, icon, true);
                    }
                });
    }
}
