/*
 * Request that names one item variant by its Long ItemVariantID.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

public class ParamRetailItemVariant extends ParamDefault {
    public Long ItemVariantID;
}
