// Stand-in for Realm's native engine (io.realm), which cannot load on this JVM: whether a string
// condition of RealmQuery tells upper and lower case apart.
package io.realm;

public enum Case {
    SENSITIVE, INSENSITIVE
}
