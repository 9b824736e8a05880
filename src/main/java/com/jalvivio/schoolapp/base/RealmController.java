/*
 * Wraps a Realm taken from the default configuration that AppController sets, opening a new
 * reference on each with() call.
 */
package com.jalvivio.schoolapp.base;

import android.content.Context;

import io.realm.Realm;

/**
 * Gives the app's default Realm (configured in AppController).
 */
public class RealmController {

    private final Realm realm;

    private RealmController() {
        // Realm instances are thread-confined: use this one on the calling thread.
        realm = Realm.getDefaultInstance();
    }

    public static RealmController with(Context context) {
        return new RealmController();
    }

    public Realm getRealm() {
        return realm;
    }
}
