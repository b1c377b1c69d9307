/*
 * Stores one price scheme in Realm as an ID and a name. Both getter and setter pairs forward to
 * realmGet$ and realmSet$ accessors, which touch the fields on an unmanaged object and the stored
 * row on a managed RealmObjectProxy.
 */
package com.torlazo.hellobillretaillite.realm.schema;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_torlazo_hellobillretaillite_realm_schema_PriceSchemesRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm entity keyed by ItemModifierPriceID: one price scheme (multi price) of the items.
 */
public class PriceSchemes extends RealmObject
        implements com_torlazo_hellobillretaillite_realm_schema_PriceSchemesRealmProxyInterface {
    /**
     * Only a managed proxy enters the branch and gets its object context; a new unmanaged instance
     * does not.
     */
    public PriceSchemes(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getItemModifierPriceID() {
        return realmGet$ItemModifierPriceID();
    }

    public void setItemModifierPriceID(String itemModifierPriceID) {
        realmSet$ItemModifierPriceID(itemModifierPriceID);
    }

    public String getItemModifierPriceName() {
        return realmGet$ItemModifierPriceName();
    }

    public void setItemModifierPriceName(String itemModifierPriceName) {
        realmSet$ItemModifierPriceName(itemModifierPriceName);
    }

    /**
     * The ID is the primary key, so each scheme ID appears at most once in the table, and
     * copyToRealmOrUpdate with a known ID replaces that row's name.
     */
    @PrimaryKey
    private String ItemModifierPriceID;
    private String ItemModifierPriceName;

    @Override
    public String realmGet$ItemModifierPriceID() {
        return ItemModifierPriceID;
    }

    @Override
    public void realmSet$ItemModifierPriceID(String itemModifierPriceID) {
        ItemModifierPriceID = itemModifierPriceID;
    }

    @Override
    public String realmGet$ItemModifierPriceName() {
        return ItemModifierPriceName;
    }

    @Override
    public void realmSet$ItemModifierPriceName(String itemModifierPriceName) {
        ItemModifierPriceName = itemModifierPriceName;
    }
}
