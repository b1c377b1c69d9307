// Stand-in for Realm's native engine (io.realm), which cannot load on this JVM: the answer of a
// query. It runs its query again whenever the store has changed since it last ran.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

public class RealmResults<E> extends AbstractList<E> {
    private final RealmStore store;
    private final Class<?> cls;
    private final Supplier<List<E>> query;
    private List<E> rows;
    private long version;

    RealmResults(RealmStore store, Class<?> cls, Supplier<List<E>> query) {
        this.store = store;
        this.cls = cls;
        this.query = query;
    }

    private synchronized List<E> rows() {
        long now = store == null ? 0 : store.version();
        if (rows == null || (store != null && now != version)) {
            rows = query.get();
            version = now;
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(0);
    }

    @Override
    public int size() {
        return rows().size();
    }

    /** Iterates over the rows as they are now, as Realm's iterator does, while the data changes. */
    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableList(new ArrayList<>(rows())).iterator();
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(store, cls, this::rows);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    public RealmResults<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return where().sort(fieldName1, sortOrder1, fieldName2, sortOrder2).findAll();
    }

    public boolean deleteAllFromRealm() {
        List<E> all = rows();
        if (all.isEmpty()) {
            return false;
        }
        RealmStore.delete(new ArrayList<>(all));
        return true;
    }
}
