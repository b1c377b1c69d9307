/*
 * Declares Realm accessor pairs for a price scheme's String id and name.
 */
package io.realm;

public interface com_torlazo_hellobillretaillite_realm_schema_PriceSchemesRealmProxyInterface {
    public String realmGet$ItemModifierPriceID();
    public void realmSet$ItemModifierPriceID(String value);
    public String realmGet$ItemModifierPriceName();
    public void realmSet$ItemModifierPriceName(String value);
}
