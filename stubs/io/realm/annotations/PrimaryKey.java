// Stand-in for Realm's native engine (io.realm), which cannot load on this JVM: marks the field
// whose value is unique within its class; the stand-in's store enforces it.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
