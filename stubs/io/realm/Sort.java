// Stand-in for Realm's native engine (io.realm), which cannot load on this JVM: the sort
// directions RealmQuery, RealmResults and RealmList take.
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
