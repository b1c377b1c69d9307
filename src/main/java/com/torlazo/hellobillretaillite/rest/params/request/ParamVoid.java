/*
 * Carries a list of void entries, each naming an ID, who voided it, a reason, a localID and an
 * Object string.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

import java.util.ArrayList;

public class ParamVoid extends ParamDefault {
    /**
     * Declared as ArrayList rather than List, so only an ArrayList can be assigned.
     */
    public ArrayList<Data> Data;

    public static class Data {
        public String ID,VoidBy,VoidDescription,localID,Object;
    }
}
