/*
 * Declares Realm accessor pairs for one component of a bundled sales line; it ties back to that
 * line through a String local id.
 */
package io.realm;

public interface com_torlazo_hellobillretaillite_realm_schema_SalesDetailBundleRealmProxyInterface {
    public String realmGet$SalesDetailLocalID();
    public void realmSet$SalesDetailLocalID(String value);
    public String realmGet$ItemVariantID();
    public void realmSet$ItemVariantID(String value);
    public String realmGet$VariantName();
    public void realmSet$VariantName(String value);
    public String realmGet$Qty();
    public void realmSet$Qty(String value);
    public String realmGet$Price();
    public void realmSet$Price(String value);
    public String realmGet$SubTotal();
    public void realmSet$SubTotal(String value);
    /**
     * Boxed Integer, so an unset position reads as null, and unboxing it throws.
     */
    public Integer realmGet$Index();
    public void realmSet$Index(Integer value);
}
