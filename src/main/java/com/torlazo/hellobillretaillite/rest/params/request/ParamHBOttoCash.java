/*
 * Request with its own Token and a list of Data entries, each pairing a user ID with a date.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

import java.util.List;

public class ParamHBOttoCash {
    public String Token;
    public List<Data> Data;

    public static class Data {
        public String UserID;
        public String Date;
    }
}
