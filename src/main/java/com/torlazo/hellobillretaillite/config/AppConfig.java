/*
 * Holds the global debug flag, which is set to true.
 */
package com.torlazo.hellobillretaillite.config;

public class AppConfig {
    public static final Boolean APP_DEBUG = true;
}
