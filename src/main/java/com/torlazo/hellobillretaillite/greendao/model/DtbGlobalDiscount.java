/*
 * Plain holder for one global discount rule, with a local string key plus the server-side numeric
 * id, name, date and hour window, payment method, amount or percent, and flags, all kept as text.
 * DtbGlobalDiscountDao reads and writes the first sixteen fields (LocalID through status_progress)
 * through the full constructor and the getters and setters. The remaining fields (RefHQ, MaxValue,
 * MinPurchase, RepeatType and the Day list) have no database column and exist only in memory. No
 * method checks or converts any value; each setter simply replaces the field.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import java.util.List;
import java.util.UUID;

public class DtbGlobalDiscount {
    /**
     * Each new instance gets a fresh random UUID string as its key, so an object built with the
     * no-argument constructor can be inserted without setting a key. The one- and sixteen-argument
     * constructors overwrite it with whatever they are given, including null.
     */
    private String LocalID = UUID.randomUUID().toString();
    private Long DiscountID;
    private String DiscountName;
    private String StartDate;
    private String EndDate;
    private String StartHour;
    private String EndHour;
    private String Description;
    private String PaymentMethodID;
    private String PaymentMethodName;
    private String DiscountValue;
    private String DiscountPercent;
    private String Active;
    private String AfterTax;
    private String TimeConstrained;
    /**
     * Starts at 1 only for objects built with the no-argument or one-argument constructor. The
     * full constructor, which the DAO uses when loading, replaces it with the stored value, so a
     * NULL column yields null here.
     */
    private Integer status_progress = 1;
    /**
     * This field and the four after it are neither set by any constructor nor mapped by
     * DtbGlobalDiscountDao. An entity loaded from the database therefore has them null, and an
     * entity refreshed in place keeps whatever values it already had.
     */
    private String RefHQ;
    private String MaxValue;
    private String MinPurchase;
    private String RepeatType;
    private List<DtbDiscountDay> Day;


    /**
     * Keeps the random UUID assigned in the field initialiser and the status_progress default of
     * 1.
     */
    public DtbGlobalDiscount() {
    }

    /**
     * Replaces the generated UUID with the given key. Passing null leaves the entity with no key,
     * and the DAO would then bind no value for the NOT NULL primary key.
     */
    public DtbGlobalDiscount(String Local) {
        this.LocalID = Local;
    }

    /**
     * Argument order follows the DAO's column order 0 to 15; DtbGlobalDiscountDao.readEntity
     * depends on it when it passes cursor values positionally.
     */
    public DtbGlobalDiscount(String Local,Long DiscountID,String DiscountName,String StartDate,String EndDate,String StartHour,
                             String EndHour,String Description,String PaymentMethodID,String PaymentMethodName,String DiscountValue,
                             String DiscountPercent,String Active,String AfterTax,String TimeConstrained,Integer status_progress) {
        this.LocalID=Local;
        this.DiscountID=DiscountID;
        this.DiscountName=DiscountName;
        this.StartDate=StartDate;
        this.EndDate=EndDate;
        this.StartHour=StartHour;
        this.EndHour=EndHour;
        this.Description=Description;
        this.PaymentMethodID=PaymentMethodID;
        this.PaymentMethodName=PaymentMethodName;
        this.DiscountValue=DiscountValue;
        this.DiscountPercent=DiscountPercent;
        this.Active=Active;
        this.AfterTax=AfterTax;
        this.TimeConstrained=TimeConstrained;
        this.status_progress=status_progress;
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

    public void setStatus_progress(Integer status_progress) {
        this.status_progress = status_progress;
    }

    public String getRefHQ() {
        return RefHQ;
    }

    public void setRefHQ(String RefHQ) {
        this.RefHQ = RefHQ;
    }

    public String getMaxValue() {
        return MaxValue;
    }

    public void setMaxValue(String maxValue) {
        this.MaxValue = maxValue;
    }

    public String getMinPurchase() {
        return MinPurchase;
    }

    public void setMinPurchase(String minPurchase) {
        this.MinPurchase = minPurchase;
    }

    public String getRepeatType() {
        return RepeatType;
    }

    public void setRepeatType(String repeatType) {
        this.RepeatType = repeatType;
    }

    public List<DtbDiscountDay> getDay() {
        return Day;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list are seen through
     * getDay.
     */
    public void setDay(List<DtbDiscountDay> day) {
        this.Day = day;
    }
}
