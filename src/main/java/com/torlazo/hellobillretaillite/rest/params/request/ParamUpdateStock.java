/*
 * Carries item, variant and category IDs for a stock update.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

public class ParamUpdateStock extends ParamDefault {
    public String ItemID,ItemVariantID,CategoryID;
}
