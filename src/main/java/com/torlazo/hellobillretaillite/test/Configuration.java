/*
 * Holds one compile-time flag, fixed at false and inlined wherever it is read.
 */
package com.torlazo.hellobillretaillite.test;

public class Configuration {
    public static final boolean ENABLE_LOGIN_AUTH_TOKEN = false;
}
