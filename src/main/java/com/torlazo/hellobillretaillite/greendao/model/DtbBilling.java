/*
 * Holds one billing row as a plain object with nullable boxed fields: order link, date text, seat,
 * amounts, tax percentages and amounts, totals, payment, change, notes, staff ids and customer
 * link. Each field is read and written through a matching getter and setter. A random UUID string
 * is the key: the no-argument constructor makes one, so a new bill has its key before it is
 * stored, while the other constructors take a key that already exists. DtbBillingDao reads rows
 * into the full constructor and writes them back through the getters. Nothing here computes VAT or
 * totals, so those values are whatever callers set.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import java.util.UUID;

/**
 * Entity mapped to table "DTB_BILLING".
 */
public class DtbBilling {

    /**
     * Primary key, stored as LOCAL_ID TEXT NOT NULL; because it is a String rather than a number,
     * the DAO never takes the SQLite row id as the key.
     */
    private String LocalID;
    private Long OrderID;
    /**
     * Kept as free text; no date format is parsed or checked here.
     */
    private String Date;
    private Integer SeatNumber;
    /**
     * Money and percentage values are Float; they reach the database as REAL by widening to double
     * and come back narrowed to float, so they keep float precision, not decimal exactness.
     */
    private Float Bill;
    private Float VATPercentage;
    private Float VAT;
    private Float ServiceTaxPercentage;
    private Float ServiceTax;
    private Float TotalBilling;
    private Float TotalPayment;
    private Float Changes;
    private String Notes;
    private Integer BillPrintedBy;
    private Integer BillDeliverBy;
    private String BillingInformation;
    private Long CustomerID;

    public DtbBilling() {
        // A fresh random UUID gives each new bill a unique text key at once, which LOCAL_ID needs
        // because it may not be null.
        LocalID = UUID.randomUUID().toString();
    }

    public DtbBilling(String LocalID) {
        // Used when the key is already known, for example to look up or overwrite an existing row;
        // every other field starts null.
        this.LocalID = LocalID;
    }

    /**
     * Argument order follows the column ordinals 0 to 16, which DtbBillingDao.readEntity relies on
     * when it builds a bill from a cursor; reordering parameters would silently swap same-typed
     * values such as the Float amounts.
     */
    public DtbBilling(String LocalID, Long OrderID, String Date, Integer SeatNumber, Float Bill, Float VATPercentage, Float VAT, Float ServiceTaxPercentage, Float ServiceTax, Float TotalBilling, Float TotalPayment, Float Changes, String Notes, Integer BillPrintedBy, Integer BillDeliverBy, String BillingInformation, Long CustomerID) {
        this.LocalID = LocalID;
        this.OrderID = OrderID;
        this.Date = Date;
        this.SeatNumber = SeatNumber;
        this.Bill = Bill;
        this.VATPercentage = VATPercentage;
        this.VAT = VAT;
        this.ServiceTaxPercentage = ServiceTaxPercentage;
        this.ServiceTax = ServiceTax;
        this.TotalBilling = TotalBilling;
        this.TotalPayment = TotalPayment;
        this.Changes = Changes;
        this.Notes = Notes;
        this.BillPrintedBy = BillPrintedBy;
        this.BillDeliverBy = BillDeliverBy;
        this.BillingInformation = BillingInformation;
        this.CustomerID = CustomerID;
    }

    public String getLocalID() {
        return LocalID;
    }

    /**
     * Changing the key of a stored bill makes later updates and deletes address a different row,
     * since the DAO keys rows by this value.
     */
    public void setLocalID(String LocalID) {
        this.LocalID = LocalID;
    }

    public Long getOrderID() {
        return OrderID;
    }

    public void setOrderID(Long OrderID) {
        this.OrderID = OrderID;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String Date) {
        this.Date = Date;
    }

    public Integer getSeatNumber() {
        return SeatNumber;
    }

    public void setSeatNumber(Integer SeatNumber) {
        this.SeatNumber = SeatNumber;
    }

    public Float getBill() {
        return Bill;
    }

    public void setBill(Float Bill) {
        this.Bill = Bill;
    }

    public Float getVATPercentage() {
        return VATPercentage;
    }

    public void setVATPercentage(Float VATPercentage) {
        this.VATPercentage = VATPercentage;
    }

    public Float getVAT() {
        return VAT;
    }

    public void setVAT(Float VAT) {
        this.VAT = VAT;
    }

    public Float getServiceTaxPercentage() {
        return ServiceTaxPercentage;
    }

    public void setServiceTaxPercentage(Float ServiceTaxPercentage) {
        this.ServiceTaxPercentage = ServiceTaxPercentage;
    }

    public Float getServiceTax() {
        return ServiceTax;
    }

    public void setServiceTax(Float ServiceTax) {
        this.ServiceTax = ServiceTax;
    }

    public Float getTotalBilling() {
        return TotalBilling;
    }

    public void setTotalBilling(Float TotalBilling) {
        this.TotalBilling = TotalBilling;
    }

    public Float getTotalPayment() {
        return TotalPayment;
    }

    public void setTotalPayment(Float TotalPayment) {
        this.TotalPayment = TotalPayment;
    }

    public Float getChanges() {
        return Changes;
    }

    public void setChanges(Float Changes) {
        this.Changes = Changes;
    }

    public String getNotes() {
        return Notes;
    }

    public void setNotes(String Notes) {
        this.Notes = Notes;
    }

    public Integer getBillPrintedBy() {
        return BillPrintedBy;
    }

    public void setBillPrintedBy(Integer BillPrintedBy) {
        this.BillPrintedBy = BillPrintedBy;
    }

    public Integer getBillDeliverBy() {
        return BillDeliverBy;
    }

    public void setBillDeliverBy(Integer BillDeliverBy) {
        this.BillDeliverBy = BillDeliverBy;
    }

    public String getBillingInformation() {
        return BillingInformation;
    }

    public void setBillingInformation(String BillingInformation) {
        this.BillingInformation = BillingInformation;
    }

    public Long getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(Long CustomerID) {
        this.CustomerID = CustomerID;
    }

}
