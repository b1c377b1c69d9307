/*
 * Subclasses DtbMenu and adds two public lists, one of DtbModifierItem objects and one of further
 * DtbMenu objects; each starts null.
 */
package com.torlazo.hellobillretaillite.greendao.custommodel;

import com.torlazo.hellobillretaillite.greendao.model.DtbMenu;
import com.torlazo.hellobillretaillite.greendao.model.DtbModifierItem;

import java.util.List;

public class CustomDtbModifierGroup extends DtbMenu {
    public List<DtbModifierItem> ModifierItems;
    public List<DtbMenu> Menus;
}
