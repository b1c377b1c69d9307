/*
 * Response to a voucher check. Its payload sits four levels deep, under Extensions, Tada, Data and
 * egift_master, beside the common status fields.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

public class ResultCheckTadaVoucher extends ResultDefault {

    public Extensions Extensions;

    public static class Extensions {

        public Tada Tada;

        public static class Tada {

            public Data Data;

            public static class Data {

                /**
                 * This lower-case status is separate from the inherited Status field.
                 */
                public String status;
                public EgiftMaster egift_master;

                public static class EgiftMaster {

                    public String id;
                    public String egiftName;
                    public String termCondition;
                    public String egiftType;
                    public String allowMultiVoucher;
                    /**
                     * Being a primitive, active reads false unless it is set, while the String
                     * fields stay null.
                     */
                    public boolean active;
                    public String egiftSourceType;
                    public String itemCode;
                    public String MerchantId;
                    public String extraSales;
                    /**
                     * amount is text, so callers must parse it before doing arithmetic.
                     */
                    public String amount;
                    public String imageUrl;

                }

            }

        }

    }

}
