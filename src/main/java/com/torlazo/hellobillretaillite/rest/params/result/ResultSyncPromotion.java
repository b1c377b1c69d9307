/*
 * Promotion sync response with item discounts and global discounts as two DtbDiscount lists, plus
 * promotions.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

import com.torlazo.hellobillretaillite.greendao.model.DtbDiscount;
import com.torlazo.hellobillretaillite.greendao.model.DtbPromo;

import java.util.List;

public class ResultSyncPromotion extends ResultDefault {

    public List<DtbDiscount> ItemDiscounts;
    public List<DtbDiscount> GlobalDiscounts;
    public List<DtbPromo> Promotions;

}
