/*
 * Realm record of one payment made on a sale, holding method, amount, voucher, platform fee and
 * status data, kept mostly as strings. Realm fills the parent sales through a backlink from the
 * Sales type's salesPayments field, and getParentSales exposes it. Two methods hold logic:
 * isPaymentCash decides cash from the method ID and name, and getTotalPaymentPlatformFee sums the
 * two fee fields when no total was stored.
 */
package com.torlazo.hellobillretaillite.realm.schema;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.math.BigDecimal;

public class SalesPayment extends RealmObject {

    @PrimaryKey
    private String LocalID;
    private String UserID;
    private String Date;
    private String PredefinePaymentMethodID;
    private String PaymentMethodID;
    private String Payment;
    private String PaymentImage;
    private String PaymentMethodName;
    private String PaymentID;
    /**
     * These two fields are public, unlike the rest, and are also reachable through their getters
     * and setters.
     */
    public String TRANSACTION_REFERENCE;
    public String ISSUER_IDENTIFICATION_NUMBER;
    /**
     * Boxed Boolean, so getVoucher can return null, and unboxing that into a boolean throws
     * NullPointerException.
     */
    private Boolean isVoucher;
    private String VoucherID;
    private String VoucherMaxAmount;

    private String TermCondition;
    // Filled by Realm with the sales that reference this payment
    @LinkingObjects("salesPayments")
    private final io.realm.RealmResults<Sales> Sales = null;
    /**
     * Nullable Integer, so null is distinct from every STATUS_ constant below.
     */
    private Integer status_progress;
    private String PluginsData;

    private String RefApproveNumber;
    private String PlatformFeePercentageValue;
    private String PlatformFeeValue;
    private String TotalPaymentPlatformFee;
    private String TotalPaymentAfterPlatformFee;

    /**
     * Realm does not persist static fields; these are plain, non-final ints from 0 to 3, so any
     * code can reassign them.
     */
    public static int STATUS_INIT = 0;
    public static int STATUS_LOCAL = 1;
    public static int STATUS_ERROR = 2;
    public static int STATUS_ONLINE = 3;

    public SalesPayment(){

    }
    /**
     * Returns the backlink results; on an object not yet managed by Realm the field stays null, so
     * callers must check before iterating.
     */
    public RealmResults<Sales> getParentSales(){
        return this.Sales;
    }

    public String getLocalID(){
        return this.LocalID;
    }

    /**
     * On a managed object, this and every other setter must run inside a Realm write transaction.
     */
    public void setLocalID(String localID){
        this.LocalID = localID;
    }

    public String getUserID(){
        return this.UserID;
    }

    public void setUserID(String userID){
        this.UserID = userID;
    }

    public String getDate(){
        return this.Date;
    }

    public void setDate(String date){
        this.Date = date;
    }

    public String getPredefinePaymentMethodID(){
        return this.PredefinePaymentMethodID;
    }

    public void setPredefinePaymentMethodID(String predefinePaymentMethodID){
        this.PredefinePaymentMethodID = predefinePaymentMethodID;
    }

    public String getPaymentMethodID(){
        return this.PaymentMethodID;
    }

    public void setPaymentMethodID(String paymentMethodID){
        this.PaymentMethodID = paymentMethodID;
    }

    public String getPayment(){
        return this.Payment;
    }

    public void setPayment(String payment){
        this.Payment = payment;
    }

    public String getPaymentImage() {
        return PaymentImage;
    }

    public void setPaymentImage(String paymentImage) {
        PaymentImage = paymentImage;
    }

    public String getPaymentMethodName() {
        return this.PaymentMethodName;
    }

    public void setPaymentMethodName(String paymentMethodName) {
        this.PaymentMethodName = paymentMethodName;
    }

    public String getTRANSACTION_REFERENCE() {
        return TRANSACTION_REFERENCE;
    }

    public void setTRANSACTION_REFERENCE(String TRANSACTION_REFERENCE) {
        this.TRANSACTION_REFERENCE = TRANSACTION_REFERENCE;
    }

    public String getISSUER_IDENTIFICATION_NUMBER() {
        return ISSUER_IDENTIFICATION_NUMBER;
    }

