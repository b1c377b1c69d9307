// Stand-in for Realm's native engine (io.realm), which cannot load on this JVM: names the store a
// Realm opens. The stand-in keeps that store in memory for the life of the process.
package io.realm;

import java.io.File;

public class RealmConfiguration {
    private static final String DEFAULT_NAME = "default.realm";

    private final String path;

    private RealmConfiguration() {
        File directory = Realm.directory();
        this.path = directory == null ? DEFAULT_NAME : new File(directory, DEFAULT_NAME).getPath();
    }

    public String getPath() {
        return path;
    }

    public static class Builder {
        /**
         * The store starts empty in each process, so no data of an older schema version is ever
         * there to migrate: the version and the migration are checked, then not needed.
         */
        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) {
                throw new IllegalArgumentException("A non-null migration must be provided");
            }
            return this;
        }

        /** The stand-in allows queries on every thread, so both settings read the same. */
        public Builder allowQueriesOnUiThread(boolean allowQueriesOnUiThread) {
            return this;
        }

        /** The stand-in allows writes on every thread, so both settings read the same. */
        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            return this;
        }

        /** An in-memory store holds no free space to compact. */
        public Builder compactOnLaunch() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
