/*
 * Declares Realm accessor pairs for one line of a sale: the item and variant sold, quantity, price
 * and subtotal, line discounts, VAT, void details, promotion fields, price scheme JSON and bundle
 * components. Two RealmList fields, the discounts and the bundle parts, hold linked child records,
 * while the Sales results field is read-only. Numeric values throughout are Strings, so the caller
 * has to parse them for arithmetic.
 */
package io.realm;

import com.torlazo.hellobillretaillite.realm.schema.Sales;
import com.torlazo.hellobillretaillite.realm.schema.SalesDetailBundle;
import com.torlazo.hellobillretaillite.realm.schema.SalesDetailDiscounts;

import java.util.Date;

public interface com_torlazo_hellobillretaillite_realm_schema_SalesDetailRealmProxyInterface {
    public String realmGet$LocalID();
    public void realmSet$LocalID(String value);
    /**
     * Boxed Boolean flag, so null is possible alongside true and false.
     */
    public Boolean realmGet$isVoucher();
    public void realmSet$isVoucher(Boolean value);
    public String realmGet$SalesTransactionDetailID();
    public void realmSet$SalesTransactionDetailID(String value);
    public String realmGet$FromDetailID();
    public void realmSet$FromDetailID(String value);
    /**
     * Subtotal, quantity, price, discount and VAT are all Strings, and nothing here ties the
     * subtotal to quantity times price.
     */
    public String realmGet$SubTotal();
    public void realmSet$SubTotal(String value);
    public String realmGet$DiscountID();
    public void realmSet$DiscountID(String value);
    public String realmGet$DiscountName();
    public void realmSet$DiscountName(String value);
    public String realmGet$DiscountValue();
    public void realmSet$DiscountValue(String value);
    public String realmGet$Qty();
    public void realmSet$Qty(String value);
    public String realmGet$Price();
    public void realmSet$Price(String value);
    public String realmGet$Discount();
    public void realmSet$Discount(String value);
    public String realmGet$VAT();
    public void realmSet$VAT(String value);
    public String realmGet$Notes();
    public void realmSet$Notes(String value);
    /**
     * Void is a String rather than a Boolean, and VoidBy, VoidDate and VoidDescription are further
     * Strings.
     */
    public String realmGet$Void();
    public void realmSet$Void(String value);
    public String realmGet$ItemVariantID();
    public void realmSet$ItemVariantID(String value);
    public String realmGet$VoidBy();
    public void realmSet$VoidBy(String value);
    public String realmGet$VoidDate();
    public void realmSet$VoidDate(String value);
    public String realmGet$Version();
    public void realmSet$Version(String value);
    public String realmGet$DetailIdentifier();
    public void realmSet$DetailIdentifier(String value);
    /**
     * The line discount appears both in the single DiscountID, DiscountName, DiscountValue and
     * DiscountPercent fields and in the SalesDetailDiscounts list below; this code does not state
     * how the two relate.
     */
    public String realmGet$DiscountPercent();
    public void realmSet$DiscountPercent(String value);
    public String realmGet$UnitTypeID();
    public void realmSet$UnitTypeID(String value);
    public String realmGet$UnitType();
    public void realmSet$UnitType(String value);
    /**
     * Date and UpdateDate are Date values, while VoidDate above is a String.
     */
    public Date realmGet$Date();
    public void realmSet$Date(Date value);
    public Date realmGet$UpdateDate();
    public void realmSet$UpdateDate(Date value);
    public String realmGet$COGS();
    public void realmSet$COGS(String value);
    public String realmGet$AllowTax();
    public void realmSet$AllowTax(String value);
    public String realmGet$UploadedLocalID();
    public void realmSet$UploadedLocalID(String value);
    public String realmGet$OriginalPrice();
    public void realmSet$OriginalPrice(String value);
    public String realmGet$ViewPrice();
    public void realmSet$ViewPrice(String value);
    public String realmGet$VoidDescription();
    public void realmSet$VoidDescription(String value);
    public String realmGet$LocalItemVariantID();
    public void realmSet$LocalItemVariantID(String value);
    public String realmGet$PromotionID();
    public void realmSet$PromotionID(String value);
    public String realmGet$PromotionName();
    public void realmSet$PromotionName(String value);
    public String realmGet$PromoQty();
    public void realmSet$PromoQty(String value);
    public String realmGet$PromoPrice();
    public void realmSet$PromoPrice(String value);
    /**
     * This list holds linked discount records; on a managed object, Realm only allows changes to
     * it inside a write transaction.
     */
    public RealmList<SalesDetailDiscounts> realmGet$SalesDetailDiscounts();
    public void realmSet$SalesDetailDiscounts(RealmList<SalesDetailDiscounts> value);
    public Boolean realmGet$isPriceEdit();
    public void realmSet$isPriceEdit(Boolean value);
    public String realmGet$VariantName();
    public void realmSet$VariantName(String value);
    public String realmGet$ItemID();
    public void realmSet$ItemID(String value);
    public String realmGet$ItemLocalId();
    public void realmSet$ItemLocalId(String value);
    public String realmGet$VoucherID();
    public void realmSet$VoucherID(String value);
    /**
     * The price schemes are held as one JSON String rather than as a RealmList, so reading them
     * means parsing that text.
     */
    public String realmGet$jsonPriceSchemes();
    public void realmSet$jsonPriceSchemes(String value);
    public String realmGet$defaultSellingPrice();
    public void realmSet$defaultSellingPrice(String value);
    /**
     * Bundle components are linked records of the kind declared in SalesDetailBundle, and the same
     * write-transaction rule applies.
     */
    public RealmList<SalesDetailBundle> realmGet$SalesDetailBundles();
    public void realmSet$SalesDetailBundles(RealmList<SalesDetailBundle> value);
    /**
     * Getter with no setter: Realm allows a RealmResults field only as linking objects, which are
     * computed from the Sales records that point here and cannot be assigned.
     */
    public RealmResults<Sales> realmGet$Sales();
    public String realmGet$ItemName();
    public void realmSet$ItemName(String value);
}
