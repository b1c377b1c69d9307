/*
 * Holds one row of the DTB_ORDER table as read and written by DtbOrderDao. Every column is a
 * nullable wrapper field, so SQL NULLs survive a round trip. Apart from plain getters and setters,
 * the only logic is how the constructors set LocalID.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import java.util.UUID;

public class DtbOrder {
    private String LocalID;
    private Long TableID;
    private String TableName;
    private Long CustomerID;
    private String ByCustomerName;
    private String Description;
    private String GuestNumber;
    private String ClockIn;
    private String ClockOut;
    /**
     * Void and Closed are plain text, and nothing in this class limits which values they may hold.
     */
    private String Void;
    private String Closed;
    /**
     * The table stores this as REAL, but it is held as Float here, so values read back pass
     * through a double-to-float narrowing.
     */
    private Float TotalOrder;

    /**
     * Each order built this way gets a random UUID string as LocalID, so it has a primary-key
     * value before its first insert.
     */
    public DtbOrder() {
        LocalID = UUID.randomUUID().toString();
    }

    /**
     * LocalID is first set to a random UUID and then overwritten by the argument, so the result is
     * exactly localID, null included.
     */
    public DtbOrder(String localID) {
        LocalID = UUID.randomUUID().toString();

        LocalID = localID;
    }

    /**
     * DtbOrderDao.readEntity calls this with the columns in table order, and aVoid fills the Void
     * field. As in the one-argument constructor, LocalID ends up equal to localID.
     */
    public DtbOrder(String localID, Long tableID, String tableName, Long customerID, String byCustomerName, String description, String guestNumber, String clockIn, String clockOut, String aVoid, String closed, Float totalOrder) {
        LocalID = UUID.randomUUID().toString();

        LocalID = localID;
        TableID = tableID;
        TableName = tableName;
        CustomerID = customerID;
        ByCustomerName = byCustomerName;
        Description = description;
        GuestNumber = guestNumber;
        ClockIn = clockIn;
        ClockOut = clockOut;
        Void = aVoid;
        Closed = closed;
        TotalOrder = totalOrder;
    }

    public String getLocalID() {
        return LocalID;
    }

    /**
     * If this is set to null, a later insert through DtbOrderDao fails on the NOT NULL primary
     * key.
     */
    public void setLocalID(String LocalID) {
        this.LocalID = LocalID;
    }

    public Long getTableID() {
        return TableID;
    }

    public void setTableID(Long TableID) {
        this.TableID = TableID;
    }

    public String getTableName() {
        return TableName;
    }

    public void setTableName(String TableName) {
        this.TableName = TableName;
    }

    public Long getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(Long CustomerID) {
        this.CustomerID = CustomerID;
    }

    public String getByCustomerName() {
        return ByCustomerName;
    }

    public void setByCustomerName(String ByCustomerName) {
        this.ByCustomerName = ByCustomerName;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getGuestNumber() {
        return GuestNumber;
    }

    public void setGuestNumber(String GuestNumber) {
        this.GuestNumber = GuestNumber;
    }

    public String getClockIn() {
        return ClockIn;
    }

    public void setClockIn(String ClockIn) {
        this.ClockIn = ClockIn;
    }

    public String getClockOut() {
        return ClockOut;
    }

    public void setClockOut(String ClockOut) {
        this.ClockOut = ClockOut;
    }

    public String getVoid() {
        return Void;
    }

    public void setVoid(String aVoid) {
        Void = aVoid;
    }

    public String getClosed() {
        return Closed;
    }

    public void setClosed(String closed) {
        Closed = closed;
    }

    public Float getTotalOrder() {
        return TotalOrder;
    }

    public void setTotalOrder(Float totalOrder) {
        TotalOrder = totalOrder;
    }
}
