package com.torlazo.hellobillretaillite.rest.params.request;

/**
 * Status request that has no fields beyond the inherited Token and LocalID.
 */
public class ParamGetOttoQRStatus extends ParamDefault {
}
