/*
 * Plain data holder for one sales transaction: register and user identifiers, amounts, VAT,
 * discount, customer, void state and payment data, with no logic beyond construction and
 * accessors. Amounts and percentages are kept as Strings, so parsing, arithmetic and formatting
 * are left to callers. Sale details and payments appear twice, as JSON text fields and as lists of
 * ParamSales types, and nothing here converts one into the other or keeps them in step. The
 * no-argument constructor gives each new object a random LocalID; the other constructors store the
 * LocalID they are given.
 */
package com.torlazo.hellobillretaillite.greendao.model;

import com.torlazo.hellobillretaillite.rest.params.request.ParamSales;

import java.util.List;
import java.util.UUID;

/**
 * Fields mix private ones behind accessors with public ones that callers can also write directly.
 */
public class DtbSales {
    /**
     * Local identifier: a random UUID string from the no-argument constructor, otherwise whatever
     * value the caller passes, which may be null.
     */
    private String LocalID;
    /**
     * Not a parameter of any constructor, so it stays null until setPettyCashHeaderID is called.
     */
    private String PettyCashHeaderID;

    /**
     * Numeric id kept apart from the LocalID string; no code here derives one from the other.
     */
    private Long SalesTransactionID;

    private String RegisterNumber;

    /**
     * Plain text; no date format is enforced or parsed here.
     */
    private String Date;

    /**
     * Sales and the amount fields below are Strings with no numeric check, so a value such as
     * "abc" is accepted as is.
     */
    private String Sales;

    private String VATPercentage;

    private String VAT;

    private String Rounding;

    private String TotalSalesTransaction;

    private String TotalPayment;

    private String Changes;

    private String Notes;

    private Long UserID;

    private String Discount;

    /**
     * Void, flagvoid and isvoided each describe voiding, yet they are set independently and
     * nothing in this class keeps them consistent.
     */
    private String Void;

    private String VoidDescription;

    private String VoidBy;

    private String SalesTransactionNumber;

    private String CustomerID;

    private String CustomerName;

    private String DiscountName;

    private String DiscountID;

    private String DiscountPercent;

    /**
     * Holds detail data as JSON text; the Detail list is a separate field, so setting one does not
     * change the other.
     */
    private String JsonSalesDetail;

    private String JsonPayments;

    /**
     * Integer code with no meaning defined in this class; null until set.
     */
    private Integer type;

    private Integer status_progress;

    private Integer flagvoid;

    private Integer isvoided;

    private String TransactionIdMPos;

    private String PluginResult;

    /**
     * The four platform-fee fields are public yet also have accessors, so they can be read or
     * written either way; only the 35-argument constructor sets them.
     */
    public String TotalPlatformFeePercentageValue;

    public String TotalPlatformFeeValue;

    public String TotalSalesPlatformFee;

    public String TotalSalesAfterPlatformFee;

    /**
     * No constructor sets the three lists; they stay null until assigned, so callers must check
     * before iterating.
     */
    public List<ParamSales.Detail> Detail;

    public List<ParamSales.DiscountDetail> DiscountDetail;

    public List<ParamSales.Payments> Payments;

    /**
     * Each call gets a fresh random UUID in its standard 36-character text form: 32 hex digits in
     * groups of 8-4-4-4-12 joined by hyphens.
     */
    public DtbSales() { LocalID = UUID.randomUUID().toString(); }

    /**
     * Copies all 31 arguments into matching fields; PettyCashHeaderID, the platform-fee fields and
     * the three lists remain null.
     */
    public DtbSales(String LocalID, Long SalesTransactionID, String RegisterNumber, String Date,
                    String Sales, String VATPercentage, String VAT, String Rounding, String TotalSalesTransaction,
                    String TotalPayment, String Changes, String Notes, Long UserID, String Discount,
                    String Void, String VoidDescription, String VoidBy, String SalesTransactionNumber,
                    String CustomerID, String CustomerName, String DiscountName, String DiscountID,
                    String DiscountPercent, String JsonSalesDetail, String JsonPayments, Integer type,
                    Integer status_progress, Integer flagvoid, Integer isvoided, String TransactionIdMPos,
                    String PluginResult) {
        this.LocalID = UUID.randomUUID().toString();
        // The stored LocalID is the argument itself, so passing null leaves the object without an
        // identifier.
        this.LocalID = LocalID;
        this.SalesTransactionID = SalesTransactionID;
        this.RegisterNumber = RegisterNumber;
        this.Date = Date;
        this.Sales = Sales;
        this.VATPercentage = VATPercentage;
        this.VAT = VAT;
        this.Rounding = Rounding;
        this.TotalSalesTransaction = TotalSalesTransaction;
        this.TotalPayment = TotalPayment;
        this.Changes = Changes;
        this.Notes = Notes;
        this.UserID = UserID;
        this.Discount = Discount;
        this.Void = Void;
        this.VoidDescription = VoidDescription;
        this.VoidBy = VoidBy;
        this.SalesTransactionNumber = SalesTransactionNumber;
        this.CustomerID = CustomerID;
        this.CustomerName = CustomerName;
        this.DiscountName = DiscountName;
        this.DiscountID = DiscountID;
        this.DiscountPercent = DiscountPercent;
        this.JsonSalesDetail = JsonSalesDetail;
        this.JsonPayments = JsonPayments;
        this.type = type;
        this.status_progress = status_progress;
        this.flagvoid = flagvoid;
        this.isvoided = isvoided;
        this.TransactionIdMPos = TransactionIdMPos;
        this.PluginResult = PluginResult;
    }

