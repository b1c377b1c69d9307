/*
 * Base fields for the result types that extend it: status, message, local ID, server date and
 * errors.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

import java.util.List;

public class ResultDefault {

    public Integer Status;
    public String Message;
    public String LocalID;
    public String ServerDate;
    public List<Error> Errors;

    /**
     * Each error pairs an ID with a message text.
     */
    public class Error {
        public String ID;
        public String Msg;
    }

}
