/*
 * Loads notices for the home pager, choosing between the local Realm copy and the server by
 * comparing the local and server tokens of the notice token row. A server fetch saves the notices
 * in an async transaction, then stores the new local token in a second one, and only then reads
 * every stored notice back and passes the list to the view. Offline, on a server error or on an
 * empty response, the view is not called.
 */
package com.jalvivio.schoolapp.parent.home.notice;

import android.content.Context;
import android.util.Log;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.RealmController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.database.TokenDatabase;
import com.jalvivio.schoolapp.notice.NoticeDatabase;
import com.jalvivio.schoolapp.notice.NoticeObject;
import com.jalvivio.schoolapp.utils.ConnectionManager;
import com.jalvivio.schoolapp.utils.TokensReferenceClass;
import com.google.gson.JsonObject;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class NewNoticePresenter implements NewNoticeContractor.Presenter {

    String TAG = "checker";
    NewNoticeContractor.View view;
    Context context;
    /**
     * Reusable list of unmanaged records. Each save clears and refills it, and the async
     * transaction then copies it into Realm.
     */
    RealmList<NoticeDatabase> db = new RealmList<>();


    public NewNoticePresenter(NewNoticeContractor.View homeView, Context context) {
        this.view = homeView;
        this.context = context;
    }

    @Override
    public void init() {

        // When offline, init returns without calling the view, so the pager keeps the list it
        // already shows.
        if (ConnectionManager.isNetworkConnected(context)) {
            TokenDatabase token = RealmController.with(context).getRealm().where(TokenDatabase.class).equalTo("id", TokensReferenceClass.NoticeId).findFirst();
            // A missing row or a null local token leads to a fetch with an empty token.
            if (token != null && token.getLocaltoken() != null) {
                // Equal tokens mean the stored notices are current. For example, local "a" and
                // server "a" read from Realm, while local "a" and server "b" fetch with "a".
                if (token.getLocaltoken().equals(token.getServertoken())) {
                    requestDataFromDatabase();
                } else {
                    requestDataFromServer(token.getLocaltoken());
                }
            } else
                requestDataFromServer("");
        }
    }


    /**
     * The result reaches the view only through saveToDatabase, then updateToken, then
     * requestDataFromDatabase, in that order.
     */
    public void requestDataFromServer(String localToken) {
        new SetRequest().get(context.getApplicationContext())
                .set(AppController.get(context.getApplicationContext())
                        .getService()
                        .getNotices("", localToken)).start(new OnResponse() {
            @Override
            public void OnSuccess(JsonObject response) {
                ResponseClass.NoticeResponse noticeResponse = AppController.get(context.getApplicationContext()).getGson().fromJson(response.toString(), ResponseClass.NoticeResponse.class);
                // An empty list skips saving, so the stored notices and token stay as they were.
                if (noticeResponse.getResponse().size() != 0)
                    saveToDatabase(noticeResponse.getResponse(), noticeResponse.getToken());
            }

            @Override
            public void OnError(String message, String fulldetails, int errorcode, int type) {
            }
        });
    }

    /**
     * Each notice becomes a NoticeDatabase record, with the notice id as the record id. The token
     * is stored only after this write succeeds, so a failed write leaves the old local token and
     * the next init fetches again.
     */
    public void saveToDatabase(List<NoticeObject> notice_list, String token) {

        db.clear();
        for (int i = 0; i < notice_list.size(); i++) {
            db.add(new NoticeDatabase(
                    notice_list.get(i).getNoticeid(),
                    notice_list.get(i).getNoticeviewtype(),
                    notice_list.get(i).getNoticetitle(),
                    notice_list.get(i).getDescription(),
                    notice_list.get(i).getImage(),
                    notice_list.get(i).getPosteddate(),
                    notice_list.get(i).getModifieddatetime(),
                    notice_list.get(i).getPosteddatetime(),
                    notice_list.get(i).getBackgroundtype(),
                    notice_list.get(i).getToken()
            ));
        }


        final Realm asyncRealm = Realm.getDefaultInstance();
        asyncRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Records whose primary key already exists are overwritten and the rest are
                // inserted. Stored notices that are absent from this response stay in Realm.
                realm.copyToRealmOrUpdate(db);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                updateToken(token);
                asyncRealm.close();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.d(TAG, "onError: " + error.getLocalizedMessage());
                asyncRealm.close();

            }
        });
    }

    /**
     * Creates the token row if it is missing, sets its local token, and on success reloads the
     * list from Realm.
     */
    public void updateToken(final String localToken) {


        final Realm asyncRealm = Realm.getDefaultInstance();
        asyncRealm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                TokenDatabase t = realm.where(TokenDatabase.class).equalTo("id", TokensReferenceClass.NoticeId).findFirst();
                // Only a parent's update check creates this row; other users get it here.
                if (t == null) t = new TokenDatabase(TokensReferenceClass.NoticeId, localToken);
                t.setLocaltoken(localToken);
                realm.copyToRealmOrUpdate(t);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                // The view is given every stored notice read back from Realm, older ones included,
                // not just the parsed response.
                requestDataFromDatabase();
                asyncRealm.close();
                Log.d("checker", " onSuccess: database successfully saved");
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Log.d("checker", " error: " + error.getLocalizedMessage());
                asyncRealm.close();

            }
        });

    }

    /**
     * Reads all records synchronously from RealmController's realm and converts each one to a
     * NoticeObject. With no records, the view receives an empty list.
     */
    public void requestDataFromDatabase() {
        RealmList<NoticeDatabase> mlist = new RealmList<>();
        mlist.addAll(RealmController.with(context).getRealm().where(NoticeDatabase.class).findAll());

        List<NoticeObject> notice_list = new ArrayList<>();

        for (int i = 0; i < mlist.size(); i++) {
            notice_list.add(new NoticeObject(
                            mlist.get(i).getId(),
                            mlist.get(i).getNoticeviewtype(),
                            mlist.get(i).getNoticetitle(),
                            mlist.get(i).getDescription(),
                            mlist.get(i).getImage(),
                            mlist.get(i).getPosteddate(),
                            mlist.get(i).getModifieddatetime(),
                            mlist.get(i).getPosteddatetime(),
                            mlist.get(i).getBackgroundtype(),
                            mlist.get(i).getToken()
                    )
            );

        }
        view.onDataResponse(notice_list);
    }

}
