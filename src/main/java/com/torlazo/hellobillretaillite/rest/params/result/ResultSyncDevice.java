/*
 * Device sync response listing printers as DtbPrinter entities.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

import com.torlazo.hellobillretaillite.greendao.model.DtbPrinter;

import java.util.List;

public class ResultSyncDevice extends ResultDefault {
    public List<DtbPrinter> PrinterList;
}
