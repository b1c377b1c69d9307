/*
 * Declares Realm accessor pairs for a closing amount entered against a petty cash shift and a
 * payment method; both are referenced by String id rather than by Realm object link.
 */
package io.realm;

public interface com_torlazo_hellobillretaillite_realm_schema_PettyCashClosingInputRealmProxyInterface {
    public String realmGet$LocalID();
    public void realmSet$LocalID(String value);
    public String realmGet$PettyCashClosingInputID();
    public void realmSet$PettyCashClosingInputID(String value);
    public String realmGet$PettyCashShiftID();
    public void realmSet$PettyCashShiftID(String value);
    public String realmGet$ClosingAmount();
    public void realmSet$ClosingAmount(String value);
    public String realmGet$PaymentMethodID();
    public void realmSet$PaymentMethodID(String value);
}
