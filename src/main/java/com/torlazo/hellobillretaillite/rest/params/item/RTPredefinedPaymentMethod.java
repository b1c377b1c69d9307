/*
 * Describes one predefined payment method by ID, name and image text, exposed through getters and
 * setters. Each instance also gets a random UUID LocalID, kept separate from
 * PredefinedPaymentMethodID.
 */
package com.torlazo.hellobillretaillite.rest.params.item;

import java.util.UUID;

public class RTPredefinedPaymentMethod {
    /**
     * A fresh UUID string is made for every object built with the no-argument constructor, and
     * setLocalID overwrites it.
     */
    private String LocalID = UUID.randomUUID().toString();
    private Long PredefinedPaymentMethodID;
    private String PredefinedPaymentMethodName;
    private String Image;

    public RTPredefinedPaymentMethod() {
    }

    public String getLocalID() {
        return LocalID;
    }

    public void setLocalID(String localID) {
        LocalID = localID;
    }

    public Long getPredefinedPaymentMethodID() {
        return PredefinedPaymentMethodID;
    }

    public void setPredefinedPaymentMethodID(Long predefinedPaymentMethodID) {
        PredefinedPaymentMethodID = predefinedPaymentMethodID;
    }

    public String getPredefinedPaymentMethodName() {
        return PredefinedPaymentMethodName;
    }

    public void setPredefinedPaymentMethodName(String predefinedPaymentMethodName) {
        PredefinedPaymentMethodName = predefinedPaymentMethodName;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

}
