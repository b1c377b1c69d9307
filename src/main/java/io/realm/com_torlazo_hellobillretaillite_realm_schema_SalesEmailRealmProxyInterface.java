/*
 * Declares Realm accessor pairs that tie a sale's local id to a JSON String of email parameters.
 */
package io.realm;

public interface com_torlazo_hellobillretaillite_realm_schema_SalesEmailRealmProxyInterface {
    public String realmGet$LocalID();
    public void realmSet$LocalID(String value);
    public String realmGet$salesLocalID();
    public void realmSet$salesLocalID(String value);
    public String realmGet$jsonEmailParam();
    public void realmSet$jsonEmailParam(String value);
}
