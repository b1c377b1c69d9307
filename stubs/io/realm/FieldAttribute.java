// Stand-in for Realm's native engine (io.realm), which cannot load on this JVM: the field
// attributes Migration passes to RealmObjectSchema.addField.
package io.realm;

public enum FieldAttribute {
    PRIMARY_KEY
}
