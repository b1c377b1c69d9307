/*
 * Holds one payment method row. It has a string LocalID key, two Long IDs, and the name, type,
 * MPosLocalID, RefHQ and two platform fee values, all kept as strings.
 * DtbPaymentMethodDao.readEntity calls the nine-argument constructor with columns 0 to 8 in order,
 * and bindValues writes the fields back through the getters. The accessors only read and write the
 * public fields, so assigning a field directly has the same effect as calling its setter.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import java.util.UUID;

/**
 * Payment method of DTB_PAYMENT_METHOD. The fields are public because callers read them
 * directly as well as through the accessors.
 */
public class DtbPaymentMethod {

    /** Not-null value. */
    public String LocalID;
    /**
     * Stored in PAYMENT_METHOD_ID, which is UNIQUE, so two rows cannot share one non-null value.
     */
    public Long PaymentMethodID;
    public Long PredefinedPaymentMethodID;
    public String PaymentMethodName;
    public String Type;
    public String MPosLocalID;
    public String RefHQ;
    /**
     * Both fee fields are strings; the entity holds them as given and does no number parsing or
     * rounding.
     */
    public String PlatformFeePercentage;
    public String PlatformFeeValue;

    /**
     * Each new instance gets a random UUID string as LocalID, so it can be inserted without
     * assigning a key first.
     */
    public DtbPaymentMethod() {
        LocalID = UUID.randomUUID().toString();
    }

    /**
     * Unlike the no-argument constructor, this keeps whatever key is passed, including null, which
     * the NOT NULL key column refuses on insert.
     */
    public DtbPaymentMethod(String LocalID) {
        this.LocalID = LocalID;
    }

    /**
     * Parameter order matches the table's column order. Seven of the nine parameters are Strings,
     * so swapping two of them at a call site still compiles but stores values in the wrong
     * columns.
     */
    public DtbPaymentMethod(String LocalID, Long PaymentMethodID, Long PredefinedPaymentMethodID, String PaymentMethodName, String Type, String MPosLocalID, String RefHQ, String PlatformFeePercentage, String PlatformFeeValue) {
        this.LocalID = LocalID;
        this.PaymentMethodID = PaymentMethodID;
        this.PredefinedPaymentMethodID = PredefinedPaymentMethodID;
        this.PaymentMethodName = PaymentMethodName;
        this.Type = Type;
        this.MPosLocalID = MPosLocalID;
        this.RefHQ = RefHQ;
        this.PlatformFeePercentage = PlatformFeePercentage;
        this.PlatformFeeValue = PlatformFeeValue;
    }

    /** Not-null value. */
    public String getLocalID() {
        // The DAO's getKey and updateKeyAfterInsert both return this value, making it the identity
        // greenDAO tracks the entity by.
        return LocalID;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setLocalID(String LocalID) {
        this.LocalID = LocalID;
    }

    public Long getPaymentMethodID() {
        return PaymentMethodID;
    }

    public void setPaymentMethodID(Long PaymentMethodID) {
        this.PaymentMethodID = PaymentMethodID;
    }

    public Long getPredefinedPaymentMethodID() {
        return PredefinedPaymentMethodID;
    }

    public void setPredefinedPaymentMethodID(Long PredefinedPaymentMethodID) {
        this.PredefinedPaymentMethodID = PredefinedPaymentMethodID;
    }

    public String getPaymentMethodName() {
        return PaymentMethodName;
    }

    public void setPaymentMethodName(String PaymentMethodName) {
        this.PaymentMethodName = PaymentMethodName;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public String getMPosLocalID() {
        return MPosLocalID;
    }

    public void setMPosLocalID(String MPosLocalID) {
        this.MPosLocalID = MPosLocalID;
    }

    public String getRefHQ() {
        return RefHQ;
    }

    public void setRefHQ(String RefHQ) {
        this.RefHQ = RefHQ;
    }

    public String getPlatformFeePercentage() {
        return PlatformFeePercentage;
    }

    public void setPlatformFeePercentage(String PlatformFeePercentage) {
        this.PlatformFeePercentage = PlatformFeePercentage;
    }

    public String getPlatformFeeValue() {
        return PlatformFeeValue;
    }

    public void setPlatformFeeValue(String PlatformFeeValue) {
        this.PlatformFeeValue = PlatformFeeValue;
    }
}
