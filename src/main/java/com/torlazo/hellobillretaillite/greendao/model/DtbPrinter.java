/*
 * Holds one printer record as plain fields with getters and setters, filled in by DtbPrinterDao
 * when it reads a row and read back by it when it saves one. The no-argument constructor gives
 * each new printer a random UUID string as LocalID. The other constructors take LocalID from the
 * caller, so it can arrive null and must be set before saving.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import java.util.UUID;

public class DtbPrinter {

    /**
     * Not-null value; ensure this value is available before it is saved to the database.
     */
    private String LocalID;
    /**
     * A Long rather than a long, so a row with no printer ID stays null; the column is UNIQUE in
     * DtbPrinterDao.createTable.
     */
    private Long PrinterID;
    private String PrinterTypeID;
    private String PrinterName;
    private String IPAddress;
    private String Notes;
    private String PrinterTypeName;
    /**
     * Nullable Integer; DtbPrinterDao writes it with bindLong and reads it back with getInt.
     */
    private Integer StatusProgress;

    public DtbPrinter() {
        // A random UUID makes LocalID unique before the row ever reaches the database, so no round
        // trip is needed to get a key.
        String uuid = UUID.randomUUID().toString();
        LocalID = uuid;
    }

    public DtbPrinter(String localID) {
        String uuid = UUID.randomUUID().toString();
        // LocalID is taken exactly as given, including null.
        LocalID = localID;
    }

    /**
     * DtbPrinterDao.readEntity calls this with the columns in table order, so reordering the
     * parameters would silently swap fields read from the database.
     */
    public DtbPrinter(String localID, Long printerID, String printerTypeID, String printerName, String iPAddress, String notes, String printerTypeName, Integer statusProgress) {
        String uuid = UUID.randomUUID().toString();
        LocalID = localID;
        PrinterID = printerID;
        PrinterTypeID = printerTypeID;
        PrinterName = printerName;
        IPAddress = iPAddress;
        Notes = notes;
        PrinterTypeName = printerTypeName;
        StatusProgress = statusProgress;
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
        // Changing LocalID on a saved printer changes its primary key, so the DAO would then treat
        // it as a different row.
        this.LocalID = LocalID;
    }

    public Long getPrinterID() {
        return PrinterID;
    }

    public void setPrinterID(Long PrinterID) {
        this.PrinterID = PrinterID;
    }

    public String getPrinterTypeID() {
        return PrinterTypeID;
    }

    public void setPrinterTypeID(String PrinterTypeID) {
        this.PrinterTypeID = PrinterTypeID;
    }

    public String getPrinterName() {
        return PrinterName;
    }

    public void setPrinterName(String PrinterName) {
        this.PrinterName = PrinterName;
    }

    public String getIPAddress() {
        return IPAddress;
    }

    public void setIPAddress(String IPAddress) {
        this.IPAddress = IPAddress;
    }

    public String getNotes() {
        return Notes;
    }

    public void setNotes(String Notes) {
        this.Notes = Notes;
    }

    public String getPrinterTypeName() {
        return PrinterTypeName;
    }

    public void setPrinterTypeName(String PrinterTypeName) {
        this.PrinterTypeName = PrinterTypeName;
    }

    public Integer getStatusProgress() {
        return StatusProgress;
    }

    public void setStatusProgress(Integer StatusProgress) {
        this.StatusProgress = StatusProgress;
    }

}
