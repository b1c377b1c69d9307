/*
 * Response returning the saved discount as a DtbDiscount entity in Data.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

import com.torlazo.hellobillretaillite.greendao.model.DtbDiscount;

public class ResultSaveDiscount extends ResultDefault {

    public DtbDiscount Data;

}
