// Stand-in for Realm's native engine (io.realm), which cannot load on this JVM: the list field of
// a schema class. A list of a stored object is managed: what is added to it is stored too.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {
    final List<E> items = new ArrayList<>();
    /** The store of the object owning this list, or null while the list is unmanaged. */
    transient RealmStore realmStore;

    public RealmList() {
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(0);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E set(int location, E object) {
        E old = items.set(location, manage(object));
        changed();
        return old;
    }

    @Override
    public void add(int location, E object) {
        items.add(location, manage(object));
        modCount++;
        changed();
    }

    @Override
    public E remove(int location) {
        if (realmStore != null) {
            realmStore.checkWrite();
        }
        E old = items.remove(location);
        modCount++;
        changed();
        return old;
    }

    @SuppressWarnings("unchecked")
    private E manage(E object) {
        if (realmStore == null) {
            return object;
        }
        realmStore.checkWrite();
        return (E) realmStore.adopt(object);
    }

    private void changed() {
        if (realmStore != null) {
            realmStore.changed();
        }
    }

    public RealmQuery<E> where() {
        Class<?> cls = items.isEmpty() || items.get(0) == null ? null : items.get(0).getClass();
        return new RealmQuery<>(realmStore, cls, () -> new ArrayList<>(items));
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    public boolean deleteAllFromRealm() {
        if (items.isEmpty()) {
            return false;
        }
        RealmStore.delete(new ArrayList<>(items));
        items.clear();
        return true;
    }
}
