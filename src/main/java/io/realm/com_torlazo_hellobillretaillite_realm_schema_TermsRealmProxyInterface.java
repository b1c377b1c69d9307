/*
 * Declares a get and set method for each stored field of a Terms record. The record points back to
 * its receivable through the AccountReceivableID string and holds its own list of SalesPayment
 * records.
 */
package io.realm;

import com.torlazo.hellobillretaillite.realm.schema.SalesPayment;

/**
 * Accessors for Terms. DueDate and DuePayment are strings; DuePercent is a boxed Double.
 */
public interface com_torlazo_hellobillretaillite_realm_schema_TermsRealmProxyInterface {
    public String realmGet$AccountReceivableID();
    public void realmSet$AccountReceivableID(String value);
    public String realmGet$AccountReceivableDetailID();
    public void realmSet$AccountReceivableDetailID(String value);
    /**
     * realmSet$SalesPayment takes a whole list, which replaces the current one instead of adding
     * to it.
     */
    public RealmList<SalesPayment> realmGet$SalesPayment();
    public void realmSet$SalesPayment(RealmList<SalesPayment> value);
    public Double realmGet$DuePercent();
    public void realmSet$DuePercent(Double value);
    public String realmGet$DuePayment();
    public void realmSet$DuePayment(String value);
    public String realmGet$DueDate();
    public void realmSet$DueDate(String value);
    public String realmGet$Notes();
    public void realmSet$Notes(String value);
    public String realmGet$LocalID();
    public void realmSet$LocalID(String value);
}
