/*
 * Holds one variant key's id, name and value, which starts empty.
 */
package com.torlazo.hellobillretaillite.greendao.temporarymodel;

public class VariantKey {
    public Integer id;
    public String name;
    public String value = "";
}
