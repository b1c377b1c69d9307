/*
 * Declares Realm accessor pairs for a paired device record: nine String fields (local id, name,
 * pair date, address, token, type, expiry date, password and setting) plus a boxed Boolean
 * connection flag.
 */
package io.realm;

public interface com_torlazo_hellobillretaillite_realm_schema_PairDeviceRealmProxyInterface {
    public String realmGet$localID();
    public void realmSet$localID(String value);
    public String realmGet$toolboxName();
    public void realmSet$toolboxName(String value);
    public String realmGet$toolboxPairDate();
    public void realmSet$toolboxPairDate(String value);
    public String realmGet$toolboxAddr();
    public void realmSet$toolboxAddr(String value);
    public String realmGet$toolboxToken();
    public void realmSet$toolboxToken(String value);
    public String realmGet$toolboxType();
    public void realmSet$toolboxType(String value);
    public String realmGet$toolboxExpiredDate();
    public void realmSet$toolboxExpiredDate(String value);
    public String realmGet$toolboxPassword();
    public void realmSet$toolboxPassword(String value);
    public String realmGet$toolboxSetting();
    public void realmSet$toolboxSetting(String value);
    /**
     * Boxed Boolean, so the value can be null as well as true or false; unboxing a null throws a
     * NullPointerException.
     */
    public Boolean realmGet$isConnected();
    public void realmSet$isConnected(Boolean value);
}
