/*
 * Id and value pair that ParamDefaultResponse and ParamPairResponse hold in their error lists.
 */
package com.torlazo.hellobillretaillite.parameter.toolboxParam.item;

public class ErrorItem {
    public String ID;
    public String VALUE;
}
