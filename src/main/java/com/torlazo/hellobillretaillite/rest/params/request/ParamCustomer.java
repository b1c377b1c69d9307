/*
 * Customer search request with the query, sort order and paging values, all held as strings.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

public class ParamCustomer extends ParamDefault {
    public String SearchQuery;
    public String OrderDirection;
    public String OrderBy;
    public String StartFrom;
    public String PageSize;
}
