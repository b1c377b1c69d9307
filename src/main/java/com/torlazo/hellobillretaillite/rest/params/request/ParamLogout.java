/*
 * Logout request carrying the Identifier, plus the inherited Token and LocalID.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

public class ParamLogout extends ParamDefault {
    public String Identifier;
}
