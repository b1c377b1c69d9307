// Stand-in for Realm's native engine (io.realm), which cannot load on this JVM: base of the
// schema classes. An object is managed once the in-memory store holds it.
package io.realm;

import java.util.Collections;

public abstract class RealmObject {
    /** The store holding this object, or null while it is unmanaged. Transient: Gson skips it. */
    transient RealmStore realmStore;
    transient boolean realmDeleted;

    public final void deleteFromRealm() {
        RealmStore.delete(Collections.singletonList(this));
    }
}
