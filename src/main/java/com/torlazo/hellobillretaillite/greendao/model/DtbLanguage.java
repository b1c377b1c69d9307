/*
 * Holds a language's LocalID, numeric LanguageID and LanguageName as a mutable object with getters
 * and setters.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import java.util.UUID;

public class DtbLanguage {

    private String LocalID;
    private Long LanguageID;
    private String LanguageName;

    /**
     * A new object gets a random UUID string as LocalID, while LanguageID and LanguageName start
     * null.
     */
    public DtbLanguage() {
        LocalID = UUID.randomUUID().toString();
    }
    public DtbLanguage(String LocalID) {
        this.LocalID = LocalID;
    }

    /**
     * Sets all three fields as given, with no generated LocalID.
     */
    public DtbLanguage(String LocalID, Long LanguageID, String LanguageName) {
        this.LocalID = LocalID;
        this.LanguageID = LanguageID;
        this.LanguageName = LanguageName;
    }

    public String getLocalID() {
        return LocalID;
    }

    public void setLocalID(String LocalID) {
        this.LocalID = LocalID;
    }

    public Long getLanguageID() {
        return LanguageID;
    }

    public void setLanguageID(Long LanguageID) {
        this.LanguageID = LanguageID;
    }

    public String getLanguageName() {
        return LanguageName;
    }

    public void setLanguageName(String LanguageName) {
        this.LanguageName = LanguageName;
    }

}
