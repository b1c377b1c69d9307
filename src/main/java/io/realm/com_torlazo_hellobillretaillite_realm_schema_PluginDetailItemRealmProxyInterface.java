/*
 * Declares Realm accessor pairs for a plugin detail record with upper-case field names: five
 * Strings, including a logo URL and options text, and a boxed Boolean integration flag.
 */
package io.realm;

public interface com_torlazo_hellobillretaillite_realm_schema_PluginDetailItemRealmProxyInterface {
    public String realmGet$ID();
    public void realmSet$ID(String value);
    public String realmGet$TYPE();
    public void realmSet$TYPE(String value);
    public String realmGet$CODE();
    public void realmSet$CODE(String value);
    public String realmGet$LOGOURL();
    public void realmSet$LOGOURL(String value);
    public Boolean realmGet$INTEGRATED();
    public void realmSet$INTEGRATED(Boolean value);
    public String realmGet$OPTIONS();
    public void realmSet$OPTIONS(String value);
}
