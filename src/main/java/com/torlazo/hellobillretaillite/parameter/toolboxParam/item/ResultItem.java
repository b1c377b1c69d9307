/*
 * Id and value pair held in ParamDefaultResponse's result list.
 */
package com.torlazo.hellobillretaillite.parameter.toolboxParam.item;

public class ResultItem {
    public String ID;
    public String VALUE;
}
