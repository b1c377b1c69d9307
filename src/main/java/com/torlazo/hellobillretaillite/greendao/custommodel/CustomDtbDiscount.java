/*
 * Extends DtbDiscount with a public list of DtbMenu objects in the field named Item, which is null
 * until set.
 */
package com.torlazo.hellobillretaillite.greendao.custommodel;

import com.torlazo.hellobillretaillite.greendao.model.DtbDiscount;
import com.torlazo.hellobillretaillite.greendao.model.DtbMenu;

import java.util.List;

public class CustomDtbDiscount extends DtbDiscount {
    public List<DtbMenu> Item;
}