    public void setISSUER_IDENTIFICATION_NUMBER(String ISSUER_IDENTIFICATION_NUMBER) {
        this.ISSUER_IDENTIFICATION_NUMBER = ISSUER_IDENTIFICATION_NUMBER;
    }

    public Boolean getVoucher() {
        return isVoucher;
    }

    public void setVoucher(Boolean voucher) {
        isVoucher = voucher;
    }

    public String getVoucherID() {
        return VoucherID;
    }

    public void setVoucherID(String voucherID) {
        VoucherID = voucherID;
    }

    public String getVoucherMaxAmount() {
        return VoucherMaxAmount;
    }

    public void setVoucherMaxAmount(String voucherMaxAmount) {
        VoucherMaxAmount = voucherMaxAmount;
    }

    public String getTermCondition() {
        return TermCondition;
    }

    public void setTermCondition(String termCondition) {
        TermCondition = termCondition;
    }

    public String getPluginsData() {
        return PluginsData;
    }

    public void setPluginsData(String pluginsData) {
        PluginsData = pluginsData;
    }

    public String getPaymentID() {
        return PaymentID;
    }

    public void setPaymentID(String paymentID) {
        PaymentID = paymentID;
    }

    public Integer getStatus_progress() {
        return status_progress;
    }

    public void setStatus_progress(Integer status_progress) {
        this.status_progress = status_progress;
    }

    /**
     * True only when the method ID is null or the text "null" in any case, and the method name is
     * null or "cash" in any case. For example, ID "null" with name "Cash" gives true, while ID "7"
     * gives false whatever the name.
     */
    public boolean isPaymentCash()
    {
        return ((this.getPaymentMethodID() == null || this.getPaymentMethodID().equalsIgnoreCase("null")) && (this.getPaymentMethodName() == null || this.getPaymentMethodName().equalsIgnoreCase("CASH") || this.getPaymentMethodName().equalsIgnoreCase("Cash")));
    }
    public String getRefApproveNumber() {
        return RefApproveNumber;
    }
    public void setRefApproveNumber(String refApproveNumber) {
        RefApproveNumber = refApproveNumber;
    }

    public String getPlatformFeePercentageValue() {
        return PlatformFeePercentageValue;
    }

    public void setPlatformFeePercentageValue(String platformFeePercentageValue) {
        PlatformFeePercentageValue = platformFeePercentageValue;
    }

    public String getPlatformFeeValue() {
        return PlatformFeeValue;
    }

    public void setPlatformFeeValue(String platformFeeValue) {
        PlatformFeeValue = platformFeeValue;
    }

    /**
     * When no total is stored, returns PlatformFeeValue plus PlatformFeePercentageValue as a
     * BigDecimal string without saving it, so each call recomputes. For example, "2.50" and "1.25"
     * give "3.75", one null field counts as zero, and both null give "0". A non-numeric field
     * throws NumberFormatException from the BigDecimal constructor.
     */
    public String getTotalPaymentPlatformFee() {
        if(TotalPaymentPlatformFee == null)
        {
            BigDecimal sum = BigDecimal.ZERO;
            if(PlatformFeeValue != null)
            {
                sum = sum.add(new BigDecimal(PlatformFeeValue));
            }

            if(PlatformFeePercentageValue != null)
            {
                sum = sum.add(new BigDecimal(PlatformFeePercentageValue));
            }

            return sum.toString();
        }
        else
        {
            return TotalPaymentPlatformFee;
        }
    }

    /**
     * Once this is set to a non-null value, the getter returns it instead of the computed sum;
     * setting null brings the sum back.
     */
    public void setTotalPaymentPlatformFee(String totalPaymentPlatformFee) {
        TotalPaymentPlatformFee = totalPaymentPlatformFee;
    }

    public String getTotalPaymentAfterPlatformFee() {
        return TotalPaymentAfterPlatformFee;
    }

    public void setTotalPaymentAfterPlatformFee(String totalPaymentAfterPlatformFee) {
        TotalPaymentAfterPlatformFee = totalPaymentAfterPlatformFee;
    }
}
