/*
 * Customer sync response listing customers as DtbCustomer entities.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

import com.torlazo.hellobillretaillite.greendao.model.DtbCustomer;

import java.util.List;

public class ResultSyncCustomer extends ResultDefault {

    public List<DtbCustomer> Customers;

}
