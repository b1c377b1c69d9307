package com.torlazo.hellobillretaillite.greendao.model;

import java.util.UUID;

/**
 * Row of DTB_PREDEFINED_PAYMENT_METHOD. LocalID is the text primary key, and
 * PredefinedPaymentMethodID is a separate nullable numeric column that the table keeps unique.
 */
public class DtbPredefinedPaymentMethod {

    /**
     * Not-null value; ensure this value is available before it is saved to the database.
     */
    public String LocalID;
    public Long PredefinedPaymentMethodID;
    public String PredefinedPaymentMethodName;
    public String Image;

    /**
     * Each new instance gets a random UUID string as LocalID, so it can be inserted without
     * assigning a key first.
     */
    public DtbPredefinedPaymentMethod() {
        String uuid = UUID.randomUUID().toString();
        LocalID = uuid;
    }

    /**
     * LocalID is taken exactly as passed, so null stays null until setLocalID is called.
     */
    public DtbPredefinedPaymentMethod(String localID) {
        String uuid = UUID.randomUUID().toString();
        LocalID = localID;
    }

    /**
     * DtbPredefinedPaymentMethodDao.readEntity uses this, passing arguments in column order.
     */
    public DtbPredefinedPaymentMethod(String localID, Long predefinedPaymentMethodID, String predefinedPaymentMethodName, String image) {
        String uuid = UUID.randomUUID().toString();
        LocalID = localID;
        PredefinedPaymentMethodID = predefinedPaymentMethodID;
        PredefinedPaymentMethodName = predefinedPaymentMethodName;
        Image = image;
    }

    /**
     * Not-null value; ensure this value is available before it is saved to the database.
     */
    public String getLocalID() {
        return LocalID;
    }

    /**
     * Not-null value; ensure this value is available before it is saved to the database.
     */
    public void setLocalID(String LocalID) {
        this.LocalID = LocalID;
    }

    public Long getPredefinedPaymentMethodID() {
        return PredefinedPaymentMethodID;
    }

    public void setPredefinedPaymentMethodID(Long PredefinedPaymentMethodID) {
        this.PredefinedPaymentMethodID = PredefinedPaymentMethodID;
    }

    public String getPredefinedPaymentMethodName() {
        return PredefinedPaymentMethodName;
    }

    public void setPredefinedPaymentMethodName(String PredefinedPaymentMethodName) {
        this.PredefinedPaymentMethodName = PredefinedPaymentMethodName;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }
}
