/*
 * QR payment status response. Its base is ParamDefault, not ResultDefault, and its status is an
 * Integer.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

import com.torlazo.hellobillretaillite.rest.params.request.ParamDefault;

public class ResultGetDSPQRStatus extends ParamDefault {

    public DataObject Data;

    public class DataObject {

        public Integer status;
        public String rrn;
        public String response;

    }

}
