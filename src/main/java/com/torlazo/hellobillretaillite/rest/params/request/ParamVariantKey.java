/*
 * Carries one item variant key ID as an int.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

public class ParamVariantKey extends ParamDefault {
    public int ItemVariantKeyID;
}
