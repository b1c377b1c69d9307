/*
 * Login request holding the username, password and Identifier, plus Token and LocalID.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

public class ParamLogin extends ParamDefault {
    public String Username;
    public String Password;
    public String Identifier;
}
