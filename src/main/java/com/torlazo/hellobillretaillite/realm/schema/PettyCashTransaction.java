/*
 * Holds one petty cash transaction as a Realm object, with the same accessor pattern as
 * PettyCashShift: each public getter or setter goes through its realmGet$ or realmSet$ method,
 * which Realm's proxy overrides for managed objects and which use the plain fields on objects made
 * with new. The constants give the category values stored in CashCategoryType, the amount is a
 * string, and the owning shift is named by the PettyCashShiftID string rather than by a Realm
 * link, so Realm itself does not tie the two objects together.
 */
package com.torlazo.hellobillretaillite.realm.schema;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashTransactionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Realm entity keyed by LocalID: one petty cash entry within a PettyCashShift.
 * CashCategoryType holds one of the three constants below.
 */
public class PettyCashTransaction extends RealmObject
        implements com_torlazo_hellobillretaillite_realm_schema_PettyCashTransactionRealmProxyInterface {
    /**
     * Integer objects, like those on PettyCashCategory, so compare with equals rather than ==.
     * CategoryPettyCash marks an entry without an income or expense category.
     */
    public static final Integer CategoryIncome = 0;
    /**
     * Written as CategoryExpense.equals(tx.getCashCategoryType()), the test also copes with a null
     * type, where the reverse order throws NullPointerException.
     */
    public static final Integer CategoryExpense = 1;
    public static final Integer CategoryPettyCash = 2;

    /**
     * Only Realm's proxy subclass passes this check and gets its context injected; new
     * PettyCashTransaction() stays unmanaged until stored.
     */
    public PettyCashTransaction(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCashTransactionID() {
        return realmGet$CashTransactionID();
    }

    public void setCashTransactionID(String cashTransactionID) {
        realmSet$CashTransactionID(cashTransactionID);
    }

    public String getCashDrawerID() {
        return realmGet$CashDrawerID();
    }

    public void setCashDrawerID(String cashDrawerID) {
        realmSet$CashDrawerID(cashDrawerID);
    }

    public String getCashCategoryID() {
        return realmGet$CashCategoryID();
    }

    public void setCashCategoryID(String cashCategoryID) {
        realmSet$CashCategoryID(cashCategoryID);
    }

    public String getCashCategoryName() {
        return realmGet$CashCategoryName();
    }

    public void setCashCategoryName(String cashCategoryName) {
        realmSet$CashCategoryName(cashCategoryName);
    }

    /**
     * May return null, and nothing in the setter limits the value to the three category constants.
     */
    public Integer getCashCategoryType() {
        return realmGet$CashCategoryType();
    }

    public void setCashCategoryType(Integer cashCategoryType) {
        realmSet$CashCategoryType(cashCategoryType);
    }

    /**
     * Amount is a String, so a total over several transactions needs each value parsed, and a null
     * or malformed amount reaches the caller unchanged.
     */
    public String getAmount() {
        return realmGet$Amount();
    }

    public void setAmount(String amount) {
        realmSet$Amount(amount);
    }

    public Date getTransactionDate() {
        return realmGet$TransactionDate();
    }

    public void setTransactionDate(Date transactionDate) {
        realmSet$TransactionDate(transactionDate);
    }

    public String getTransactionName() {
        return realmGet$TransactionName();
    }

    public void setTransactionName(String transactionName) {
        realmSet$TransactionName(transactionName);
    }

    public String getUserID() {
        return realmGet$UserID();
    }

    public void setUserID(String userID) {
        realmSet$UserID(userID);
    }

    /**
     * The field behind this is statusProgress with a lower-case s, unlike the other fields, so
     * Realm queries must name it "statusProgress".
     */
    public Integer getStatusProgress() {
        return realmGet$statusProgress();
    }

    public void setStatusProgress(Integer value) {
        realmSet$statusProgress(value);
    }

    public String getNotes() {
        return realmGet$Notes();
    }

    public void setNotes(String notes) {
        realmSet$Notes(notes);
    }

    /**
     * A plain string, so queries filter on it with equalTo("PettyCashShiftID", id), and deleting a
     * shift leaves transactions that name it in place.
     */
    public String getPettyCashShiftID() {
        return realmGet$PettyCashShiftID();
    }

    public void setPettyCashShiftID(String pettyCashShiftID) {
        realmSet$PettyCashShiftID(pettyCashShiftID);
    }

    public String getLocalID() {
        return realmGet$LocalID();
    }

    public void setLocalID(String localID) {
        realmSet$LocalID(localID);
    }

    /**
     * Realm queries use these field names, not the getter names, with their capitalisation as
     * written.
     */
    private String CashTransactionID;
    private String CashDrawerID;
    private String CashCategoryID;
    private String CashCategoryName;
    private Integer CashCategoryType;
    private String Amount;
    private Date TransactionDate;
    private String TransactionName;
    private String UserID;
    private Integer statusProgress;
    private String Notes;
    private String PettyCashShiftID;
    /**
     * Each transaction needs a distinct LocalID before it is stored, and once the object is
     * managed Realm does not allow this value to change.
     */
    @PrimaryKey
    private String LocalID;

    @Override
    public String realmGet$CashTransactionID() {
        return CashTransactionID;
    }

    @Override
    public void realmSet$CashTransactionID(String cashTransactionID) {
        CashTransactionID = cashTransactionID;
    }

    @Override
    public String realmGet$CashDrawerID() {
        return CashDrawerID;
    }

    @Override
    public void realmSet$CashDrawerID(String cashDrawerID) {
        CashDrawerID = cashDrawerID;
    }

    @Override
    public String realmGet$CashCategoryID() {
        return CashCategoryID;
    }

    @Override
    public void realmSet$CashCategoryID(String cashCategoryID) {
        CashCategoryID = cashCategoryID;
    }

    @Override
    public String realmGet$CashCategoryName() {
        return CashCategoryName;
    }

    @Override
    public void realmSet$CashCategoryName(String cashCategoryName) {
        CashCategoryName = cashCategoryName;
    }

    @Override
    public Integer realmGet$CashCategoryType() {
        return CashCategoryType;
    }

    @Override
    public void realmSet$CashCategoryType(Integer cashCategoryType) {
        CashCategoryType = cashCategoryType;
    }

    @Override
    public String realmGet$Amount() {
        return Amount;
    }

    @Override
    public void realmSet$Amount(String amount) {
        Amount = amount;
    }

    @Override
    public Date realmGet$TransactionDate() {
        return TransactionDate;
    }

    @Override
    public void realmSet$TransactionDate(Date transactionDate) {
        TransactionDate = transactionDate;
    }

    @Override
    public String realmGet$TransactionName() {
        return TransactionName;
    }

    @Override
    public void realmSet$TransactionName(String transactionName) {
        TransactionName = transactionName;
    }

    @Override
    public String realmGet$UserID() {
        return UserID;
    }

    @Override
    public void realmSet$UserID(String userID) {
        UserID = userID;
    }

    @Override
    public Integer realmGet$statusProgress() {
        return statusProgress;
    }

    @Override
    public void realmSet$statusProgress(Integer value) {
        statusProgress = value;
    }

    @Override
    public String realmGet$Notes() {
        return Notes;
    }

    @Override
    public void realmSet$Notes(String notes) {
        Notes = notes;
    }

    @Override
    public String realmGet$PettyCashShiftID() {
        return PettyCashShiftID;
    }

    @Override
    public void realmSet$PettyCashShiftID(String pettyCashShiftID) {
        PettyCashShiftID = pettyCashShiftID;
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
