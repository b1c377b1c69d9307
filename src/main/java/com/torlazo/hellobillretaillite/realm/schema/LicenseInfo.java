/*
 * Stores a license record in Realm, keyed by LicenseLocalID and carrying a product ID, a branch ID
 * and a license date. Each public getter and setter forwards to a realmGet$/realmSet$ accessor.
 * The Realm proxy overrides those accessors for managed objects, while unmanaged instances keep
 * their values in the private fields.
 */
package com.torlazo.hellobillretaillite.realm.schema;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_torlazo_hellobillretaillite_realm_schema_LicenseInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class LicenseInfo extends RealmObject
        implements com_torlazo_hellobillretaillite_realm_schema_LicenseInfoRealmProxyInterface {
    /**
     * A proxy instance needs its Realm context before any accessor is used; the check leaves
     * instances built with new untouched.
     */
    public LicenseInfo(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getLicenseLocalID() {
        return realmGet$LicenseLocalID();
    }

    public void setLicenseLocalID(String licenseLocalID) {
        realmSet$LicenseLocalID(licenseLocalID);
    }

    public String getProductID() {
        return realmGet$ProductID();
    }

    public void setProductID(String productID) {
        realmSet$ProductID(productID);
    }

    public String getBranchID() {
        return realmGet$BranchID();
    }

    public void setBranchID(String branchID) {
        realmSet$BranchID(branchID);
    }

    /**
     * Returns the stored java.util.Date, which is null until set.
     */
    public Date getLicenseDate() {
        return realmGet$LicenseDate();
    }

    public void setLicenseDate(Date licenseDate) {
        realmSet$LicenseDate(licenseDate);
    }

    /**
     * Primary key, so Realm holds one object per LicenseLocalID: copyToRealm with a key that
     * already exists fails, while copyToRealmOrUpdate overwrites that row.
     */
    @PrimaryKey
    private String LicenseLocalID;
    private String ProductID;
    private String BranchID;
    private Date LicenseDate;

    @Override
    public String realmGet$BranchID() {
        return BranchID;
    }

    @Override
    public Date realmGet$LicenseDate() {
        return LicenseDate;
    }

    @Override
    public String realmGet$LicenseLocalID() {
        return LicenseLocalID;
    }

    @Override
    public String realmGet$ProductID() {
        return ProductID;
    }

    @Override
    public void realmSet$BranchID(String branchID) {
        BranchID = branchID;
    }

    @Override
    public void realmSet$LicenseDate(Date licenseDate) {
        LicenseDate = licenseDate;
    }

    @Override
    public void realmSet$LicenseLocalID(String licenseLocalID) {
        LicenseLocalID = licenseLocalID;
    }

    @Override
    public void realmSet$ProductID(String productID) {
        ProductID = productID;
    }
}
