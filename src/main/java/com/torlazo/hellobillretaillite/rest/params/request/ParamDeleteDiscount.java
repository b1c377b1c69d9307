/*
 * Request that names the discount to delete by DiscountID, plus Token and LocalID.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

public class ParamDeleteDiscount extends ParamDefault {
    public String DiscountID;
}
