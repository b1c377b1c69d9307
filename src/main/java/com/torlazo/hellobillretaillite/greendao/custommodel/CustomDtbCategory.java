/*
 * Extends DtbCategory with a public, mutable list of DtbMenu entries, which is null until a caller
 * assigns it.
 */
package com.torlazo.hellobillretaillite.greendao.custommodel;

import com.torlazo.hellobillretaillite.greendao.model.DtbCategory;
import com.torlazo.hellobillretaillite.greendao.model.DtbMenu;

import java.util.List;

public class CustomDtbCategory extends DtbCategory {
    public List<DtbMenu> Menu;
}
