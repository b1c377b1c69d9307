/*
 * Declares Realm accessor pairs for a payment method record, mixing Long ids, String name, type
 * and fee fields, and a boxed Integer progress status.
 */
package io.realm;

public interface com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface {
    public String realmGet$LocalID();
    public void realmSet$LocalID(String value);
    /**
     * The id is a Long here, while PettyCashClosingInput and SalesPayment hold a payment method id
     * as a String, so copying between them needs a conversion.
     */
    public Long realmGet$PaymentMethodID();
    public void realmSet$PaymentMethodID(Long value);
    public String realmGet$PaymentMethodName();
    public void realmSet$PaymentMethodName(String value);
    public Long realmGet$PredefinedPaymentMethodID();
    public void realmSet$PredefinedPaymentMethodID(Long value);
    public String realmGet$RefHQ();
    public void realmSet$RefHQ(String value);
    public String realmGet$Type();
    public void realmSet$Type(String value);
    /**
     * Fee value and fee percentage are separate String fields; nothing here says which one
     * applies.
     */
    public String realmGet$PlatformFeeValue();
    public void realmSet$PlatformFeeValue(String value);
    public String realmGet$PlatformFeePercentage();
    public void realmSet$PlatformFeePercentage(String value);
    public String realmGet$MPosLocalID();
    public void realmSet$MPosLocalID(String value);
    public Integer realmGet$status_progress();
    public void realmSet$status_progress(Integer value);
}
