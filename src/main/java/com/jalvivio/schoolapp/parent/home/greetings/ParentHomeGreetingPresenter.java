/*
 * Supplies the home screen's quote of the day, caches quotes in Realm, and uses a stored
 * local/server token pair to decide whether to ask the server. requestData reads the QuotesId
 * token row. When the local token equals the server token, it reads from the cache; otherwise
 * requestDataFromServer sends the local token with today's Nepali date. A non-empty reply goes to
 * saveToDatabase, whose success triggers updateToken, whose success then calls
 * requestDataFromDatabase. An empty reply or a request error goes straight to the cache. Every
 * path that shows a quote ends in requestDataFromDatabase.
 */
package com.jalvivio.schoolapp.parent.home.greetings;

import android.content.Context;
import android.util.Log;

import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.RealmController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;
import com.jalvivio.schoolapp.database.TokenDatabase;
import com.jalvivio.schoolapp.utils.ConnectionManager;
import com.jalvivio.schoolapp.utils.DateRoundOff;
import com.jalvivio.schoolapp.utils.TokensReferenceClass;
import com.google.gson.JsonObject;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;
import java.util.Random;

public class ParentHomeGreetingPresenter implements ParentHomeGreetingContractor.Presenter {

    Context context;
    ParentHomeGreetingContractor.View view;

    /**
     * Shared buffer of unmanaged rows: saveToDatabase clears and refills it, and the async
     * transaction then copies it into Realm.
     */
    RealmList<QuotesDatabase> db = new RealmList<>();
    private String TAG = "checker";

    public ParentHomeGreetingPresenter(ParentHomeGreetingContractor.View view,Context context){
        this.view = view;
        this.context = context;
    }


    @Override
    public void requestData() {
        // Nothing is read, not even from the cache, unless ConnectionManager reports a connection.
        if (ConnectionManager.isNetworkConnected(context)){
            RealmController controller = RealmController.with(context);
            Realm realm = controller.getRealm();
            TokenDatabase database = realm.where(TokenDatabase.class).equalTo("id", TokensReferenceClass.QuotesId).findFirst();
            // With no row, or a row whose local token is null, the server is asked with an empty
            // token; only an exact match of local and server tokens skips the network.
            if (database!=null){
                if (database.getLocaltoken()!=null){
                    if(database.getLocaltoken().equals(database.getServertoken())){
                        requestDataFromDatabase();

                    }
                    else {
                        requestDataFromServer(database.getLocaltoken());

                    }

                }
                else {
                    requestDataFromServer("");

                }


            }
            else {
                requestDataFromServer("");
            }
        }
    }

    public void requestDataFromServer(String localtoken){
        String date = DateRoundOff.getTodayNepaliDate();

        new SetRequest()
                .get(context)
                .set(AppController.get(context)
                        .getService()
                        .getNewQuotations(date,localtoken))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject jsonObject) {
                        ResponseClass.QuotationResponse datum = AppController.get(context).getGson().fromJson(jsonObject.toString(), ResponseClass.QuotationResponse.class);
                        // An empty list leaves both the cache and the local token untouched and
                        // shows a cached quote.
                        if (datum.getResponse().size()==0){
                           requestDataFromDatabase();
                        }

                        else {
                           saveToDatabase(datum.getResponse(),datum.getToken());

                        }

                    }

                    @Override
                    public void OnError(String s, String s1, int i, int i1) {
                       requestDataFromDatabase();

                    }
                });

    }

    /**
     * Converts each QuotationObject to a QuotesDatabase row and upserts the whole batch in a
     * background transaction. Because quotationbankid is the primary key, a repeated id overwrites
     * its row, and cached rows missing from the list are kept. The token is stored only after the
     * write succeeds, so a failed write leaves the old local token in place.
     */
    public void saveToDatabase(final List<QuotationObject> list,final String token){
        db.clear();
        for (int i=0;i<list.size();i++){
            db.add(new QuotesDatabase(list.get(i).getQuotationbankid(),
                    list.get(i).getQuotationby(),
                    list.get(i).getQuotation(),
                    list.get(i).getQuotetype()));

        }

        // Opened here and closed in whichever of the two callbacks runs.
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(db);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                realm.close();
                updateToken(token);

            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                realm.close();
                Log.d(TAG, "onError: "+ error.getLocalizedMessage());

            }
        });
    }

    /**
     * Writes the server-returned token into the local token of the QuotesId row, so a later
     * requestData reads from the cache once the server token matches it; on success it shows a
     * quote from the updated cache.
     */
    public void updateToken(final String token){
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Only a parent's update check creates the token row for QuotesId; other users get it here.
                TokenDatabase database = realm.where(TokenDatabase.class).equalTo("id",TokensReferenceClass.QuotesId).findFirst();
                // The new row is built with the token as its constructor argument; setLocaltoken
                // then sets the local token the same way on an existing row or a new one.
                if (database == null) database = new TokenDatabase(TokensReferenceClass.QuotesId, token);
                database.setLocaltoken(token);
                realm.copyToRealmOrUpdate(database);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
               realm.close();
               requestDataFromDatabase();
                Log.d("checker", " onSuccess: database successfully saved");

            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                realm.close();
                Log.d("checker", " error: "+error.getLocalizedMessage());
            }
        });
    }

    /**
     * Copies every cached quote into an unmanaged list and passes one, chosen at random, to the
     * view as a QuotationObject; with no cached rows the view is never called.
     */
    public void requestDataFromDatabase(){
        RealmController controller = RealmController.with(context);
        Realm realm = controller.getRealm();
        RealmList<QuotesDatabase> list = new RealmList<>();
        list.addAll(realm.where(QuotesDatabase.class).findAll());

        if (list.size()!=0){
            // nextInt(size) returns an index from 0 to size-1, so 5 cached rows give an index from
            // 0 to 4.
            int random = new Random(System.nanoTime()).nextInt(list.size());
            QuotesDatabase database = list.get(random);
            QuotationObject data = new QuotationObject();
            data.setQuotation(database.getQuotation());
            data.setQuotationbankid(database.getQuotationbankid());
            data.setQuotationby(database.getQuotationby());
            data.setQuotetype(database.getQuotetype());
            view.onDataResponse(data);
        }

    }
}
