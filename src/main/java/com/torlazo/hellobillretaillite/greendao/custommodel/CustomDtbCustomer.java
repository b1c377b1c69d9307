/*
 * Adds to DtbCustomer a public list of DtbCustomerAddress objects; the field starts null, and
 * nothing here fills it.
 */
package com.torlazo.hellobillretaillite.greendao.custommodel;

import com.torlazo.hellobillretaillite.greendao.model.DtbCustomer;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomerAddress;

import java.util.List;

public class CustomDtbCustomer extends DtbCustomer{
    public List<DtbCustomerAddress> Addresses;
}
