/*
 * Response returning the saved payment method as a DtbPaymentMethod entity in Data.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

import com.torlazo.hellobillretaillite.greendao.model.DtbPaymentMethod;

public class ResultSavePaymentMethod extends ResultDefault {

    public DtbPaymentMethod Data;

}
