/*
 * Retail item request carrying the item's identity, category, flags, prices and costs, plus lists
 * of specification values, variant keys and variants and an optional image. Both constructors set
 * the same defaults: empty strings for names, codes and IDs, "0" for the string flags, true for
 * BypassItemCode and WithNoVariant, empty lists, and a blank ImageData. These fields are therefore
 * non-null right after construction. Fields the constructors skip, such as Barcode, UnitTypeID,
 * MinStock and the prices, stay null.
 */
package com.torlazo.hellobillretaillite.rest.params.request;

import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpecValue;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantKey;

import java.util.ArrayList;
import java.util.List;

public class ParamRetailItem extends ParamDefault {
    public ImageData ImageData;
    public boolean DeleteImage;
    public String ItemName;
    public String ItemCode;
    public String LocalIDCategoryID;
    public String CategoryID;
    public String ItemID;
    public String Barcode;
    public String Description;
    public String UnitTypeID;
    public Boolean BypassItemCode;
    public String AllowDecimalStock;
    public String AllowVariant;
    public String InventoryUnitTypeID;
    public Boolean WithNoVariant;
    public String Discontinued;
    public String AllowStockBelowZero;
    public String ManualCOGS;
    public String MinStock;
    public String AllowTax;
    public String COGS;
    public String DefaultMinimumPrice;
    public String DefaultSellingPrice;
    public String UseManualCOGS;
    public List<DtbCategorySpecValue> SpecificationValues;
    public List<DtbItemVariantKey> VariantKeys;
    public List<DtbItemVariant> Variants;

    /**
     * These defaults are repeated line for line in the token constructor, so a change here must be
     * made there too to keep both in step.
     */
    public ParamRetailItem() {
        ImageData = new ParamRetailItem.ImageData();
        DeleteImage = false;
        ItemName = "";
        ItemCode = "";
        Description = "";
        ItemID = "";
        CategoryID = "";
        LocalIDCategoryID = "";
        BypassItemCode = true;
        AllowDecimalStock = "0";
        AllowVariant = "0";
        InventoryUnitTypeID = "";
        WithNoVariant = true;
        Discontinued = "0";
        AllowStockBelowZero = "0";
        AllowTax = "0";
        SpecificationValues = new ArrayList<>();
        VariantKeys = new ArrayList<>();
        Variants = new ArrayList<>();
    }

    /**
     * Sets the same defaults as the no-argument constructor and then Token. It does not call
     * ParamDefault(String), so the implicit super() runs first and LocalID stays null.
     */
    public ParamRetailItem(String token) {
        ImageData = new ParamRetailItem.ImageData();
        DeleteImage = false;
        ItemName = "";
        ItemCode = "";
        Description = "";
        ItemID = "";
        CategoryID = "";
        LocalIDCategoryID = "";
        BypassItemCode = true;
        AllowDecimalStock = "0";
        AllowVariant = "0";
        InventoryUnitTypeID = "";
        WithNoVariant = true;
        Discontinued = "0";
        AllowStockBelowZero = "0";
        AllowTax = "0";
        SpecificationValues = new ArrayList<>();
        VariantKeys = new ArrayList<>();
        Variants = new ArrayList<>();
        Token = token;
    }

    /**
     * Image payload with the data and a file name, both null until set; both constructors create
     * it empty.
     */
    public static class ImageData {
        public String Data;
        public String Filename;
    }
}
