/*
 * Declares Realm accessor pairs for a sale header: customer, discount, VAT, rounding, totals, void
 * details, the shift it belongs to and a link to an AccountReceivable record. Three RealmList
 * fields hold its detail lines, payments and whole-sale discounts, and SalesDetail and
 * SalesPayment each expose a read-only Sales results field in return. Money values are Strings, so
 * the caller has to parse totals and write them back.
 */
package io.realm;

import com.torlazo.hellobillretaillite.realm.schema.AccountReceivable;
import com.torlazo.hellobillretaillite.realm.schema.SalesDetail;
import com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts;
import com.torlazo.hellobillretaillite.realm.schema.SalesPayment;

import java.util.Date;

public interface com_torlazo_hellobillretaillite_realm_schema_SalesRealmProxyInterface {
    public String realmGet$LocalID();
    public void realmSet$LocalID(String value);
    /**
     * Boxed Integer, so an unset type reads as null.
     */
    public Integer realmGet$type();
    public void realmSet$type(Integer value);
    public String realmGet$SalesTransactionID();
    public void realmSet$SalesTransactionID(String value);
    public String realmGet$CustomerID();
    public void realmSet$CustomerID(String value);
    public String realmGet$CustomerName();
    public void realmSet$CustomerName(String value);
    public String realmGet$Discount();
    public void realmSet$Discount(String value);
    public String realmGet$VAT();
    public void realmSet$VAT(String value);
    public String realmGet$VATPercentage();
    public void realmSet$VATPercentage(String value);
    public String realmGet$Rounding();
    public void realmSet$Rounding(String value);
    /**
     * A String field named Sales, separate from the RealmResults<Sales> fields in SalesDetail and
     * SalesPayment.
     */
    public String realmGet$Sales();
    public void realmSet$Sales(String value);
    public String realmGet$Notes();
    public void realmSet$Notes(String value);
    /**
     * Void is a String flag here too, and VoidDate is a String while the Date field below is a
     * Date.
     */
    public String realmGet$Void();
    public void realmSet$Void(String value);
    public String realmGet$UserID();
    public void realmSet$UserID(String value);
    public String realmGet$VoidBy();
    public void realmSet$VoidBy(String value);
    public String realmGet$VoidDate();
    public void realmSet$VoidDate(String value);
    public Date realmGet$Date();
    public void realmSet$Date(Date value);
    public String realmGet$SalesTransactionNumber();
    public void realmSet$SalesTransactionNumber(String value);
    /**
     * On a managed object, Realm only allows changes to these lists inside a write transaction.
     */
    public RealmList<SalesDetail> realmGet$salesDetails();
    public void realmSet$salesDetails(RealmList<SalesDetail> value);
    public RealmList<SalesPayment> realmGet$salesPayments();
    public void realmSet$salesPayments(RealmList<SalesPayment> value);
    public RealmList<SalesDiscounts> realmGet$salesDiscounts();
    public void realmSet$salesDiscounts(RealmList<SalesDiscounts> value);
    public Boolean realmGet$IsActive();
    public void realmSet$IsActive(Boolean value);
    public String realmGet$TotalSalesTransaction();
    public void realmSet$TotalSalesTransaction(String value);
    /**
     * Links the sale to a petty cash shift by String id, matching the PettyCashShiftID fields of
     * PettyCashShift and PettyCashTransaction.
     */
    public String realmGet$PettyCashShiftID();
    public void realmSet$PettyCashShiftID(String value);
    /**
     * Same snake_case name as in PaymentMethod and SalesPayment, unlike statusProgress in
     * PettyCashTransaction.
     */
    public Integer realmGet$status_progress();
    public void realmSet$status_progress(Integer value);
    /**
     * The whole-sale discount is held both in these single fields and in the salesDiscounts list,
     * and this code does not state how they relate.
     */
    public String realmGet$DiscountID();
    public void realmSet$DiscountID(String value);
    public String realmGet$DiscountName();
    public void realmSet$DiscountName(String value);
    public String realmGet$DiscountValue();
    public void realmSet$DiscountValue(String value);
    public String realmGet$DiscountPercent();
    public void realmSet$DiscountPercent(String value);
    public String realmGet$Changes();
    public void realmSet$Changes(String value);
    public String realmGet$UploadedLocalID();
    public void realmSet$UploadedLocalID(String value);
    public String realmGet$VoidDescription();
    public void realmSet$VoidDescription(String value);
    public String realmGet$ItemModifierPriceID();
    public void realmSet$ItemModifierPriceID(String value);
    /**
     * A single linked object rather than a list; a Realm object link can be null when no record is
     * attached.
     */
    public AccountReceivable realmGet$AccountReceivable();
    public void realmSet$AccountReceivable(AccountReceivable value);
    /**
     * These four platform fee totals sit beside the per-payment fee fields in SalesPayment, and
     * nothing here sums those into them.
     */
    public String realmGet$TotalSalesAfterPlatformFee();
    public void realmSet$TotalSalesAfterPlatformFee(String value);
    public String realmGet$TotalSalesPlatformFee();
    public void realmSet$TotalSalesPlatformFee(String value);
    public String realmGet$TotalPlatformFeePercentageValue();
    public void realmSet$TotalPlatformFeePercentageValue(String value);
    public String realmGet$TotalPlatformFeeValue();
    public void realmSet$TotalPlatformFeeValue(String value);
    public String realmGet$TotalPayment();
    public void realmSet$TotalPayment(String value);
    /**
     * A second boxed Integer status beside status_progress; either one may be null.
     */
    public Integer realmGet$statusHeaderShift();
    public void realmSet$statusHeaderShift(Integer value);
    public String realmGet$PluginResult();
    public void realmSet$PluginResult(String value);
}
