/*
 * Groups the results of four plugins in one object; a field nobody sets stays null by default.
 */
package com.torlazo.hellobillretaillite.parameter.plugin;

public class PluginResult {
    public TadaResult tadaResult;
    public TadaVoucherResult tadaVoucherResult;
    public OttoPointV2Result ottoPointV2Result;
    public SwipePayResult swipePayResult;

}
