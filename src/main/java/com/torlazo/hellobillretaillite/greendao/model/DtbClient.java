/*
 * Holds one client record: a LocalID key plus a name, a UUID string and an IP address, each with a
 * plain getter and setter. The no-argument constructor gives a fresh random LocalID; the other two
 * constructors store the LocalID they are given, null included.
 */
package com.torlazo.hellobillretaillite.greendao.model;

public class DtbClient {
    private String LocalID;
    private String Name;
    private String UUID;
    private String IPAddress;

    public DtbClient() {
        this.LocalID = String.valueOf(java.util.UUID.randomUUID().toString());
    }

    public DtbClient(String LocalID) {
        this.LocalID = String.valueOf(java.util.UUID.randomUUID().toString());
        // Replaces the random value set on the line above, so the argument alone decides LocalID.
        this.LocalID = LocalID;
    }

    public DtbClient(String LocalID, String Name, String UUID, String IPAddress) {
        this.LocalID = String.valueOf(java.util.UUID.randomUUID().toString());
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
