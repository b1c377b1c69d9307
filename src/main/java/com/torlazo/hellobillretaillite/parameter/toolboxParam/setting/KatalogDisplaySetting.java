/*
 * Catalog display setting with a title, a theme color and an item list that starts null.
 */
package com.torlazo.hellobillretaillite.parameter.toolboxParam.setting;

import com.torlazo.hellobillretaillite.parameter.toolboxParam.item.KatalogItem;

import java.util.ArrayList;

public class KatalogDisplaySetting {
    public String TITLE;
    public String THEME_COLOR;
    public ArrayList<KatalogItem> KATALOG_ITEM;
}
