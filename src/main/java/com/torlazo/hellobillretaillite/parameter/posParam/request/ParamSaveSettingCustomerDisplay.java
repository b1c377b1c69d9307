/*
 * Request with the same display fields as CustomerDisplaySetting except SHOW_QRCODE, plus the
 * inherited token; its Boolean fields stay null unless set.
 */
package com.torlazo.hellobillretaillite.parameter.posParam.request;

import com.torlazo.hellobillretaillite.parameter.toolboxParam.item.SlideShowItem;

import java.util.ArrayList;

public class ParamSaveSettingCustomerDisplay extends ParamDefaultRequest {
    public String THEME_COLOR;
    public Boolean SWITCH_DISPLAY_POSITION;
    public Boolean RATING_BAR;
    public ArrayList<SlideShowItem> SLIDE_SHOW;
    public Boolean EMAIL_RECEIPT;
}
