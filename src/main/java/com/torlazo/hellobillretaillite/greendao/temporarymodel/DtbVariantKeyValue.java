/*
 * Holds a variant key's id and its description.
 */
package com.torlazo.hellobillretaillite.greendao.temporarymodel;

public class DtbVariantKeyValue {
    public String VariantKeyDesc;
    public Long VariantKeyID;
}
