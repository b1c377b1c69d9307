/*
 * Settings sync response listing general settings and payment methods. ResultSyncMaster carries
 * the same two lists.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

import com.torlazo.hellobillretaillite.greendao.model.DtbGeneralSetting;
import com.torlazo.hellobillretaillite.greendao.model.DtbPaymentMethod;

import java.util.List;

public class ResultSyncGeneralSetting extends ResultDefault {

    public List<DtbGeneralSetting> GeneralSettings;
    public List<DtbPaymentMethod> PaymentMethods;

}
