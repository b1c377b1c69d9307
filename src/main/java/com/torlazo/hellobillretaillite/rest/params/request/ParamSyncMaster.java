/*
 * Carries the register number for a master data sync.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

public class ParamSyncMaster extends ParamDefault {
    public String RegisterNumber;
}
