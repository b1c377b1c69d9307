/*
 * Request with a title, a theme color and catalog items; unlike KatalogDisplaySetting, its item
 * list starts empty rather than null.
 */
package com.torlazo.hellobillretaillite.parameter.posParam.request;

import com.torlazo.hellobillretaillite.parameter.toolboxParam.item.KatalogItem;

import java.util.ArrayList;

public class ParamSaveSettingKatalogDisplay extends ParamDefaultRequest {
    public String TITLE;
    public String THEME_COLOR;

    public ArrayList<KatalogItem> KATALOG_ITEM = new ArrayList<>();
}
