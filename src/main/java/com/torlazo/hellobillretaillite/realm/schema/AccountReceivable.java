/*
 * Defines the Realm-stored receivable raised from a sale. It is keyed by a local string ID and
 * tied to its sale by string IDs and by a backlink. Most members just store values. Two getters
 * turn the stored date and total strings into display text, so both depend on those strings being
 * in the expected formats.
 */
package com.torlazo.hellobillretaillite.realm.schema;

import com.torlazo.hellobillretaillite.helper.DateHelper;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.text.ParseException;
import java.util.Date;

public class AccountReceivable extends RealmObject {

    /**
     * Primary key: a plain insert of a second object with the same LocalID fails in Realm.
     */
    @PrimaryKey
    private String LocalID;

    private String SalesTransactionID;
    private String AccountReceivableID;
    /**
     * Within this class, Date names this String field when used in expressions, but it means
     * java.util.Date when used as a type, as in getFormatedDateToTime.
     */
    private String Date;
    private String CustomerID;
    private String TotalSalesTransaction;
    private String AccountReceivableNumber;
    private String SalesLocalID;
    private String Notes;
    private String UserID;

    /**
     * Backlink that Realm computes from every Sales object whose AccountReceivable field points
     * here. It is read-only and filled only on managed objects.
     */
    @LinkingObjects("AccountReceivable")
    private final RealmResults<Sales> sales;

    public RealmList<Terms> terms;

    public String getNotes() {
        return Notes;
    }

    public void setNotes(String notes) {
        this.Notes = notes;
    }

    public String getSalesTransactionID() {
        return SalesTransactionID;
    }

    public void setSalesTransactionID(String salesTransactionID) {
        SalesTransactionID = salesTransactionID;
    }

    public String getAccountReceivableID() {
        return AccountReceivableID;
    }

    public void setAccountReceivableID(String accountReceivableID) {
        AccountReceivableID = accountReceivableID;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(String customerID) {
        CustomerID = customerID;
    }

    public String getTotalSalesTransaction() {
        return TotalSalesTransaction;
    }

    public void setTotalSalesTransaction(String totalSalesTransaction) {
        TotalSalesTransaction = totalSalesTransaction;
    }

    public String getLocalID() {
        return LocalID;
    }

    public void setLocalID(String localID) {
        LocalID = localID;
    }

    public String getAccountReceivableNumber() {
        return AccountReceivableNumber;
    }

    public void setAccountReceivableNumber(String accountReceivableNumber) {
        this.AccountReceivableNumber = accountReceivableNumber;
    }

    public String getSalesLocalID() {
        return SalesLocalID;
    }

    public void setSalesLocalID(String salesLocalID) {
        SalesLocalID = salesLocalID;
    }

    public RealmList<Terms> getTerms() {
        return terms;
    }

    public void setTerms(RealmList<Terms> terms) {
        this.terms = terms;
    }

    /**
     * Realm requires backlink fields to be final, so the constructor must assign this one.
     * Unmanaged instances keep null.
     */
    public AccountReceivable() {
        this.sales = null;
    }

    /**
     * Reformats the stored date through DateHelper, converts it with TorlaZoUtil.getCurrentDate
     * and renders it with getDiscountStringTime. A ParseException is printed and leaves date null,
     * so the method then returns an empty string instead of failing.
     */
    public String getFormatedDateToTime() {
        Date date = null;
        try {
            date = TorlaZoUtil.getCurrentDate(DateHelper.format(getDate(), DateHelper.date_format));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            return TorlaZoUtil.getDiscountStringTime(date);
        }
        return "";
    }

    public String getFormattedTotalSalesTransaction() {
        // A null total counts as zero, but empty or non-numeric text still makes parseDouble throw
        // NumberFormatException.
        String totalSales = getTotalSalesTransaction() == null ? "0" : getTotalSalesTransaction();
        // Commas from convertPrice become dots, so an output of 1,500,000 displays as Rp.
        // 1.500.000.
        return "Rp. " + TorlaZoUtil.convertPrice(Double.parseDouble(totalSales)).replaceAll(",", ".");
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
