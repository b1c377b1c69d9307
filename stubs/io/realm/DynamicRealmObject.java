// Stand-in for Realm's native engine (io.realm), which cannot load on this JVM: one row of a
// RealmObjectSchema, read and written by field name during a migration.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class DynamicRealmObject {
    final Map<String, Object> values = new LinkedHashMap<>();

    public void setBoolean(String fieldName, boolean value) {
        if (!values.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field not found: " + fieldName);
        }
        values.put(fieldName, value);
    }
}
