/*
 * Category request with local and server IDs, name, code, description and two lists of
 * DtbCategorySpec. BypassCategoryCode starts as false and stays false unless a caller sets it.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpec;

import java.util.List;

public class ParamRetailCategory extends ParamDefault {
    public String LocalIDCategoryID;
    public String CategoryName;
    public String CategoryCode;
    public Integer CategoryID;
    public String Description;
    public List<DtbCategorySpec> CategorySpecifications;
    public List<DtbCategorySpec> Data;
    public boolean BypassCategoryCode = false;
}
