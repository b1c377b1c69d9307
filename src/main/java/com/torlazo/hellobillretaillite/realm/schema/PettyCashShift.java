/*
 * Holds one petty cash shift as a Realm object. Each public getter and setter calls the matching
 * realmGet$ or realmSet$ method, which reads and writes the plain fields on an object made with
 * new, and which Realm's proxy subclass overrides to read and write the stored row on an object
 * Realm returns. Going through these methods rather than the fields is what keeps both kinds of
 * object working. Amounts are kept as strings and the opening and closing times as Date.
 */
package com.torlazo.hellobillretaillite.realm.schema;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashShiftRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Realm entity keyed by LocalID: one petty cash shift, opened and later closed.
 * StatusPettyCash is 1 while the shift still waits to be sent to the server.
 */
public class PettyCashShift extends RealmObject
        implements com_torlazo_hellobillretaillite_realm_schema_PettyCashShiftRealmProxyInterface {
    /**
     * Realm builds managed objects as RealmObjectProxy subclasses and injects their context here;
     * for new PettyCashShift() the check fails and the object stays unmanaged until it is copied
     * into a Realm.
     */
    public PettyCashShift(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reading the field directly on a managed object would not give the stored value, since the
     * proxy keeps values in the row rather than in the fields; hence the accessor call.
     */
    public String getPettyCashShiftID() {
        return realmGet$PettyCashShiftID();
    }

    public void setPettyCashShiftID(String pettyCashShiftID) {
        realmSet$PettyCashShiftID(pettyCashShiftID);
    }

    public String getMasterShiftID() {
        return realmGet$MasterShiftID();
    }

    public void setMasterShiftID(String masterShiftID) {
        realmSet$MasterShiftID(masterShiftID);
    }

    public String getUserIDOpening() {
        return realmGet$UserIDOpening();
    }

    public void setUserIDOpening(String userIDOpening) {
        realmSet$UserIDOpening(userIDOpening);
    }

    public String getUserIDClosing() {
        return realmGet$UserIDClosing();
    }

    public void setUserIDClosing(String userIDClosing) {
        realmSet$UserIDClosing(userIDClosing);
    }

    /**
     * CashCount and TotalCash are String, so any arithmetic needs parsing, and a null or
     * non-numeric value reaches the caller unchanged.
     */
    public String getCashCount() {
        return realmGet$CashCount();
    }

    public void setCashCount(String cashCount) {
        realmSet$CashCount(cashCount);
    }

    public String getTotalCash() {
        return realmGet$TotalCash();
    }

    public void setTotalCash(String totalCash) {
        realmSet$TotalCash(totalCash);
    }

    public String getDescription() {
        return realmGet$Description();
    }

    public void setDescription(String description) {
        realmSet$Description(description);
    }

    public Date getOpeningShift() {
        return realmGet$OpeningShift();
    }

    public void setOpeningShift(Date openingShift) {
        realmSet$OpeningShift(openingShift);
    }

    public Date getClosingShift() {
        return realmGet$ClosingShift();
    }

    public void setClosingShift(Date closingShift) {
        realmSet$ClosingShift(closingShift);
    }

    /**
     * Integer rather than int, so this returns null when no status was set; compare with equals or
     * unbox only after a null check.
     */
    public Integer getStatusPettyCash() {
        return realmGet$StatusPettyCash();
    }

    public void setStatusPettyCash(Integer statusPettyCash) {
        realmSet$StatusPettyCash(statusPettyCash);
    }

    public String getUploadedLocalID() {
        return realmGet$UploadedLocalID();
    }

    public void setUploadedLocalID(String uploadedLocalID) {
        realmSet$UploadedLocalID(uploadedLocalID);
    }

    public String getLocalID() {
        return realmGet$LocalID();
    }

    public void setLocalID(String localID) {
        realmSet$LocalID(localID);
    }

    /**
     * Realm query strings name these fields exactly as written, capital first letter included, for
     * example equalTo("MasterShiftID", id).
     */
    private String PettyCashShiftID;
    private String MasterShiftID;
    private String UserIDOpening;
    private String UserIDClosing;
    private String CashCount;
    private String TotalCash;
    private String Description;
    private Date OpeningShift;
    private Date ClosingShift;
    private Integer StatusPettyCash;
    private String UploadedLocalID;
    /**
     * As the Realm primary key, LocalID must be set and unique per shift; copyToRealmOrUpdate
     * replaces a stored shift with the same LocalID, and Realm refuses to change this value once
     * the object is managed.
     */
    @PrimaryKey
    private String LocalID;

    /**
     * These interface methods are what the public accessors call; on an unmanaged object they are
     * the only place values live.
     */
    @Override
    public String realmGet$PettyCashShiftID() {
        return PettyCashShiftID;
    }

    @Override
    public void realmSet$PettyCashShiftID(String pettyCashShiftID) {
        PettyCashShiftID = pettyCashShiftID;
    }

    @Override
    public String realmGet$MasterShiftID() {
        return MasterShiftID;
    }

    @Override
    public void realmSet$MasterShiftID(String masterShiftID) {
        MasterShiftID = masterShiftID;
    }

    @Override
    public String realmGet$UserIDOpening() {
        return UserIDOpening;
    }

    @Override
    public void realmSet$UserIDOpening(String userIDOpening) {
        UserIDOpening = userIDOpening;
    }

    @Override
    public String realmGet$UserIDClosing() {
        return UserIDClosing;
    }

    @Override
    public void realmSet$UserIDClosing(String userIDClosing) {
        UserIDClosing = userIDClosing;
    }

    @Override
    public String realmGet$CashCount() {
        return CashCount;
    }

    @Override
    public void realmSet$CashCount(String cashCount) {
        CashCount = cashCount;
    }

    @Override
    public String realmGet$TotalCash() {
        return TotalCash;
    }

    @Override
    public void realmSet$TotalCash(String totalCash) {
        TotalCash = totalCash;
    }

    @Override
    public String realmGet$Description() {
        return Description;
    }

    @Override
    public void realmSet$Description(String description) {
        Description = description;
    }

    @Override
    public Date realmGet$OpeningShift() {
        return OpeningShift;
    }

    @Override
    public void realmSet$OpeningShift(Date openingShift) {
        OpeningShift = openingShift;
    }

    @Override
    public Date realmGet$ClosingShift() {
        return ClosingShift;
    }

    @Override
    public void realmSet$ClosingShift(Date closingShift) {
        ClosingShift = closingShift;
    }

    @Override
    public Integer realmGet$StatusPettyCash() {
        return StatusPettyCash;
    }

    @Override
    public void realmSet$StatusPettyCash(Integer statusPettyCash) {
        StatusPettyCash = statusPettyCash;
    }

    @Override
    public String realmGet$UploadedLocalID() {
        return UploadedLocalID;
    }

    @Override
    public void realmSet$UploadedLocalID(String uploadedLocalID) {
        UploadedLocalID = uploadedLocalID;
    }

    @Override
    public String realmGet$LocalID() {
        return LocalID;
    }

    @Override
    public void realmSet$LocalID(String localID) {
        LocalID = localID;
    }
}
