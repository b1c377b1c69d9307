/*
 * Carries one cash transaction with amount, category, drawer and notes as strings.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

public class ParamSaveTransaction {
    public String LocalID,PettyCashHeaderID,CashDrawerID,TransactionName,Date,CashCategoryID,Notes,Amount,UserID,Token;
}
