/*
 * Carries modifier prices for one item variant, with optional override prices.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

import java.util.List;

public class ParamSaveItemModifierPrice extends ParamDefault {
    public String ItemVariantID;
    public List<ModifierPrice> ItemModifiers;

    public static class ModifierPrice {
        public String ModifierPriceID,OverridePrice,Price;
        /**
         * Boxed Boolean, so it can be null as well as true or false.
         */
        public Boolean isOverride;
    }
}
