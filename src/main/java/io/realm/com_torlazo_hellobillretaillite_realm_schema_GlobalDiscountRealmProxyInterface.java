/*
 * Declares get and set pairs for a GlobalDiscount: a Long DiscountID, the strings RepeatType,
 * MinPurchase and MaxValue, and Day, a RealmList of DiscountDay, so each global discount holds its
 * own day entries.
 */
package io.realm;

import com.torlazo.hellobillretaillite.realm.schema.DiscountDay;

public interface com_torlazo_hellobillretaillite_realm_schema_GlobalDiscountRealmProxyInterface {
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
