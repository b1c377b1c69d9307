/*
 * Declares Realm accessor pairs for one petty cash transaction: ids of its drawer, category and
 * shift, a copy of the category name and type, a String amount, a Date, the user, notes and a
 * progress status.
 */
package io.realm;

import java.util.Date;

public interface com_torlazo_hellobillretaillite_realm_schema_PettyCashTransactionRealmProxyInterface {
    public String realmGet$CashTransactionID();
    public void realmSet$CashTransactionID(String value);
    public String realmGet$CashDrawerID();
    public void realmSet$CashDrawerID(String value);
    public String realmGet$CashCategoryID();
    public void realmSet$CashCategoryID(String value);
    /**
     * The category name and type are stored beside the category id, so the transaction keeps its
     * own copy of values that PettyCashCategory also holds.
     */
    public String realmGet$CashCategoryName();
    public void realmSet$CashCategoryName(String value);
    public Integer realmGet$CashCategoryType();
    public void realmSet$CashCategoryType(Integer value);
    public String realmGet$Amount();
    public void realmSet$Amount(String value);
    public Date realmGet$TransactionDate();
    public void realmSet$TransactionDate(Date value);
    public String realmGet$TransactionName();
    public void realmSet$TransactionName(String value);
    public String realmGet$UserID();
    public void realmSet$UserID(String value);
    /**
     * Named statusProgress here, but status_progress in PaymentMethod, SalesPayment and Sales.
     */
    public Integer realmGet$statusProgress();
    public void realmSet$statusProgress(Integer value);
    public String realmGet$Notes();
    public void realmSet$Notes(String value);
    public String realmGet$PettyCashShiftID();
    public void realmSet$PettyCashShiftID(String value);
    public String realmGet$LocalID();
    public void realmSet$LocalID(String value);
}
