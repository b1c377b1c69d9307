/*
 * Declares Realm accessor pairs for a petty cash category: a String local id, id and name, and a
 * boxed Integer type that may be null.
 */
package io.realm;

public interface com_torlazo_hellobillretaillite_realm_schema_PettyCashCategoryRealmProxyInterface {
    public String realmGet$LocalID();
    public void realmSet$LocalID(String value);
    public String realmGet$CashCategoryID();
    public void realmSet$CashCategoryID(String value);
    public String realmGet$CashCategoryName();
    public void realmSet$CashCategoryName(String value);
    public Integer realmGet$CashCategoryType();
    public void realmSet$CashCategoryType(Integer value);
}
