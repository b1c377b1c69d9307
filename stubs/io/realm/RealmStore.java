// Stand-in for Realm's native engine (io.realm), which cannot load on this JVM: the in-process
// store behind the Realms of one path. It holds the schema objects themselves, reads and writes
// their fields by reflection (query names are the Java field names) and keeps primary keys unique.
package io.realm;

import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    /**
     * Stores are keyed by path and live only in this process's memory, so nothing is written to a
     * file and data does not outlast the JVM, unlike Realm, which keeps it in the file at that
     * path.
     */
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, Map<String, Field>> FIELDS = new ConcurrentHashMap<>();
    private static final Map<Class<?>, List<Field>> PERSISTED = new ConcurrentHashMap<>();
    private static final Map<Class<?>, List<Field>> LINKS = new ConcurrentHashMap<>();

    /** Held by the thread that is in a write transaction. */
    final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
    private long version;
    private int openCount;

    static RealmStore of(String path) {
        synchronized (STORES) {
            return STORES.computeIfAbsent(path, p -> new RealmStore());
        }
    }

    synchronized void opened(int delta) {
        openCount += delta;
    }

    synchronized int openCount() {
        return openCount;
    }

    /** Grows with every change, so a RealmResults knows when to run its query again. */
    synchronized long version() {
        return version;
    }

    synchronized void changed() {
        version++;
    }

    void checkWrite() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private List<RealmObject> table(Class<?> cls) {
        return tables.computeIfAbsent(cls, c -> new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> objects(Class<E> cls) {
        return new ArrayList<>((List<E>) table(cls));
    }

    private RealmObject find(Class<?> cls, Field key, Object value) {
        for (RealmObject o : table(cls)) {
            if (Objects.equals(get(key, o), value)) {
                return o;
            }
        }
        return null;
    }

    synchronized <E> E create(Class<E> cls, Object primaryKeyValue) {
        checkWrite();
        E object = newInstance(cls);
        Field key = primaryKey(cls);
        // When cls has no primary key, primaryKeyValue is ignored here, whereas Realm's
        // createObject with a key value throws for such a class.
        if (key != null) {
            Object value = convert(primaryKeyValue, key.getType());
            if (find(cls, key, value) != null) {
                throw new IllegalArgumentException("Primary key value already exists: " + value);
            }
            set(key, object, value);
        }
        for (Field f : linkFields(cls)) {
            if (List.class.isAssignableFrom(f.getType())) {
                set(f, object, managedList(null, new IdentityHashMap<>()));
            }
        }
        add((RealmObject) object);
        return object;
    }

    /**
     * The stored object for source: source itself when this store holds it, else a stored copy
     * (with its linked objects). A stored object with the same primary key is updated instead.
     */
    synchronized RealmObject copy(RealmObject source, Map<Object, RealmObject> done) {
        if (source.realmStore == this && !source.realmDeleted) {
            return source;
        }
        RealmObject target = done.get(source);
        if (target != null) {
            return target;
        }
        checkWrite();
        Class<?> cls = source.getClass();
        Field key = primaryKey(cls);
        target = key == null ? null : find(cls, key, get(key, source));
        boolean created = target == null;
        if (created) {
            target = (RealmObject) newInstance(cls);
        }
        done.put(source, target);
        for (Field f : fields(cls)) {
            Object value = get(f, source);
            if (value instanceof RealmObject) {
                value = copy((RealmObject) value, done);
            } else if (value instanceof List || (value == null && List.class.isAssignableFrom(f.getType()))) {
                value = managedList((List<?>) value, done);
            }
            set(f, target, value);
        }
        if (created) {
            add(target);
        } else {
            version++;
        }
        return target;
    }

    private RealmList<Object> managedList(List<?> source, Map<Object, RealmObject> done) {
        RealmList<Object> list = new RealmList<>();
        if (source != null) {
            for (Object element : source) {
                list.items.add(element instanceof RealmObject ? copy((RealmObject) element, done) : element);
            }
        }
        list.realmStore = this;
        return list;
    }

    /** An element added to a stored RealmList is stored too, as Realm does. */
    synchronized Object adopt(Object element) {
        if (element instanceof RealmObject) {
            RealmObject object = (RealmObject) element;
            return copy(object, new IdentityHashMap<>());
        }
        return element;
    }

    private void add(RealmObject object) {
        table(object.getClass()).add(object);
        object.realmStore = this;
        for (Field f : fieldMap(object.getClass()).values()) {
            if (f.isAnnotationPresent(LinkingObjects.class)) {
                set(f, object, backlinks(object, f));
            }
        }
        version++;
    }

    /** The objects whose link field named by the annotation points at target. */
    private RealmResults<Object> backlinks(RealmObject target, Field backlinkField) {
        @SuppressWarnings("unchecked")
        Class<Object> from = (Class<Object>) elementType(backlinkField);
        Field link = field(from, backlinkField.getAnnotation(LinkingObjects.class).value());
        return new RealmResults<>(this, from, () -> {
            List<Object> found = new ArrayList<>();
            for (Object o : objects(from)) {
                Object value = get(link, o);
                if (value == target || (value instanceof List && containsSame((List<?>) value, target))) {
                    found.add(o);
                }
            }
            return found;
        });
    }

    private static boolean containsSame(List<?> list, Object object) {
        for (Object element : list) {
            if (element == object) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ends a write: links that were set on stored objects to unmanaged objects are stored as
     * Realm's managed setters would have done.
     */
    synchronized void commit() {
        for (Map.Entry<Class<?>, List<RealmObject>> table : new ArrayList<>(tables.entrySet())) {
            if (linkFields(table.getKey()).isEmpty()) {
                continue;
            }
            for (RealmObject object : new ArrayList<>(table.getValue())) {
                for (Field f : linkFields(object.getClass())) {
                    Object value = get(f, object);
                    if (value instanceof RealmObject) {
                        set(f, object, adopt(value));
                    } else if (value instanceof RealmList && ((RealmList<?>) value).realmStore == this) {
                        @SuppressWarnings("unchecked")
                        List<Object> items = ((RealmList<Object>) value).items;
                        for (int i = 0; i < items.size(); i++) {
                            items.set(i, adopt(items.get(i)));
                        }
                    } else if (List.class.isAssignableFrom(f.getType())) {
                        set(f, object, managedList((List<?>) value, new IdentityHashMap<>()));
                    }
                }
            }
        }
        version++;
    }

    /** Deletes stored objects and drops every link to them, each from its own store. */
    static void delete(Collection<?> objects) {
        Map<RealmStore, List<RealmObject>> byStore = new IdentityHashMap<>();
        for (Object o : objects) {
            RealmObject object = (RealmObject) o;
            if (object.realmStore == null) {
                throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
            }
            byStore.computeIfAbsent(object.realmStore, s -> new ArrayList<>()).add(object);
        }
        for (Map.Entry<RealmStore, List<RealmObject>> e : byStore.entrySet()) {
            e.getKey().remove(e.getValue());
        }
    }

    synchronized void remove(Collection<? extends RealmObject> objects) {
        checkWrite();
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        for (RealmObject o : objects) {
            if (o.realmStore == this && !o.realmDeleted) {
                gone.add(o);
            }
        }
        if (gone.isEmpty()) {
            return;
        }
        for (List<RealmObject> table : tables.values()) {
            table.removeIf(gone::contains);
        }
        for (Object o : gone) {
            ((RealmObject) o).realmDeleted = true;
        }
        for (List<RealmObject> table : tables.values()) {
            for (RealmObject object : table) {
                for (Field f : linkFields(object.getClass())) {
                    Object value = get(f, object);
                    if (value instanceof RealmObject && gone.contains(value)) {
                        set(f, object, null);
                    } else if (value instanceof RealmList) {
                        ((RealmList<?>) value).items.removeIf(gone::contains);
                    }
                }
            }
        }
        version++;
    }

    synchronized void removeAll() {
        List<RealmObject> all = new ArrayList<>();
        for (List<RealmObject> table : tables.values()) {
            all.addAll(table);
        }
        remove(all);
    }

    /** A detached deep copy, as copyFromRealm returns it; lists become unmanaged RealmLists. */
    static Object detach(Object value, Map<Object, Object> done) {
        if (value instanceof RealmObject) {
            Object copy = done.get(value);
            if (copy == null) {
                copy = newInstance(value.getClass());
                done.put(value, copy);
                for (Field f : fields(value.getClass())) {
                    set(f, copy, detach(get(f, value), done));
                }
            }
            return copy;
        }
        if (value instanceof List) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (List<?>) value) {
                list.items.add(detach(element, done));
            }
            return list;
        }
        return value;
    }

    // ---- fields by reflection ----

    /** Every persisted field of cls by Java name, the @LinkingObjects fields included. */
    static Map<String, Field> fieldMap(Class<?> cls) {
        return FIELDS.computeIfAbsent(cls, c -> {
            Map<String, Field> map = new LinkedHashMap<>();
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    int m = f.getModifiers();
                    // Only static and transient fields are skipped, so a field marked with Realm's
                    // @Ignore would still be stored and queried here, unlike Realm, which does not
                    // persist it.
                    if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && !map.containsKey(f.getName())) {
                        f.setAccessible(true);
                        map.put(f.getName(), f);
                    }
                }
            }
            return map;
        });
    }

    static List<Field> fields(Class<?> cls) {
        return PERSISTED.computeIfAbsent(cls, c -> {
            List<Field> list = new ArrayList<>();
            for (Field f : fieldMap(c).values()) {
                if (!f.isAnnotationPresent(LinkingObjects.class)) {
                    list.add(f);
                }
            }
            return list;
        });
    }

    /** The fields that link to other objects: single links and lists. */
    private static List<Field> linkFields(Class<?> cls) {
        return LINKS.computeIfAbsent(cls, c -> {
            List<Field> list = new ArrayList<>();
            for (Field f : fields(c)) {
                if (RealmObject.class.isAssignableFrom(f.getType()) || List.class.isAssignableFrom(f.getType())) {
                    list.add(f);
                }
            }
            return list;
        });
    }

    static Field primaryKey(Class<?> cls) {
        for (Field f : fields(cls)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    static Field field(Class<?> cls, String name) {
        Field f = fieldMap(cls).get(name);
        if (f == null) {
            throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + cls.getSimpleName() + "'.");
        }
        return f;
    }

    /** The element class of a RealmList or RealmResults field, else the field's own type. */
    static Class<?> elementType(Field f) {
        Type type = f.getGenericType();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg instanceof Class) {
                return (Class<?>) arg;
            }
        }
        return f.getType();
    }

    /** The values a dotted field path reaches from object, passing through every list element. */
    static List<Object> values(Object object, String[] path) {
        List<Object> current = Collections.singletonList(object);
        for (int i = 0; i < path.length; i++) {
            List<Object> next = new ArrayList<>();
            for (Object o : current) {
                Object value = get(field(o.getClass(), path[i]), o);
                if (i == path.length - 1) {
                    next.add(value);
                } else if (value instanceof Collection) {
                    next.addAll((Collection<?>) value);
                } else if (value != null) {
                    next.add(value);
                }
            }
            current = next;
        }
        return current;
    }

    /**
     * No thread check is made on reads or writes, unlike Realm, which throws an
     * IllegalStateException when a managed object is used from a thread other than that of its
     * Realm.
     */
    static Object get(Field f, Object object) {
        try {
            return f.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field f, Object object, Object value) {
        try {
            f.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static <E> E newInstance(Class<E> cls) {
        try {
            java.lang.reflect.Constructor<E> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create " + cls.getName(), e);
        }
    }

    /** A primary key given as another kind of number is stored as the field's type. */
    private static Object convert(Object value, Class<?> type) {
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == Long.class || type == long.class) return n.longValue();
            if (type == Integer.class || type == int.class) return n.intValue();
            if (type == Short.class || type == short.class) return n.shortValue();
            if (type == Byte.class || type == byte.class) return n.byteValue();
        }
        return value;
    }
}
