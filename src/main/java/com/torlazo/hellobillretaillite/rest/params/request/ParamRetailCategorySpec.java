/*
 * Request that names one category specification by its int SpecificationID.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

public class ParamRetailCategorySpec extends ParamDefault {
    public int SpecificationID;
}
