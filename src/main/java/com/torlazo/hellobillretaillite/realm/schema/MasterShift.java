/*
 * Keeps shift settings in Realm as strings: a name, opening and closing values, an end closing
 * time and the last petty cash amount, keyed by LocalID. The getters and setters delegate to
 * realmGet$/realmSet$ accessors, which the Realm proxy overrides for managed objects. LocalID has
 * no public getter or setter, so callers set the key only through realmSet$LocalID before the
 * object is stored.
 */
package com.torlazo.hellobillretaillite.realm.schema;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_torlazo_hellobillretaillite_realm_schema_MasterShiftRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class MasterShift extends RealmObject
        implements com_torlazo_hellobillretaillite_realm_schema_MasterShiftRealmProxyInterface {
    /**
     * When this instance is a Realm proxy, its context is injected before any accessor runs;
     * instances made with new are unaffected.
     */
    public MasterShift(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getShiftID() {
        return realmGet$ShiftID();
    }

    public void setShiftID(String shiftID) {
        realmSet$ShiftID(shiftID);
    }

    public String getShiftName() {
        return realmGet$ShiftName();
    }

    public void setShiftName(String shiftName) {
        realmSet$ShiftName(shiftName);
    }

    /**
     * Opening and closing values are raw strings, and nothing in this class parses them or checks
     * their format.
     */
    public String getOpeningShift() {
        return realmGet$OpeningShift();
    }

    public void setOpeningShift(String openingShift) {
        realmSet$OpeningShift(openingShift);
    }

    public String getClosingShift() {
        return realmGet$ClosingShift();
    }

    public void setClosingShift(String closingShift) {
        realmSet$ClosingShift(closingShift);
    }

    public String getEndClosingTime() {
        return realmGet$EndClosingTime();
    }

    public void setEndClosingTime(String endClosingTime) {
        realmSet$EndClosingTime(endClosingTime);
    }

    /**
     * The amount is kept as a string, so callers must parse it, for example with new BigDecimal,
     * before doing arithmetic; a null or non-numeric value throws at that point.
     */
    public String getLastPettyCashAmount() {
        return realmGet$LastPettyCashAmount();
    }

    public void setLastPettyCashAmount(String lastPettyCashAmount) {
        realmSet$LastPettyCashAmount(lastPettyCashAmount);
    }

    /**
     * LocalID is the primary key, and Realm rejects a second object stored with the same key
     * through copyToRealm.
     */
    @PrimaryKey
    private String LocalID;
    private String ShiftID;
    private String ShiftName;
    private String OpeningShift;
    private String ClosingShift;
    private String EndClosingTime;
    private String LastPettyCashAmount;

    @Override
    public String realmGet$ClosingShift() {
        return ClosingShift;
    }

    @Override
    public String realmGet$EndClosingTime() {
        return EndClosingTime;
    }

    @Override
    public String realmGet$LastPettyCashAmount() {
        return LastPettyCashAmount;
    }

    @Override
    public String realmGet$LocalID() {
        return LocalID;
    }

    @Override
    public String realmGet$OpeningShift() {
        return OpeningShift;
    }

    @Override
    public String realmGet$ShiftID() {
        return ShiftID;
    }

    @Override
    public String realmGet$ShiftName() {
        return ShiftName;
    }

    @Override
    public void realmSet$ClosingShift(String closingShift) {
        ClosingShift = closingShift;
    }

    @Override
    public void realmSet$EndClosingTime(String endClosingTime) {
        EndClosingTime = endClosingTime;
    }

    @Override
    public void realmSet$LastPettyCashAmount(String lastPettyCashAmount) {
        LastPettyCashAmount = lastPettyCashAmount;
    }

    @Override
    public void realmSet$LocalID(String localID) {
        LocalID = localID;
    }

    @Override
    public void realmSet$OpeningShift(String openingShift) {
        OpeningShift = openingShift;
    }

    @Override
    public void realmSet$ShiftID(String shiftID) {
        ShiftID = shiftID;
    }

    @Override
    public void realmSet$ShiftName(String shiftName) {
        ShiftName = shiftName;
    }
}
