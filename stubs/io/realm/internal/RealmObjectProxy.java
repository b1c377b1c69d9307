// Stand-in for Realm's native engine (io.realm), which cannot load on this JVM: the type of
// Realm's generated proxies. The stand-in stores the schema objects themselves, so none exists.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
