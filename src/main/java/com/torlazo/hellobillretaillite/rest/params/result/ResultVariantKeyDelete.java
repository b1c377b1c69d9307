/*
 * Reply holder that carries the numeric ID of the deleted item variant key.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

public class ResultVariantKeyDelete extends ResultDefault{
    public int ItemVariantKeyID;
}
