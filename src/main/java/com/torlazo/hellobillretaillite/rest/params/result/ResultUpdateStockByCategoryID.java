/*
 * Reply holder that adds one updated DtbCategory to ResultDefault.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

import com.torlazo.hellobillretaillite.greendao.model.DtbCategory;

public class ResultUpdateStockByCategoryID extends ResultDefault{
    public DtbCategory Category;
}
