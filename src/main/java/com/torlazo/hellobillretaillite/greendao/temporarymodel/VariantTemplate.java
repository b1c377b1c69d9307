/*
 * Groups a list of VariantKey entries into one template.
 */
package com.torlazo.hellobillretaillite.greendao.temporarymodel;

import java.util.List;

public class VariantTemplate {
    public List<VariantKey> variantKeys;
}
