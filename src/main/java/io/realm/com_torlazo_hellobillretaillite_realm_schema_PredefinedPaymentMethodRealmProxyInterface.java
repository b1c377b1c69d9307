/*
 * Declares Realm accessor pairs for a predefined payment method: a String local id, a Long id, a
 * String name and an image String.
 */
package io.realm;

public interface com_torlazo_hellobillretaillite_realm_schema_PredefinedPaymentMethodRealmProxyInterface {
    public String realmGet$LocalID();
    public void realmSet$LocalID(String value);
    public Long realmGet$PredefinedPaymentMethodID();
    public void realmSet$PredefinedPaymentMethodID(Long value);
    public String realmGet$PredefinedPaymentMethodName();
    public void realmSet$PredefinedPaymentMethodName(String value);
    public String realmGet$Image();
    public void realmSet$Image(String value);
}