    /**
     * Same as the 31-argument form plus the four platform-fee Strings, 35 arguments in all;
     * PettyCashHeaderID and the lists remain null.
     */
    public DtbSales(String LocalID, Long SalesTransactionID, String RegisterNumber, String Date,
                    String Sales, String VATPercentage, String VAT, String Rounding, String TotalSalesTransaction,
                    String TotalPayment, String Changes, String Notes, Long UserID, String Discount,
                    String Void, String VoidDescription, String VoidBy, String SalesTransactionNumber,
                    String CustomerID, String CustomerName, String DiscountName, String DiscountID,
                    String DiscountPercent, String JsonSalesDetail, String JsonPayments, Integer type,
                    Integer status_progress, Integer flagvoid, Integer isvoided, String TransactionIdMPos,
                    String PluginResult, String TotalPlatformFeePercentageValue,
                    String TotalPlatformFeeValue, String TotalSalesPlatformFee,
                    String TotalSalesAfterPlatformFee) {
        this.LocalID = UUID.randomUUID().toString();
        // As above, LocalID ends up as the argument, null included.
        this.LocalID = LocalID;
        this.SalesTransactionID = SalesTransactionID;
        this.RegisterNumber = RegisterNumber;
        this.Date = Date;
        this.Sales = Sales;
        this.VATPercentage = VATPercentage;
        this.VAT = VAT;
        this.Rounding = Rounding;
        this.TotalSalesTransaction = TotalSalesTransaction;
        this.TotalPayment = TotalPayment;
        this.Changes = Changes;
        this.Notes = Notes;
        this.UserID = UserID;
        this.Discount = Discount;
        this.Void = Void;
        this.VoidDescription = VoidDescription;
        this.VoidBy = VoidBy;
        this.SalesTransactionNumber = SalesTransactionNumber;
        this.CustomerID = CustomerID;
        this.CustomerName = CustomerName;
        this.DiscountName = DiscountName;
        this.DiscountID = DiscountID;
        this.DiscountPercent = DiscountPercent;
        this.JsonSalesDetail = JsonSalesDetail;
        this.JsonPayments = JsonPayments;
        this.type = type;
        this.status_progress = status_progress;
        this.flagvoid = flagvoid;
        this.isvoided = isvoided;
        this.TransactionIdMPos = TransactionIdMPos;
        this.PluginResult = PluginResult;
        // Writes the public fee fields directly; the setters below perform the same assignments.
        this.TotalPlatformFeePercentageValue = TotalPlatformFeePercentageValue;
        this.TotalPlatformFeeValue = TotalPlatformFeeValue;
        this.TotalSalesPlatformFee = TotalSalesPlatformFee;
        this.TotalSalesAfterPlatformFee = TotalSalesAfterPlatformFee;
    }

    /**
     * LocalID is set to the argument as given; every other field starts null.
     */
    public DtbSales(String LocalID) { UUID.randomUUID().toString(); this.LocalID = LocalID; }

    public String getLocalID() { return LocalID; }

    /**
     * Overwrites LocalID, including a UUID assigned by the no-argument constructor.
     */
    public void setLocalID(String number) { this.LocalID = number; }

    public String getPettyCashHeaderID() { return PettyCashHeaderID; }

    public void setPettyCashHeaderID(String pettyCashHeaderID) { this.PettyCashHeaderID = pettyCashHeaderID; }

    public Long getSalesTransactionID() { return SalesTransactionID; }

    public void setSalesTransactionID(Long SalesTransactionID) { this.SalesTransactionID = SalesTransactionID; }

    public String getRegisterNumber() { return RegisterNumber; }

    public void setRegisterNumber(String RegisterNumber) { this.RegisterNumber = RegisterNumber; }

    public String getDate() { return Date; }

    public void setDate(String Date) { this.Date = Date; }

    public String getSales() { return Sales; }

    public void setSales(String Sales) { this.Sales = Sales; }

    public String getVATPercentage() { return VATPercentage; }

    public void setVATPercentage(String VATPercentage) { this.VATPercentage = VATPercentage; }

    public String getVAT() { return VAT; }

    public void setVAT(String VAT) { this.VAT = VAT; }

    public String getRounding() { return Rounding; }

