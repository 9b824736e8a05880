// Stand-in for Realm's io.realm.RealmConfiguration: names the file (in the app's files dir given to
// Realm.init) that keeps the stored objects, and whether unreadable stored data is dropped.
package io.realm;

import java.io.File;

public class RealmConfiguration {

    final File file;
    final boolean deleteRealmIfMigrationNeeded;

    private RealmConfiguration(File file, boolean deleteRealmIfMigrationNeeded) {
        this.file = file;
        this.deleteRealmIfMigrationNeeded = deleteRealmIfMigrationNeeded;
    }

    public static class Builder {
        private final File dir;
        private boolean deleteRealmIfMigrationNeeded;

        public Builder() {
            dir = Realm.filesDir();
        }

        public Builder deleteRealmIfMigrationNeeded() {
            deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(new File(dir, "default.realm"), deleteRealmIfMigrationNeeded);
        }
    }
}
