/*
 * Declares getter and setter pairs, in Realm's realmGet$/realmSet$ naming, for a license record:
 * three String fields and one Date for the license date.
 */
package io.realm;

import java.util.Date;

public interface com_torlazo_hellobillretaillite_realm_schema_LicenseInfoRealmProxyInterface {
    public String realmGet$LicenseLocalID();
    public void realmSet$LicenseLocalID(String value);
    public String realmGet$BranchID();
    public void realmSet$BranchID(String value);
    public Date realmGet$LicenseDate();
    public void realmSet$LicenseDate(Date value);
    public String realmGet$ProductID();
    public void realmSet$ProductID(String value);
}
