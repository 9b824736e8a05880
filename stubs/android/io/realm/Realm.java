// Stand-in for Realm's io.realm.Realm: an object store for the app's RealmObject models, kept in
// memory and written as JSON (Gson) to a file in the app's files dir on every committed transaction.
// Writes happen inside transactions; executeTransactionAsync runs the transaction at once and delivers
// its OnSuccess/OnError callback on the calling thread's looper.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    private static File filesDir;
    private static RealmConfiguration defaultConfiguration;
    private static final Map<String, RealmStore> stores = new HashMap<>();

    private final RealmStore store;

    private Realm(RealmStore store) {
        this.store = store;
    }

    /** Starts the store for this app process: files go to context.getFilesDir(). */
    public static synchronized void init(Context context) {
        filesDir = context.getFilesDir();
        defaultConfiguration = null;
        stores.clear(); // a new process (or test) reads what is on disk
    }

    static synchronized File filesDir() {
        if (filesDir == null) {
            throw new IllegalStateException("Call Realm.init(Context) before using Realm");
        }
        return filesDir;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
        return getInstance(defaultConfiguration);
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        String path = configuration.file.getAbsolutePath();
        RealmStore store = stores.get(path);
        if (store == null) {
            store = new RealmStore(configuration.file, configuration.deleteRealmIfMigrationNeeded);
            stores.put(path, store);
        }
        // Each call makes a new Realm over the shared store of that file, where Realm keeps one
        // cached instance per thread and counts references to it.
        return new Realm(store);
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    public void beginTransaction() {
        store.begin();
    }

    public void commitTransaction() {
        store.commit();
    }

    public void cancelTransaction() {
        store.cancel();
    }

    public boolean isInTransaction() {
        return store.isInTransaction();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    public void executeTransactionAsync(Transaction transaction, final Transaction.OnSuccess onSuccess,
                                        final Transaction.OnError onError) {
        Throwable failure = null;
        try {
            // The transaction runs on the calling thread and has finished before this method
            // returns, where Realm runs it on a background thread with its own Realm.
            executeTransaction(transaction);
        } catch (RuntimeException | Error e) {
            failure = e;
        }
        final Throwable error = failure;
        Runnable callback = new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    if (onSuccess != null) onSuccess.onSuccess();
                } else if (onError != null) {
                    onError.onError(error);
                }
            }
        };
        Looper looper = Looper.myLooper();
        if (looper != null) {
            new Handler(looper).post(callback);
        } else {
            // On a thread without a looper, this stub runs the callback here at once, where Realm
            // throws IllegalStateException when callbacks are given on such a thread.
            callback.run();
        }
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        return store.copy(object, false);
    }

    public <E extends RealmObject> List<E> copyToRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(store.copy(object, false));
        }
        return copies;
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        return store.copy(object, true);
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(store.copy(object, true));
        }
        return copies;
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        return store.create(clazz, null, false);
    }

    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        return store.create(clazz, primaryKeyValue, true);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz);
    }

    public void delete(Class<? extends RealmObject> clazz) {
        store.deleteTable(clazz);
    }

    public void deleteAll() {
        store.deleteAllTables();
    }

    /** Nothing to release: every instance shares the process-wide store of its file. */
    public void close() {
    }
}
