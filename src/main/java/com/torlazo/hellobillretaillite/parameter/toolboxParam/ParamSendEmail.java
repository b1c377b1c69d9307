/*
 * Email request with a target address and a bill's local id, plus the inherited token.
 */
package com.torlazo.hellobillretaillite.parameter.toolboxParam;

import com.torlazo.hellobillretaillite.parameter.posParam.request.ParamDefaultRequest;

public class ParamSendEmail extends ParamDefaultRequest {
    public String EMAIL;
    public String BILL_LOCAL_ID;
}
