/*
 * Persists one line of a sale as a Realm object, keyed by LocalID, with quantities, prices, tax,
 * cost, discount, void and promotion values all kept as strings that callers must parse and format
 * themselves. Each accessor reads or writes its field directly, with no conversion or validation,
 * except getSortedSalesDetailDiscounts, which asks Realm for the discount children ordered by
 * their Order column. Each line owns two lists, bundle parts and applied discounts, while Realm
 * fills the Sales backlink from the salesDetails list of the Sales objects that reference this
 * line. The COLUMN_ constants give query code the stored field names as strings.
 */
package com.torlazo.hellobillretaillite.realm.schema;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

public class SalesDetail extends RealmObject {

    /**
     * Realm treats LocalID as the primary key, so it must be unique within the table; a plain
     * insert of a second object with the same value fails, while an insert-or-update call
     * overwrites the existing row.
     */
    @PrimaryKey
    private String LocalID;
    private String UploadedLocalID;
    private String ItemLocalId;
    private String ItemName;
    private String SalesTransactionDetailID;
    private String ItemID;
    private String ItemVariantID;
    private String LocalItemVariantID;
    private String VariantName;
    /**
     * Qty and the price, tax and total fields below are text, not numbers, so a value such as
     * "2.5" is stored verbatim and any arithmetic needs parsing, for example through BigDecimal,
     * by the caller.
     */
    private String Qty;
    private String OriginalPrice;
    private String VoucherID;
    private String PromotionID;
    private String Price;
    private String ViewPrice;
    public String VAT;
    private String SubTotal;
    public String COGS;
    private String Void;
    private String VoidDate;
    private String VoidDescription;
    private String VoidBy;
    private String AllowTax;
    private String UnitTypeID;
    private String UnitType;
    private String DiscountName;
    private String DiscountID;
    private String DiscountPercent;
    private String Discount;
    /**
     * Date and UpdateDate are written as java.util.Date in full because java.util is not imported
     * here; both may be null.
     */
    private java.util.Date Date;
    private String Notes;
    /**
     * Holds JSON as raw text; this class never parses it, so its structure is defined only by the
     * code that writes and reads it.
     */
    private String jsonPriceSchemes;
    private String DetailIdentifier;
    /**
     * isPriceEdit and isVoucher are boxed Boolean, so a row can hold null as a third state
     * distinct from false.
     */
    private Boolean isPriceEdit;
    private Boolean isVoucher;
    private String defaultSellingPrice;
    private String FromDetailID;
    private String PromotionName;
    private String PromoQty;
    private String PromoPrice;
    private String Version;
    private java.util.Date UpdateDate;
    private String DiscountValue;
    /**
     * Owned child lists; on an object not yet stored in Realm they stay null until the matching
     * setter is called, so callers must check before iterating.
     */
    private RealmList<SalesDetailBundle> SalesDetailBundles;
    private RealmList<SalesDetailDiscounts> SalesDetailDiscounts;

    /**
     * Realm fills this read-only backlink with every Sales whose salesDetails list contains this
     * line; it is populated only for objects managed by Realm, and Realm requires the field to be
     * final.
     */
    @LinkingObjects("salesDetails")
    private final RealmResults<Sales> Sales;

    /**
     * Realm needs a public no-argument constructor; the final backlink must be given a value here
     * to compile, and null is the value an unmanaged instance keeps.
     */
    public SalesDetail() {
        Sales=null;
    }

    public String getLocalID() {
        return LocalID;
    }

    public void setLocalID(String localID) {
        LocalID = localID;
    }

    public String getUploadedLocalID() {
        return UploadedLocalID;
    }

    public void setUploadedLocalID(String uploadedLocalID) {
        UploadedLocalID = uploadedLocalID;
    }

    public String getItemLocalId() {
        return ItemLocalId;
    }

    public void setItemLocalId(String itemLocalId) {
        ItemLocalId = itemLocalId;
    }

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public String getSalesTransactionDetailID() {
        return SalesTransactionDetailID;
    }

    public void setSalesTransactionDetailID(String salesTransactionDetailID) {
        SalesTransactionDetailID = salesTransactionDetailID;
    }

    public String getItemID() {
        return ItemID;
    }

    public void setItemID(String itemID) {
        ItemID = itemID;
    }

    public String getItemVariantID() {
        return ItemVariantID;
    }

    public void setItemVariantID(String itemVariantID) {
        ItemVariantID = itemVariantID;
    }

    public String getLocalItemVariantID() {
        return LocalItemVariantID;
    }

    public void setLocalItemVariantID(String localItemVariantID) {
        LocalItemVariantID = localItemVariantID;
    }

    public String getVariantName() {
        return VariantName;
    }

    public void setVariantName(String variantName) {
        VariantName = variantName;
    }

    public String getQty() {
        return Qty;
    }

