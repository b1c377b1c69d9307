/*
 * Declares Realm accessor pairs for a petty cash shift: the users who opened and closed it, cash
 * count and total as Strings, opening and closing Date values, a boxed Integer status and two
 * local ids.
 */
package io.realm;

import java.util.Date;

public interface com_torlazo_hellobillretaillite_realm_schema_PettyCashShiftRealmProxyInterface {
    public String realmGet$PettyCashShiftID();
    public void realmSet$PettyCashShiftID(String value);
    /**
     * The master shift is held as a String id, not as a Realm object link.
     */
    public String realmGet$MasterShiftID();
    public void realmSet$MasterShiftID(String value);
    public String realmGet$UserIDOpening();
    public void realmSet$UserIDOpening(String value);
    public String realmGet$UserIDClosing();
    public void realmSet$UserIDClosing(String value);
    public String realmGet$CashCount();
    public void realmSet$CashCount(String value);
    public String realmGet$TotalCash();
    public void realmSet$TotalCash(String value);
    public String realmGet$Description();
    public void realmSet$Description(String value);
    /**
     * OpeningShift and ClosingShift are Date here, while MasterShift keeps fields of the same
     * names as String.
     */
    public Date realmGet$OpeningShift();
    public void realmSet$OpeningShift(Date value);
    public Date realmGet$ClosingShift();
    public void realmSet$ClosingShift(Date value);
    public Integer realmGet$StatusPettyCash();
    public void realmSet$StatusPettyCash(Integer value);
    public String realmGet$UploadedLocalID();
    public void realmSet$UploadedLocalID(String value);
    public String realmGet$LocalID();
    public void realmSet$LocalID(String value);
}
