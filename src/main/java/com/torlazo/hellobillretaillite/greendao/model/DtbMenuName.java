/*
 * Holds one per-language name as a LocalID string key, a LanguageID and the name text, persisted
 * through DtbMenuNameDao's three columns.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import java.util.UUID;

public class DtbMenuName {

    private String LocalID;
    private Long LanguageID;
    private String Name;

    /**
     * New instances get a random UUID string as LocalID so they can be inserted without setting a
     * key; the other constructors keep whatever key they are given, even null.
     */
    public DtbMenuName(){
        super();
        LocalID = UUID.randomUUID().toString();
    }

    public DtbMenuName(String localID, Long languageID, String name) {
        super();
        this.LocalID = localID;
        this.LanguageID = languageID;
        this.Name = name;
    }

    public DtbMenuName(String LocalID) {
        super();
        this.LocalID = LocalID;
    }

    public String getLocalID() {
        return this.LocalID;
    }

    public void setLocalID(String LocalID) {
        this.LocalID = LocalID;
    }

    public Long getLanguageID() {
        return this.LanguageID;
    }

    public void setLanguageID(Long LanguageID) {
        this.LanguageID = LanguageID;
    }

    public String getName() {
        return this.Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }
}
