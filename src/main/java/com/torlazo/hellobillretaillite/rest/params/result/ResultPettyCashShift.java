/*
 * Response returning only a petty cash shift ID beside the status fields.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

public class ResultPettyCashShift extends ResultDefault {

    public String PettyCashShiftID;

}
