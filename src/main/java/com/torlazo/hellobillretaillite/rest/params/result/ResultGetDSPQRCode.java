/*
 * Response to a QR code request. The code string sits at Data.data.qr, next to a status and a
 * response text.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

public class ResultGetDSPQRCode extends ResultDefault{

    public DataObject Data;

    public class DataObject {
        public data data;
        public String response;
        public String status;

        /**
         * This lower-case class data shares its name with the field that holds it.
         */
        public class data {
            public String message;
            public String merchant;
            public String mid;
            public String qr;
        }
    }

}