    public void setQty(String qty) {
        Qty = qty;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getOriginalPrice() {
        return OriginalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        OriginalPrice = originalPrice;
    }

    public String getViewPrice() {
        return ViewPrice;
    }

    public void setViewPrice(String viewPrice) {
        ViewPrice = viewPrice;
    }

    public String getVAT() {
        return VAT;
    }

    public void setVAT(String VAT) {
        this.VAT = VAT;
    }

    public String getSubTotal() {
        return SubTotal;
    }

    public void setSubTotal(String subTotal) {
        SubTotal = subTotal;
    }

    public String getCOGS() {
        return COGS;
    }

    public void setCOGS(String COGS) {
        this.COGS = COGS;
    }

    public String getVoid() {
        return Void;
    }

    /**
     * The parameter is named aVoid because void is a reserved word; the stored value is a string
     * flag, not a Boolean.
     */
    public void setVoid(String aVoid) {
        Void = aVoid;
    }

    public String getVoidDate() {
        return VoidDate;
    }

    public void setVoidDate(String voidDate) {
        VoidDate = voidDate;
    }

    public String getVoidDescription() {
        return VoidDescription;
    }

    public void setVoidDescription(String voidDescription) {
        VoidDescription = voidDescription;
    }

    public String getVoidBy() {
        return VoidBy;
    }

    public void setVoidBy(String voidBy) {
        VoidBy = voidBy;
    }

    public String getAllowTax() {
        return AllowTax;
    }

    public void setAllowTax(String allowTax) {
        AllowTax = allowTax;
    }

    public String getUnitTypeID() {
        return UnitTypeID;
    }

    public void setUnitTypeID(String unitTypeID) {
        UnitTypeID = unitTypeID;
    }

    public String getUnitType() {
        return UnitType;
    }

    public void setUnitType(String unitType) {
        UnitType = unitType;
    }

    public String getDiscountName() {
        return DiscountName;
    }

    public void setDiscountName(String discountName) {
        DiscountName = discountName;
    }

    public String getDiscountID() {
        return DiscountID;
    }

    public void setDiscountID(String discountID) {
        DiscountID = discountID;
    }

    public String getDiscountPercent() {
        return DiscountPercent;
    }

    public void setDiscountPercent(String discountPercent) {
        DiscountPercent = discountPercent;
    }

    public String getDiscount() {
        return Discount;
    }

    public void setDiscount(String discount) {
        Discount = discount;
    }

    public java.util.Date getDate() {
        return Date;
    }

    public void setDate(java.util.Date date) {
        Date = date;
    }

    public String getNotes() {
        return Notes;
    }

    public void setNotes(String notes) {
        Notes = notes;
    }

    public String getJsonPriceSchemes() {
        return jsonPriceSchemes;
    }

    public void setJsonPriceSchemes(String jsonPriceSchemes) {
        this.jsonPriceSchemes = jsonPriceSchemes;
    }

    public String getDetailIdentifier() {
        return DetailIdentifier;
    }

    public void setDetailIdentifier(String detailIdentifier) {
        DetailIdentifier = detailIdentifier;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public java.util.Date getUpdateDate() {
        return UpdateDate;
    }

    public void setUpdateDate(java.util.Date updateDate) {
        UpdateDate = updateDate;
    }

    public String getDiscountValue() {
        return DiscountValue;
    }

    public void setDiscountValue(String discountValue) {
        DiscountValue = discountValue;
    }

    /**
     * Returns the boxed value, so unboxing it straight into a boolean throws NullPointerException
     * when the field was never set.
     */
    public Boolean getIsPriceEdit() {
        return isPriceEdit;
    }

    public void setIsPriceEdit(Boolean priceEdit) {
        isPriceEdit = priceEdit;
    }

    public String getDefaultSellingPrice() {
        return defaultSellingPrice;
    }

    public void setDefaultSellingPrice(String defaultSellingPrice) {
        this.defaultSellingPrice = defaultSellingPrice;
    }

    /**
     * Reads and writes the isVoucher field despite the shorter method names.
     */
    public Boolean getVoucher() {
        return isVoucher;
    }

    public void setVoucher(Boolean voucher) {
        isVoucher = voucher;
    }

    public String getVoucherID() {
        return VoucherID;
    }

    public void setVoucherID(String voucherID) {
        VoucherID = voucherID;
    }

    public String getPromotionID() {
        return PromotionID;
    }

    public void setPromotionID(String promotionID) {
        PromotionID = promotionID;
    }

    public String getFromDetailID() {
        return FromDetailID;
    }

    public void setFromDetailID(String fromDetailID) {
        FromDetailID = fromDetailID;
    }

    public String getPromotionName() {
        return PromotionName;
    }

    public void setPromotionName(String promotionName) {
        PromotionName = promotionName;
    }

    public String getPromoQty() {
        return PromoQty;
    }

    public void setPromoQty(String promoQty) {
        PromoQty = promoQty;
    }

    public String getPromoPrice() {
        return PromoPrice;
    }

    public void setPromoPrice(String promoPrice) {
        PromoPrice = promoPrice;
    }

    public RealmList<SalesDetailBundle> getSalesDetailBundles() {
        return SalesDetailBundles;
    }

    /**
     * Replaces the whole list reference rather than adding to the current one.
     */
    public void setSalesDetailBundles(RealmList<SalesDetailBundle> salesDetailBundles) {
        SalesDetailBundles = salesDetailBundles;
    }

    public RealmList<SalesDetailDiscounts> getSalesDetailDiscounts() {
        return SalesDetailDiscounts;
    }

    /**
     * Returns a sorted RealmResults view by the children's Order field, lowest first, leaving the
     * stored list order unchanged; Realm supports this only on a managed list, and it throws
     * NullPointerException if the list field is still null.
     */
    public RealmResults<SalesDetailDiscounts> getSortedSalesDetailDiscounts(){
        return SalesDetailDiscounts.sort("Order", Sort.ASCENDING);
    }

    public void setSalesDetailDiscounts(RealmList<SalesDetailDiscounts> salesDetailDiscounts) {
        SalesDetailDiscounts = salesDetailDiscounts;
    }

    /**
     * Field names as Realm stores them, for use in query strings such as equalTo(COLUMN_LOCAL_ID,
     * id); renaming a field without updating its constant breaks those queries at run time.
     */
    public static final String COLUMN_LOCAL_ID = "LocalID";
    public static final String COLUMN_SALES_TRANSACTION_DETAIL_ID = "SalesTransactionDetailID";
    public static final String COLUMN_DETAIL_IDENTIFIER = "DetailIdentifier";
    public static final String COLUMN_UPDATE_DATE = "UpdateDate";
}
