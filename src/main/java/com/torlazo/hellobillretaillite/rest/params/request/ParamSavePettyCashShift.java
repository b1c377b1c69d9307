/*
 * Carries opening data for a petty cash shift, including its own Token field.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

public class ParamSavePettyCashShift {
    public String OpeningDate,LocalID,ShiftID,Description,UserID,Token;
}
