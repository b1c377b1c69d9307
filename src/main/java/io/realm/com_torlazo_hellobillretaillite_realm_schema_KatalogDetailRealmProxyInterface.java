/*
 * Declares string get and set pairs for the ID, KATALOG_ID and JSON fields of a KatalogDetail,
 * each read and written as plain text.
 */
package io.realm;

public interface com_torlazo_hellobillretaillite_realm_schema_KatalogDetailRealmProxyInterface {
    public String realmGet$ID();
    public void realmSet$ID(String value);
    public String realmGet$KATALOG_ID();
    public void realmSet$KATALOG_ID(String value);
    public String realmGet$JSON();
    public void realmSet$JSON(String value);
}
