/*
 * Customer request with contact, identity and address fields, plus a list of DtbCustomerAddress.
 * BypassUniquePhone and BypassUniqueEmail start as true, and every other field stays null until it
 * is set.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

import java.util.List;

public class ParamRetailCustomer extends ParamDefault {
    public String CustomerName;
    public String PhoneNumber;
    public Integer CustomerAddressID;
    public Integer CustomerID;
    public String Phone;
    public String Email;
    public String Note;
    public String DOB;
    public String Gender;
    public String IDNumber;
    public String IDNumberType;
    public String Street;
    public String IsDefault;
    public List<com.torlazo.hellobillretaillite.greendao.model.DtbCustomerAddress> Addresses;
    public String City;
    public String Province;
    public String ZipCode;
    public Boolean BypassUniquePhone = true;
    public Boolean BypassUniqueEmail = true;
    public String ModifierPriceID;
}
