/*
 * Carries page number and page size as strings for paged item sync.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

public class ParamSyncItem extends ParamDefault {
    public String PageNumber,PageSize;
}
