/*
 * Persists one catalog detail record as a Realm object, with an ID primary key, a KATALOG_ID
 * string and a JSON string. The public getters and setters delegate to the realmGet$/realmSet$
 * accessors. The Realm proxy subclass overrides those accessors to read and write the database
 * once the object is managed; on an unmanaged instance they only touch the fields.
 */
package com.torlazo.hellobillretaillite.realm.schema;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_torlazo_hellobillretaillite_realm_schema_KatalogDetailRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class KatalogDetail extends RealmObject
        implements com_torlazo_hellobillretaillite_realm_schema_KatalogDetailRealmProxyInterface {

    /**
     * Realm's proxy subclass needs its object context before any accessor runs, so it is injected
     * first; an object made with new KatalogDetail() skips this step.
     */
    public KatalogDetail(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getKATALOG_ID() {
        return realmGet$KATALOG_ID();
    }

    public void setKATALOG_ID(String KATALOG_ID) {
        realmSet$KATALOG_ID(KATALOG_ID);
    }

    public String getID() {
        return realmGet$ID();
    }

    public void setID(String ID) {
        realmSet$ID(ID);
    }

    public String getJSON() {
        return realmGet$JSON();
    }

    public void setJSON(String JSON) {
        realmSet$JSON(JSON);
    }

    /**
     * These fields are public but are not filled on a managed instance, so read them through the
     * getters.
     */
    public String KATALOG_ID;
    @PrimaryKey
    public String ID;
    public String JSON;

    @Override
    public String realmGet$ID() {
        return ID;
    }

    @Override
    public String realmGet$JSON() {
        return JSON;
    }

    @Override
    public String realmGet$KATALOG_ID() {
        return KATALOG_ID;
    }

    @Override
    public void realmSet$ID(String ID) {
        this.ID = ID;
    }

    @Override
    public void realmSet$JSON(String JSON) {
        this.JSON = JSON;
    }

    @Override
    public void realmSet$KATALOG_ID(String KATALOG_ID) {
        this.KATALOG_ID = KATALOG_ID;
    }
}
