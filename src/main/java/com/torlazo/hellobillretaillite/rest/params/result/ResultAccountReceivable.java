/*
 * Response carrying one account receivable, reusing the nested type from ResultAccountReceivables.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

public class ResultAccountReceivable extends ResultDefault {
    public ResultAccountReceivables.ResultAccountReceivable AccountReceivable;
}
