/*
 * Stores one plugin record in Realm. Each public getter and setter forwards to a realmGet$ or
 * realmSet$ accessor, which on a plain unmanaged object just reads or writes the private field; on
 * a managed copy, which is a RealmObjectProxy, the accessors reach the stored row instead. Code
 * should therefore go through the getters and setters rather than the fields.
 */
package com.torlazo.hellobillretaillite.realm.schema;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm entity keyed by ID: one plugin synced from the server, looked up by CODE.
 */
public class PluginDetailItem extends RealmObject
        implements com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxyInterface {
    /**
     * Realm instantiates entities through this public no-argument constructor. A managed proxy
     * receives its object context here, before any accessor can run, while a plain new object
     * skips the branch and stays unmanaged.
     */
    public PluginDetailItem(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getID() {
        return realmGet$ID();
    }

    public void setID(String id) {
        realmSet$ID(id);
    }

    public String getTYPE() {
        return realmGet$TYPE();
    }

    public void setTYPE(String type) {
        realmSet$TYPE(type);
    }

    public String getCODE() {
        return realmGet$CODE();
    }

    public void setCODE(String code) {
        realmSet$CODE(code);
    }

    public String getLOGOURL() {
        return realmGet$LOGOURL();
    }

    public void setLOGOURL(String logourl) {
        realmSet$LOGOURL(logourl);
    }

    /**
     * The flag is a boxed Boolean and comes back null when none was stored, so unboxing it
     * straight into a boolean throws NullPointerException.
     */
    public Boolean getINTEGRATED() {
        return realmGet$INTEGRATED();
    }

    public void setINTEGRATED(Boolean integrated) {
        realmSet$INTEGRATED(integrated);
    }

    public String getOPTIONS() {
        return realmGet$OPTIONS();
    }

    public void setOPTIONS(String options) {
        realmSet$OPTIONS(options);
    }

    /**
     * As primary key, ID must be unique in the table: copyToRealm of a second object with an
     * existing ID fails, while copyToRealmOrUpdate overwrites the stored row.
     */
    @PrimaryKey
    private String ID;
    private String TYPE;
    private String CODE;
    private String LOGOURL;
    private Boolean INTEGRATED;
    private String OPTIONS;

    @Override
    public String realmGet$ID() {
        return ID;
    }

    @Override
    public void realmSet$ID(String id) {
        ID = id;
    }

    @Override
    public String realmGet$TYPE() {
        return TYPE;
    }

    @Override
    public void realmSet$TYPE(String type) {
        TYPE = type;
    }

    @Override
    public String realmGet$CODE() {
        return CODE;
    }

    @Override
    public void realmSet$CODE(String code) {
        CODE = code;
    }

    @Override
    public String realmGet$LOGOURL() {
        return LOGOURL;
    }

    @Override
    public void realmSet$LOGOURL(String logourl) {
        LOGOURL = logourl;
    }

    @Override
    public Boolean realmGet$INTEGRATED() {
        return INTEGRATED;
    }

    @Override
    public void realmSet$INTEGRATED(Boolean integrated) {
        INTEGRATED = integrated;
    }

    @Override
    public String realmGet$OPTIONS() {
        return OPTIONS;
    }

    @Override
    public void realmSet$OPTIONS(String options) {
        OPTIONS = options;
    }
}
