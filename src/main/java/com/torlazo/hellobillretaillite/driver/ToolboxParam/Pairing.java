/*
 * Holds pairing parameter keys as public static strings, each equal to its own field name.
 */
package com.torlazo.hellobillretaillite.driver.ToolboxParam;

public class Pairing {

    public static String PASSWORD  = "PASSWORD";
    public static String IPADDRESS = "IPADDRESS";
    public static String HOSTNAME  = "HOSTNAME";
    public static String HOSTPORT  = "HOSTPORT";
    public static String DISPLAY   = "DISPLAY";
}
