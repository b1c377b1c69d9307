/*
 * Holds one item variant's data: identifiers, codes, prices, stock and quantity figures, unit-type
 * and bundle settings, JSON text for price schemes and inventory conversions, and lists of nested
 * records. Most numeric figures are kept as strings, several defaulting to "0", and
 * status_progress defaults to 1. The no-argument constructor gives each new variant a random UUID
 * as LocalID, while the other constructors take the ID from the caller. getPriceFromPriceScheme
 * parses the stored price-scheme JSON with Gson into the DtbPriceSchemes inner class to pick a
 * price.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.UUID;

public class DtbItemVariant {
    private  String LocalID;
    private  Long ItemVariantID;
    private  Long ItemID;
    private  String LocalIDItemID;
    private  String VariantName;
    private  String BypassVariantCode;
    private  String VariantCode;
    private  String Barcode;
    private  String UseManualCOGS;
    private  String ManualCOGS;
    private  String COGS;
    private  String DefaultMinimumPrice;
    private  String DefaultSellingPrice;
    private  String Stock;
    /**
     * Qty, QtyAdjusted, Price, Discontinued, AllowStockBelowZero and AllowTax start as the string
     * "0" under the two short constructors. The full constructor replaces these defaults, and a
     * null argument leaves null in place of "0".
     */
    private  String Qty = "0";
    private  String QtyAdjusted = "0";
    private  String Price = "0";
    private  String Discontinued = "0";
    private  String CreatedDate;
    private  String jsonVariantKey;
    /**
     * Defaults to 1 unless the full constructor overwrites it.
     */
    private Integer status_progress = 1;
    private String AllowStockBelowZero = "0";
    private String UnitTypeID;
    private String AllowTax = "0";
    /**
     * Raw JSON array text. getPriceFromPriceScheme parses it anew on every call, so a change to it
     * is seen at once, but each lookup pays for a full parse.
     */
    private String jsonPriceSchemes;
    private String jsonInventoryConversion;
    private String UnitTypeName;
    private String UnitTypeAbbv;


    /**
     * No constructor sets these three fields, so they stay null until assigned directly.
     */
    public String InventoryUnitTypeID;
    public String ConversionUnitTypeID;
    public String CurrentStock;
    private String BundleSetQty;

    /**
     * Turns a null IsBundle into false, so callers can test or unbox the result without a null
     * check. setBundle can still store null.
     */
    public Boolean getBundle() {
        if (IsBundle == null) {
            return Boolean.valueOf(false);
        }

        return IsBundle;
    }

    public void setBundle(Boolean isBundle) {
        IsBundle = isBundle;
    }

    private Boolean IsBundle;


    /**
     * DateInserted and NewCOGS have no accessors and no constructor sets them, so they are read
     * and written only as public fields.
     */
    public  String DateInserted;


    private  String RefHQ;

    public  String NewCOGS;



    public  String Description;

    public String getBundleType() {
        return BundleType;
    }

    /**
     * Compares BundleType to "F" exactly and case-sensitively. BundleType must be set before the
     * call, since a null value makes equals throw.
     */
    public boolean isBundleFixed() {

        return getBundleType().equals("F");
    }

    /**
     * Same rule as isBundleFixed, but matches "D". A BundleType that is neither "F" nor "D" makes
     * both checks false.
     */
    public boolean isBundleDynamic() {

        return getBundleType().equals("D");
    }

    public void setBundleType(String bundleType) {
        this.BundleType = bundleType;
    }

    private  String BundleType;

    public String getBundleSetQty() {
        return BundleSetQty;
    }

    public void setBundleSetQty(String bundleSetQty) {
        BundleSetQty = bundleSetQty;
    }

    public String getBundleItemTotal() {
        return BundleItemTotal;
    }

    public void setBundleItemTotal(String bundleItemTotal) {
        BundleItemTotal = bundleItemTotal;
    }

    private  String BundleItemTotal;

    public String getBundleItemQty() {
        return BundleItemQty;
    }

    public void setBundleItemQty(String bundleItemQty) {
        BundleItemQty = bundleItemQty;
    }

    public  String BundleItemQty;


    /**
     * No constructor fills any of these lists, so each stays null, not empty, until assigned.
     */
    public List<DtbItemVariantImage> Images;


    public List<DtbPriceSchemes> PriceSchemes;
    public List<DtbInventoryConversion> InventoryConversion;
    public List<DtbItemVariantKeyValues> VariantKeyValues;
    public List<BundlesData> Bundles;

    /**
     * Gives each new variant a random UUID string as LocalID. The field defaults above still
     * apply.
     */
    public DtbItemVariant(){
LocalID =
        UUID.randomUUID().toString();
    }

    /**
     * Keeps the caller's ID as given, including null, along with the field defaults.
     */
    public DtbItemVariant(String localID){
        LocalID = localID;
    }



    /**
     * Assigns each of its 34 parameters to the matching field, so every default is overwritten.
     * Callers must keep the parameter order, in which AllowTax comes before UnitTypeID even though
     * the fields are declared the other way round.
     */
    public DtbItemVariant(String localID, Long itemVariantID, Long itemID, String localIDItemID, String variantName, String bypassVariantCode, String variantCode, String barcode, String useManualCOGS, String manualCOGS, String COGS, String defaultMinimumPrice, String defaultSellingPrice, String stock, String qty, String qty_adjusted, String price, String discontinued, String createdDate, String jsonVariantKey,
                          Integer status_progress, String allow_stock_below_zero, String AllowTax, String UnitTypeID, String jsonPriceSchemes, String jsonInventoryConversion, String UnitTypeName, String UnitTypeAbbv, String RefHQ, String Description, String BundleItemTotal, String BundleType, String BundleSetQty, Boolean IsBundle) {
        LocalID = localID;
        ItemVariantID = itemVariantID;
        ItemID = itemID;
        LocalIDItemID = localIDItemID;
        VariantName = variantName;
        BypassVariantCode = bypassVariantCode;
        VariantCode = variantCode;
        Barcode = barcode;
        UseManualCOGS = useManualCOGS;
        ManualCOGS = manualCOGS;
        this.COGS = COGS;
        DefaultMinimumPrice = defaultMinimumPrice;
        DefaultSellingPrice = defaultSellingPrice;
        Stock = stock;
        Qty = qty;
        QtyAdjusted = qty_adjusted;
        Price = price;
        Discontinued = discontinued;
        CreatedDate = createdDate;
        this.jsonVariantKey = jsonVariantKey;
        this.status_progress = status_progress;
        this.AllowStockBelowZero = allow_stock_below_zero;
        this.AllowTax = AllowTax;
        this.UnitTypeID = UnitTypeID;
        this.jsonPriceSchemes = jsonPriceSchemes;
        this.jsonInventoryConversion = jsonInventoryConversion;
        this.UnitTypeName = UnitTypeName;
        this.UnitTypeAbbv = UnitTypeAbbv;
        this.RefHQ = RefHQ;
        this.Description = Description;
        this.BundleItemTotal = BundleItemTotal;
        this.BundleType = BundleType;
        this.BundleSetQty = BundleSetQty;
        this.IsBundle = IsBundle;
    }

    public String getLocalID() {
        return LocalID;
    }

    public void setLocalID(String localID) {
        LocalID = localID;
    }

    public Long getItemVariantID() {
        return ItemVariantID;
    }

    public void setItemVariantID(Long itemVariantID) {
        ItemVariantID = itemVariantID;
    }

    public Long getItemID() {
        return ItemID;
    }

    public void setItemID(Long itemID) {
        ItemID = itemID;
    }

    public String getLocalIDItemID() {
        return LocalIDItemID;
    }

    public void setLocalIDItemID(String localIDItemID) {
        LocalIDItemID = localIDItemID;
    }

    public String getVariantName() {
        return VariantName;
    }

    public void setVariantName(String variantName) {
        VariantName = variantName;
    }

    public String getBypassVariantCode() {
        return BypassVariantCode;
    }

    public void setBypassVariantCode(String bypassVariantCode) {
        BypassVariantCode = bypassVariantCode;
    }

    public String getVariantCode() {
        return VariantCode;
    }

    public void setVariantCode(String variantCode) {
        VariantCode = variantCode;
    }

    public String getBarcode() {
        return Barcode;
    }

    public void setBarcode(String barcode) {
        Barcode = barcode;
    }

    public String getUseManualCOGS() {
        return UseManualCOGS;
    }

    public void setUseManualCOGS(String useManualCOGS) {
        UseManualCOGS = useManualCOGS;
    }

    public String getManualCOGS() {
        return ManualCOGS;
    }

    public void setManualCOGS(String manualCOGS) {
        ManualCOGS = manualCOGS;
    }

    public String getCOGS() {
        return COGS;
    }

    public void setCOGS(String COGS) {
        this.COGS = COGS;
    }

    public String getDefaultMinimumPrice() {
        return DefaultMinimumPrice;
    }

    public void setDefaultMinimumPrice(String defaultMinimumPrice) {
        DefaultMinimumPrice = defaultMinimumPrice;
    }

    public String getDefaultSellingPrice() {
        return DefaultSellingPrice;
    }

    public void setDefaultSellingPrice(String defaultSellingPrice) {
        DefaultSellingPrice = defaultSellingPrice;
    }

    public String getStock() {
        return Stock;
    }

    public void setStock(String stock) {
        Stock = stock;
    }

    public String getQty() {
        return Qty;
    }

    public void setQty(String qty) {
        Qty = qty;
    }

    public String getQtyAdjusted() {
        return QtyAdjusted;
    }

    public void setQtyAdjusted(String qty_adjusted) {
        this.QtyAdjusted = qty_adjusted;
    }
    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getDiscontinued() {
        return Discontinued;
    }

    public void setDiscontinued(String discontinued) {
        Discontinued = discontinued;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public String getJsonVariantKey() {
        return jsonVariantKey;
    }

    public void setJsonVariantKey(String jsonVariantKey) {
        this.jsonVariantKey = jsonVariantKey;
    }

    public Integer getStatus_progress() {
        return status_progress;
    }

    public void setStatus_progress(Integer status_progress) {
        this.status_progress = status_progress;
    }

    public String getAllowStockBelowZero() {
        return AllowStockBelowZero;
    }

    public void setAllowStockBelowZero(String allow_stock_below_zero) {
        this.AllowStockBelowZero = allow_stock_below_zero;
    }

    public String getUnitTypeID() {
        return UnitTypeID;
    }

    public void setUnitTypeID(String unitTypeID) {
        this.UnitTypeID = unitTypeID;
    }

    public String getAllowTax() {
        return AllowTax;
    }

    public void setAllowTax(String allowTax) {
        this.AllowTax = allowTax;
    }

    public String getJsonPriceSchemes() {
        return jsonPriceSchemes;
    }

    public void setJsonPriceSchemes(String jsonPriceSchemes) {
        this.jsonPriceSchemes = jsonPriceSchemes;
    }

    public String getJsonInventoryConversion() {
        return jsonInventoryConversion;
    }

    public void setJsonInventoryConversion(String jsonInventoryConversion) {
        this.jsonInventoryConversion = jsonInventoryConversion;
    }

    public String getUnitTypeName() {
        return UnitTypeName;
    }

    public void setUnitTypeName(String unitTypeName) {
        this.UnitTypeName = unitTypeName;
    }

    public String getUnitTypeAbbv() {
        return UnitTypeAbbv;
    }

    public void setUnitTypeAbbv(String unitTypeAbbv) {
        this.UnitTypeAbbv = unitTypeAbbv;
    }
    public String getRefHQ() {
        return RefHQ;
    }
    public void setRefHQ(String refHQ) {
        this.RefHQ = refHQ;
    }


    public String getDescription() {
        return this.Description;
    }

    public void setDescription(String description) {
        this.Description = description;
    }


    /**
     * Starts from DefaultSellingPrice and replaces it with the Price of the first scheme whose
     * PriceSchemeID matches priceSchemeId, ignoring case. For example, with the JSON
     * [{"PriceSchemeID":"PS1","Price":"9.50"}], asking for "ps1" returns "9.50" and asking for
     * "PS2" returns the default selling price. A null jsonPriceSchemes, or JSON that parses to
     * null, also yields the default.
     */
    public String getPriceFromPriceScheme(String priceSchemeId){
        String price = getDefaultSellingPrice();

        if(getJsonPriceSchemes()!=null){
            // The anonymous TypeToken subclass keeps the generic List<DtbPriceSchemes> type, which
            // Gson needs to build list elements of that class instead of generic maps.
            Type arraylist = new TypeToken<List<DtbPriceSchemes>>() {}.getType();

            // Malformed JSON makes Gson throw here rather than fall back to the default price.
            List<DtbPriceSchemes> schemes = new Gson().fromJson(getJsonPriceSchemes(), arraylist);
            if (schemes!=null){
                for (DtbPriceSchemes s :
                        schemes) {
                    // priceSchemeId is the receiver of equalsIgnoreCase, so it must be non-null
                    // whenever there is JSON to search. A scheme with a null ID simply does not
                    // match.
                    if (priceSchemeId.equalsIgnoreCase(s.PriceSchemeID)) {
                        price = String.valueOf(s.Price);
                        // Stopping at the first hit means the earliest entry wins when several
                        // schemes share an ID.
                        break;
                    }
                }
            }

        }

        return price;
    }


    /**
     * Non-static inner class, so an instance created with new is tied to an enclosing
     * DtbItemVariant.
     */
    public class DtbInventoryConversion{
        public String InventoryConversionID;

        public String ConversionUnitTypeID;

        public String ConversionUnitTypeName;

        public String ConversionUnitTypeAbbv;

        public String ConversionToDefaultRatio;

    }

    /**
     * Gson fills these fields by matching their names to the keys of each object in
     * jsonPriceSchemes, so renaming a field stops it from being filled. Price and DefaultPrice
     * stay strings.
     */
    public class DtbPriceSchemes{
        public String ItemVariantID;

        public String PriceSchemeID;
        public Boolean IsOverride;
        public String PriceSchemeName;
        public String Price;
        public String DefaultPrice;


    }




    /**
     * Describes one component of a bundle, with its quantity limits and QtyDecrement held as
     * strings. Its field names match the columns of DtbItemVariantBundle.
     */
    public class BundlesData{
        public String ItemVariantID;
        public String VariantName;
        public String VariantCode;
        public String ItemMinQty;
        public String ItemMaxQty;

        public String QtyDecrement;

    }


}
