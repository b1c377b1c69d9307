// Stand-in for Realm's native engine (io.realm), which cannot load on this JVM: the class list of
// a DynamicRealm, as Migration edits it. The in-memory store never holds an older file, so the
// stand-in never runs a migration itself.
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    private final Map<String, RealmObjectSchema> classes = new HashMap<>();

    public RealmObjectSchema create(String className) {
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(className);
        classes.put(className, schema);
        return schema;
    }

    /** The class of that name, or null when the schema has none. */
    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }
}
