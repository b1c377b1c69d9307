/*
 * Declares a get and set method for each stored field of an AccountReceivable record, so reads and
 * writes go through these methods instead of plain fields. Every value is a String except the two
 * links to other records, terms and sales.
 */
package io.realm;

import com.torlazo.hellobillretaillite.realm.schema.Sales;
import com.torlazo.hellobillretaillite.realm.schema.Terms;

/**
 * Accessors for AccountReceivable. sales is the read-only backlink from Sales, so it has no setter.
 */
public interface com_torlazo_hellobillretaillite_realm_schema_AccountReceivableRealmProxyInterface {
    public String realmGet$LocalID();
    public void realmSet$LocalID(String value);
    public String realmGet$SalesTransactionID();
    public void realmSet$SalesTransactionID(String value);
    public String realmGet$AccountReceivableID();
    public void realmSet$AccountReceivableID(String value);
    public String realmGet$Date();
    public void realmSet$Date(String value);
    public String realmGet$CustomerID();
    public void realmSet$CustomerID(String value);
    /**
     * TotalSalesTransaction is stored as a String, so callers have to parse it before doing any
     * arithmetic.
     */
    public String realmGet$TotalSalesTransaction();
    public void realmSet$TotalSalesTransaction(String value);
    public String realmGet$AccountReceivableNumber();
    public void realmSet$AccountReceivableNumber(String value);
    public String realmGet$SalesLocalID();
    public void realmSet$SalesLocalID(String value);
    public String realmGet$Notes();
    public void realmSet$Notes(String value);
    public String realmGet$UserID();
    public void realmSet$UserID(String value);
    /**
     * RealmResults is a live query result, unlike the terms RealmList, which realmSet$terms
     * replaces as a whole.
     */
    public RealmResults<Sales> realmGet$sales();
    public RealmList<Terms> realmGet$terms();
    public void realmSet$terms(RealmList<Terms> value);
}
