/*
 * Wraps a list of vouchers, each with its identifiers, merchant and item codes, amount, gift type
 * and name, image, terms, source and voucher code. Most values are strings, including amount and
 * allowMultiVoucher. isRedeem is a nullable Boolean, while active is a primitive that defaults to
 * false.
 */
package com.torlazo.hellobillretaillite.parameter.plugin;

import java.util.List;

public class TadaVoucherResult {
    public List<TadaVoucher> tadaVoucherList;

    public static class TadaVoucher{
        public Boolean isRedeem;
        public String id;
        public String MerchantId;
        public String itemCode;
        public String amount;
        public String extraSales;
        public String egiftType;
        public String egiftName;
        public String imageUrl;
        public String termCondition;
        public String egiftSourceType;
        public String allowMultiVoucher;
        public boolean active;
        public String voucherCode;
    }
}
