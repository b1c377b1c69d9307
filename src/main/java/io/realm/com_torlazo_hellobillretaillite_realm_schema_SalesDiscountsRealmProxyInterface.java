/*
 * Declares Realm accessor pairs for a discount applied to a whole sale. It is linked by the sale's
 * transaction id and matches SalesDetailDiscounts except for that link field.
 */
package io.realm;

public interface com_torlazo_hellobillretaillite_realm_schema_SalesDiscountsRealmProxyInterface {
    public String realmGet$LocalID();
    public void realmSet$LocalID(String value);
    public String realmGet$SalesTransactionDiscountDetailID();
    public void realmSet$SalesTransactionDiscountDetailID(String value);
    public String realmGet$SalesTransactionID();
    public void realmSet$SalesTransactionID(String value);
    public String realmGet$DiscountID();
    public void realmSet$DiscountID(String value);
    public String realmGet$DiscountName();
    public void realmSet$DiscountName(String value);
    /**
     * As in SalesDetailDiscounts, Order is a String and compares as text.
     */
    public String realmGet$Order();
    public void realmSet$Order(String value);
    public String realmGet$DiscountPercent();
    public void realmSet$DiscountPercent(String value);
    public String realmGet$Discount();
    public void realmSet$Discount(String value);
}
