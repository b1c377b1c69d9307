/*
 * Master data sync response. It holds lists of reference entities (device, user, printer and unit
 * types, vendors, permissions, payment methods and settings) plus plugins, cash plugin entries and
 * shift definitions. It also returns the last account receivable number and the last bill sequence
 * number as text.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

import com.torlazo.hellobillretaillite.greendao.model.DtbDeviceType;
import com.torlazo.hellobillretaillite.greendao.model.DtbGeneralSetting;
import com.torlazo.hellobillretaillite.greendao.model.DtbInventoryUnitType;
import com.torlazo.hellobillretaillite.greendao.model.DtbLanguage;
import com.torlazo.hellobillretaillite.greendao.model.DtbPaymentMethod;
import com.torlazo.hellobillretaillite.greendao.model.DtbPermission;
import com.torlazo.hellobillretaillite.greendao.model.DtbPredefinedPaymentMethod;
import com.torlazo.hellobillretaillite.greendao.model.DtbPrinterType;
import com.torlazo.hellobillretaillite.greendao.model.DtbUserType;
import com.torlazo.hellobillretaillite.greendao.model.DtbVendor;
import com.torlazo.hellobillretaillite.rest.params.item.PluginHBOttoCash;
import com.torlazo.hellobillretaillite.rest.params.item.PluginItem;

import java.util.List;

public class ResultSyncMaster extends ResultDefault {

    public List<DtbDeviceType> DeviceTypes;
    public List<DtbPredefinedPaymentMethod> PredefinedPaymentMethods;
    public List<DtbLanguage> Languages;
    public List<DtbUserType> UserTypes;
    public List<DtbPrinterType> PrinterTypes;
    public List<DtbInventoryUnitType> UnitTypes;
    public List<DtbVendor> Vendors;
    public List<DtbPermission> Permissions;
    public List<DtbPaymentMethod> PaymentMethods;
    public List<DtbGeneralSetting> GeneralSettings;
    /**
     * These counters are Strings, and ResultNextBill returns LastBillSequenceNumber in the same
     * form.
     */
    public String LastAccountReceivableNumber;
    public String LastBillSequenceNumber;
    public List<PluginItem> Plugins;
    public List<PluginHBOttoCash> HBOttoCash;
    /**
     * Shift holds ResultMasterShift objects, which use private fields with accessors rather than
     * public fields.
     */
    public List<ResultMasterShift> Shift;

}
