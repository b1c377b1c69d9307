/*
 * Sales is a Realm-persisted sale header. Its scalar fields hold customer, void, discount, tax and
 * total data, with amounts kept as strings. Child SalesDetail, SalesDiscounts and SalesPayment
 * lists and one AccountReceivable link hang off it. Most accessors pass values straight through.
 * The query helpers filter the detail and discount lists with Realm queries,
 * getTotalSalesPlatformFee parses its string to hide zero fees, and buildDiscountName joins
 * discount names in their stored order.
 */
package com.torlazo.hellobillretaillite.realm.schema;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;

import java.math.BigDecimal;
import java.util.Date;

/**
 * As a RealmObject, a managed instance is backed by the database, so its setters must run inside a
 * Realm write transaction. The list query helpers below also need a managed instance, because
 * where() on an unmanaged RealmList throws.
 */
public class Sales extends RealmObject {

    /**
     * Each COLUMN_ value is spelled exactly like the field it names, for example
     * COLUMN_STATUS_PROGRESS and status_progress, so renaming a field means changing its constant
     * too.
     */
    public static final String TABLE_NAME = "Sales";
    public static final String COLUMN_LOCAL_ID = "LocalID";
    public static final String COLUMN_IS_ACTIVE = "IsActive";
    public static final String COLUMN_DATE = "Date";
    public static final String COLUMN_SALES_TRANSACTION_ID = "SalesTransactionID";
    public static final String COLUMN_STATUS_PROGRESS = "status_progress";
    public static final String COLUMN_SALES_DETAILS = "salesDetails";

    private Date Date;

    private String UserID;

    private String CustomerID;

    private String CustomerName;

    private String SalesTransactionID;

    /**
     * Realm keeps LocalID unique across Sales objects, so inserting a second object with an
     * existing LocalID fails unless an update-style insert is used.
     */
    @PrimaryKey
    private String LocalID;

    private String UploadedLocalID;

    private String PettyCashShiftID;

    private String SalesTransactionNumber;

    private String Notes;

    private String Void;

    private String VoidDate;

    private String VoidDescription;

    private String VoidBy;

    private String DiscountID;

    private String DiscountName;

    /**
     * The discount, tax, rounding and total amounts below are stored as text. Only
     * getTotalSalesPlatformFee parses one, so only TotalSalesPlatformFee must always hold a
     * decimal literal.
     */
    private String DiscountPercent;

    private String Discount;

    public String VATPercentage;

    public String VAT;

    private String Rounding;

    private String Sales;

    private String TotalSalesTransaction;

    private String TotalPayment;

    private String Changes;

    private Integer type;

    private String PluginResult;

    private Integer statusHeaderShift;

    private Integer status_progress;

    private Boolean IsActive;

    private String ItemModifierPriceID;

    private String DiscountValue;

    /**
     * This must be null or a string that BigDecimal can parse, such as "1500" or "0.00"; anything
     * else makes getTotalSalesPlatformFee throw NumberFormatException.
     */
    private String TotalSalesPlatformFee;

    private String TotalPlatformFeeValue;

    private String TotalPlatformFeePercentageValue;

    private String TotalSalesAfterPlatformFee;

    /**
     * These child lists are only ever queried through the helper methods below. They stay null on
     * a new unmanaged Sales until they are set, and a null list makes those helpers throw
     * NullPointerException.
     */
    public RealmList<SalesDetail> salesDetails;

    public RealmList<SalesDiscounts> salesDiscounts;

    public RealmList<SalesPayment> salesPayments;

    private AccountReceivable AccountReceivable;

    public String getLocalID() {
        return LocalID;
    }

    public void setLocalID(String localID) {
        LocalID = localID;
    }

    public String getUploadedLocalID() {
        return UploadedLocalID;
    }

    public void setUploadedLocalID(String uploadedLocalID) {
        UploadedLocalID = uploadedLocalID;
    }

    public String getPettyCashShiftID() {
        return PettyCashShiftID;
    }

    public void setPettyCashShiftID(String pettyCashShiftID) {
        PettyCashShiftID = pettyCashShiftID;
    }

    public String getSalesTransactionID() {
        return SalesTransactionID;
    }

    public void setSalesTransactionID(String salesTransactionID) {
        SalesTransactionID = salesTransactionID;
    }

