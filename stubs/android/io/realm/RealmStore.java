// Part of the Realm stand-in (io.realm): the objects of one Realm file, grouped by model class, with
// the write lock of its transactions. Objects are read and written by reflection over their fields;
// the file holds {"model class name": [objects as Gson JSON]} and is rewritten on each commit.
package io.realm;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {

    private static final Gson GSON = new GsonBuilder().serializeSpecialFloatingPointValues().create();

    private final File file;
    private final boolean deleteIfMigrationNeeded;
    private final ReentrantLock writeLock = new ReentrantLock();
    private volatile boolean inTransaction;
    /** class name -> stored objects, in insertion order */
    private final Map<String, List<RealmObject>> tables = new LinkedHashMap<>();

    RealmStore(File file, boolean deleteIfMigrationNeeded) {
        this.file = file;
        this.deleteIfMigrationNeeded = deleteIfMigrationNeeded;
        load();
    }

    // ---- transactions ----

    void begin() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        writeLock.lock();
        inTransaction = true;
    }

    void commit() {
        checkInTransaction();
        try {
            save();
        } finally {
            inTransaction = false;
            writeLock.unlock();
        }
    }

    void cancel() {
        checkInTransaction();
        try {
            // Rebuilds every object from the file, so instances fetched before the transaction
            // stop being managed and lose their link to the store; in Realm, objects that existed
            // before the transaction stay valid after a cancel.
            load(); // back to the last committed state
        } finally {
            inTransaction = false;
            writeLock.unlock();
        }
    }

    boolean isInTransaction() {
        return inTransaction && writeLock.isHeldByCurrentThread();
    }

    private void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify a Realm outside of a write transaction");
        }
    }

    // ---- writes ----

    @SuppressWarnings("unchecked")
    synchronized <E extends RealmObject> E copy(E object, boolean update) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm");
        }
        if (object.store == this) {
            return object; // already the stored instance
        }
        Field key = primaryKey(object.getClass());
        if (update && key == null) {
            throw new IllegalArgumentException(object.getClass().getSimpleName() + " has no @PrimaryKey");
        }
        List<RealmObject> rows = table(object.getClass().getName());
        if (key != null) {
            RealmObject existing = findByKey(rows, key, get(key, object));
            if (existing != null) {
                if (!update) {
                    // Realm throws RealmPrimaryKeyConstraintException here, not
                    // IllegalArgumentException.
                    throw new IllegalArgumentException("Primary key value already exists: " + get(key, object));
                }
                copyFields(object, existing);
                return (E) existing;
            }
        }
        // The Gson round trip stores linked model objects inside this row rather than adding them
        // to their own tables as Realm does, and those linked objects get no store, so they are
        // not managed.
        E copy = (E) GSON.fromJson(GSON.toJsonTree(object), object.getClass());
        copy.store = this;
        rows.add(copy);
        return copy;
    }

    synchronized <E extends RealmObject> E create(Class<E> clazz, Object keyValue, boolean withKey) {
        checkInTransaction();
        E object;
        try {
            object = clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz.getName() + " needs a public no-argument constructor", e);
        }
        Field key = primaryKey(clazz);
        if (withKey) {
            if (key == null) {
                throw new IllegalArgumentException(clazz.getSimpleName() + " has no @PrimaryKey");
            }
            if (findByKey(table(clazz.getName()), key, keyValue) != null) {
                // As in copy, Realm throws RealmPrimaryKeyConstraintException for a duplicate key,
                // not IllegalArgumentException.
                throw new IllegalArgumentException("Primary key value already exists: " + keyValue);
            }
            set(key, object, keyValue);
        } else if (key != null) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " has a @PrimaryKey: give its value");
        }
        object.store = this;
        table(clazz.getName()).add(object);
        return object;
    }

    synchronized void remove(RealmObject object) {
        checkInTransaction();
        List<RealmObject> rows = tables.get(object.getClass().getName());
        if (rows != null) {
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i) == object) {
                    rows.remove(i);
                    break;
                }
            }
        }
        // The removed object stays readable as a plain object; in Realm a deleted object is
        // invalid and reading its fields throws IllegalStateException.
        object.store = null;
    }

    synchronized void deleteTable(Class<?> clazz) {
        checkInTransaction();
        List<RealmObject> rows = tables.remove(clazz.getName());
        if (rows != null) {
            for (RealmObject row : rows) row.store = null;
        }
    }

    synchronized void deleteAllTables() {
        checkInTransaction();
        for (List<RealmObject> rows : tables.values()) {
            for (RealmObject row : rows) row.store = null;
        }
        tables.clear();
    }

    // ---- reads ----

    @SuppressWarnings("unchecked")
    synchronized <E extends RealmObject> List<E> find(Class<E> clazz, List<String> fields, List<Object> values,
                                                      boolean firstOnly) {
        List<E> found = new ArrayList<>();
        List<RealmObject> rows = tables.get(clazz.getName());
        if (rows == null) {
            return found;
        }
        List<Field> resolved = new ArrayList<>();
        for (String name : fields) {
            resolved.add(field(clazz, name));
        }
        for (RealmObject row : rows) {
            boolean match = true;
            for (int i = 0; i < resolved.size() && match; i++) {
                match = same(get(resolved.get(i), row), values.get(i));
            }
            if (match) {
                found.add((E) row);
                if (firstOnly) break;
            }
        }
        return found;
    }

    // ---- reflection helpers ----

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(io.realm.annotations.PrimaryKey.class)) {
                    f.setAccessible(true);
                    return f;
                }
            }
        }
        return null;
    }

    private static RealmObject findByKey(List<RealmObject> rows, Field key, Object value) {
        for (RealmObject row : rows) {
            if (same(get(key, row), value)) return row;
        }
        return null;
    }

    private static void copyFields(Object from, Object to) {
        for (Class<?> c = from.getClass(); c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m)) continue;
                f.setAccessible(true);
                set(f, to, get(f, from));
            }
        }
    }

    private static boolean same(Object stored, Object wanted) {
        if (stored instanceof Number && wanted instanceof Number) {
            Number a = (Number) stored, b = (Number) wanted;
            boolean decimal = a instanceof Float || a instanceof Double || b instanceof Float || b instanceof Double;
            return decimal ? a.doubleValue() == b.doubleValue() : a.longValue() == b.longValue();
        }
        return stored == null ? wanted == null : stored.equals(wanted);
    }

    private static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field f, Object o, Object value) {
        try {
            f.set(o, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private List<RealmObject> table(String className) {
        List<RealmObject> rows = tables.get(className);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(className, rows);
        }
        return rows;
    }

    // ---- file ----

    private synchronized void load() {
        for (List<RealmObject> rows : tables.values()) {
            for (RealmObject row : rows) row.store = null;
        }
        tables.clear();
        if (!file.exists()) {
            return;
        }
        try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            JsonObject root = new JsonParser().parse(in).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
                Class<?> clazz = Class.forName(entry.getKey());
                List<RealmObject> rows = table(entry.getKey());
                for (JsonElement element : entry.getValue().getAsJsonArray()) {
                    RealmObject row = (RealmObject) GSON.fromJson(element, clazz);
                    row.store = this;
                    rows.add(row);
                }
            }
        } catch (Exception e) {
            tables.clear();
            if (!deleteIfMigrationNeeded) {
                throw new IllegalStateException("Stored Realm data cannot be read: " + file, e);
            }
            file.delete(); // deleteRealmIfMigrationNeeded: start empty
        }
    }

    private synchronized void save() {
        JsonObject root = new JsonObject();
        for (Map.Entry<String, List<RealmObject>> entry : tables.entrySet()) {
            JsonArray rows = new JsonArray();
            for (RealmObject row : entry.getValue()) {
                rows.add(GSON.toJsonTree(row));
            }
            root.add(entry.getKey(), rows);
        }
        File dir = file.getParentFile();
        if (dir != null) dir.mkdirs();
        File tmp = new File(file.getPath() + ".tmp");
        try (Writer out = new OutputStreamWriter(new FileOutputStream(tmp), StandardCharsets.UTF_8)) {
            GSON.toJson(root, out);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + tmp, e);
        }
        if (!tmp.renameTo(file)) {
            file.delete();
            if (!tmp.renameTo(file)) {
                throw new IllegalStateException("Cannot write " + file);
            }
        }
    }
}
