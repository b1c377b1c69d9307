/*
 * Holds the RSPCD and INVNO values of a swipe payment result, both as strings.
 */
package com.torlazo.hellobillretaillite.parameter.plugin;

public class SwipePayResult {
    public String RSPCD;
    public String INVNO;
}
