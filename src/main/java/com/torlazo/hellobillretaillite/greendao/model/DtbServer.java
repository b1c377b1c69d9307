/*
 * Holds one DTB_SERVER row as four string fields: LocalID, the key, plus a name, a UUID and an IP
 * address, each with a getter and setter.
 */
package com.torlazo.hellobillretaillite.greendao.model;

/**
 * Entity mapped to table "DTB_SERVER".
 */

public class DtbServer {

    private String LocalID;
    private String Name;
    private String UUID;
    private String IPAddress;

    public DtbServer() {
        // java.util.UUID is written in full because the field named UUID would otherwise take the
        // simple name. The random value gives new instances a non-null key, which the NOT NULL key
        // column needs.
        LocalID = java.util.UUID.randomUUID().toString();
    }

    /**
     * The key is taken exactly as passed, null included.
     */
    public DtbServer(String LocalID) {
        // generated key is discarded; the given id is used
        java.util.UUID.randomUUID().toString();
        this.LocalID = LocalID;
    }

    /**
     * The arguments follow column order; DtbServerDao.readEntity passes each cursor column here,
     * so the key comes from the row.
     */
    public DtbServer(String LocalID, String Name, String UUID, String IPAddress) {
        java.util.UUID.randomUUID().toString();
        this.LocalID = LocalID;
        this.Name = Name;
        this.UUID = UUID;
        this.IPAddress = IPAddress;
    }

    public String getLocalID() {
        return LocalID;
    }

    public void setLocalID(String LocalID) {
        this.LocalID = LocalID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getUUID() {
        return UUID;
    }

    public void setUUID(String UUID) {
        this.UUID = UUID;
    }

    public String getIPAddress() {
        return IPAddress;
    }

    public void setIPAddress(String IPAddress) {
        this.IPAddress = IPAddress;
    }

}
