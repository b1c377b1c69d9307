/*
 * Response holding the last bill sequence number, as text.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

public class ResultNextBill extends ResultDefault {

    public String LastBillSequenceNumber;

}
