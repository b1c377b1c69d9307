/*
 * Describes a payment method stored in Realm and computes the platform fee for a transaction from
 * two stored strings, a percentage and a fixed value. The constructor gives each new object a
 * random UUID primary key and sets status_progress to 1. Accessors delegate to realmGet$/realmSet$
 * methods, which the Realm proxy overrides for managed objects. getFinalPlatformFee builds on
 * getFinalPlatformFeePercentage: that method turns the percentage into a whole-number fee amount,
 * and getFinalPlatformFee adds the fixed value to it.
 */
package com.torlazo.hellobillretaillite.realm.schema;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.math.BigDecimal;
import java.util.UUID;

public class PaymentMethod extends RealmObject
        implements com_torlazo_hellobillretaillite_realm_schema_PaymentMethodRealmProxyInterface {
    public PaymentMethod(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // A random UUID gives each freshly built instance a distinct key, so copyToRealm of new
        // objects does not collide. setLocalID can replace the key with a known ID.
        realmSet$LocalID(UUID.randomUUID().toString());
        // Every object built through this constructor starts with status_progress 1 until a setter
        // changes it.
        realmSet$status_progress(1);
    }

    public String getRefHQ() {
        return realmGet$RefHQ();
    }

    public void setRefHQ(String refHQ) {
        realmSet$RefHQ(refHQ);
    }

    public String getLocalID() {
        return realmGet$LocalID();
    }

    public void setLocalID(String localID) {
        realmSet$LocalID(localID);
    }

    public Long getPaymentMethodID() {
        return realmGet$PaymentMethodID();
    }

    public void setPaymentMethodID(Long paymentMethodID) {
        realmSet$PaymentMethodID(paymentMethodID);
    }

    public String getPaymentMethodName() {
        return realmGet$PaymentMethodName();
    }

    public void setPaymentMethodName(String paymentMethodName) {
        realmSet$PaymentMethodName(paymentMethodName);
    }

    public String getType() {
        return realmGet$Type();
    }

    public void setType(String type) {
        realmSet$Type(type);
    }

    public String getMPosLocalID() {
        return realmGet$MPosLocalID();
    }

    public void setMPosLocalID(String mPosLocalID) {
        realmSet$MPosLocalID(mPosLocalID);
    }

    public Integer getStatus_progress() {
        return realmGet$status_progress();
    }

    public void setStatus_progress(Integer status_progress) {
        realmSet$status_progress(status_progress);
    }

    public Long getPredefinedPaymentMethodID() {
        return realmGet$PredefinedPaymentMethodID();
    }

    public void setPredefinedPaymentMethodID(Long predefinedPaymentMethodID) {
        realmSet$PredefinedPaymentMethodID(predefinedPaymentMethodID);
    }

    public String getPlatformFeePercentage() {
        return realmGet$PlatformFeePercentage();
    }

    public void setPlatformFeePercentage(String platformFeePercentage) {
        realmSet$PlatformFeePercentage(platformFeePercentage);
    }

    public String getPlatformFeeValue() {
        return realmGet$PlatformFeeValue();
    }

    public void setPlatformFeeValue(String platformFeeValue) {
        realmSet$PlatformFeeValue(platformFeeValue);
    }

    /**
     * Returns a fee amount, not a rate: transactionAmount times PlatformFeePercentage divided by
     * 100, truncated toward zero, as an integer string. For example, 25000 with "2.5" gives 25000
     * * 0.025 = 625.000 and returns "625". 1999 with "2.5" gives 49.975 and returns "49". A null
     * percentage returns "0".
     */
    public String getFinalPlatformFeePercentage(BigDecimal transactionAmount){
        BigDecimal val;
        if(realmGet$PlatformFeePercentage() != null){
            // Dividing by 100 always gives a finite decimal, so divide without a MathContext
            // cannot throw here. A non-numeric percentage string throws NumberFormatException, and
            // a null transactionAmount throws NullPointerException.
            val = transactionAmount.multiply((new BigDecimal(realmGet$PlatformFeePercentage())).divide(new BigDecimal("100")));
        }
        else{
            val = BigDecimal.ZERO;
        }
        // toBigInteger drops the fraction rather than rounding it, so any fractional part of the
        // percentage fee is discarded.
        return val.toBigInteger().toString();
    }

    /**
     * Adds the fixed PlatformFeeValue, which is not truncated, to the truncated percentage fee.
     * For example, amount 25000 with percentage "2.5" and value "500.50" gives 625 + 500.50 =
     * 1125.50. When both strings are null the result is 0, and a non-numeric value throws
     * NumberFormatException.
     */
    public BigDecimal getFinalPlatformFee(BigDecimal transactionAmount){
        return (new BigDecimal(getFinalPlatformFeePercentage(transactionAmount))).add(realmGet$PlatformFeeValue() != null ? new BigDecimal(realmGet$PlatformFeeValue()) : BigDecimal.ZERO);
    }

    @PrimaryKey
    private String LocalID;
    private String MPosLocalID;
    private Long PaymentMethodID;
    private String PaymentMethodName;
    private String Type;
    private String RefHQ;
    private Integer status_progress;
    private Long PredefinedPaymentMethodID;
    private String PlatformFeePercentage;
    private String PlatformFeeValue;

    @Override
    public String realmGet$LocalID() {
        return LocalID;
    }

    @Override
    public String realmGet$MPosLocalID() {
        return MPosLocalID;
    }

    @Override
    public Long realmGet$PaymentMethodID() {
        return PaymentMethodID;
    }

    @Override
    public String realmGet$PaymentMethodName() {
        return PaymentMethodName;
    }

    @Override
    public String realmGet$PlatformFeePercentage() {
        return PlatformFeePercentage;
    }

    @Override
    public String realmGet$PlatformFeeValue() {
        return PlatformFeeValue;
    }

    @Override
    public Long realmGet$PredefinedPaymentMethodID() {
        return PredefinedPaymentMethodID;
    }

    @Override
    public String realmGet$RefHQ() {
        return RefHQ;
    }

    @Override
    public String realmGet$Type() {
        return Type;
    }

    @Override
    public Integer realmGet$status_progress() {
        return status_progress;
    }

    @Override
    public void realmSet$LocalID(String localID) {
        LocalID = localID;
    }

    @Override
    public void realmSet$MPosLocalID(String mPosLocalID) {
        MPosLocalID = mPosLocalID;
    }

    @Override
    public void realmSet$PaymentMethodID(Long paymentMethodID) {
        PaymentMethodID = paymentMethodID;
    }

    @Override
    public void realmSet$PaymentMethodName(String paymentMethodName) {
        PaymentMethodName = paymentMethodName;
    }

    @Override
    public void realmSet$PlatformFeePercentage(String platformFeePercentage) {
        PlatformFeePercentage = platformFeePercentage;
    }

    @Override
    public void realmSet$PlatformFeeValue(String platformFeeValue) {
        PlatformFeeValue = platformFeeValue;
    }

    @Override
    public void realmSet$PredefinedPaymentMethodID(Long predefinedPaymentMethodID) {
        PredefinedPaymentMethodID = predefinedPaymentMethodID;
    }

    @Override
    public void realmSet$RefHQ(String refHQ) {
        RefHQ = refHQ;
    }

    @Override
    public void realmSet$Type(String type) {
        Type = type;
    }

    @Override
    public void realmSet$status_progress(Integer status_progress) {
        this.status_progress = status_progress;
    }
}
