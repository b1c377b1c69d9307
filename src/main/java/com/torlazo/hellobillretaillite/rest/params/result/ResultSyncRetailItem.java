/*
 * Reply holder for one page of a retail item sync, adding paging counters, license details, price
 * schemes and categories to ResultDefault.
 */
package com.torlazo.hellobillretaillite.rest.params.result;

import com.torlazo.hellobillretaillite.greendao.model.DtbCategory;

import java.util.List;

public class ResultSyncRetailItem extends ResultDefault{
    /**
     * PageSize, PageNumber and TotalItemCount are strings while Offset and PageItemCount are ints,
     * so the first three must be parsed before any arithmetic.
     */
    public String PageSize;
    public int Offset;
    public int PageItemCount;
    public String PageNumber;
    public String TotalItemCount;
    public List<ResultLicenseInfo> LicenseInfo;
    public List<PriceSchemeObject> PriceSchemes;
    public List<DtbCategory> Categories;

    public class PriceSchemeObject {
        public String PriceSchemeName;
        public String PriceSchemeID;
        public String PriceSchemeCode;
    }
    public class ResultLicenseInfo {
        public String ProductID;
        public String BranchID;
        public String TierCode;
        public String SentryBranchID;
        public String Date;
    }
}
