/*
 * Declares get and set pairs for six string fields of an HBOttoCash record: LocalID, BranchID,
 * Date, UserID, HBOttoCashID and CreatedAt, with even the date values held as strings.
 */
package io.realm;

public interface com_torlazo_hellobillretaillite_realm_schema_HBOttoCashRealmProxyInterface {
    public String realmGet$LocalID();
    public void realmSet$LocalID(String value);
    public String realmGet$BranchID();
    public void realmSet$BranchID(String value);
    public String realmGet$Date();
    public void realmSet$Date(String value);
    public String realmGet$UserID();
    public void realmSet$UserID(String value);
    public String realmGet$HBOttoCashID();
    public void realmSet$HBOttoCashID(String value);
    public String realmGet$CreatedAt();
    public void realmSet$CreatedAt(String value);
}