    public String getSalesTransactionNumber() {
        return SalesTransactionNumber;
    }

    public void setSalesTransactionNumber(String salesTransactionNumber) {
        SalesTransactionNumber = salesTransactionNumber;
    }

    public Date getDate() {
        return Date;
    }

    public void setDate(Date date) {
        Date = date;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getNotes() {
        return Notes;
    }

    public void setNotes(String notes) {
        Notes = notes;
    }

    public String getVoid() {
        return Void;
    }

    public void setVoid(String aVoid) {
        Void = aVoid;
    }

    public String getVoidDate() {
        return VoidDate;
    }

    public void setVoidDate(String voidDate) {
        VoidDate = voidDate;
    }

    public String getVoidDescription() {
        return VoidDescription;
    }

    public void setVoidDescription(String voidDescription) {
        VoidDescription = voidDescription;
    }

    public String getVoidBy() {
        return VoidBy;
    }

    public void setVoidBy(String voidBy) {
        VoidBy = voidBy;
    }

    public String getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(String customerID) {
        CustomerID = customerID;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public String getDiscountID() {
        return DiscountID;
    }

    public void setDiscountID(String discountID) {
        DiscountID = discountID;
    }

    public String getDiscountName() {
        return DiscountName;
    }

    public void setDiscountName(String discountName) {
        DiscountName = discountName;
    }

    public String getDiscountPercent() {
        return DiscountPercent;
    }

    public void setDiscountPercent(String discountPercent) {
        DiscountPercent = discountPercent;
    }

    public String getDiscount() {
        return Discount;
    }

    public void setDiscount(String discount) {
        Discount = discount;
    }

    public String getVATPercentage() {
        return VATPercentage;
    }

    public void setVATPercentage(String VATPercentage) {
        this.VATPercentage = VATPercentage;
    }

    public String getVAT() {
        return VAT;
    }

    public void setVAT(String VAT) {
        this.VAT = VAT;
    }

    public String getRounding() {
        return Rounding;
    }

    public void setRounding(String rounding) {
        Rounding = rounding;
    }

    public String getSales() {
        return Sales;
    }

    public void setSales(String sales) {
        Sales = sales;
    }

    public String getTotalSalesTransaction() {
        return TotalSalesTransaction;
    }

    public void setTotalSalesTransaction(String totalSalesTransaction) {
        TotalSalesTransaction = totalSalesTransaction;
    }

    public String getTotalPayment() {
        return TotalPayment;
    }

    public void setTotalPayment(String totalPayment) {
        TotalPayment = totalPayment;
    }

    public String getChanges() {
        return Changes;
    }

    public void setChanges(String changes) {
        Changes = changes;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getPluginResult() {
        return PluginResult;
    }

    public void setPluginResult(String pluginResult) {
        PluginResult = pluginResult;
    }

    public Integer getStatusHeaderShift() {
        return statusHeaderShift;
    }

    public void setStatusHeaderShift(Integer statusHeaderShift) {
        this.statusHeaderShift = statusHeaderShift;
    }

    public Integer getStatus_progress() {
        return status_progress;
    }

    public void setStatus_progress(Integer status_progress) {
        this.status_progress = status_progress;
    }

    /**
     * The IsActive field is a Boolean object, so callers must allow for a null result as well as
     * true or false.
     */
    public Boolean getActive() {
        return IsActive;
    }

    public void setActive(Boolean active) {
        IsActive = active;
    }

    public RealmList<SalesDetail> getSalesDetails() {
        return salesDetails;
    }

    /**
     * Runs a fresh Realm query over salesDetails and keeps each detail whose Void is anything
     * other than exactly "Y", for example "N". The result is live, so later changes to the details
     * show up in it.
     */
    public RealmResults<SalesDetail> getNonVoidSalesDetails() {
        return getSalesDetails()
                .where()
                .notEqualTo("Void", "Y")
                .findAll();
    }

    /**
     * This is the exact complement of getNonVoidSalesDetails within the same list: only details
     * whose Void equals "Y" are returned.
     */
    public RealmResults<SalesDetail> getVoidSalesDetails() {
        return getSalesDetails()
                .where()
                .equalTo("Void", "Y")
                .findAll();
    }

    /**
     * Narrows the voided details further by dropping any whose VoidDescription is exactly
     * "Deleted" or whose Price is the text "0". The Price test is a string comparison, so a price
     * stored as "0.00" does not match it and is kept.
     */
    public RealmResults<SalesDetail> getVoidSalesDetailsWithoutCanceledItems() {
        return getSalesDetails()
                .where()
                .equalTo("Void", "Y")
                .notEqualTo("VoidDescription", "Deleted")
                .notEqualTo("Price", "0")
                .findAll();
    }

    public void setSalesDetails(RealmList<SalesDetail> salesDetail) {
        salesDetails = salesDetail;
    }

    public String getItemModifierPriceID() {
        return ItemModifierPriceID;
    }

    public void setItemModifierPriceID(String itemModifierPriceID) {
        ItemModifierPriceID = itemModifierPriceID;
    }


    public RealmList<SalesPayment> getSalesPayments() {
        return salesPayments;
    }

    public void setSalesPayments(RealmList<SalesPayment> salesPayments) {
        this.salesPayments = salesPayments;
    }

    public String getDiscountValue() {
        return DiscountValue;
    }

    public void setDiscountValue(String discountValue) {
        DiscountValue = discountValue;
    }

    public AccountReceivable getAccountReceivable() {
        return AccountReceivable;
    }

    public void setAccountReceivable(AccountReceivable accountReceivable) {
        AccountReceivable = accountReceivable;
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

    /**
     * Returns null both when no fee is stored and when the fee is numerically zero. compareTo
     * ignores scale, so "0" and "0.00" both give null, while "1500" is returned unchanged as the
     * original string rather than a reformatted number.
     */
    public String getTotalSalesPlatformFee() {
        if (TotalSalesPlatformFee != null) {
            BigDecimal btm = new BigDecimal(TotalSalesPlatformFee);
            if (btm.compareTo(BigDecimal.ZERO) == 0) {
                return null;
            } else {
                return TotalSalesPlatformFee;
            }
        }
        return null;
    }

    /**
     * The value is stored as given, so a zero fee written here still reads back as null through
     * the getter.
     */
    public void setTotalSalesPlatformFee(String totalSalesPlatformFee) {
        TotalSalesPlatformFee = totalSalesPlatformFee;
    }

    public String getTotalSalesAfterPlatformFee() {
        return TotalSalesAfterPlatformFee;
    }

    public void setTotalSalesAfterPlatformFee(String totalSalesAfterPlatformFee) {
        TotalSalesAfterPlatformFee = totalSalesAfterPlatformFee;
    }

    public RealmList<SalesDiscounts> getSalesDiscounts() {
        return salesDiscounts;
    }

    /**
     * Sorts the discounts by their Order field, smallest first; this is the sequence
     * buildDiscountName relies on. It queries salesDiscounts directly, so a null list throws here.
     */
    public RealmResults<SalesDiscounts> getSortedSalesDiscount() {
        return salesDiscounts
                .where()
                .sort("Order", Sort.ASCENDING)
                .findAll();
    }

    /**
     * Builds a comma-separated list of discount names in Order sequence. For example, "Member"
     * with Order 2 and "Promo" with Order 1 give "Promo, Member". The builder is returned so
     * callers can append more text to it.
     */
    public StringBuilder buildDiscountName() {
        StringBuilder stringBuilder = new StringBuilder();
        // getSortedSalesDiscount is called again on every pass and inside the body, so each call
        // runs a new query. Because every call sorts by Order, index x points to the same discount
        // in each of them.
        for (int x = 0; x < getSortedSalesDiscount().size(); x++) {
            SalesDiscounts salesDiscount = getSortedSalesDiscount().get(x);
            if (salesDiscount != null) {
                stringBuilder.append(salesDiscount.getDiscountName());
                // The separator is decided by position: it goes after every name except the last,
                // so a single discount produces just its name with no trailing comma.
                if (x < getSortedSalesDiscount().size() - 1) {
                    stringBuilder.append(", ");
                }
            }
        }
        return stringBuilder;
    }

    public void setSalesDiscounts(RealmList<SalesDiscounts> salesDiscounts) {
        this.salesDiscounts = salesDiscounts;
    }
}
