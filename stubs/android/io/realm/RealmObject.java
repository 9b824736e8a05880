// Stand-in for Realm's io.realm.RealmObject: base class of the app's stored models. An object
// returned by a query is the stored ("managed") instance itself; deleteFromRealm removes it.
package io.realm;

public abstract class RealmObject {

    /** The store holding this instance, or null when it is a plain (unmanaged) object. */
    transient RealmStore store;

    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalStateException("Object is not stored in a Realm");
        }
        store.remove(this);
    }
}
