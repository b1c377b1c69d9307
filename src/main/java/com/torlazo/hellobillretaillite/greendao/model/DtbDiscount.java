/*
 * Holds one discount record as plain fields with getters and setters, stored and loaded by
 * DtbDiscountDao. Only the eighteen fields that DtbDiscountDao maps, LocalID through RefHQ, reach
 * the DTB_DISCOUNT table. Global, MaxValue, MinPurchase, RepeatType and the Item, Detail and Day
 * lists exist only on the object. LocalID is the primary key and must be set before insert. The
 * no-argument constructor fills it with a random UUID, the one-argument constructor takes it as
 * given, and DtbDiscountDao.readEntity calls the full constructor with values in column-ordinal
 * order.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import java.util.List;
import java.util.UUID;

public class DtbDiscount {
    /**
     * Text primary key of the row; the DAO binds it as parameter 1, reads it back as the key, and
     * never lets the database generate it.
     */
    private String LocalID;
    /**
     * Stored in DISCOUNT_ID, which the table declares UNIQUE, so two rows with the same non-null
     * value cannot both be inserted; SQLite allows NULL there more than once.
     */
    private Long DiscountID;
    private String DiscountName;
    private String StartDate;
    private String EndDate;
    private String StartHour;
    private String EndHour;
    private String Description;
    private String PaymentMethodID;
    private String PaymentMethodName;
    /**
     * Amounts, percentages and flags are all kept as text; nothing in this class parses or checks
     * them.
     */
    private String DiscountValue;
    private String DiscountPercent;
    private String Active;
    private String AfterTax;
    private String TimeConstrained;
    private Integer DiscountType;
    private String RefHQ;
    /**
     * Starts at 1 for objects built with the first two constructors; the full constructor replaces
     * it with its status argument, which is null when the stored column is NULL.
     */
    private Integer status_progress=1;

    /**
     * These four have no Property in DtbDiscountDao, so a discount saved and then reloaded comes
     * back with them null.
     */
    private String Global;
    private String MaxValue;
    private String MinPurchase;
    private String RepeatType;

    /**
     * Item, Detail and Day are not persisted by DtbDiscountDao; they stay null until something
     * assigns them.
     */
    public List<DtbVariantDiscount> Item;
    public List<DtbItemVariant> Detail;
    private List<DtbDiscountDay> Day;

    public DtbDiscount() {
        // A fresh random UUID gives a new discount a usable primary key before it is ever
        // inserted.
        this.LocalID = UUID.randomUUID().toString();
    }

    public DtbDiscount(String localID) {
        this.LocalID = localID;
    }

    /**
     * Argument order follows the DAO ordinals: status (15) comes before discountType (16) and
     * refHQ (17), and readEntity passes its values positionally in that order, so reordering
     * parameters here silently swaps columns.
     */
    public DtbDiscount(String localID, Long discountID, String discountName, String startDate, String endDate, String startHour, String endHour, String description, String paymentMethodID, String paymentMethodName, String discountValue, String discountPercent, String active, String afterTax, String timeConstrained, Integer status, Integer discountType, String refHQ) {
        // This assignment is overwritten by status further down, so the value read from the
        // database, including null, is what remains.
        this.status_progress = 1;
        this.LocalID = localID;
        DiscountID = discountID;
        DiscountName = discountName;
        StartDate = startDate;
        EndDate = endDate;
        StartHour = startHour;
        EndHour = endHour;
        Description = description;
        PaymentMethodID = paymentMethodID;
        PaymentMethodName = paymentMethodName;
        DiscountValue = discountValue;
        DiscountPercent = discountPercent;
        Active = active;
        AfterTax = afterTax;
        TimeConstrained = timeConstrained;
        status_progress = status;
        DiscountType = discountType;
        RefHQ = refHQ;
    }

    public String getRefHQ() {
        return RefHQ;
    }

    public void setRefHQ(String refHQ) {
        RefHQ = refHQ;
    }

    public Integer getDiscountType() {
        return DiscountType;
    }

    public void setDiscountType(Integer discountType) {
        DiscountType = discountType;
    }

    public String getLocalID() {
        return LocalID;
    }

    public void setLocalID(String LocalID) {
        this.LocalID = LocalID;
    }

    public Long getDiscountID() {
        return DiscountID;
    }

    public void setDiscountID(Long DiscountID) {
        this.DiscountID = DiscountID;
    }

    public String getDiscountName() {
        return DiscountName;
    }

    public void setDiscountName(String DiscountName) {
        this.DiscountName = DiscountName;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String StartDate) {
        this.StartDate = StartDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public String getStartHour() {
        return StartHour;
    }

    public void setStartHour(String StartHour) {
        this.StartHour = StartHour;
    }

    public String getEndHour() {
        return EndHour;
    }

    public void setEndHour(String EndHour) {
        this.EndHour = EndHour;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getPaymentMethodID() {
        return PaymentMethodID;
    }

    public void setPaymentMethodID(String PaymentMethodID) {
        this.PaymentMethodID = PaymentMethodID;
    }

    public String getPaymentMethodName() {
        return PaymentMethodName;
    }

    public void setPaymentMethodName(String PaymentMethodName) {
        this.PaymentMethodName = PaymentMethodName;
    }

    public String getDiscountValue() {
        return DiscountValue;
    }

    public void setDiscountValue(String DiscountValue) {
        this.DiscountValue = DiscountValue;
    }

    public String getDiscountPercent() {
        return DiscountPercent;
    }

    public void setDiscountPercent(String DiscountPercent) {
        this.DiscountPercent = DiscountPercent;
    }

    public String getActive() {
        return Active;
    }

    public void setActive(String Active) {
        this.Active = Active;
    }

    public String getAfterTax() {
        return AfterTax;
    }

    public void setAfterTax(String AfterTax) {
        this.AfterTax = AfterTax;
    }

    public String getTimeConstrained() {
        return TimeConstrained;
    }

    public void setTimeConstrained(String TimeConstrained) {
        this.TimeConstrained = TimeConstrained;
    }

    public Integer getStatus_progress() {
        return status_progress;
    }

    public void setStatus_progress(Integer status) {
        this.status_progress = status;
    }

    public String getGlobal() {
        return Global;
    }

    public void setGlobal(String global) {
        Global = global;
    }

    public String getMaxValue() {
        return MaxValue;
    }

    public void setMaxValue(String maxValue) {
        MaxValue = maxValue;
    }

    public String getMinPurchase() {
        return MinPurchase;
    }

    public void setMinPurchase(String minPurchase) {
        MinPurchase = minPurchase;
    }

    public String getRepeatType() {
        return RepeatType;
    }

    public void setRepeatType(String repeatType) {
        RepeatType = repeatType;
    }

    /**
     * Returns the held list itself, so changes made through it show in this object.
     */
    public List<DtbDiscountDay> getDay() {
        return Day;
    }

    public void setDay(List<DtbDiscountDay> day) {
        Day = day;
    }
}
