/*
 * QR status response with no base class. The numeric status sits on Data, while the approval and
 * reference codes sit in Data.data.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

public class ResultGetOttoQRStatus {

    public DataObject Data;

    public class DataObject {
        public Integer status;
        public data data;
        public String response;

        public class data {
            public String approval_code;
            public String message;
            public String approval_ref_no;
            public String req_reference_no;
        }
    }

}
