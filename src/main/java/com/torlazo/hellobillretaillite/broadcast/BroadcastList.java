/*
 * Holds the toolbox broadcast key, whose value equals its own name.
 */
package com.torlazo.hellobillretaillite.broadcast;

public class BroadcastList {
    public static final String BROADCAST_TOOLBOX = "BROADCAST_TOOLBOX";
}
