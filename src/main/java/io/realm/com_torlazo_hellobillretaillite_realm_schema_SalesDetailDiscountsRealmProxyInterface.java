/*
 * Declares Realm accessor pairs for a discount applied to one sales line, linked by the line's
 * detail id, with an order and both a percentage and an amount as Strings.
 */
package io.realm;

public interface com_torlazo_hellobillretaillite_realm_schema_SalesDetailDiscountsRealmProxyInterface {
    public String realmGet$LocalID();
    public void realmSet$LocalID(String value);
    public String realmGet$SalesTransactionDiscountDetailID();
    public void realmSet$SalesTransactionDiscountDetailID(String value);
    public String realmGet$SalesTransactionDetailID();
    public void realmSet$SalesTransactionDetailID(String value);
    public String realmGet$DiscountID();
    public void realmSet$DiscountID(String value);
    public String realmGet$DiscountName();
    public void realmSet$DiscountName(String value);
    /**
     * Order is a String, so sorting on it is by text: "10" comes before "2".
     */
    public String realmGet$Order();
    public void realmSet$Order(String value);
    public String realmGet$DiscountPercent();
    public void realmSet$DiscountPercent(String value);
    public String realmGet$Discount();
    public void realmSet$Discount(String value);
}
