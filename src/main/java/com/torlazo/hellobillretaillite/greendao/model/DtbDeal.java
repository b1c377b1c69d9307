/*
 * Data holder for a deal, identified by a text LocalID and carrying nine other nullable fields
 * behind getter and setter pairs, plus a public Course list of DtbDealCourse. Only the no-argument
 * constructor gives a new object a random UUID as its LocalID; the other two keep whatever LocalID
 * they are passed. Price and the availability dates are held as strings, so parsing or comparing
 * them is left to callers.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import java.util.List;
import java.util.UUID;

public class DtbDeal {

    private String LocalID;
    private Long DealID;
    private String DealName;
    private String Description;
    private String Price;
    private String AvailableStatus;
    private String AvailableStartDate;
    private String AvailableEndDate;
    private String Image;
    private String json_course;

    /**
     * Public and not set by any constructor, so it starts as null; it is separate from
     * json_course, which the full constructor and the accessors handle.
     */
    public List<DtbDealCourse> Course;
    public DtbDeal() {
        // A deal built with no arguments gets a random UUID string as LocalID, so it already has a
        // distinct key before it is stored.
        LocalID = UUID.randomUUID().toString();
    }

    public DtbDeal(String LocalID) {
        // The UUID assigned here is replaced at once by the argument, so the object ends up with
        // exactly the LocalID passed in, null included.
        this.LocalID = UUID.randomUUID().toString();
        this.LocalID = LocalID;
    }

    /**
     * Fills every field from its argument in declaration order; Course is not among the arguments
     * and stays null.
     */
    public DtbDeal(String LocalID, Long DealID, String DealName, String Description, String Price, String AvailableStatus, String AvailableStartDate, String AvailableEndDate, String Image, String json_course) {
        this.LocalID = UUID.randomUUID().toString();
        this.LocalID = LocalID;
        this.DealID = DealID;
        this.DealName = DealName;
        this.Description = Description;
        this.Price = Price;
        this.AvailableStatus = AvailableStatus;
        this.AvailableStartDate = AvailableStartDate;
        this.AvailableEndDate = AvailableEndDate;
        this.Image = Image;
        this.json_course = json_course;
    }

    public String getLocalID() {
        return LocalID;
    }

    public void setLocalID(String LocalID) {
        this.LocalID = LocalID;
    }

    public Long getDealID() {
        return DealID;
    }

    public void setDealID(Long DealID) {
        this.DealID = DealID;
    }

    public String getDealName() {
        return DealName;
    }

    public void setDealName(String DealName) {
        this.DealName = DealName;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    /**
     * Price is a String, so whatever text is set is returned as is and any numeric handling is up
     * to the caller.
     */
    public String getPrice() {
        return Price;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    public String getAvailableStatus() {
        return AvailableStatus;
    }

    public void setAvailableStatus(String AvailableStatus) {
        this.AvailableStatus = AvailableStatus;
    }

    public String getAvailableStartDate() {
        return AvailableStartDate;
    }

    public void setAvailableStartDate(String AvailableStartDate) {
        this.AvailableStartDate = AvailableStartDate;
    }

    public String getAvailableEndDate() {
        return AvailableEndDate;
    }

    public void setAvailableEndDate(String AvailableEndDate) {
        this.AvailableEndDate = AvailableEndDate;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }

    public String getJson_course() {
        return json_course;
    }

    public void setJson_course(String json_course) {
        this.json_course = json_course;
    }
}
