/*
 * Fetches the server's version record, parses it with the app's Gson and compares its numeric code
 * to the installed versionCode. The view is told only about a strictly newer version. An equal or
 * lower code, a code that is not an integer, and every request error end without any callback.
 */
package com.jalvivio.schoolapp.checkupdate;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.gson.JsonObject;
import com.jalvivio.schoolapp.base.AppController;
import com.jalvivio.schoolapp.base.retrofit.OnResponse;
import com.jalvivio.schoolapp.base.retrofit.ResponseClass;
import com.jalvivio.schoolapp.base.retrofit.SetRequest;

/**
 * Asks the server for the latest app version and tells the view when it is newer than the
 * installed one. Errors are ignored.
 */
public class CheckUpdatePresenter implements CheckUpdateContractor.Presenter {

    CheckUpdateContractor.View view;
    Context context;

    public CheckUpdatePresenter(CheckUpdateContractor.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void checkUpdate() {
        new SetRequest().get(context)
                .set(AppController.get(context).getService().checkAppVersion(""))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        // The whole reply is turned back into text and parsed into the typed
                        // wrapper; getResponse yields the version record.
                        AppVersionObject latest = AppController.get(context).getGson()
                                .fromJson(object.toString(), ResponseClass.AppVersionResponse.class).getResponse();
                        try {
                            int installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                            // Compares as integers, so "12" beats 9 even though "12" sorts before
                            // "9" as text; a value like "1.2", or null, throws
                            // NumberFormatException and gives no offer.
                            if (Integer.parseInt(latest.getVersioncode()) > installed) {
                                view.onNewUpdateAvailable(latest.getDownloadurl());
                            }
                        } catch (PackageManager.NameNotFoundException | NumberFormatException e) {
                            // no comparable version: no offer
                        }
                    }

                    // No retry is made; another check happens only when checkUpdate is called
                    // again.
                    @Override
                    public void OnError(String message, String code, int status, int imageRes) {

                    }
                });
    }
}
