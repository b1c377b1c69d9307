/*
 * QR code response with no base class, so it lacks ResultDefault's Status, Message and Errors
 * fields.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

public class ResultGetOttoQRCode {

    public DataObject Data;

    public class DataObject {
        public data data;
        public String status;
        public String response;

        public class data {
            public String qr;
            public String message;
        }
    }

}
