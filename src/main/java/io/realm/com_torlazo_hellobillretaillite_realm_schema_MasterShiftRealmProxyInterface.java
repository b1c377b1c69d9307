/*
 * Declares Realm accessor pairs for a shift definition record; all seven fields are typed as
 * String, including the opening, closing and end-closing times and the last petty cash amount.
 */
package io.realm;

public interface com_torlazo_hellobillretaillite_realm_schema_MasterShiftRealmProxyInterface {
    public String realmGet$LocalID();
    public void realmSet$LocalID(String value);
    public String realmGet$ShiftID();
    public void realmSet$ShiftID(String value);
    public String realmGet$ShiftName();
    public void realmSet$ShiftName(String value);
    public String realmGet$OpeningShift();
    public void realmSet$OpeningShift(String value);
    public String realmGet$ClosingShift();
    public void realmSet$ClosingShift(String value);
    public String realmGet$EndClosingTime();
    public void realmSet$EndClosingTime(String value);
    /**
     * The amount is a String, so any arithmetic needs the caller to parse it; nothing here checks
     * its format.
     */
    public String realmGet$LastPettyCashAmount();
    public void realmSet$LastPettyCashAmount(String value);
}
