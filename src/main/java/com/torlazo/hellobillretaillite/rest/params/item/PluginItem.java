/*
 * Carries the eight public fields of one plugin entry, with no methods or defaults.
 */
package com.torlazo.hellobillretaillite.rest.params.item;

public class PluginItem {
    public String Name;
    public String Code;
    public String Type;
    public String LogoURL;
    public Boolean Integrated;
    public String Options;
    public String OptionsAndroid;
    public String Additional;
}
