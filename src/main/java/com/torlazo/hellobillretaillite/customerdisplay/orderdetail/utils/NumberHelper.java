package com.torlazo.hellobillretaillite.customerdisplay.orderdetail.utils;

import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

public class NumberHelper {

    /**
     * Groups the digits the way the rest of the app shows prices (TorlaZoUtil.convertPrice).
     */
    public static String convertPrice(long price) {
        return TorlaZoUtil.convertPrice((double) price);
    }
}
