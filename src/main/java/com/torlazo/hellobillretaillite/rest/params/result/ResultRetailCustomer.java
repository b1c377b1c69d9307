/*
 * Customer response returning the customer entity together with numeric customer and address IDs.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

import com.torlazo.hellobillretaillite.greendao.model.DtbCustomer;

public class ResultRetailCustomer extends ResultDefault {

    public DtbCustomer Customer;
    public Integer CustomerID;
    public Integer CustomerAddressID;
}
