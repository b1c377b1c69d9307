/*
 * Stores a petty cash category in Realm, keyed by LocalID, with an ID, a name and a type code. The
 * two constants define the type codes: 0 for income and 1 for expense. Getters and setters forward
 * to realmGet$/realmSet$ accessors, which the Realm proxy overrides for managed objects.
 */
package com.torlazo.hellobillretaillite.realm.schema;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashCategoryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PettyCashCategory extends RealmObject
        implements com_torlazo_hellobillretaillite_realm_schema_PettyCashCategoryRealmProxyInterface {
    /**
     * These are boxed Integer constants. Compare with
     * CategoryIncome.equals(getCashCategoryType()), which returns false for a null type instead of
     * throwing on unboxing.
     */
    public static final Integer CategoryIncome = 0;
    public static final Integer CategoryExpense = 1;

    /**
     * Injects the Realm context first when this is a proxy instance; objects made with new skip
     * it.
     */
    public PettyCashCategory(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getLocalID() {
        return realmGet$LocalID();
    }

    public void setLocalID(String localID) {
        realmSet$LocalID(localID);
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

    public Integer getCashCategoryType() {
        return realmGet$CashCategoryType();
    }

    /**
     * Nothing limits the value to 0 or 1; any Integer, including null, is stored as given.
     */
    public void setCashCategoryType(Integer cashCategoryType) {
        realmSet$CashCategoryType(cashCategoryType);
    }

    /**
     * Primary key: Realm keeps one object per LocalID, and no code here assigns it, so callers set
     * it before storing.
     */
    @PrimaryKey
    private String LocalID;
    private String CashCategoryID;
    private String CashCategoryName;
    private Integer CashCategoryType; // CategoryIncome or CategoryExpense

    @Override
    public String realmGet$CashCategoryID() {
        return CashCategoryID;
    }

    @Override
    public String realmGet$CashCategoryName() {
        return CashCategoryName;
    }

    @Override
    public Integer realmGet$CashCategoryType() {
        return CashCategoryType;
    }

    @Override
    public String realmGet$LocalID() {
        return LocalID;
    }

    @Override
    public void realmSet$CashCategoryID(String cashCategoryID) {
        CashCategoryID = cashCategoryID;
    }

    @Override
    public void realmSet$CashCategoryName(String cashCategoryName) {
        CashCategoryName = cashCategoryName;
    }

    @Override
    public void realmSet$CashCategoryType(Integer cashCategoryType) {
        CashCategoryType = cashCategoryType;
    }

    @Override
    public void realmSet$LocalID(String localID) {
        LocalID = localID;
    }
}
