// Stand-in for Realm's native engine (io.realm), which cannot load on this JVM: the untyped view
// of a stored file that a RealmMigration receives.
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema = new RealmSchema();

    public RealmSchema getSchema() {
        return schema;
    }
}
