/*
 * Request that sends the receipt of a sales transaction by email to a list of recipients.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

import java.util.ArrayList;

public class ParamEmailRceipt extends ParamDefault {
    public Long SalesTransactionID;
    public Boolean SendEmail;
    public ArrayList<String> Recipients;
}
