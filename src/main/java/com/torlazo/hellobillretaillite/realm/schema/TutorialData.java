/*
 * Realm-persisted tutorial entry with a title, content, numeric type, owning activity name,
 * version, and local and read flags, keyed by LocalID. Fields are public but also have getters and
 * setters; the Boolean accessors are named getLocal/setLocal and getRead/setRead, without the "is"
 * prefix.
 */
package com.torlazo.hellobillretaillite.realm.schema;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class TutorialData extends RealmObject{
    /**
     * Realm primary key, so each stored TutorialData must carry a unique LocalID.
     */
    @PrimaryKey
    public String LocalID;
    public String ID;
    public String Title;
    public String Content;
    public Integer Type;
    /**
     * Both flags are boxed Booleans and may be null; assigning getLocal() or getRead() to a
     * primitive boolean throws NullPointerException when unset.
     */
    public Boolean isLocal;
    public String Activity;
    /**
     * Nullable Integer, like Type; no default value is assigned here.
     */
    public Integer Version;
    public Boolean isRead;

    public String getLocalID() {
        return LocalID;
    }

    public void setLocalID(String localID) {
        LocalID = localID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public Integer getType() {
        return Type;
    }

    public void setType(Integer type) {
        Type = type;
    }

    public Boolean getLocal() {
        return isLocal;
    }

    public void setLocal(Boolean local) {
        isLocal = local;
    }

    public String getActivity() {
        return Activity;
    }

    public void setActivity(String activity) {
        Activity = activity;
    }

    public Integer getVersion() {
        return Version;
    }

    public void setVersion(Integer version) {
        Version = version;
    }

    public Boolean getRead() {
        return isRead;
    }

    public void setRead(Boolean read) {
        isRead = read;
    }
}
