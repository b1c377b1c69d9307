/*
 * Stores one predefined payment method in Realm: its local key, the numeric method ID, a name and
 * an image string. Every getter and setter forwards to the matching realmGet$ or realmSet$
 * accessor, so an unmanaged instance works on its fields and a managed RealmObjectProxy works on
 * the stored row.
 */
package com.torlazo.hellobillretaillite.realm.schema;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_torlazo_hellobillretaillite_realm_schema_PredefinedPaymentMethodRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm entity keyed by LocalID: a payment method type offered by the server, with its image.
 */
public class PredefinedPaymentMethod extends RealmObject
        implements com_torlazo_hellobillretaillite_realm_schema_PredefinedPaymentMethodRealmProxyInterface {
    /**
     * A managed proxy gets its object context here on creation; a plain instance made with new
     * skips this and stays detached from any Realm until copied in.
     */
    public PredefinedPaymentMethod(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getLocalID() {
        return realmGet$LocalID();
    }

    public void setLocalID(String localID) {
        realmSet$LocalID(localID);
    }

    /**
     * The ID is a nullable Long; a null stored value unboxed into a long throws
     * NullPointerException.
     */
    public Long getPredefinedPaymentMethodID() {
        return realmGet$PredefinedPaymentMethodID();
    }

    public void setPredefinedPaymentMethodID(Long predefinedPaymentMethodID) {
        realmSet$PredefinedPaymentMethodID(predefinedPaymentMethodID);
    }

    public String getPredefinedPaymentMethodName() {
        return realmGet$PredefinedPaymentMethodName();
    }

    public void setPredefinedPaymentMethodName(String predefinedPaymentMethodName) {
        realmSet$PredefinedPaymentMethodName(predefinedPaymentMethodName);
    }

    public String getImage() {
        return realmGet$Image();
    }

    public void setImage(String image) {
        realmSet$Image(image);
    }

    /**
     * Uniqueness is enforced on LocalID only, so two rows may carry the same
     * PredefinedPaymentMethodID; inserting a second row with an existing LocalID through
     * copyToRealm fails.
     */
    @PrimaryKey
    private String LocalID;
    private Long PredefinedPaymentMethodID;
    private String PredefinedPaymentMethodName;
    private String Image;

    @Override
    public String realmGet$LocalID() {
        return LocalID;
    }

    @Override
    public void realmSet$LocalID(String localID) {
        LocalID = localID;
    }

    @Override
    public Long realmGet$PredefinedPaymentMethodID() {
        return PredefinedPaymentMethodID;
    }

    @Override
    public void realmSet$PredefinedPaymentMethodID(Long predefinedPaymentMethodID) {
        PredefinedPaymentMethodID = predefinedPaymentMethodID;
    }

    @Override
    public String realmGet$PredefinedPaymentMethodName() {
        return PredefinedPaymentMethodName;
    }

    @Override
    public void realmSet$PredefinedPaymentMethodName(String predefinedPaymentMethodName) {
        PredefinedPaymentMethodName = predefinedPaymentMethodName;
    }

    @Override
    public String realmGet$Image() {
        return Image;
    }

    @Override
    public void realmSet$Image(String image) {
        Image = image;
    }
}
