// Stand-in for Realm's io.realm.RealmQuery: equality filters on fields of one model class, answered
// from the stored objects.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {

    private final RealmStore store;
    private final Class<E> clazz;
    private final List<String> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(RealmStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, value);
    }

    private RealmQuery<E> add(String fieldName, Object value) {
        RealmStore.field(clazz, fieldName); // unknown field names fail here, as in Realm
        fields.add(fieldName);
        values.add(value);
        return this;
    }

    public E findFirst() {
        List<E> found = store.find(clazz, fields, values, true);
        return found.isEmpty() ? null : found.get(0);
    }

    public RealmResults<E> findAll() {
        // Returns a snapshot of the rows matched now, unlike Realm, whose results are live and
        // show later commits.
        return new RealmResults<>(store, store.find(clazz, fields, values, false));
    }
}
