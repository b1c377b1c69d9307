/*
 * Holds one promotion row: a text LocalID key, a Long server PromotionID, an Integer BranchID and
 * string fields for name, type, start and end date and time, and image. The only behaviour is in
 * the no-argument constructor, which fills LocalID; the other constructors and the setters store
 * exactly what they are given, with no checks or conversion.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import java.util.UUID;

/**
 * Promotion row of DTB_PROMOTION. Dates and times are kept as the server sends them.
 */
public class DtbPromotion {

    /** Not-null value. */
    private String LocalID;
    /**
     * Boxed Long, so null stands for no server id yet.
     */
    private Long PromotionID;
    private String PromotionName;
    /**
     * Integer, unlike the Long ids, so a branch value has to fit in 32 bits.
     */
    private Integer BranchID;
    private String PromotionType;
    private String StartDate;
    private String EndDate;
    private String StartTime;
    private String EndTime;
    private String Image;

    /**
     * Each new instance gets a random UUID string as LocalID, so it can be inserted without
     * assigning a key first.
     */
    public DtbPromotion() {
        LocalID = UUID.randomUUID().toString();
    }

    /**
     * Unlike the no-argument constructor this generates nothing, so passing null leaves LocalID
     * null.
     */
    public DtbPromotion(String LocalID) {
        this.LocalID = LocalID;
    }

    /**
     * Assigns each argument to the field of the same name in the order shown; no field gets a
     * default, so a null LocalID here stays null.
     */
    public DtbPromotion(String LocalID, Long PromotionID, String PromotionName, Integer BranchID, String PromotionType, String StartDate, String EndDate, String StartTime, String EndTime, String Image) {
        this.LocalID = LocalID;
        this.PromotionID = PromotionID;
        this.PromotionName = PromotionName;
        this.BranchID = BranchID;
        this.PromotionType = PromotionType;
        this.StartDate = StartDate;
        this.EndDate = EndDate;
        this.StartTime = StartTime;
        this.EndTime = EndTime;
        this.Image = Image;
    }

    /** Not-null value. */
    public String getLocalID() {
        return LocalID;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setLocalID(String LocalID) {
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

    public Integer getBranchID() {
        return BranchID;
    }

    public void setBranchID(Integer BranchID) {
        this.BranchID = BranchID;
    }

    public String getPromotionType() {
        return PromotionType;
    }

    public void setPromotionType(String PromotionType) {
        this.PromotionType = PromotionType;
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

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }
}
