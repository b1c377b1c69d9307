/*
 * Declares Realm accessor pairs for a plugin action record with four String fields: local id,
 * plugin code, action and hook.
 */
package io.realm;

public interface com_torlazo_hellobillretaillite_realm_schema_PluginActionRealmProxyInterface {
    public String realmGet$LocalID();
    public void realmSet$LocalID(String value);
    public String realmGet$PluginCode();
    public void realmSet$PluginCode(String value);
    public String realmGet$Action();
    public void realmSet$Action(String value);
    public String realmGet$Hook();
    public void realmSet$Hook(String value);
}
