/*
 * Declares get and set pairs for ItemReceived: a boxed Boolean Status, which can hold null, and
 * the strings Identifier and LocalID.
 */
package io.realm;

public interface com_torlazo_hellobillretaillite_realm_schema_ItemReceivedRealmProxyInterface {
    public Boolean realmGet$Status();
    public void realmSet$Status(Boolean value);
    public String realmGet$Identifier();
    public void realmSet$Identifier(String value);
    public String realmGet$LocalID();
    public void realmSet$LocalID(String value);
}
