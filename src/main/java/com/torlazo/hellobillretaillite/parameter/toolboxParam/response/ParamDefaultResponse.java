/*
 * General response holder with a list of error id/value pairs and a list of result id/value pairs;
 * either list may be null.
 */
package com.torlazo.hellobillretaillite.parameter.toolboxParam.response;

import com.torlazo.hellobillretaillite.parameter.toolboxParam.item.ErrorItem;
import com.torlazo.hellobillretaillite.parameter.toolboxParam.item.ResultItem;

import java.util.ArrayList;

public class ParamDefaultResponse {

    public ArrayList<ErrorItem> ERROR;
    public ArrayList<ResultItem> RESULT;
}
