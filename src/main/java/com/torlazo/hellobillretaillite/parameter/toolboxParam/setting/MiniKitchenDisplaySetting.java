/*
 * Holds only a theme color string for the mini kitchen display.
 */
package com.torlazo.hellobillretaillite.parameter.toolboxParam.setting;

public class MiniKitchenDisplaySetting {
    public String THEME_COLOR;
}
