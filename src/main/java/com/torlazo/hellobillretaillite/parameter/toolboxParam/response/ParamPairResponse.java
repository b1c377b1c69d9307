/*
 * Pairing response with an error list and a token string; unlike ParamDefaultResponse it has no
 * result list.
 */
package com.torlazo.hellobillretaillite.parameter.toolboxParam.response;

import com.torlazo.hellobillretaillite.parameter.toolboxParam.item.ErrorItem;

import java.util.ArrayList;

public class ParamPairResponse {
    public ArrayList<ErrorItem> ERROR;
    public String TOKEN;
}
