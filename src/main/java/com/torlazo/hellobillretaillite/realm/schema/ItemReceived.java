/*
 * Defines a Realm-stored record made of a local ID key, an identifier and a Boolean status.
 */
package com.torlazo.hellobillretaillite.realm.schema;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ItemReceived extends RealmObject {
    @PrimaryKey
    public String LocalID;
    public String Identifier;
    /**
     * Boxed Boolean, so it is null until set. Callers that unbox it in a condition get a
     * NullPointerException in that case.
     */
    public Boolean Status;

    public ItemReceived() {
    }

    public String getLocalID() {
        return LocalID;
    }

    public void setLocalID(String localID) {
        LocalID = localID;
    }

    public String getIdentifier() {
        return Identifier;
    }

    public void setIdentifier(String identifier) {
        Identifier = identifier;
    }

    public Boolean getStatus() {
        return Status;
    }

    public void setStatus(Boolean status) {
        Status = status;
    }
}
