/*
 * Base request holding Token and LocalID; the one-argument constructor sets Token only.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

public class ParamDefault {
    public String Token;
    public String LocalID;

    public ParamDefault() {

    }

    public ParamDefault(String token) {
        Token = token;
    }
}
