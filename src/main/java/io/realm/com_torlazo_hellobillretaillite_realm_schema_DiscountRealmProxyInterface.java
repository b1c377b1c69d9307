/*
 * Declares get and set pairs for a Discount: a Long DiscountID, the strings RepeatType,
 * MinPurchase and MaxValue, and Day, a RealmList of DiscountDay, so each discount links to its own
 * list of day entries.
 */
package io.realm;

import com.torlazo.hellobillretaillite.realm.schema.DiscountDay;

public interface com_torlazo_hellobillretaillite_realm_schema_DiscountRealmProxyInterface {
    public Long realmGet$DiscountID();
    public void realmSet$DiscountID(Long value);
    public String realmGet$RepeatType();
    public void realmSet$RepeatType(String value);
    public String realmGet$MinPurchase();
    public void realmSet$MinPurchase(String value);
    public String realmGet$MaxValue();
    public void realmSet$MaxValue(String value);
    public RealmList<DiscountDay> realmGet$Day();
    public void realmSet$Day(RealmList<DiscountDay> value);
}
