/*
 * Response returning a single printer as a DtbPrinter entity.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

import com.torlazo.hellobillretaillite.greendao.model.DtbPrinter;

public class ResultPrinter extends ResultDefault {
    public DtbPrinter Printer;
}
