/*
 * Carries a discount definition and the item variants it is linked to.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

import java.util.List;

public class ParamSaveDiscount extends ParamDefault {
    public String DiscountID,Active,PaymentMethodID,DiscountName,DiscountPercent,DiscountValue,Global,Description,AfterTax;
    public List<DetailObject> Detail;

    /**
     * Links one DiscountID to one ItemVariantID.
     */
    public static class DetailObject {
        public String DiscountID,ItemVariantID;
    }

}
