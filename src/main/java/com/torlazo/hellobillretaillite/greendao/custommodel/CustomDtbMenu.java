/*
 * Extends DtbMenu with two lists, one of DtbMenuName objects and one of plain strings in
 * MenuDescriptions; both are null until assigned.
 */
package com.torlazo.hellobillretaillite.greendao.custommodel;

import com.torlazo.hellobillretaillite.greendao.model.DtbMenu;
import com.torlazo.hellobillretaillite.greendao.model.DtbMenuName;

import java.util.List;

public class CustomDtbMenu extends DtbMenu {
    public List<DtbMenuName> MenuNames;
    public List<String> MenuDescriptions;
}
