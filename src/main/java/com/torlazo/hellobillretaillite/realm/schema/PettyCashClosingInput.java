/*
 * Holds one closing amount entry for petty cash in Realm. It ties a petty cash shift ID and a
 * payment method ID to an amount, all stored as strings and keyed by LocalID. Getters and setters
 * forward to realmGet$/realmSet$ accessors, which the Realm proxy overrides for managed objects.
 * LocalID has no public getter or setter and is reachable only through those accessors.
 */
package com.torlazo.hellobillretaillite.realm.schema;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PettyCashClosingInput  extends RealmObject
        implements com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxyInterface {
    /**
     * A Realm proxy instance receives its object context here before any accessor runs; instances
     * created with new are unaffected.
     */
    public PettyCashClosingInput(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getPettyCashClosingInputID() {
        return realmGet$PettyCashClosingInputID();
    }

    public void setPettyCashClosingInputID(String pettyCashClosingInputID) {
        realmSet$PettyCashClosingInputID(pettyCashClosingInputID);
    }

    public String getPettyCashShiftID() {
        return realmGet$PettyCashShiftID();
    }

    public void setPettyCashShiftID(String pettyCashShiftID) {
        realmSet$PettyCashShiftID(pettyCashShiftID);
    }

    /**
     * Returns a String, while PaymentMethod keeps its PaymentMethodID as a Long, so comparing the
     * two requires converting one side.
     */
    public String getPaymentMethodID() {
        return realmGet$PaymentMethodID();
    }

    public void setPaymentMethodID(String paymentMethodID) {
        realmSet$PaymentMethodID(paymentMethodID);
    }

    /**
     * The amount is text. Parse it, for example with new BigDecimal, before summing, and expect
     * NumberFormatException for non-numeric values or NullPointerException when it was never set.
     */
    public String getClosingAmount() {
        return realmGet$ClosingAmount();
    }

    public void setClosingAmount(String closingAmount) {
        realmSet$ClosingAmount(closingAmount);
    }

    /**
     * Realm keeps a single object per LocalID. Since no code here assigns the key, a caller sets
     * it through realmSet$LocalID before copyToRealm, and reusing a stored key there fails.
     */
    @PrimaryKey
    private String LocalID;
    private String PettyCashClosingInputID;
    private String PettyCashShiftID;
    private String PaymentMethodID;
    private String ClosingAmount;

    @Override
    public String realmGet$ClosingAmount() {
        return ClosingAmount;
    }

    @Override
    public String realmGet$LocalID() {
        return LocalID;
    }

    @Override
    public String realmGet$PaymentMethodID() {
        return PaymentMethodID;
    }

    @Override
    public String realmGet$PettyCashClosingInputID() {
        return PettyCashClosingInputID;
    }

    @Override
    public String realmGet$PettyCashShiftID() {
        return PettyCashShiftID;
    }

    @Override
    public void realmSet$ClosingAmount(String closingAmount) {
        ClosingAmount = closingAmount;
    }

    @Override
    public void realmSet$LocalID(String localID) {
        LocalID = localID;
    }

    @Override
    public void realmSet$PaymentMethodID(String paymentMethodID) {
        PaymentMethodID = paymentMethodID;
    }

    @Override
    public void realmSet$PettyCashClosingInputID(String pettyCashClosingInputID) {
        PettyCashClosingInputID = pettyCashClosingInputID;
    }

    @Override
    public void realmSet$PettyCashShiftID(String pettyCashShiftID) {
        PettyCashShiftID = pettyCashShiftID;
    }
}
