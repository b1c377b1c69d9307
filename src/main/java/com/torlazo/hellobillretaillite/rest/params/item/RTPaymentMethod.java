/*
 * Carries one payment method: server IDs, a name, a type, links to a predefined method and an MPos
 * record, a status number and an HQ reference, all reached through getters and setters. Each new
 * instance gets its own random LocalID, so objects can be told apart before PaymentMethodID is
 * set.
 */
package com.torlazo.hellobillretaillite.rest.params.item;

import java.util.UUID;

public class RTPaymentMethod {
    /**
     * Filled with a random UUID string when the object is constructed; setLocalID replaces it with
     * whatever value it is given, including null.
     */
    private String LocalID = UUID.randomUUID().toString();
    private Long PaymentMethodID;
    private Long PredefinedPaymentMethodID;
    private String PaymentMethodName;
    private String Type;
    private String MPosLocalID;
    /**
     * Boxed Integer, so it stays null, not 0, until it is set.
     */
    private Integer status_progress;
    private String RefHQ;

    public RTPaymentMethod() {
    }

    public String getLocalID() {
        return LocalID;
    }

    public void setLocalID(String localID) {
        LocalID = localID;
    }

    public Long getPaymentMethodID() {
        return PaymentMethodID;
    }

    public void setPaymentMethodID(Long paymentMethodID) {
        PaymentMethodID = paymentMethodID;
    }

    public String getPaymentMethodName() {
        return PaymentMethodName;
    }

    public void setPaymentMethodName(String paymentMethodName) {
        PaymentMethodName = paymentMethodName;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getMPosLocalID() {
        return MPosLocalID;
    }

    public void setMPosLocalID(String MPosLocalID) {
        this.MPosLocalID = MPosLocalID;
    }

    public Integer getStatus_progress() {
        return status_progress;
    }

    public void setStatus_progress(Integer status_progress) {
        this.status_progress = status_progress;
    }

    public Long getPredefinedPaymentMethodID() {
        return PredefinedPaymentMethodID;
    }

    public void setPredefinedPaymentMethodID(Long predefinedPaymentMethodID) {
        PredefinedPaymentMethodID = predefinedPaymentMethodID;
    }

    public String getRefHQ() {
        return RefHQ;
    }

    public void setRefHQ(String refHQ) {
        RefHQ = refHQ;
    }
}