    public void setRounding(String Rounding) { this.Rounding = Rounding; }

    public String getTotalSalesTransaction() { return TotalSalesTransaction; }

    public void setTotalSalesTransaction(String TotalSalesTransaction) {
        this.TotalSalesTransaction = TotalSalesTransaction;
    }

    public String getTotalPayment() { return TotalPayment; }

    public void setTotalPayment(String TotalPayment) { this.TotalPayment = TotalPayment; }

    public String getChanges() { return Changes; }

    public void setChanges(String Changes) { this.Changes = Changes; }

    public String getNotes() { return Notes; }

    public void setNotes(String Notes) { this.Notes = Notes; }

    public Long getUserID() { return UserID; }

    public void setUserID(Long UserID) { this.UserID = UserID; }

    public String getDiscount() { return Discount; }

    public void setDiscount(String Discount) { this.Discount = Discount; }

    public String getVoid() { return Void; }

    public void setVoid(String Void_1) { this.Void = Void_1; }

    public String getVoidDescription() { return VoidDescription; }

    public void setVoidDescription(String VoidDescription) {
        this.VoidDescription = VoidDescription;
    }

    public String getVoidBy() { return VoidBy; }

    public void setVoidBy(String VoidBy) { this.VoidBy = VoidBy; }

    public String getSalesTransactionNumber() { return SalesTransactionNumber; }

    public void setSalesTransactionNumber(String SalesTransactionNumber) {
        this.SalesTransactionNumber = SalesTransactionNumber;
    }

    public String getCustomerID() { return CustomerID; }

    public void setCustomerID(String CustomerID) { this.CustomerID = CustomerID; }

    public String getCustomerName() { return CustomerName; }

    public void setCustomerName(String CustomerName) { this.CustomerName = CustomerName; }

    public String getDiscountName() { return DiscountName; }

    public void setDiscountName(String DiscountName) { this.DiscountName = DiscountName; }

    public String getDiscountID() { return DiscountID; }

    public void setDiscountID(String DiscountID) { this.DiscountID = DiscountID; }

    public String getDiscountPercent() { return DiscountPercent; }

    public void setDiscountPercent(String DiscountPercent) { this.DiscountPercent = DiscountPercent; }

    public String getJsonSalesDetail() { return JsonSalesDetail; }

    public void setJsonSalesDetail(String JsonSalesDetail) { this.JsonSalesDetail = JsonSalesDetail; }

    public String getJsonPayments() { return JsonPayments; }

    public void setJsonPayments(String JsonPayments) { this.JsonPayments = JsonPayments; }

    public Integer getType() { return type; }

    public void setType(Integer type) { this.type = type; }

    public Integer getStatus_progress() { return status_progress; }

    public void setStatus_progress(Integer status_progress) { this.status_progress = status_progress; }

    /**
     * flagvoid and isvoided are plain Integers; this class attaches no meaning to their values.
     */
    public Integer getFlagvoid() { return flagvoid; }

    public void setFlagvoid(Integer flagvoid) { this.flagvoid = flagvoid; }

    public Integer getIsvoided() { return isvoided; }

    public void setIsvoided(Integer isvoided) { this.isvoided = isvoided; }

    /**
     * TransactionIdMPos and PluginResult are set only through the constructors or these setters,
     * and their content is not interpreted here.
     */
    public String getTransactionIdMPos() {
        return TransactionIdMPos;
    }

    public void setTransactionIdMPos(String transactionIdMPos) {
        TransactionIdMPos = transactionIdMPos;
    }

    public String getPluginResult() {
        return PluginResult;
    }

    public void setPluginResult(String pluginResult) {
        PluginResult = pluginResult;
    }

    public String getTotalPlatformFeePercentageValue() {
        return TotalPlatformFeePercentageValue;
    }

    public void setTotalPlatformFeePercentageValue(String totalPlatformFeePercentageValue) {
        TotalPlatformFeePercentageValue = totalPlatformFeePercentageValue;
    }

    public String getTotalPlatformFeeValue() {
        return TotalPlatformFeeValue;
    }

    public void setTotalPlatformFeeValue(String totalPlatformFeeValue) {
        TotalPlatformFeeValue = totalPlatformFeeValue;
    }

    public String getTotalSalesPlatformFee() {
        return TotalSalesPlatformFee;
    }

    public void setTotalSalesPlatformFee(String totalSalesPlatformFee) {
        TotalSalesPlatformFee = totalSalesPlatformFee;
    }

    /**
     * Returned as stored; it is not computed from TotalSalesPlatformFee or the fee values.
     */
    public String getTotalSalesAfterPlatformFee() {
        return TotalSalesAfterPlatformFee;
    }

    public void setTotalSalesAfterPlatformFee(String totalSalesAfterPlatformFee) {
        TotalSalesAfterPlatformFee = totalSalesAfterPlatformFee;
    }

}
