/*
 * Request parameters that carry only the fields ParamDefault declares.
 */
package com.torlazo.hellobillretaillite.rest.params.request

class ParamGetStatusOttopayECR : ParamDefault()
