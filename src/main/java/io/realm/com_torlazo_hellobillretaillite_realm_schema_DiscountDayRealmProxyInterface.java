/*
 * Declares the DayValue and DayName string accessors through which the DiscountDay proxy code
 * reads and writes every DiscountDay.
 */
package io.realm;

public interface com_torlazo_hellobillretaillite_realm_schema_DiscountDayRealmProxyInterface {
    public String realmGet$DayValue();
    public void realmSet$DayValue(String value);
    public String realmGet$DayName();
    public void realmSet$DayName(String value);
}
