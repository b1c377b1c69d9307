/*
 * Holds one promotion's settings as plain fields with getters and setters, plus two public lists
 * of DtbItemVariant. The no-argument constructor gives a random UUID string as LocalID. The other
 * constructors take LocalID as given, so it may be null and must be set before saving. Every
 * setting other than PromotionID is kept as a String with no parsing or checking, and the two
 * lists are not filled by any constructor.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import java.util.List;
import java.util.UUID;

public class DtbPromo {

    /**
     * Not-null value; ensure this value is available before it is saved to the database.
     */
    private String LocalID;
    /**
     * A Long, so an absent promotion ID stays null rather than becoming 0.
     */
    private Long PromotionID;
    private String PromotionName;
    private String PromotionType;
    /**
     * Dates, hours, quantities and flags below are all raw text; callers that compare or add them
     * must parse them first, and no constructor or setter checks their format.
     */
    private String DateFrom;
    private String DateTo;
    private String HourFrom;
    private String HourTo;
    private String ApplyMultiple;
    private String MinimumPurchaseQty;
    private String GetQty;
    private String NextItemDiscount;
    private String Description;
    private String Active;
    private String NextItemDiscountValue;
    private String MinimumPurchase;
    /**
     * Public with no getter or setter, and none of the constructors assigns it, so it stays null
     * until a caller sets it directly.
     */
    public List<DtbItemVariant> PromotionItem;
    /**
     * Same as PromotionItem: null after construction and reachable only through the public field.
     */
    public List<DtbItemVariant> AppliedFor;

    public DtbPromo() {
        String uuid = UUID.randomUUID().toString();
        // A random UUID gives each new promotion a distinct LocalID without asking the database.
        LocalID = uuid;
    }

    public DtbPromo(String localID) {
        String uuid = UUID.randomUUID().toString();
        // LocalID is exactly the argument, null included.
        LocalID = localID;
    }

    /**
     * Sets the sixteen scalar fields in the order listed; PromotionItem and AppliedFor are left
     * null.
     */
    public DtbPromo(String localID, Long promotionID, String promotionName, String promotionType, String dateFrom, String dateTo, String hourFrom, String hourTo, String applyMultiple, String minimumPurchaseQty, String getQty, String nextItemDiscount, String description, String active, String nextItemDiscountValue, String minimumPurchase) {
        String uuid = UUID.randomUUID().toString();
        LocalID = localID;
        PromotionID = promotionID;
        PromotionName = promotionName;
        PromotionType = promotionType;
        DateFrom = dateFrom;
        DateTo = dateTo;
        HourFrom = hourFrom;
        HourTo = hourTo;
        ApplyMultiple = applyMultiple;
        MinimumPurchaseQty = minimumPurchaseQty;
        GetQty = getQty;
        NextItemDiscount = nextItemDiscount;
        Description = description;
        Active = active;
        NextItemDiscountValue = nextItemDiscountValue;
        MinimumPurchase = minimumPurchase;
    }

    /**
     * Not-null value; ensure this value is available before it is saved to the database.
     */
    public String getLocalID() {
        return LocalID;
    }

    /**
     * Not-null value; ensure this value is available before it is saved to the database.
     */
    public void setLocalID(String LocalID) {
        // LocalID is the identifier the no-argument constructor generates; replacing it makes the
        // object refer to a different record.
        this.LocalID = LocalID;
    }

    public Long getPromotionID() {
        return PromotionID;
    }

    public void setPromotionID(Long PromotionID) {
        this.PromotionID = PromotionID;
    }

    public String getPromotionName() {
        return PromotionName;
    }

    public void setPromotionName(String PromotionName) {
        this.PromotionName = PromotionName;
    }

    public String getPromotionType() {
        return PromotionType;
    }

    public void setPromotionType(String PromotionType) {
        this.PromotionType = PromotionType;
    }

    public String getDateFrom() {
        return DateFrom;
    }

    public void setDateFrom(String DateFrom) {
        this.DateFrom = DateFrom;
    }

    public String getDateTo() {
        return DateTo;
    }

    public void setDateTo(String DateTo) {
        this.DateTo = DateTo;
    }

    public String getHourFrom() {
        return HourFrom;
    }

    public void setHourFrom(String HourFrom) {
        this.HourFrom = HourFrom;
    }

    public String getHourTo() {
        return HourTo;
    }

    public void setHourTo(String HourTo) {
        this.HourTo = HourTo;
    }

    public String getApplyMultiple() {
        return ApplyMultiple;
    }

    public void setApplyMultiple(String ApplyMultiple) {
        this.ApplyMultiple = ApplyMultiple;
    }

    public String getMinimumPurchaseQty() {
        return MinimumPurchaseQty;
    }

    public void setMinimumPurchaseQty(String MinimumPurchaseQty) {
        this.MinimumPurchaseQty = MinimumPurchaseQty;
    }

    public String getGetQty() {
        return GetQty;
    }

    public void setGetQty(String GetQty) {
        this.GetQty = GetQty;
    }

    public String getNextItemDiscount() {
        return NextItemDiscount;
    }

    public void setNextItemDiscount(String NextItemDiscount) {
        this.NextItemDiscount = NextItemDiscount;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    /**
     * Like the other settings, returns the raw string, which may be null.
     */
    public String getNextItemDiscountValue() {
        return NextItemDiscountValue;
    }

    public void setNextItemDiscountValue(String NextItemDiscountValue) {
        this.NextItemDiscountValue = NextItemDiscountValue;
    }

    public String getActive() {
        return Active;
    }

    public void setActive(String Active) {
        this.Active = Active;
    }

    public String getMinimumPurchase() {
        return MinimumPurchase;
    }

    public void setMinimumPurchase(String MinimumPurchase) {
        // Stores the text unchanged; an empty or non-numeric string is accepted.
        this.MinimumPurchase = MinimumPurchase;
    }

}
