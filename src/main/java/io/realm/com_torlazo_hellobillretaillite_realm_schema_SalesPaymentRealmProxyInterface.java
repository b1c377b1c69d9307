/*
 * Declares Realm accessor pairs for one payment toward a sale. It holds method ids and name, the
 * amount, card reference numbers, the date, voucher data, platform fee values and plugin data.
 * These are Strings except a boxed Integer progress status and a boxed Boolean voucher flag. The
 * Sales results field has no setter.
 */
package io.realm;

import com.torlazo.hellobillretaillite.realm.schema.Sales;

public interface com_torlazo_hellobillretaillite_realm_schema_SalesPaymentRealmProxyInterface {
    public String realmGet$LocalID();
    public void realmSet$LocalID(String value);
    public String realmGet$PaymentID();
    public void realmSet$PaymentID(String value);
    public String realmGet$PaymentMethodID();
    public void realmSet$PaymentMethodID(String value);
    public String realmGet$PaymentMethodName();
    public void realmSet$PaymentMethodName(String value);
    /**
     * The payment amount is a String, so totals across payments need the caller to parse each
     * value.
     */
    public String realmGet$Payment();
    public void realmSet$Payment(String value);
    public String realmGet$RefApproveNumber();
    public void realmSet$RefApproveNumber(String value);
    public String realmGet$TRANSACTION_REFERENCE();
    public void realmSet$TRANSACTION_REFERENCE(String value);
    public String realmGet$ISSUER_IDENTIFICATION_NUMBER();
    public void realmSet$ISSUER_IDENTIFICATION_NUMBER(String value);
    /**
     * The payment date is a String, unlike the Date used by Sales.
     */
    public String realmGet$Date();
    public void realmSet$Date(String value);
    public Integer realmGet$status_progress();
    public void realmSet$status_progress(Integer value);
    public String realmGet$PaymentImage();
    public void realmSet$PaymentImage(String value);
    public String realmGet$TermCondition();
    public void realmSet$TermCondition(String value);
    public String realmGet$VoucherID();
    public void realmSet$VoucherID(String value);
    public String realmGet$VoucherMaxAmount();
    public void realmSet$VoucherMaxAmount(String value);
    public Boolean realmGet$isVoucher();
    public void realmSet$isVoucher(Boolean value);
    /**
     * Fee value, percentage value, total after fee and total fee are four separate Strings, and
     * nothing here recomputes one from the others.
     */
    public String realmGet$PlatformFeeValue();
    public void realmSet$PlatformFeeValue(String value);
    public String realmGet$PlatformFeePercentageValue();
    public void realmSet$PlatformFeePercentageValue(String value);
    public String realmGet$TotalPaymentAfterPlatformFee();
    public void realmSet$TotalPaymentAfterPlatformFee(String value);
    public String realmGet$UserID();
    public void realmSet$UserID(String value);
    public String realmGet$TotalPaymentPlatformFee();
    public void realmSet$TotalPaymentPlatformFee(String value);
    /**
     * The predefined method id is a String here but a Long in PaymentMethod and
     * PredefinedPaymentMethod.
     */
    public String realmGet$PredefinePaymentMethodID();
    public void realmSet$PredefinePaymentMethodID(String value);
    public String realmGet$PluginsData();
    public void realmSet$PluginsData(String value);
    /**
     * Read-only result set of Sales objects, because Realm permits RealmResults fields only as
     * linking objects.
     */
    public RealmResults<Sales> realmGet$Sales();
}
