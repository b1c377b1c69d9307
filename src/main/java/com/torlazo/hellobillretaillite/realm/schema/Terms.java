/*
 * Realm-persisted record of one payment term on an account receivable, holding its due percent,
 * due amount, due date, notes and a list of linked sales payments. All fields are private and
 * reached through plain getters and setters, except getFormatedDueDate, which turns the stored
 * due-date string into a display string through DateHelper and TorlaZoUtil.
 */
package com.torlazo.hellobillretaillite.realm.schema;

import com.torlazo.hellobillretaillite.helper.DateHelper;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.text.ParseException;
import java.util.Date;

public class Terms extends RealmObject {
    private String AccountReceivableID;
    private String AccountReceivableDetailID;
    /**
     * Linked SalesPayment records, held as a Realm list so the relation is stored with this
     * object.
     */
    private RealmList<SalesPayment> SalesPayment;
    /**
     * Boxed Double, so it stays null until set; callers unboxing it must check for null first.
     */
    private Double DuePercent;
    /**
     * The amount and the date are both kept as strings, and any parsing happens in callers or in
     * getFormatedDueDate.
     */
    private String DuePayment;
    private String DueDate;
    private String Notes;

    /**
     * Realm keys stored Terms by LocalID, so each persisted instance needs a distinct value.
     */
    @PrimaryKey
    private String LocalID;

    public String getAccountReceivableID() {
        return AccountReceivableID;
    }

    public void setAccountReceivableID(String accountReceivableID) {
        AccountReceivableID = accountReceivableID;
    }

    public String getAccountReceivableDetailID() {
        return AccountReceivableDetailID;
    }

    public void setAccountReceivableDetailID(String accountReceivableDetailID) {
        AccountReceivableDetailID = accountReceivableDetailID;
    }

    public String getNotes() {
        return Notes;
    }

    public void setNotes(String notes) {
        Notes = notes;
    }

    public String getLocalID() {
        return LocalID;
    }

    public void setLocalID(String localID) {
        LocalID = localID;
    }

    public String getDueDate() {
        return DueDate;
    }

    /**
     * Builds a display string from the raw due date, falling back to an empty string when no Date
     * can be produced.
     */
    public String getFormatedDueDate(){
        Date date = null;
        try {
            // If either conversion throws ParseException, the stack trace is printed and date
            // stays null.
            date = TorlaZoUtil.getCurrentDate(DateHelper.format(getDueDate(), DateHelper.date_format));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A null date, from a parse failure or from getCurrentDate returning null, yields ""
        // instead of an exception, so callers can show the result directly.
        if(date != null) {
            return TorlaZoUtil.getPrettyDate(date);
        }
        else {
            return "";
        }
    }

    public void setDueDate(String dueDate) {
        DueDate = dueDate;
    }

    public String getDuePayment() {
        return DuePayment;
    }

    public void setDuePayment(String duePayment) {
        DuePayment = duePayment;
    }

    public Double getDuePercent() {
        return DuePercent;
    }

    public void setDuePercent(Double duePercent) {
        DuePercent = duePercent;
    }

    public RealmList<SalesPayment> getSalesPayment() {
        return SalesPayment;
    }

    public void setSalesPayment(RealmList<SalesPayment> salesPayment) {
        SalesPayment = salesPayment;
    }
}
