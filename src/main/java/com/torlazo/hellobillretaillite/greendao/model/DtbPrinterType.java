package com.torlazo.hellobillretaillite.greendao.model;

import java.util.UUID;

/**
 * Row of DTB_PRINTER_TYPE. LocalID is the text primary key. PrinterTypeID is a nullable numeric
 * column that the table keeps unique. AvailableForAndroid is stored as text.
 */
public class DtbPrinterType {

    /**
     * Not-null value; ensure this value is available before it is saved to the database.
     */
    private String LocalID;
    private Long PrinterTypeID;
    private String PrinterTypeName;
    private String AvailableForAndroid;

    /**
     * Each new instance gets a random UUID string as LocalID, so it can be inserted without
     * assigning a key first.
     */
    public DtbPrinterType() {
        String uuid = UUID.randomUUID().toString();
        LocalID = uuid;
    }

    /**
     * LocalID is taken exactly as passed, so null stays null until setLocalID is called.
     */
    public DtbPrinterType(String localID) {
        String uuid = UUID.randomUUID().toString();
        LocalID = localID;
    }

    /**
     * DtbPrinterTypeDao.readEntity relies on this argument order matching the table's column
     * order.
     */
    public DtbPrinterType(String localID, Long printerTypeID, String printerTypeName, String availableForAndroid) {
        String uuid = UUID.randomUUID().toString();
        LocalID = localID;
        PrinterTypeID = printerTypeID;
        PrinterTypeName = printerTypeName;
        AvailableForAndroid = availableForAndroid;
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
        this.LocalID = LocalID;
    }

    public Long getPrinterTypeID() {
        return PrinterTypeID;
    }

    public void setPrinterTypeID(Long PrinterTypeID) {
        this.PrinterTypeID = PrinterTypeID;
    }

    public String getPrinterTypeName() {
        return PrinterTypeName;
    }

    public void setPrinterTypeName(String PrinterTypeName) {
        this.PrinterTypeName = PrinterTypeName;
    }

    public String getAvailableForAndroid() {
        return AvailableForAndroid;
    }

    public void setAvailableForAndroid(String AvailableForAndroid) {
        this.AvailableForAndroid = AvailableForAndroid;
    }

}
