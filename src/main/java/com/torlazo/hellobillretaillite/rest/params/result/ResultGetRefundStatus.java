/*
 * Refund status response with a numeric status and a response text under Data.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

public class ResultGetRefundStatus extends ResultDefault{

    public DataObject Data;

    public class DataObject {

        public Integer status;
        public String response;

    }

}
