// Stand-in for Realm's native engine (io.realm), which cannot load on this JVM: the upgrade step
// a RealmConfiguration carries for files written under an older schema version.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
