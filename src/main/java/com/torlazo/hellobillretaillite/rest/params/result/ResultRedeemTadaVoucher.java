/*
 * Response to a voucher redemption, nested under Extensions, Tada and Data. It gives a status, an
 * id, a message and an error object with its own status.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

public class ResultRedeemTadaVoucher extends ResultDefault {

    public Extensions Extensions;

    public static class Extensions {

        public Tada Tada;

        public static class Tada {

            public Data Data;

            public static class Data {

                public String status;
                public String id;
                public String message;
                public Error error;

                /**
                 * This Error is separate from ResultDefault.Error and holds only a status.
                 */
                public static class Error {

                    public String status;

                }

            }

        }

    }

}
