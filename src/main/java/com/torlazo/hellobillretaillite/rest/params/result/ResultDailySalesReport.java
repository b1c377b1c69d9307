/*
 * Response listing sales records as DtbSales entities beside the common status fields.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

import com.torlazo.hellobillretaillite.greendao.model.DtbSales;

import java.util.ArrayList;

public class ResultDailySalesReport extends ResultDefault {

    public ArrayList<DtbSales> Sales;

}
