/*
 * Keeps the line items of a sale in a Realm database in step with prices, tax, discounts and
 * promotions read from the catalogue through DaoSession and UtilDatas. Adding, editing or removing
 * a line runs inside a Realm write transaction. The line's unit price comes from the sale's price
 * scheme and the tax mode. findAndSetPromo then sets promo quantities and free lines, and Subtotal
 * and Discount are stored as decimal strings. Lines are matched and merged through a
 * DetailIdentifier string built from sale, item, variant, price, discount and promotion, with
 * suffixes for freebie, free-item and removed lines. The class holds no state apart from its
 * lazily created single instance, so every call passes in its Realm, context and DAO session.
 */
package com.torlazo.hellobillretaillite.api;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torlazo.hellobillretaillite.customview.page.PageCustomOrderDetail;
import com.torlazo.hellobillretaillite.greendao.model.DaoSession;
import com.torlazo.hellobillretaillite.greendao.model.DtbDiscount;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbPromo;
import com.torlazo.hellobillretaillite.greendao.model.DtbPromoApplyVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbPromoFreeVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.helper.DateHelper;
import com.torlazo.hellobillretaillite.parameter.plugin.TadaVoucherResult;
import com.torlazo.hellobillretaillite.realm.schema.Discount;
import com.torlazo.hellobillretaillite.realm.schema.Sales;
import com.torlazo.hellobillretaillite.realm.schema.SalesDetail;
import com.torlazo.hellobillretaillite.realm.schema.SalesDetailDiscounts;
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil;
import com.torlazo.hellobillretaillite.storage.SettingPreferenceProvider;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public class SalesDetailSingleton {

    /**
     * The only field. It is created on the first getInstance call and never replaced, and the
     * class keeps no other state between calls.
     */
    private static SalesDetailSingleton instance;

    /**
     * Lazily creates the single instance. The method is synchronized so that two threads calling
     * at once cannot each build one.
     */
    public static synchronized SalesDetailSingleton getInstance() {
        if (instance == null) {
            instance = new SalesDetailSingleton();
        }
        return instance;
    }

    /**
     * Looks up one line by its LocalID primary key. Realm's findFirst returns null when nothing
     * matches, and most callers here dereference the result at once, so the id must exist.
     */
    public SalesDetail getSalesDetail(Realm realm, String localID) {
        return realm.where(SalesDetail.class).equalTo("LocalID", localID).findFirst();
    }

    /**
     * Computes the line-level discount for the detail's single DiscountID and returns it as a
     * whole-number string. When dtbDiscount is passed, as setDiscountDetail does, no catalogue
     * lookup is made; with null it is fetched by DiscountID. A detail without a DiscountID, or
     * whose discount is not found in the catalogue, yields zero.
     */
    private String calculateDiscount(SalesDetail salesDetail, DaoSession dbHelper, BigDecimal subTotal, DtbDiscount dtbDiscount, Realm realm) {
        BigDecimal discount = BigDecimal.ZERO;
        if (salesDetail.getDiscountID() != null) {
            TorlaZoUtil.showLog("discountId = " + salesDetail.getDiscountID());
            DtbDiscount dtbDiscountDet = dtbDiscount != null ? dtbDiscount : UtilDatas.getOneDiscountByDiscountID(dbHelper, salesDetail.getDiscountID());
            if (dtbDiscountDet != null) {
                // Null catalogue fields become empty strings, so the branch tests below need no
                // null checks.
                String discountPercent = Objects.requireNonNullElse(dtbDiscountDet.getDiscountPercent(), "");
                String discountValue = Objects.requireNonNullElse(dtbDiscountDet.getDiscountValue(), "");

                TorlaZoUtil.showLog("discountPercent = " + discountPercent);
                TorlaZoUtil.showLog("discountValue = " + discountValue);

                // The catalogue discount chooses the branch, and a percent wins over a fixed value
                // when both are set. The amounts come from the detail's own DiscountValue and
                // DiscountPercent, so those must already be copied onto the detail.
                if (!discountValue.isEmpty() && discountPercent.isEmpty()) {
                    // A fixed discount is per unit and scales with the full quantity, promo units
                    // included: DiscountValue 2000 with Qty 3 gives 6000.
                    discount = new BigDecimal(salesDetail.getDiscountValue()).multiply(new BigDecimal(salesDetail.getQty()));
                } else {
                    if (!discountPercent.isEmpty()) {
                        // The percent becomes a factor, so 10 becomes 0.1. Dividing a finite
                        // decimal by 100 is always exact, so divide needs no rounding mode here.
                        BigDecimal discountFactor = new BigDecimal(salesDetail.getDiscountPercent()).divide(new BigDecimal("100"));
                        // The base adds the promo units back at their promo price, because
                        // subTotal left them out. For example, subTotal 30000 plus PromoPrice 5000
                        // times PromoQty 2 gives 40000, and 10 percent of that is 4000.
                        discount = subTotal.add(new BigDecimal(Objects.requireNonNullElse(salesDetail.getPromoPrice(), "0")).multiply(new BigDecimal(Objects.requireNonNullElse(salesDetail.getPromoQty(), "0")))).multiply(discountFactor);

                        // Check MaxValue
                        Discount discountAdvance = UtilDatas.getItemDiscountAdvanceRealm(dtbDiscountDet, realm);
                        // A non-empty MaxValue caps only the percent discount. For example, 15
                        // percent of 200000 is 30000, and a MaxValue of 25000 cuts that to 25000;
                        // an amount exactly at the cap also becomes the cap.
                        if (discountAdvance.getMaxValue() != null && !discountAdvance.getMaxValue().isEmpty()) {
                            BigDecimal maxDiscount = new BigDecimal(discountAdvance.getMaxValue());
                            if (discount.compareTo(maxDiscount) >= 0) {
                                discount = maxDiscount;
                            }
                        }
                    }
                }
                // Drops any fraction toward zero on either branch, so 1234.56 becomes 1234.
                discount = discount.setScale(0, RoundingMode.DOWN);
            }
        }
        TorlaZoUtil.showLog(discount.toString());
        // The result is formatted by UtilDatas.getNoDecimalValue, and every caller parses the
        // string back into a BigDecimal before storing it.
        return UtilDatas.getNoDecimalValue(discount);
    }

    /**
     * Recomputes price, VAT, promotion state, Subtotal and Discount for one line of the sale in a
     * single transaction. Here localID is the sale's id and detailLocalId is the line's. Unlike
     * calculateSubtotal, it does not skip voucher or free lines and does not touch the stored
     * multi-discount entries.
     */
    public void calculateOneDetailSubtotal(Realm realm, Context context, DaoSession dbHelper, String localID, String detailLocalId) {

        // All reads and writes happen in one transaction. If anything throws, for example parsing
        // a non-numeric price, Realm cancels it and the line keeps its old values.
        realm.executeTransaction(realm1 -> {
            SettingOption settingOption = new SettingOption(dbHelper);
            Sales sales = SalesSingleton.getInstance().getSales(realm1, localID);

            SalesDetail salesDetail = getSalesDetail(realm1, detailLocalId);

            // Starts from the catalogue price captured when the line was created; edited prices
            // are handled further down.
            String originalPrice = salesDetail.getOriginalPrice();

            // When the sale has a price scheme, the line's JSON list of schemes is parsed. The
            // first entry whose PriceSchemeID matches, ignoring case, replaces the starting price.
            // The TypeToken keeps the generic List element type that Gson needs at runtime.
            if (sales.getItemModifierPriceID() != null && salesDetail.getJsonPriceSchemes() != null) {
                Type type = new TypeToken<List<DtbItemVariant.DtbPriceSchemes>>() {
                }.getType();
                List<DtbItemVariant.DtbPriceSchemes> dtbPriceSchemeList = new Gson().fromJson(salesDetail.getJsonPriceSchemes(), type);
                for (DtbItemVariant.DtbPriceSchemes dtbPriceSchemes : dtbPriceSchemeList) {
                    if (sales.getItemModifierPriceID().equalsIgnoreCase(dtbPriceSchemes.PriceSchemeID)) {
                        // jika tidak edit price
                        if (!salesDetail.getIsPriceEdit()) {
                            originalPrice = String.valueOf(dtbPriceSchemes.Price);
                        }
                        break;
                    }
                }
            }

            BigDecimal price = BigDecimal.ZERO;
            BigDecimal vat;

            // The tax mode picks the unit price. In exclusive mode the price is the catalogue
            // price and VAT is stored as 0. When AllowTax is "1", the price is split into net and
            // VAT. Otherwise the price is kept with no VAT.
            if (settingOption.isExclusive) {
                price = new BigDecimal(originalPrice);
                if (!salesDetail.getIsPriceEdit()) {
                    salesDetail.setPrice(originalPrice);
                }
                salesDetail.setVAT("0");
            } else if (salesDetail.getAllowTax().equalsIgnoreCase("1")) {
                // Only the text ".00" is removed before parsing, so "11000.00" is read as 11000.
                BigDecimal priceI = new BigDecimal(originalPrice.replace(".00", ""));
                // The net price is the gross times 100 over 100 plus the VAT percent, truncated to
                // whole units, and VAT is the remainder. Gross 11000 at 10 percent gives
                // 1100000/110 = 10000 and VAT 1000; gross 10500 gives 9545 and VAT 955.
                // VAT_PERCENTAGE must be an integer string, or parseInt throws.
                BigDecimal priceA = priceI.multiply(new BigDecimal("100")).divide(new BigDecimal(Integer.parseInt(settingOption.VAT_PERCENTAGE) + 100), 0, RoundingMode.DOWN);
                vat = priceI.subtract(priceA);

                salesDetail.setVAT(vat.toString());
                // An edited price stays in the Price field; only unedited lines have Price
                // overwritten with the net value.
                if (!salesDetail.getIsPriceEdit()) {
                    salesDetail.setPrice(priceA.toString());
                }

                price = new BigDecimal(priceA.toString());
            } else {
                if (!salesDetail.getIsPriceEdit()) {
                    salesDetail.setPrice(originalPrice);
                }
                salesDetail.setVAT("0");
                price = new BigDecimal(originalPrice);
            }

            // An edited price always replaces the computed one for the subtotal, whatever tax
            // branch ran above.
            if (salesDetail.getIsPriceEdit()) {
                price = new BigDecimal(salesDetail.getPrice());
            }

            // Must run after Price is stored, because a next-item promotion derives PromoPrice
            // from Price. It can also change PromoQty and PromotionID, which the subtotal below
            // reads.
            findAndSetPromo(context.getApplicationContext(), Long.parseLong(salesDetail.getItemVariantID()), salesDetail, sales.getLocalID(), realm1);

            BigDecimal salesDetailQty = new BigDecimal(salesDetail.getQty());
            BigDecimal newSubtotal;
            // Freebie and free-item lines charge the full quantity at their price, which is 0 for
            // those lines. Other lines leave out the promo units: price 10000, Qty 5 and PromoQty
            // 2 give 30000. PromoPrice is added back only inside the percent discount base.
            if (isPromoFreebiesApplied(salesDetail) || isPromoFreeItemApplied(salesDetail.getDetailIdentifier())) {
                newSubtotal = price.multiply(salesDetailQty);
            } else {
                BigDecimal promoQty = new BigDecimal(Objects.requireNonNullElse(salesDetail.getPromoQty(), "0"));
                newSubtotal = price.multiply(salesDetailQty.subtract(promoQty));
            }

            // The discount is computed from the new subtotal and stored separately, so Subtotal
            // holds the amount before the line discount.
            String discount = calculateDiscount(salesDetail, dbHelper, newSubtotal, null, realm1);

            salesDetail.setDiscount(new BigDecimal(discount).toString());
            salesDetail.setSubTotal(newSubtotal.toString());
        });

    }

    /**
     * True when the line has a PromotionID but no PromoQty. This is the state of the lines
     * findAndSetPromo makes with the "-freebies" suffix and of those setPromoFreeItem makes. A
     * next-item promotion that writes PromoQty reads false.
     */
    public boolean isPromoFreebiesApplied(SalesDetail salesDetail) {
        return salesDetail.getPromoQty() == null && salesDetail.getPromotionID() != null;
    }

    /**
     * Free-item lines are recognised only by the "-getFreeItem" text that setPromoFreeItem appends
     * to their DetailIdentifier; a null identifier counts as not free.
     */
    public boolean isPromoFreeItemApplied(String identifier) {
        if (identifier != null) {
            return identifier.contains("-getFreeItem");
        }
        return false;
    }

    /**
     * Recomputes every non-void paying line of the sale in one transaction. Each line gets its
     * price scheme, tax split, promotion, Subtotal and Discount, and lines with several discounts
     * also get each stored entry recomputed. A missing sale ends the transaction with no changes.
     */
    public void calculateSubtotal(Realm realm, Context context, DaoSession dbHelper, String localID) {
        CrashlyticsUtil.INSTANCE.log("calculateSubtotal; localID = " + localID);
        realm.executeTransaction(realm1 -> {
            SettingOption settingOption = new SettingOption(dbHelper);
            Sales sales = SalesSingleton.getInstance().getSales(realm1, localID);

            if (sales == null) return;

            // Every line is updated inside the same transaction, so either all recomputed values
            // are saved or, if one line throws, none are.
            for (SalesDetail salesDetail : sales.getNonVoidSalesDetails()) {
                //skip if voucher
                if ((salesDetail.getVoucher() != null && salesDetail.getVoucher())) {
                    continue;
                }
                // Freebie and free-item lines are skipped before any recompute, so their price of
                // 0 is never replaced by the catalogue price.
                if (isPromoFreebiesApplied(salesDetail) || isPromoFreeItemApplied(salesDetail.getDetailIdentifier())) {
                    continue;
                }

                String originalPrice = salesDetail.getOriginalPrice();

                // jika tidak edit price
                if (!salesDetail.getIsPriceEdit() && sales.getItemModifierPriceID() != null && salesDetail.getJsonPriceSchemes() != null) {
                    Type type = new TypeToken<List<DtbItemVariant.DtbPriceSchemes>>() {
                    }.getType();
                    List<DtbItemVariant.DtbPriceSchemes> dtbPriceSchemeList = new Gson().fromJson(salesDetail.getJsonPriceSchemes(), type);
                    for (DtbItemVariant.DtbPriceSchemes dtbPriceSchemes : dtbPriceSchemeList) {
                        if (sales.getItemModifierPriceID().equalsIgnoreCase(dtbPriceSchemes.PriceSchemeID)) {
                            // jika tidak edit price
                            if (!salesDetail.getIsPriceEdit()) {
                                originalPrice = String.valueOf(dtbPriceSchemes.Price);
                            }
                            break;
                        }
                    }
                }

                BigDecimal price = BigDecimal.ZERO;
                BigDecimal vat = BigDecimal.ZERO;

                if (settingOption.isExclusive) {
                    price = new BigDecimal(originalPrice);
                    if (!salesDetail.getIsPriceEdit()) {
                        salesDetail.setPrice(originalPrice);
                    }
                    salesDetail.setVAT("0");
                } else if (salesDetail.getAllowTax().equalsIgnoreCase("1")) {
                    // The gross is truncated to an integer before the split, so "11000.75" is read
                    // as 11000. At 10 percent that gives net 10000 and VAT 1000.
                    BigDecimal priceI = new BigDecimal(String.valueOf(new BigDecimal(originalPrice).intValue()));
                    BigDecimal priceA = priceI.multiply(new BigDecimal("100")).divide(new BigDecimal(Integer.parseInt(settingOption.VAT_PERCENTAGE) + 100), 0, RoundingMode.DOWN);
                    // The net price goes through UtilDatas.getNoDecimalValue and is parsed again,
                    // so Price, VAT and the subtotal are built from that formatted value.
                    priceA = new BigDecimal(UtilDatas.getNoDecimalValue(priceA));
                    vat = priceI.subtract(priceA);

                    salesDetail.setVAT(vat.toString());
                    if (!salesDetail.getIsPriceEdit()) {
                        salesDetail.setPrice(priceA.toString());
                    }

                    price = new BigDecimal(priceA.toString());
                } else {
                    if (!salesDetail.getIsPriceEdit()) {
                        salesDetail.setPrice(originalPrice);
                    }
                    salesDetail.setVAT("0");
                    price = new BigDecimal(originalPrice);
                }

                if (salesDetail.getIsPriceEdit()) {
                    price = new BigDecimal(salesDetail.getPrice());
                }

                // Receives the sale's localID. It must run after Price is stored, because a
                // next-item promotion reads Price, and before the subtotal, because it can change
                // PromoQty and PromotionID.
                findAndSetPromo(context.getApplicationContext(), Long.parseLong(salesDetail.getItemVariantID()), salesDetail, localID, realm1);

                BigDecimal salesDetailQty = new BigDecimal(salesDetail.getQty());
                BigDecimal newSubtotal;
                // Checked again after findAndSetPromo, because that call may have just set or
                // cleared the promotion fields.
                if (isPromoFreebiesApplied(salesDetail) || isPromoFreeItemApplied(salesDetail.getDetailIdentifier())) {
                    newSubtotal = price.multiply(salesDetailQty);
                } else {
                    BigDecimal promoQty = new BigDecimal(Objects.requireNonNullElse(salesDetail.getPromoQty(), "0"));
                    newSubtotal = price.multiply(salesDetailQty.subtract(promoQty));
                }


                // Uses the detail's single DiscountID; the per-entry amounts of a multi-discount
                // line are recomputed next.
                String discount = calculateDiscount(salesDetail, dbHelper, newSubtotal, null, realm1);

                salesDetail.setDiscount(new BigDecimal(discount).toString());
                salesDetail.setSubTotal(newSubtotal.toString());

                // Runs only after SubTotal is written, because calculateMultiDiscount reads the
                // stored SubTotal as its base.
                if (!salesDetail.getSortedSalesDetailDiscounts().isEmpty()) {
                    calculateMultiDiscount(realm1, salesDetail, context);
                }
            }

        });
    }

    /**
     * Recomputes each stored discount entry in sorted order against the detail's subtotal. After
     * each entry, discountTotal grows by that entry's Discount. It is passed in as the running
     * reduction for entries with Order above 1.
     */
    private void calculateMultiDiscount(Realm realm1, SalesDetail salesDetail, Context context) {
        // Running sum of the entries already recomputed, in the order given by
        // getSortedSalesDetailDiscounts.
        BigDecimal discountTotal = BigDecimal.ZERO;
        for (SalesDetailDiscounts salesDetailDiscounts : salesDetail.getSortedSalesDetailDiscounts()) {
            // The catalogue discount is looked up by the entry's DiscountID. It supplies both the
            // per-unit value and the MaxValue cap.
            DtbDiscount dtbDiscount = UtilDatas.getOneDiscountByDiscountID(context.getApplicationContext(), salesDetailDiscounts.getDiscountID());
            // The entry's Discount is reset to the catalogue's per-unit value before recomputing.
            if (dtbDiscount != null && dtbDiscount.getDiscountValue() != null)
                salesDetailDiscounts.setDiscount(dtbDiscount.getDiscountValue());
            // The base-price setting is read from preferences for each entry. With subtotal 100000
            // and two 10 percent entries, the first gives 10000. The second gives 9000 when the
            // setting is false, because the first 10000 is taken off before it, or 10000 when the
            // setting is true.
            calculateSalesDetailDiscount(realm1, salesDetail, new BigDecimal(salesDetail.getSubTotal()), salesDetailDiscounts, discountTotal, dtbDiscount, SettingPreferenceProvider.getInstance().getSecondDiscountUseBasePrice(context.getApplicationContext()));
            discountTotal = discountTotal.add(new BigDecimal(salesDetailDiscounts.getDiscount()));
        }
    }

    /**
     * Returns the sale's non-void line with the newest UpdateDate, or null when the sale has none.
     */
    public SalesDetail getLastDetailOnSales(Realm realm, String localID) {
        return realm.where(SalesDetail.class).equalTo("Sales.LocalID", localID).notEqualTo("Void", "Y").sort("UpdateDate", Sort.DESCENDING).findFirst();
    }

    /**
     * Sums Qty over the sale's non-void lines as decimals, so 2 and 1.5 give 3.5. The sale must
     * exist.
     */
    public double countItemOnSales(Realm realm, String localID) {
        CrashlyticsUtil.INSTANCE.log("countItemOnSales, localId = " + localID);

        BigDecimal count = BigDecimal.ZERO;
        Sales sales = SalesSingleton.getInstance().getSales(realm, localID);
        for (SalesDetail salesDetail : sales.getNonVoidSalesDetails()) {
            count = count.add(new BigDecimal(salesDetail.getQty()));
        }
        return count.doubleValue();
    }

    /**
     * Counts distinct ItemVariantID values among the sale's lines. With withTax true, the query
     * keeps lines whose Void is "Y" or null, whose VoidDescription is not "Deleted" and whose
     * Price is not "0". With withTax false, it keeps lines whose Void is "N" or null. withTax must
     * not be null, since it is unboxed.
     */
    public int countItemByItemVariant(Realm realm, String localID, Boolean withTax) {

        RealmResults<SalesDetail> salesDetail_realmResults;
        if (withTax) {
            salesDetail_realmResults = realm
                    .where(SalesDetail.class)
                    .equalTo("Sales.LocalID", localID)
                    .notEqualTo("Void", "N")
                    .notEqualTo("VoidDescription", "Deleted")
                    .notEqualTo("Price", "0")
                    .distinct("ItemVariantID")
                    .beginGroup()
                    .equalTo("Void", "Y")
                    .or()
                    .isNull("Void")
                    .endGroup()
                    .findAll();
        } else {
            salesDetail_realmResults = realm
                    .where(SalesDetail.class)
                    .equalTo("Sales.LocalID", localID)
                    .notEqualTo("Void", "Y")
                    .distinct("ItemVariantID")
                    .beginGroup()
                    .equalTo("Void", "N")
                    .or()
                    .isNull("Void")
                    .endGroup()
                    .findAll();
        }

        return salesDetail_realmResults.size();
    }

    /**
     * Builds the key used to find and merge identical lines. A trailing ".00" is cut from the
     * price, so "15000.00" and "15000" give the same key, and null parts print as "null". For
     * example, sale S1, item 12, variant v3, price "15000.00" with no discount or promotion gives
     * "S1item12variantv3price15000discountnullpromonull". Because the key starts with the sale id,
     * lookups by key stay within one sale. price must not be null.
     */
    private String generateDetailIdentifier(String localID, String itemId, String variantItemId, String price, String discountID, String promoID) {
        if (price.endsWith(".00")) price = price.substring(0, price.length() - 3);
        return
                localID + "item" + itemId +
                        "variant" + variantItemId +
                        "price" + price +
                        "discount" + discountID +
                        "promo" + promoID;
    }


    /**
     * Replaces the discounts of one line; localID is the line's id and salesLocalID the sale's.
     * All stored discount entries are deleted first. A null or empty list then clears the discount
     * fields and rebuilds the key. A non-empty list recomputes price and subtotal and applies the
     * first discount to the line fields. When there is more than one discount, it also stores one
     * entry per discount.
     */
    public void setDiscountDetail(Realm realm, DaoSession dbHelper, String localID, String salesLocalID, boolean isSecondDiscountUseBasePrice, List<DtbDiscount> listDtbDiscount) {

        realm.executeTransaction(realm1 -> {

            SalesDetail salesDetail = getSalesDetail(realm1, localID);
            // The old entries are deleted before anything else, so a list with a single discount
            // leaves the line with no entries.
            salesDetail.getSalesDetailDiscounts().deleteAllFromRealm();

            if (listDtbDiscount == null || listDtbDiscount.isEmpty()) {
                salesDetail.setDiscountID(null);
                salesDetail.setDiscountName(null);
                salesDetail.setDiscountPercent(null);
                salesDetail.setDiscountValue(null);
                salesDetail.setDiscount("0");
                // DiscountID was just set to null, so the rebuilt key ends in "discountnull" plus
                // the promotion id. With the same price and no promotion, it matches the key
                // addDetailToSales looks for again.
                salesDetail.setDetailIdentifier(
                        generateDetailIdentifier(
                                salesLocalID,
                                salesDetail.getItemID(),
                                salesDetail.getLocalItemVariantID(),
                                salesDetail.getPrice(),
                                salesDetail.getDiscountID(),
                                salesDetail.getPromotionID()
                        )
                );
            } else {
                SettingOption settingOption = new SettingOption(dbHelper);
                Sales sales = SalesSingleton.getInstance().getSales(realm1, salesLocalID);

                String originalPrice = salesDetail.getOriginalPrice();

                // The price scheme and tax split repeat calculateOneDetailSubtotal.
                // findAndSetPromo is not called here, so the line's existing PromoQty and
                // PromotionID decide the subtotal.
                if (sales.getItemModifierPriceID() != null && salesDetail.getJsonPriceSchemes() != null) {
                    Type type = new TypeToken<List<DtbItemVariant.DtbPriceSchemes>>() {
                    }.getType();
                    List<DtbItemVariant.DtbPriceSchemes> dtbPriceSchemeList = new Gson().fromJson(salesDetail.getJsonPriceSchemes(), type);
                    for (DtbItemVariant.DtbPriceSchemes dtbPriceSchemes : dtbPriceSchemeList) {
                        if (sales.getItemModifierPriceID().equalsIgnoreCase(dtbPriceSchemes.PriceSchemeID)) {
                            // jika tidak edit price
                            if (!salesDetail.getIsPriceEdit()) {
                                originalPrice = String.valueOf(dtbPriceSchemes.Price);
                            }
                            break;
                        }
                    }
                }

                BigDecimal price = BigDecimal.ZERO;
                BigDecimal vat;

                if (settingOption.isExclusive) {
                    price = new BigDecimal(originalPrice);
                    if (!salesDetail.getIsPriceEdit()) {
                        salesDetail.setPrice(originalPrice);
                    }
                    salesDetail.setVAT("0");
                } else if (salesDetail.getAllowTax().equalsIgnoreCase("1")) {
                    BigDecimal priceI = new BigDecimal(originalPrice.replace(".00", ""));
                    BigDecimal priceA = priceI.multiply(new BigDecimal("100")).divide(new BigDecimal(Integer.parseInt(settingOption.VAT_PERCENTAGE) + 100), 0, RoundingMode.DOWN);
                    vat = priceI.subtract(priceA);

                    salesDetail.setVAT(vat.toString());
                    if (!salesDetail.getIsPriceEdit()) {
                        salesDetail.setPrice(priceA.toString());
                    }

                    price = new BigDecimal(priceA.toString());
                } else {
                    if (!salesDetail.getIsPriceEdit()) {
                        salesDetail.setPrice(originalPrice);
                    }
                    salesDetail.setVAT("0");
                    price = new BigDecimal(originalPrice);
                }

                if (salesDetail.getIsPriceEdit()) {
                    price = new BigDecimal(salesDetail.getPrice());
                }

                BigDecimal salesDetailQty = new BigDecimal(salesDetail.getQty());
                BigDecimal newSubtotal;
                if (isPromoFreebiesApplied(salesDetail) || isPromoFreeItemApplied(salesDetail.getDetailIdentifier())) {
                    newSubtotal = price.multiply(salesDetailQty);
                } else {
                    BigDecimal promoQty = new BigDecimal(Objects.requireNonNullElse(salesDetail.getPromoQty(), "0"));
                    newSubtotal = price.multiply(salesDetailQty.subtract(promoQty));
                }

                // Only the first discount fills the line's DiscountID, name and value or percent
                // fields. When there are several discounts, it is also entry order 1 below.
                DtbDiscount dtbDiscount = listDtbDiscount.get(0);

                salesDetail.setDiscountID("" + dtbDiscount.getDiscountID());
                salesDetail.setDiscountName(dtbDiscount.getDiscountName());
                // Exactly one of DiscountValue or DiscountPercent is written, depending on whether
                // the catalogue percent is empty; the other field keeps whatever it held.
                if (dtbDiscount.getDiscountPercent() == null || dtbDiscount.getDiscountPercent().equalsIgnoreCase("")) {
                    TorlaZoUtil.showLog("setDiscountDetail, setDiscountValue =  " + dtbDiscount.getDiscountValue());
                    salesDetail.setDiscountValue(dtbDiscount.getDiscountValue());
                } else {
                    TorlaZoUtil.showLog("setDiscountDetail, setDiscountPercent =  " + dtbDiscount.getDiscountPercent());
                    salesDetail.setDiscountPercent(dtbDiscount.getDiscountPercent());
                }

                // The chosen discount is passed in, so calculateDiscount skips the lookup and
                // picks its branch from this object.
                String discount = calculateDiscount(salesDetail, dbHelper, newSubtotal, dtbDiscount, realm1);

                salesDetail.setDiscount(new BigDecimal(discount).toString());
                salesDetail.setSubTotal(newSubtotal.toString());

                // With more than one discount, the key gets all discount ids joined together; with
                // one, the key uses the single DiscountID.
                if (listDtbDiscount.size() > 1) {
                    insertSalesDetailDiscountsInfo(realm1, salesDetail, newSubtotal, isSecondDiscountUseBasePrice, listDtbDiscount, salesLocalID);
                } else {
                    salesDetail.setDetailIdentifier(
                            generateDetailIdentifier(
                                    salesLocalID,
                                    salesDetail.getItemID(),
                                    salesDetail.getLocalItemVariantID(),
                                    salesDetail.getPrice(),
                                    salesDetail.getDiscountID(),
                                    salesDetail.getPromotionID()
                            )
                    );
                }
            }
        });
    }

    //SET DISCOUNT
    private void calculateSalesDetailDiscount(Realm realm1, SalesDetail salesDetail, BigDecimal subTotal, SalesDetailDiscounts salesDetailDiscounts, BigDecimal discountTotal, DtbDiscount dtbDiscount, boolean isSecondDiscountUseBasePrice) {
        // Replaces one entry's Discount field with its computed amount. Both callers first store
        // the catalogue per-unit value in Discount, and a fixed-value entry reads it from there.
        BigDecimal discount = BigDecimal.ZERO;
        String discountPercent = Objects.requireNonNullElse(salesDetailDiscounts.getDiscountPercent(), "");
        String discountValue = Objects.requireNonNullElse(salesDetailDiscounts.getDiscount(), "");
        // Order must be a numeric string or parseInt throws. Callers number entries from 1, and
        // only orders above 1 can subtract the earlier total.
        int discountOrder = Integer.parseInt(salesDetailDiscounts.getOrder());
        TorlaZoUtil.showLog("discountPercent = " + discountPercent);
        TorlaZoUtil.showLog("discountValue = " + discountValue);
        // A percent on the entry wins over its value. The percent base adds the promo units back
        // at PromoPrice, as calculateDiscount does.
        if (!discountPercent.isEmpty()) {
            BigDecimal discountFactor = new BigDecimal(salesDetailDiscounts.getDiscountPercent()).divide(new BigDecimal("100"));
            BigDecimal promoQty = new BigDecimal(Objects.requireNonNullElse(salesDetail.getPromoQty(), "0"));
            BigDecimal promoPrice = new BigDecimal(Objects.requireNonNullElse(salesDetail.getPromoPrice(), "0"));
            BigDecimal itemSubtotal = subTotal.add(promoPrice.multiply(promoQty));

            // When the setting is false, later entries discount what is left after the earlier
            // ones. A base of 100000 with an earlier total of 10000 and 20 percent gives 18000
            // instead of 20000.
            if (!isSecondDiscountUseBasePrice && discountOrder > 1)
                itemSubtotal = itemSubtotal.subtract(discountTotal);

            discount = itemSubtotal.multiply(discountFactor);
            // Check MaxValue
            Discount discountAdvance = UtilDatas.getItemDiscountAdvanceRealm(dtbDiscount, realm1);
            // Same MaxValue cap as the single discount: an amount at or above the cap becomes the
            // cap.
            if (discountAdvance.getMaxValue() != null && !discountAdvance.getMaxValue().isEmpty()) {
                BigDecimal maxDiscount = new BigDecimal(discountAdvance.getMaxValue());
                discount = discount.compareTo(maxDiscount) >= 0 ? maxDiscount : discount;
            }
        } else {
            if (!discountValue.isEmpty()) {
                // A fixed entry is its per-unit value times Qty, so 1500 with Qty 4 gives 6000. An
                // entry with neither a percent nor a value stays at 0.
                discount = new BigDecimal(salesDetailDiscounts.getDiscount()).multiply(new BigDecimal(salesDetail.getQty()));
            }
        }

        // Truncated toward zero before storing, so 4567.8 is stored as 4567. Callers add this
        // stored value to their running total.
        salesDetailDiscounts.setDiscount(discount.setScale(0, RoundingMode.DOWN).toString());
    }

    /**
     * Creates one new entry per discount with a random UUID key, numbered from 1 in list order,
     * and computes each against subTotal. It then replaces the line's entry list and its
     * DetailIdentifier.
     */
    private void insertSalesDetailDiscountsInfo(Realm realm1, SalesDetail salesDetail, BigDecimal subTotal, boolean isSecondDiscountUseBasePrice, List<DtbDiscount> dtbDiscountList, String salesLocalID) {
        RealmList<SalesDetailDiscounts> salesDetailDiscounts = new RealmList<>();
        // Sum of the entry amounts computed so far. It is passed to each next entry so that
        // calculateSalesDetailDiscount can subtract the earlier discounts.
        BigDecimal discountTotal = BigDecimal.ZERO;
        StringBuilder detailIdentifier = new StringBuilder();
        int order = 1;
        for (DtbDiscount discount : dtbDiscountList) {
            SalesDetailDiscounts salesDetailDiscount = realm1.createObject(SalesDetailDiscounts.class, UUID.randomUUID().toString());
            salesDetailDiscount.setDiscountID(discount.getDiscountID().toString());
            salesDetailDiscount.setDiscountName(discount.getDiscountName());
            // A null percent or value on the catalogue discount is not copied. The new entry's
            // String field stays null, which calculateSalesDetailDiscount reads as empty.
            if (discount.getDiscountPercent() != null)
                salesDetailDiscount.setDiscountPercent(discount.getDiscountPercent());
            if (discount.getDiscountValue() != null)
                salesDetailDiscount.setDiscount(discount.getDiscountValue());
            salesDetailDiscount.setOrder("" + order);
            calculateSalesDetailDiscount(realm1, salesDetail, subTotal, salesDetailDiscount, discountTotal, discount, isSecondDiscountUseBasePrice);
            // The running total adds each entry's computed Discount, once per entry.
            discountTotal = discountTotal.add(new BigDecimal(salesDetailDiscount.getDiscount()));
            salesDetailDiscounts.add(salesDetailDiscount);
            // Each id is followed by "-", so discounts 4 and 7 give "4-7-", which becomes the
            // discount part of the key.
            detailIdentifier.append(discount.getDiscountID()).append("-");
            order = order + 1;
        }
        salesDetail.setSalesDetailDiscounts(salesDetailDiscounts);
        salesDetail.setDetailIdentifier(
                generateDetailIdentifier(
                        salesLocalID,
                        salesDetail.getItemID(),
                        salesDetail.getLocalItemVariantID(),
                        salesDetail.getPrice(),
                        detailIdentifier.toString(),
                        salesDetail.getPromotionID()
                )
        );
    }

    /**
     * Applies one discount to every non-void line it is valid for, or clears the discounts of
     * every non-void line when dtbDiscount is null. Lines the discount does not cover keep their
     * current discounts. Each line goes through setDiscountDetail, which runs its own Realm
     * transaction per line, so this method is called with no write transaction open.
     */
    public void setDiscountAllDetail(Realm realm, DaoSession dbHelper, String localID, boolean isSecondDiscountUseBasePrice, DtbDiscount dtbDiscount) {
        String discountName = dtbDiscount != null ? dtbDiscount.getDiscountName() : "";
        CrashlyticsUtil.INSTANCE.log("setDiscountAllDetail, localId = " + localID + " discountName = " + discountName + " isSecondDiscountUseBasePrice = " + isSecondDiscountUseBasePrice);
        Sales sales = SalesSingleton.getInstance().getSales(realm, localID);
        // The sale must exist, since its lines are read without a null check.
        for (SalesDetail salesDetail : sales.getNonVoidSalesDetails()) {
            if (dtbDiscount != null) {

                // UtilDatas.haveDiscount decides eligibility from the line's variant id and the
                // discount id. ItemVariantID must be a numeric string for Long.valueOf.
                boolean haveDisc = UtilDatas.haveDiscount(dbHelper, Long.valueOf(salesDetail.getItemVariantID()), dtbDiscount.getDiscountID());

                if (!haveDisc) continue;

                List<DtbDiscount> dtbDiscountList = new ArrayList<>();
                dtbDiscountList.add(dtbDiscount);

                // Passes a one-element list, so the line ends with this discount alone and no
                // stored entries.
                setDiscountDetail(realm, dbHelper, salesDetail.getLocalID(), localID, isSecondDiscountUseBasePrice, dtbDiscountList);


            } else {
                setDiscountDetail(realm, dbHelper, salesDetail.getLocalID(), localID, isSecondDiscountUseBasePrice, null);
            }
        }
    }

    /**
     * Adds qty of a catalogue variant to the sale and returns the resulting line. If a line with
     * the same plain key already exists, the quantity is added to it; otherwise a new line is
     * created. Either way price, VAT, promotion and Subtotal are recomputed, but Discount is not.
     */
    public SalesDetail addDetailToSales(Realm realm, Context context, DaoSession dbHelper, String salesLocalID, String qty, DtbItemVariant dtbItemVariant) {
        CrashlyticsUtil.INSTANCE.log("add detail to sales; salesLocalId =  " + salesLocalID + ", qty = " + qty + ", variant = " + dtbItemVariant.getVariantName());
        // Carries the line id out of the transaction lambda, which can only capture effectively
        // final variables, so the line can be read again once the transaction ends.
        AtomicReference<String> salesDetailLocalId = new AtomicReference<>("");

        realm.executeTransaction(realm1 -> {
            SettingOption settingOption = new SettingOption(dbHelper);
            Sales sales = SalesSingleton.getInstance().getSales(realm1, salesLocalID);

            // The key uses the variant's default price with null discount and promotion. Lines
            // whose key carries a discount, a promotion, an edited price or the "-VOID:Y" suffix
            // never match, so the variant gets a separate line.
            String detailIdentifier = generateDetailIdentifier(
                    sales.getLocalID(),
                    String.valueOf(dtbItemVariant.getItemID()),
                    dtbItemVariant.getLocalID(),
                    dtbItemVariant.getDefaultSellingPrice(),
                    null, null);

            // The lookup is limited to this sale, and only the first match is used.
            RealmResults<SalesDetail> salesDetails = realm1.where(SalesDetail.class).equalTo("DetailIdentifier", detailIdentifier).equalTo("Sales.LocalID", sales.getLocalID()).findAll();

            if (salesDetails.size() > 0) {
                SalesDetail salesDetail = salesDetails.get(0);

                salesDetailLocalId.set(salesDetail.getLocalID());

                // The quantities are added as decimals: an existing 2 plus qty 3 gives 5.
                BigDecimal newQty = new BigDecimal(qty).add(new BigDecimal(salesDetail.getQty()));

                // The price is taken fresh from the variant and its scheme, so an existing line
                // picks up the current catalogue price.
                String originalPrice = dtbItemVariant.getDefaultSellingPrice();

                if (sales.getItemModifierPriceID() != null && dtbItemVariant.getJsonPriceSchemes() != null) {
                    Type type = new TypeToken<List<DtbItemVariant.DtbPriceSchemes>>() {
                    }.getType();
                    List<DtbItemVariant.DtbPriceSchemes> dtbPriceSchemeList = new Gson().fromJson(dtbItemVariant.getJsonPriceSchemes(), type);
                    for (DtbItemVariant.DtbPriceSchemes dtbPriceSchemes : dtbPriceSchemeList) {
                        if (sales.getItemModifierPriceID().equalsIgnoreCase(dtbPriceSchemes.PriceSchemeID)) {
                            originalPrice = String.valueOf(dtbPriceSchemes.Price);
                            break;
                        }
                    }
                }

                BigDecimal price = BigDecimal.ZERO;
                BigDecimal vat;

                // On this path Price is always written, with no edited-price check.
                if (settingOption.isExclusive) {
                    price = new BigDecimal(originalPrice);
                    salesDetail.setPrice(originalPrice);
                    salesDetail.setVAT("0");
                } else if (dtbItemVariant.getAllowTax().equalsIgnoreCase("1")) {
                    // Same tax split as calculateSubtotal, with the gross truncated to an integer
                    // first.
                    BigDecimal priceI = new BigDecimal(String.valueOf(new BigDecimal(originalPrice).intValue()));
                    BigDecimal priceA = priceI.multiply(new BigDecimal("100")).divide(new BigDecimal(Integer.parseInt(settingOption.VAT_PERCENTAGE) + 100), 0, RoundingMode.DOWN);
                    vat = priceI.subtract(priceA);

                    salesDetail.setVAT(vat.toString());
                    salesDetail.setPrice(priceA.toString());

                    price = new BigDecimal(priceA.toString());
                } else {
                    salesDetail.setPrice(originalPrice);
                    salesDetail.setVAT("0");
                    price = new BigDecimal(originalPrice);
                }

                salesDetail.setDate(DateHelper.getDateTimeObject());
                salesDetail.setQty(newQty.toString());

                // Runs after the new Qty and Price are stored, because the promotion thresholds
                // and the next-item PromoPrice read them.
                findAndSetPromo(context.getApplicationContext(), dtbItemVariant.getItemVariantID(), salesDetail, salesLocalID, realm1);

                BigDecimal salesDetailQty = new BigDecimal(salesDetail.getQty());
                BigDecimal newSubtotal;
                if (isPromoFreebiesApplied(salesDetail) || isPromoFreeItemApplied(salesDetail.getDetailIdentifier())) {
                    newSubtotal = price.multiply(salesDetailQty);
                } else {
                    BigDecimal promoQty = new BigDecimal(Objects.requireNonNullElse(salesDetail.getPromoQty(), "0"));
                    newSubtotal = price.multiply(salesDetailQty.subtract(promoQty));
                }

                // Discount is not recomputed here, so the amount from the last discount
                // calculation stays.
                salesDetail.setSubTotal(newSubtotal.toString());

                // UpdateDate is the field getLastDetailOnSales sorts by, newest first.
                salesDetail.setUpdateDate(DateHelper.getDateTimeObject());
                salesDetail.setVariantName(dtbItemVariant.getVariantName());
            } else {
                SalesDetail newSalesDetail;
                String localID = UUID.randomUUID().toString();
                salesDetailLocalId.set(localID);
                // The new line's primary key is a random UUID, created inside the transaction.
                newSalesDetail = realm1.createObject(SalesDetail.class, localID);
                String originalPrice = dtbItemVariant.getDefaultSellingPrice();

                if (sales.getItemModifierPriceID() != null && dtbItemVariant.getJsonPriceSchemes() != null) {
                    Type type = new TypeToken<List<DtbItemVariant.DtbPriceSchemes>>() {
                    }.getType();
                    List<DtbItemVariant.DtbPriceSchemes> dtbPriceSchemeList = new Gson().fromJson(dtbItemVariant.getJsonPriceSchemes(), type);
                    for (DtbItemVariant.DtbPriceSchemes dtbPriceSchemes : dtbPriceSchemeList) {
                        if (sales.getItemModifierPriceID().equalsIgnoreCase(dtbPriceSchemes.PriceSchemeID)) {
                            originalPrice = String.valueOf(dtbPriceSchemes.Price);
                            break;
                        }
                    }
                }

                BigDecimal price = BigDecimal.ZERO;
                BigDecimal vat;

                if (settingOption.isExclusive) {
                    price = new BigDecimal(originalPrice);
                    newSalesDetail.setPrice(originalPrice);
                    newSalesDetail.setVAT("0");
                } else if (dtbItemVariant.getAllowTax().equalsIgnoreCase("1")) {
                    BigDecimal priceI = new BigDecimal(String.valueOf(new BigDecimal(originalPrice).intValue()));
                    BigDecimal priceA = priceI.multiply(new BigDecimal("100")).divide(new BigDecimal(Integer.parseInt(settingOption.VAT_PERCENTAGE) + 100), 0, RoundingMode.DOWN);
                    vat = priceI.subtract(priceA);

                    newSalesDetail.setVAT(vat.toString());
                    newSalesDetail.setPrice(priceA.toString());

                    price = new BigDecimal(priceA.toString());
                } else {
                    newSalesDetail.setPrice(originalPrice);
                    newSalesDetail.setVAT("0");
                    price = new BigDecimal(originalPrice);
                }

                // The item name comes from the catalogue item found by its web id. When the item
                // is not found, the line has no ItemName.
                DtbRetailItem item = UtilDatas.getOneRetailItemByWebId(dbHelper, dtbItemVariant.getItemID() + "");

                newSalesDetail.setDate(DateHelper.getDateTimeObject());
                newSalesDetail.setCOGS(dtbItemVariant.getCOGS());
                newSalesDetail.setAllowTax(dtbItemVariant.getAllowTax());
                // Stores the plain key computed above, so later adds of the same variant at the
                // same price find this line.
                newSalesDetail.setDetailIdentifier(detailIdentifier);
                newSalesDetail.setDiscount("0");
                newSalesDetail.setDiscountID(null);
                newSalesDetail.setDiscountName(null);
                newSalesDetail.setDiscountPercent(null);
                newSalesDetail.setItemID(dtbItemVariant.getItemID() + "");
                newSalesDetail.setItemLocalId(dtbItemVariant.getLocalIDItemID());
                if (item != null)
                    newSalesDetail.setItemName(item.getItemName());
                newSalesDetail.setItemVariantID(dtbItemVariant.getItemVariantID() + "");
                newSalesDetail.setJsonPriceSchemes(dtbItemVariant.getJsonPriceSchemes());
                newSalesDetail.setLocalItemVariantID(dtbItemVariant.getLocalID());
                // OriginalPrice and DefaultSellingPrice keep the variant's default price, not the
                // scheme price. Later recomputes start from it and apply the scheme again.
                newSalesDetail.setOriginalPrice(dtbItemVariant.getDefaultSellingPrice());
                newSalesDetail.setDefaultSellingPrice(dtbItemVariant.getDefaultSellingPrice());
                // A new line starts unedited with no discount, so Discount is "0" and its key has
                // no discount part.
                newSalesDetail.setIsPriceEdit(false);
                newSalesDetail.setUnitTypeID(dtbItemVariant.getUnitTypeID());
                newSalesDetail.setUnitType(dtbItemVariant.getUnitTypeAbbv());
                newSalesDetail.setQty(qty);

                // The line is attached to the sale before findAndSetPromo runs, so it is already
                // part of the sale when findAndSetPromo reads the sale's lines to count
                // quantities.
                sales.getSalesDetails().add(newSalesDetail);

                findAndSetPromo(context.getApplicationContext(), dtbItemVariant.getItemVariantID(), newSalesDetail, salesLocalID, realm1);

                BigDecimal newSalesDetailQty = new BigDecimal(newSalesDetail.getQty());
                BigDecimal newSubtotal;
                if (isPromoFreebiesApplied(newSalesDetail) || isPromoFreeItemApplied(newSalesDetail.getDetailIdentifier())) {
                    newSubtotal = price.multiply(newSalesDetailQty);
                } else {
                    BigDecimal promoQty = new BigDecimal(Objects.requireNonNullElse(newSalesDetail.getPromoQty(), "0"));
                    newSubtotal = price.multiply(newSalesDetailQty.subtract(promoQty));
                }

                newSalesDetail.setSubTotal(newSubtotal.toString());

                newSalesDetail.setUpdateDate(DateHelper.getDateTimeObject());
                newSalesDetail.setVariantName(dtbItemVariant.getVariantName());
            }
        });

        // Read again on the caller's Realm once the transaction has ended; the returned object is
        // live and tied to that Realm.
        return getSalesDetail(realm, salesDetailLocalId.get());
    }

    /**
     * Tells whether the promotion applies now. When both HourFrom and HourTo are set, the hour
     * window is checked against today's clock: with "08:30" to "17:00", 08:29 fails and 12:00
     * passes. A date range applies only when both DateFrom and DateTo are set, and it covers both
     * whole days.
     */
    public Boolean isPromoInTimeConstraint(DtbPromo dtbPromo) {
        // Empty strings mean no bound. The dates are completed to the start of the first day and
        // the end of the last day.
        String dateFrom = "", dateTo = "";
        if (dtbPromo.getDateFrom() != null)
            dateFrom = dtbPromo.getDateFrom() + " 00:00:00";
        if (dtbPromo.getDateTo() != null)
            dateTo = dtbPromo.getDateTo() + " 23:59:59";

        Date currentDate = new Date();
        Date dateFromObj = DateHelper.getDateObjectFromString(dateFrom, DateHelper.date_format);
        Date dateToObj = DateHelper.getDateObjectFromString(dateTo, DateHelper.date_format);

        if (dtbPromo.getHourFrom() != null && dtbPromo.getHourTo() != null) {
            // Hours must be "HH:mm" text; a value without a colon makes the index [1] throw.
            int hourFrom = Integer.parseInt(dtbPromo.getHourFrom().split(":")[0]);
            int minuteHourFrom = Integer.parseInt(dtbPromo.getHourFrom().split(":")[1]);

            // Each bound is today's date with the given hour and minute and seconds set to zero;
            // milliseconds keep the current value.
            Calendar calHourFrom = Calendar.getInstance();
            calHourFrom.set(Calendar.HOUR_OF_DAY, hourFrom);
            calHourFrom.set(Calendar.MINUTE, minuteHourFrom);
            calHourFrom.set(Calendar.SECOND, 0);

            Date afterAddingHourFrom = calHourFrom.getTime();

            int hourTo = Integer.parseInt(dtbPromo.getHourTo().split(":")[0]);
            int minuteTo = Integer.parseInt(dtbPromo.getHourTo().split(":")[1]);

            Calendar calHourTo = Calendar.getInstance();
            calHourTo.set(Calendar.HOUR_OF_DAY, hourTo);
            calHourTo.set(Calendar.MINUTE, minuteTo);
            calHourTo.set(Calendar.SECOND, 0);

            Date afterAddingHourTo = calHourTo.getTime();

            if (currentDate.before(afterAddingHourFrom) || currentDate.after(afterAddingHourTo)) {
                return false;
            }
        }

        // If either date is missing, the range check is skipped and the result is true. The
        // short-circuit also means the parsed Date objects are compared only when both strings
        // were set. Otherwise, now must not be before the start or after the end.
        return (dateFrom.isEmpty() || dateFrom.isBlank() || dateTo.isEmpty() || dateTo.isBlank()) || !currentDate.before(dateFromObj) && !currentDate.after(dateToObj);
    }

    /**
     * Puts a free line into the sale for each variant given. Each line's key carries the promotion
     * id and the "-getFreeItem" suffix, and the line has Price and Subtotal 0 and Qty 1. An
     * existing line with the same key is reset to those values rather than duplicated. A null
     * promotion, a null variant or a missing sale adds nothing.
     */
    public void setPromoFreeItem(Context context, DtbPromo dtbPromo, List<DtbItemVariant> dtbItemVariantList, String salesLocalID, Realm realm) {
        realm.executeTransaction(realm1 -> {
            if (dtbPromo != null) {
                for (DtbItemVariant dtbItemVariant : dtbItemVariantList) {

                    if (dtbItemVariant != null) {
                        // The sale is looked up again for each variant, and when it is missing the
                        // variant is skipped.
                        Sales sales = SalesSingleton.getInstance().getSales(realm1, salesLocalID);
                        if (sales != null) {
                            // The "-getFreeItem" suffix is the marker that isPromoFreeItemApplied
                            // and the free-item lookups search for.
                            String detailIdentifier = generateDetailIdentifier(
                                    salesLocalID,
                                    String.valueOf(dtbItemVariant.getItemID()),
                                    dtbItemVariant.getLocalID(),
                                    dtbItemVariant.getDefaultSellingPrice(),
                                    null, "" + dtbPromo.getPromotionID()) + "-getFreeItem";

                            RealmResults<SalesDetail> salesDetails = realm1.where(SalesDetail.class).equalTo("DetailIdentifier", detailIdentifier).equalTo("Sales.LocalID", salesLocalID).findAll();

                            if (!salesDetails.isEmpty()) {
                                SalesDetail salesDetail = salesDetails.get(0);
                                salesDetail.setPrice("0");
                                salesDetail.setVAT("0");

                                salesDetail.setDate(DateHelper.getDateTimeObject());
                                salesDetail.setSubTotal("0");
                                salesDetail.setQty("1");

                                salesDetail.setUpdateDate(DateHelper.getDateTimeObject());
                                salesDetail.setVariantName(dtbItemVariant.getVariantName());
                            } else {
                                SalesDetail newSalesDetail;
                                newSalesDetail = realm1.createObject(SalesDetail.class, UUID.randomUUID().toString());

                                DtbRetailItem item = UtilDatas.getOneRetailItemByWebId(context, dtbItemVariant.getItemID() + "");

                                newSalesDetail.setDate(DateHelper.getDateTimeObject());
                                newSalesDetail.setCOGS(dtbItemVariant.getCOGS());
                                newSalesDetail.setAllowTax(dtbItemVariant.getAllowTax());
                                newSalesDetail.setDetailIdentifier(detailIdentifier);
                                newSalesDetail.setDiscount("0");
                                newSalesDetail.setVAT("0");
                                newSalesDetail.setDiscountID(null);
                                newSalesDetail.setDiscountName(null);
                                newSalesDetail.setDiscountPercent(null);
                                newSalesDetail.setQty("1");
                                newSalesDetail.setItemID(dtbItemVariant.getItemID() + "");
                                newSalesDetail.setItemLocalId(dtbItemVariant.getLocalIDItemID());
                                if (item != null)
                                    newSalesDetail.setItemName(item.getItemName());
                                newSalesDetail.setItemVariantID(dtbItemVariant.getItemVariantID() + "");
                                newSalesDetail.setJsonPriceSchemes(dtbItemVariant.getJsonPriceSchemes());
                                newSalesDetail.setLocalItemVariantID(dtbItemVariant.getLocalID());
                                newSalesDetail.setOriginalPrice(dtbItemVariant.getDefaultSellingPrice());
                                newSalesDetail.setDefaultSellingPrice(dtbItemVariant.getDefaultSellingPrice());
                                newSalesDetail.setIsPriceEdit(false);
                                newSalesDetail.setUnitTypeID(dtbItemVariant.getUnitTypeID());
                                newSalesDetail.setUnitType(dtbItemVariant.getUnitTypeAbbv());

                                newSalesDetail.setPrice("0");
                                newSalesDetail.setSubTotal("0");

                                newSalesDetail.setUpdateDate(DateHelper.getDateTimeObject());
                                newSalesDetail.setVariantName(dtbItemVariant.getVariantName());

                                // PromotionID is set while PromoQty stays unset, so
                                // isPromoFreebiesApplied is true and the recompute passes skip
                                // this line, keeping its zero price.
                                newSalesDetail.setPromotionID(dtbPromo.getPromotionID() + "");
                                // FromDetailID here holds the sale's id, while freebies made by
                                // findAndSetPromo hold the id of the line that triggered them.
                                newSalesDetail.setFromDetailID(salesLocalID);
                                newSalesDetail.setPromotionName(dtbPromo.getPromotionName());
                                newSalesDetail.setPromoPrice("0");

                                sales.getSalesDetails().add(newSalesDetail);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Finds the first active, in-time promotion linked to the line's variant that the line
     * qualifies for, and applies it. Type "1" creates or refreshes "-freebies" lines for the free
     * variants, sized from every qualifying line in the sale. Type "2" sets PromoQty and
     * PromoPrice on the line itself. If none applies, the promo fields are cleared and the first
     * linked promotion's free lines are resized or deleted. realm1 must be in a write transaction.
     */
    public void findAndSetPromo(Context context, Long itemVariantID, SalesDetail salesDetail, String salesLocalID, Realm realm1) {
        List<DtbPromoApplyVariant> dtbPromoApplyVariantList = UtilDatas.getPromoApplyVariantByItemVariantId(context, itemVariantID + "");
        // Set once a promotion has been applied. Later linked promotions are then skipped, so the
        // first one that applies wins.
        boolean wasFilled = false;
        for (DtbPromoApplyVariant dtbPromoApplyVariant : dtbPromoApplyVariantList) {
            if (!wasFilled) {
                DtbPromo dtbPromo = UtilDatas.getPromoById(context.getApplicationContext(), dtbPromoApplyVariant.getPromotionID());
                String isPromoActive = "Y";
                if (dtbPromo != null) {
                    // A promotion with no Active value counts as active, and one not found by id
                    // is skipped.
                    isPromoActive = Objects.requireNonNullElse(dtbPromo.getActive(), "Y");
                    if (isPromoActive.equals("Y") && isPromoInTimeConstraint(dtbPromo)) {
                        BigDecimal salesDetailPromoQty = new BigDecimal(Objects.requireNonNullElse(salesDetail.getPromoQty(), "0"));
                        BigDecimal salesDetailQty = new BigDecimal(salesDetail.getQty());
                        // MinimumPurchaseQty and GetQty must be numeric strings. They are parsed
                        // for each active, in-time promotion before the quantity test.
                        BigDecimal minimumPurchaseQty_dec = new BigDecimal(dtbPromo.getMinimumPurchaseQty());
                        BigDecimal getQty_dec = new BigDecimal(dtbPromo.getGetQty());


                        // Type "1" needs the line's Qty at or above the minimum, so with a minimum
                        // of 2, Qty 2 passes.
                        if (salesDetailQty.compareTo(minimumPurchaseQty_dec) >= 0) {
                            if (dtbPromo.getPromotionType().equals("1")) {

                                List<DtbPromoFreeVariant> listFreeVariant = UtilDatas.getPromoFreeVariantByPromotionId(context, dtbPromo.getPromotionID() + "");
                                // Each free variant found in the catalogue gets its own
                                // "-freebies" line, and variants not found are skipped.
                                for (DtbPromoFreeVariant dtbPromoFreeVariant : listFreeVariant) {
                                    List<DtbItemVariant> dtbItemVariants = UtilDatas.getVariantByItemVariantID(context.getApplicationContext(), dtbPromoFreeVariant.getItemVariantID());
                                    if (dtbItemVariants.size() > 0) {
                                        DtbItemVariant dtbItemVariant = dtbItemVariants.get(0);


                                        SalesDetail newSalesDetail;
                                        Sales sales = SalesSingleton.getInstance().getSales(realm1, salesLocalID);

                                        String detailIdentifier = generateDetailIdentifier(
                                                salesLocalID,
                                                String.valueOf(dtbItemVariant.getItemID()),
                                                dtbItemVariant.getLocalID(),
                                                dtbItemVariant.getDefaultSellingPrice(),
                                                null, "" + dtbPromo.getPromotionID()) + "-freebies";

                                        // An existing freebie line with the same key is reused and
                                        // reset to a zero price, so repeated calls do not
                                        // duplicate it.
                                        RealmResults<SalesDetail> salesDetailsExist = realm1.where(SalesDetail.class).equalTo("DetailIdentifier", detailIdentifier).equalTo("Sales.LocalID", salesLocalID).findAll();

                                        if (salesDetailsExist.size() > 0) {
                                            newSalesDetail = salesDetailsExist.get(0);

                                            newSalesDetail.setPrice("0");
                                            newSalesDetail.setVAT("0");

                                            newSalesDetail.setDate(DateHelper.getDateTimeObject());
                                            newSalesDetail.setSubTotal("0");

                                            newSalesDetail.setUpdateDate(DateHelper.getDateTimeObject());
                                            newSalesDetail.setVariantName(dtbItemVariant.getVariantName());
                                        } else {
                                            newSalesDetail = realm1.createObject(SalesDetail.class, UUID.randomUUID().toString());

                                            DtbRetailItem item = UtilDatas.getOneRetailItemByWebId(context, dtbItemVariant.getItemID() + "");

                                            newSalesDetail.setDate(DateHelper.getDateTimeObject());
                                            newSalesDetail.setCOGS(dtbItemVariant.getCOGS());
                                            newSalesDetail.setAllowTax(dtbItemVariant.getAllowTax());
                                            newSalesDetail.setDetailIdentifier(detailIdentifier);
                                            newSalesDetail.setDiscount("0");
                                            newSalesDetail.setDiscountID(null);
                                            newSalesDetail.setDiscountName(null);
                                            newSalesDetail.setDiscountPercent(null);
                                            newSalesDetail.setItemID(dtbItemVariant.getItemID() + "");
                                            newSalesDetail.setItemLocalId(dtbItemVariant.getLocalIDItemID());
                                            if (item != null) newSalesDetail.setItemName(item.getItemName());
                                            newSalesDetail.setItemVariantID(dtbItemVariant.getItemVariantID() + "");
                                            newSalesDetail.setJsonPriceSchemes(dtbItemVariant.getJsonPriceSchemes());
                                            newSalesDetail.setLocalItemVariantID(dtbItemVariant.getLocalID());
                                            newSalesDetail.setOriginalPrice(dtbItemVariant.getDefaultSellingPrice());
                                            newSalesDetail.setDefaultSellingPrice(dtbItemVariant.getDefaultSellingPrice());
                                            newSalesDetail.setIsPriceEdit(false);
                                            newSalesDetail.setUnitTypeID(dtbItemVariant.getUnitTypeID());
                                            newSalesDetail.setUnitType(dtbItemVariant.getUnitTypeAbbv());

                                            newSalesDetail.setPrice("0");
                                            newSalesDetail.setSubTotal("0");

                                            newSalesDetail.setUpdateDate(DateHelper.getDateTimeObject());
                                            newSalesDetail.setVariantName(dtbItemVariant.getVariantName());

                                            sales.getSalesDetails().add(newSalesDetail);
                                        }

                                        // FromDetailID points at the triggering line. That line
                                        // itself gets no PromotionID, so it stays among the lines
                                        // counted below.
                                        newSalesDetail.setPromotionID(dtbPromo.getPromotionID() + "");
                                        newSalesDetail.setFromDetailID(salesDetail.getLocalID());
                                        newSalesDetail.setPromotionName(dtbPromo.getPromotionName());
                                        wasFilled = true;


                                        // REFRESH PROMO VARIANT
                                        RealmResults<SalesDetail> refreshSalesDetail = sales.getNonVoidSalesDetails();

                                        // UPDATE QTY
                                        BigDecimal countPromoVariant = BigDecimal.ZERO;
                                        BigDecimal countTotalQtyFromPromoVariant = BigDecimal.ZERO;
                                        // Only lines without a PromotionID are counted, which
                                        // leaves out freebie and free-item lines. Each counted
                                        // line must be linked to this promotion and reach the
                                        // minimum on its own.
                                        RealmResults<SalesDetail> salesDetailNonPromoRealmResults = refreshSalesDetail.where().isNull("PromotionID").findAll();
                                        for (SalesDetail sd : salesDetailNonPromoRealmResults) {
                                            List<DtbPromoApplyVariant> dtbPromoApplyVariantList1 = UtilDatas.getPromoApplyVariantByItemVariantIdAndPromoID(context, sd.getItemVariantID(), dtbPromo.getPromotionID());
                                            BigDecimal sdQty = new BigDecimal(sd.getQty());

                                            if (!dtbPromoApplyVariantList1.isEmpty() && sdQty.compareTo(minimumPurchaseQty_dec) >= 0) {
                                                countPromoVariant = countPromoVariant.add(BigDecimal.ONE); // jumlah itemnya yang boleh mendapatkan promo
                                                countTotalQtyFromPromoVariant = countTotalQtyFromPromoVariant.add(sdQty);
                                            }
                                        }

                                        // take all sales detail that have same itemPromo and promotionID
                                        if (dtbPromo.getApplyMultiple().equals("Y")) {
                                            // With ApplyMultiple "Y", the free quantity is GetQty
                                            // per full minimum across all qualifying lines;
                                            // otherwise it is GetQty per qualifying line. With
                                            // minimum 2, GetQty 1 and lines of Qty 5 and 3, that
                                            // gives 1 times floor(8/2) = 4, or 1 times 2 = 2.
                                            BigDecimal insertQty = getQty_dec.multiply(countTotalQtyFromPromoVariant.divide(minimumPurchaseQty_dec, RoundingMode.DOWN).setScale(0, RoundingMode.DOWN));
                                            newSalesDetail.setQty(UtilDatas.getNoDecimalValue(insertQty));
                                        } else {
                                            BigDecimal insertQty = getQty_dec.multiply(countPromoVariant);
                                            newSalesDetail.setQty(UtilDatas.getNoDecimalValue(insertQty));
                                        }
                                    }
                                }
                            }

                            // Type "2" needs Qty strictly above the minimum, unlike type "1": with
                            // a minimum of 2, Qty 2 does not qualify but Qty 3 does.
                            if (salesDetailQty.compareTo(minimumPurchaseQty_dec) > 0 && dtbPromo.getPromotionType().equals("2")) {
                                BigDecimal salesDetailPromoQty_dec = null;

                                // promo_apply_multiple
                                if (dtbPromo.getApplyMultiple().equals("Y")) {
                                    // get_qty + minimum_purchase_qty
                                    BigDecimal divider = getQty_dec.add(minimumPurchaseQty_dec);

                                    // Counts full groups of buy-plus-get units. Buy 2 get 2 with
                                    // Qty 7 has divider 4, one group and 2 promo units, and the 3
                                    // units left over exceed the minimum by 1, so PromoQty is 3.
                                    // With Qty 5, the 1 unit left over adds nothing and PromoQty
                                    // is 2.
                                    BigDecimal totalPromo = salesDetailQty.divide(divider, RoundingMode.DOWN).setScale(0, RoundingMode.DOWN);

                                    BigDecimal totalPromoQty = totalPromo.multiply(getQty_dec);

                                    BigDecimal totalItemPromo = salesDetailQty.subtract(totalPromo.multiply(divider));
                                    salesDetailPromoQty_dec = totalPromoQty.add(totalItemPromo.subtract(minimumPurchaseQty_dec).compareTo(BigDecimal.ZERO) < 0 ? BigDecimal.ZERO : totalItemPromo.subtract(minimumPurchaseQty_dec));
                                } else {
                                    // Without ApplyMultiple, only one set of GetQty units is
                                    // granted, and only while the current PromoQty does not exceed
                                    // GetQty; otherwise PromoQty is left unchanged.
                                    if (salesDetailPromoQty.compareTo(getQty_dec) <= 0) {
                                        // if current promo qty is not more than current get qty

                                        // find remaining qty by (qty - get_qty)
                                        BigDecimal remaining_promo = salesDetailQty.subtract(getQty_dec);

                                        // GetQty 1 with Qty 3 leaves 2, which is above GetQty, so
                                        // PromoQty is 1. With Qty 2 and a minimum of 1, it leaves
                                        // 1, which is used as is.
                                        if (remaining_promo.compareTo(getQty_dec) > 0) {
                                            salesDetailPromoQty_dec = getQty_dec;
                                        } else {
                                            if (remaining_promo.compareTo(BigDecimal.ZERO) == 0) {
                                                salesDetailPromoQty_dec = getQty_dec;
                                            } else {
                                                salesDetailPromoQty_dec = remaining_promo;
                                            }
                                        }
                                    }
                                }

                                if (salesDetailPromoQty_dec != null) {
                                    salesDetail.setPromoQty(UtilDatas.getNoDecimalValue(salesDetailPromoQty_dec));
                                }

                                // A percent next-item discount takes precedence over a fixed one,
                                // and both read the stored Price. Price 10000 at 25 percent gives
                                // PromoPrice 7500, and a fixed 1500 gives 8500; both are truncated
                                // to whole units.
                                if (dtbPromo.getNextItemDiscount() != null) {
                                    BigDecimal originalPrice = new BigDecimal(salesDetail.getPrice());
                                    BigDecimal promoPrice;
                                    BigDecimal discountFactor = new BigDecimal(dtbPromo.getNextItemDiscount()).divide(new BigDecimal("100"));
                                    BigDecimal totalDiscount = originalPrice.multiply(discountFactor);

                                    promoPrice = originalPrice.subtract(totalDiscount);
                                    salesDetail.setPromoPrice(promoPrice.setScale(0, RoundingMode.DOWN).toString());

                                    // Only here does the line itself get the PromotionID and count
                                    // as filled, with FromDetailID pointing back at the line.
                                    salesDetail.setPromotionID(dtbPromo.getPromotionID() + "");
                                    salesDetail.setFromDetailID(salesDetail.getLocalID());
                                    salesDetail.setPromotionName(dtbPromo.getPromotionName());
                                    wasFilled = true;
                                } else if (dtbPromo.getNextItemDiscountValue() != null) {
                                    BigDecimal originalPrice = new BigDecimal(salesDetail.getPrice());
                                    BigDecimal promoDiscountValue = new BigDecimal(dtbPromo.getNextItemDiscountValue());

                                    BigDecimal promoPrice = originalPrice.subtract(promoDiscountValue);
                                    salesDetail.setPromoPrice(promoPrice.setScale(0, RoundingMode.DOWN).toString());

                                    salesDetail.setPromotionID(dtbPromo.getPromotionID() + "");
                                    salesDetail.setFromDetailID(salesDetail.getLocalID());
                                    salesDetail.setPromotionName(dtbPromo.getPromotionName());
                                    wasFilled = true;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Runs when no promotion was applied. That includes a variant with no linked promotion,
        // and a type "2" promotion that set PromoQty but had no next-item discount. Every promo
        // field of the line is cleared, PromoQty included.
        if (!wasFilled) {
            salesDetail.setPromoPrice(null);
            salesDetail.setFromDetailID(null);
            salesDetail.setPromotionName(null);
            salesDetail.setPromoQty(null);
            salesDetail.setPromoPrice(null);
            salesDetail.setPromotionID(null);

            // Only the first linked promotion is used here to resize or delete its freebie lines.
            if (!dtbPromoApplyVariantList.isEmpty()) {
                DtbPromoApplyVariant dtbPromoApplyVariant = dtbPromoApplyVariantList.get(0);
                // A null PromotionID is looked up as 0, and a promotion that is not found leaves
                // the freebies untouched.
                DtbPromo dtbPromo = UtilDatas.getPromoById(context.getApplicationContext(), Objects.requireNonNullElse(dtbPromoApplyVariant.getPromotionID(), 0L));

                if (dtbPromo != null) {
                    // CHECK BY COUNT PROMO VARIANT

                    // Get Minimum Purchase & Get Qty
                    BigDecimal minimumPurchaseQty_dec = new BigDecimal(dtbPromo.getMinimumPurchaseQty());
                    BigDecimal getQty_dec = new BigDecimal(dtbPromo.getGetQty());

                    List<DtbPromoFreeVariant> listFreeVariant = UtilDatas.getPromoFreeVariantByPromotionId(context.getApplicationContext(), String.valueOf(Objects.requireNonNullElse(dtbPromo.getPromotionID(), 0L)));
                    for (DtbPromoFreeVariant dtbPromoFreeVariant : listFreeVariant) {
                        List<DtbItemVariant> dtbItemVariants = UtilDatas.getVariantByItemVariantID(context.getApplicationContext(), dtbPromoFreeVariant.getItemVariantID());
                        if (!dtbItemVariants.isEmpty()) {
                            DtbItemVariant dtbItemVariant = dtbItemVariants.get(0);

                            // GET FREE ITEM
                            String detailIdentifier = generateDetailIdentifier(
                                    salesLocalID,
                                    String.valueOf(dtbItemVariant.getItemID()),
                                    dtbItemVariant.getLocalID(),
                                    dtbItemVariant.getDefaultSellingPrice(),
                                    null, "" + dtbPromo.getPromotionID()) + "-freebies";

                            RealmResults<SalesDetail> salesDetails = realm1.where(SalesDetail.class).equalTo("DetailIdentifier", detailIdentifier).equalTo("Sales.LocalID", salesLocalID).findAll();


                            Sales sales = SalesSingleton.getInstance().getSales(realm1, salesLocalID);

                            // UPDATE QTY
                            BigDecimal countPromoVariant = BigDecimal.ZERO;
                            BigDecimal countTotalQtyFromPromoVariant = BigDecimal.ZERO;
                            // Same count as when a freebie is added: lines without a PromotionID
                            // that are linked to this promotion and are each at or above the
                            // minimum.
                            RealmResults<SalesDetail> salesDetailNonPromoRealmResults = sales.getNonVoidSalesDetails().where().isNull("PromotionID").findAll();
                            for (SalesDetail sd : salesDetailNonPromoRealmResults) {
                                List<DtbPromoApplyVariant> dtbPromoApplyVariantList1 = UtilDatas.getPromoApplyVariantByItemVariantIdAndPromoID(context, sd.getItemVariantID(), dtbPromo.getPromotionID());
                                BigDecimal sdQty = new BigDecimal(sd.getQty());

                                if (!dtbPromoApplyVariantList1.isEmpty() && sdQty.compareTo(minimumPurchaseQty_dec) >= 0) {
                                    countPromoVariant = countPromoVariant.add(BigDecimal.ONE); // jumlah itemnya yang boleh mendapatkan promo
                                    countTotalQtyFromPromoVariant = countTotalQtyFromPromoVariant.add(sdQty);
                                }
                            }

                            // When no line qualifies any more, every freebie line with this key is
                            // deleted.
                            if (countTotalQtyFromPromoVariant.compareTo(BigDecimal.ZERO) == 0) {
                                salesDetails.deleteAllFromRealm();
                            } else {
                                BigDecimal insertQty;

                                // On this path, ApplyMultiple "Y" sets the quantity to
                                // floor(total/minimum); otherwise it is GetQty per qualifying
                                // line. With minimum 2 and lines of Qty 5 and 3, that gives 4, or
                                // GetQty times 2.
                                if (dtbPromo.getApplyMultiple().equals("Y")) {
                                    // take all sales detail that have same itemPromo and promotionID
                                    insertQty = countTotalQtyFromPromoVariant.divide(minimumPurchaseQty_dec, RoundingMode.DOWN).setScale(0, RoundingMode.DOWN);
                                } else {
                                    insertQty = getQty_dec.multiply(countPromoVariant);
                                }

                                // up/down qty
                                for (SalesDetail salesDetail1 : salesDetails) {
                                    // Every freebie line with this key gets the same quantity,
                                    // formatted by UtilDatas.getNoDecimalValue.
                                    salesDetail1.setQty(UtilDatas.getNoDecimalValue(insertQty));
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Removes a line in three transactions, in this order. First the line is voided. Then its key
     * is retired, its price zeroed, and the freebies and free items that depended on it are
     * resized or deleted. Last, the sale's lines are cleared if no non-void line is left.
     */
    public void removeDetailSales(Realm realm, Context context, String localID, String salesLocalID) {
        CrashlyticsUtil.INSTANCE.log("removeDetailSales; detailLocalId = " + localID + "salesLocalId = " + salesLocalID);

        // Voids with the remark "Deleted", the VoidDescription that countItemByItemVariant filters
        // out. The void is committed before the recount below reads the sale's lines.
        voidSalesDetail(realm, context, localID, "Deleted");

        realm.executeTransaction(realm1 -> {
            SalesDetail salesDetail = getSalesDetail(realm1, localID);
            // The suffix changes the key, so addDetailToSales no longer finds this voided line
            // when the same variant is added again.
            salesDetail.setDetailIdentifier(salesDetail.getDetailIdentifier() + "-VOID:Y");
            salesDetail.setPrice("0");
            salesDetail.setPromoPrice("0");

            // The line's variant decides the path. If it is linked to a promotion, that
            // promotion's freebies are recounted; if not, free-item lines are dropped once no
            // regular line remains.
            List<DtbPromoApplyVariant> dtbPromoApplyVariantList = UtilDatas.getPromoApplyVariantByItemVariantId(context.getApplicationContext(), salesDetail.getItemVariantID() + "");
            if (!dtbPromoApplyVariantList.isEmpty()) {

                DtbPromoApplyVariant dtbPromoApplyVariant = dtbPromoApplyVariantList.get(0);
                DtbPromo dtbPromo = UtilDatas.getPromoById(context.getApplicationContext(), Objects.requireNonNullElse(dtbPromoApplyVariant.getPromotionID(), 0L));

                if (dtbPromo != null) {

                    // The recount happens only while the promotion is inside its time window;
                    // outside it, the freebie lines are left as they are.
                    if (isPromoInTimeConstraint(dtbPromo)) {
                        // CHECK BY COUNT PROMO VARIANT

                        // Get Minimum Purchase & Get Qty
                        BigDecimal minimumPurchaseQty_dec = new BigDecimal(dtbPromo.getMinimumPurchaseQty());
                        BigDecimal getQty_dec = new BigDecimal(dtbPromo.getGetQty());

                        List<DtbPromoFreeVariant> listFreeVariant = UtilDatas.getPromoFreeVariantByPromotionId(context.getApplicationContext(), String.valueOf(Objects.requireNonNullElse(dtbPromo.getPromotionID(), 0L)));
                        for (DtbPromoFreeVariant dtbPromoFreeVariant : listFreeVariant) {
                            List<DtbItemVariant> dtbItemVariants = UtilDatas.getVariantByItemVariantID(context.getApplicationContext(), dtbPromoFreeVariant.getItemVariantID());
                            if (!dtbItemVariants.isEmpty()) {
                                DtbItemVariant dtbItemVariant = dtbItemVariants.get(0);

                                // GET FREE ITEM
                                Sales sales = SalesSingleton.getInstance().getSales(realm1, salesLocalID);

                                String detailIdentifier = generateDetailIdentifier(
                                        sales.getLocalID(), String.valueOf(dtbItemVariant.getItemID()),
                                        dtbItemVariant.getLocalID(),
                                        dtbItemVariant.getDefaultSellingPrice(),
                                        null, "" + dtbPromo.getPromotionID()) + "-freebies";

                                RealmResults<SalesDetail> salesDetails = realm1.where(SalesDetail.class).equalTo("DetailIdentifier", detailIdentifier).equalTo("Sales.LocalID", sales.getLocalID()).findAll();

                                // UPDATE QTY
                                BigDecimal countPromoVariant = BigDecimal.ZERO;
                                BigDecimal countTotalQtyFromPromoVariant = BigDecimal.ZERO;
                                RealmResults<SalesDetail> salesDetailNonPromoRealmResults = sales.getNonVoidSalesDetails().where().isNull("PromotionID").findAll();
                                for (SalesDetail sd : salesDetailNonPromoRealmResults) {
                                    List<DtbPromoApplyVariant> dtbPromoApplyVariantList1 = UtilDatas.getPromoApplyVariantByItemVariantIdAndPromoID(context.getApplicationContext(), sd.getItemVariantID(), dtbPromo.getPromotionID());
                                    BigDecimal sdQty = new BigDecimal(sd.getQty());

                                    if (!dtbPromoApplyVariantList1.isEmpty() && sdQty.compareTo(minimumPurchaseQty_dec) >= 0) {
                                        countPromoVariant = countPromoVariant.add(BigDecimal.ONE); // jumlah itemnya yang boleh mendapatkan promo
                                        countTotalQtyFromPromoVariant = countTotalQtyFromPromoVariant.add(sdQty);
                                    }
                                }

                                BigDecimal insertQty;

                                // When no qualifying line is left, the freebie lines with this key
                                // are deleted and the loop moves on to the next free variant
                                // without resizing.
                                if (countTotalQtyFromPromoVariant.compareTo(BigDecimal.ZERO) == 0) {
                                    salesDetails.deleteAllFromRealm(); // delete
                                    continue;
                                } else {
                                    // Same quantity rule as the no-promotion path of
                                    // findAndSetPromo: floor(total/minimum) with ApplyMultiple
                                    // "Y", otherwise GetQty per qualifying line.
                                    if (dtbPromo.getApplyMultiple().equals("Y")) {
                                        // take all sales detail that have same itemPromo and promotionID
                                        insertQty = countTotalQtyFromPromoVariant.divide(minimumPurchaseQty_dec, RoundingMode.DOWN).setScale(0, RoundingMode.DOWN);
                                    } else {
                                        insertQty = getQty_dec.multiply(countPromoVariant);
                                    }
                                }

                                // up/down qty
                                for (SalesDetail salesDetail1 : salesDetails) {
                                    salesDetail1.setQty(UtilDatas.getNoDecimalValue(insertQty));
                                }
                            }
                        }
                    }
                }
            } else {
                // Regular lines here have a non-empty key, no "-getFreeItem" suffix and no
                // PromotionID. Free items are removed only once no such line is left.
                List<SalesDetail> salesDetailList = getDetailSalesListNotPromoFreeItem(realm1, salesLocalID);
                List<SalesDetail> freeItemSalesDetailList = getDetailSalesListPromoFreeItem(realm1, salesLocalID);

                if (salesDetailList.isEmpty() && !freeItemSalesDetailList.isEmpty()) {
                    for (SalesDetail freeItemSalesDetail : freeItemSalesDetailList) {
                        if (freeItemSalesDetail != null) {
                            freeItemSalesDetail.deleteFromRealm();
                        }
                    }
                }
            }
        });

        // Runs in its own transaction after the removal has been committed.
        resetSalesDetailIfEmpty(realm, salesLocalID);

    }

    /**
     * When the sale has no non-void line left, every line of the sale, voided ones included, is
     * deleted from Realm.
     */
    private void resetSalesDetailIfEmpty(Realm realm, String salesLocalID) {
        realm.executeTransaction(realm1 -> {
            Sales sales = SalesSingleton.getInstance().getSales(realm1, salesLocalID);
            if (sales.getNonVoidSalesDetails().isEmpty()) {
                sales.getSalesDetails().deleteAllFromRealm();
            }
        });
    }

    /**
     * Deletes one line by id; an unknown id does nothing.
     */
    public void deleteFreeItem(Realm realm, String itemPromoDetailLocalId) {
        realm.executeTransaction(realm1 -> {
            SalesDetail salesDetail = getSalesDetail(realm1, itemPromoDetailLocalId);
            if (salesDetail != null) {
                salesDetail.deleteFromRealm();
            }
        });
    }

    /**
     * Deletes each free-item line whose promotion's MinimumPurchase is above the given sale total;
     * localID is the sale's id. A minimum of 100000 with a total of 80000 removes the line, while
     * a total of 100000 keeps it.
     */
    public void removeDetailSalesPromoFreeItem(Realm realm, Context context, String localID, BigDecimal transaction) {
        CrashlyticsUtil.INSTANCE.log("removeDetailSalesPromoFreeItem, localID = " + localID + " totalSalesTransaction = " + transaction.toString());
        realm.executeTransaction(realm1 -> {
            List<SalesDetail> freeItemSalesDetailList = getDetailSalesListPromoFreeItem(realm1, localID);

            if (!freeItemSalesDetailList.isEmpty()) {
                for (SalesDetail freeItemSalesDetail : freeItemSalesDetailList) {
                    // PromotionID must be numeric. A promotion that is not found makes
                    // requireNonNull throw, which cancels the transaction and keeps every line.
                    DtbPromo dtbPromo = UtilDatas.getPromoById(context, Long.parseLong(freeItemSalesDetail.getPromotionID()));
                    if (transaction.compareTo(new BigDecimal(Objects.requireNonNull(dtbPromo).getMinimumPurchase())) < 0) {
                        freeItemSalesDetail.deleteFromRealm();
                    }
                }
            }
        });
    }

    /**
     * Deletes every line whose VoucherID equals the voucher code; the query is not limited to one
     * sale.
     */
    public void removeDetailSalesByVoucherID(Realm realm, TadaVoucherResult.TadaVoucher tadaVoucher) {
        realm.executeTransaction(realm1 -> {
            RealmResults<SalesDetail> salesDetailRealmResults = realm1.where(SalesDetail.class).equalTo("VoucherID", tadaVoucher.voucherCode).findAll();
            salesDetailRealmResults.deleteAllFromRealm();
        });
    }

    /**
     * Returns the sale's non-void lines as live Realm results; the sale must exist.
     */
    public RealmResults<SalesDetail> getNonVoidDetailOnSales(Realm realm, String localID) {
        Sales sales = SalesSingleton.getInstance().getSales(realm, localID);
        return sales.getNonVoidSalesDetails();
    }

    /**
     * Collects the catalogue variants of the sale's free-item lines, meaning lines with the
     * "-getFreeItem" suffix and a PromotionID. Variants not found in the catalogue are left out.
     */
    public List<DtbItemVariant> getSelectedItemVariantPromoFreeItem(Context context, Realm realm, String localID) {
        CrashlyticsUtil.INSTANCE.log("getSelectedItemVariantPromoFreeItem, salesLocalID = " + localID);
        RealmResults<SalesDetail> nonVoidSalesDetails = getNonVoidDetailOnSales(realm, localID);
        List<DtbItemVariant> dtbItemVariants = new ArrayList<>();

        for (SalesDetail sd : nonVoidSalesDetails) {
            String detailIdentifier = sd.getDetailIdentifier();
            if (detailIdentifier != null && !detailIdentifier.isEmpty() && isPromoFreeItemApplied(sd.getDetailIdentifier()) && sd.getPromotionID() != null) {
                // GET FREE ITEM
                DtbItemVariant dtbItemVariant = UtilDatas.getOneVariantByItemVariantId(context, Long.parseLong(sd.getItemVariantID()));

                if (dtbItemVariant != null) {
                    dtbItemVariants.add(dtbItemVariant);
                }
            }
        }
        return dtbItemVariants;
    }

    /**
     * Returns the sale's first free-item line whose ItemVariantID equals the given one, or null
     * when there is none. Objects.equals is used, so a null id matches a null id.
     */
    public SalesDetail getDetailSalesPromoFreeItem(Realm realm, String salesLocalID, String itemVariantID) {
        RealmResults<SalesDetail> nonVoidSalesDetails = getNonVoidDetailOnSales(realm, salesLocalID);
        for (SalesDetail sd : nonVoidSalesDetails) {
            String detailIdentifier = sd.getDetailIdentifier();
            if (detailIdentifier != null && !detailIdentifier.isEmpty()) {
                if (isPromoFreeItemApplied(sd.getDetailIdentifier()) && sd.getPromotionID() != null) {
                    String sdItemVariantID = sd.getItemVariantID();
                    if (Objects.equals(sdItemVariantID, itemVariantID)) {
                        return sd;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Free-item lines need both the "-getFreeItem" suffix and a PromotionID. The result is an
     * ArrayList holding the matching objects.
     */
    public List<SalesDetail> getDetailSalesListPromoFreeItem(Realm realm, String localID) {
        RealmResults<SalesDetail> nonVoidSalesDetails = getNonVoidDetailOnSales(realm, localID);
        List<SalesDetail> salesDetailList = new ArrayList<>();

        for (SalesDetail sd : nonVoidSalesDetails) {
            String detailIdentifier = sd.getDetailIdentifier();
            if (detailIdentifier != null && !detailIdentifier.isEmpty() && isPromoFreeItemApplied(sd.getDetailIdentifier()) && sd.getPromotionID() != null) {
                salesDetailList.add(sd);
            }
        }
        return salesDetailList;
    }

    /**
     * Regular lines have a non-empty key, no free-item suffix and no PromotionID. That leaves out
     * voucher lines with an empty key, freebies, and lines given a next-item promotion.
     */
    public List<SalesDetail> getDetailSalesListNotPromoFreeItem(Realm realm, String localID) {
        RealmResults<SalesDetail> nonVoidSalesDetails = getNonVoidDetailOnSales(realm, localID);
        List<SalesDetail> salesDetailList = new ArrayList<>();

        for (SalesDetail sd : nonVoidSalesDetails) {
            String detailIdentifier = sd.getDetailIdentifier();
            if (detailIdentifier != null && !detailIdentifier.isEmpty()) {
                if (!isPromoFreeItemApplied(sd.getDetailIdentifier()) && sd.getPromotionID() == null) {
                    salesDetailList.add(sd);
                }
            }
        }
        return salesDetailList;
    }

    /**
     * Sets a new quantity and clears PromoPrice, FromDetailID, PromotionName and PromoQty, but not
     * PromotionID; the next findAndSetPromo call sets or clears the promotion again. An unknown id
     * does nothing.
     */
    public void updateQty(Realm realm, String localID, String qty) {
        realm.executeTransaction(realm1 -> {
            SalesDetail salesDetail = realm1.where(SalesDetail.class).equalTo("LocalID", localID).findFirst();
            if (salesDetail != null) {
                salesDetail.setQty(qty);
                salesDetail.setPromoPrice(null);
                salesDetail.setFromDetailID(null);
                salesDetail.setPromotionName(null);
                salesDetail.setPromoQty(null);
                salesDetail.setPromoPrice(null);
            }
        });

    }

    /**
     * Sets the line's notes; the line must exist.
     */
    public void updateNotes(Realm realm, String localID, String notes) {

        realm.executeTransaction(realm1 -> {
            SalesDetail salesDetail = realm1.where(SalesDetail.class).equalTo("LocalID", localID).findFirst();
            salesDetail.setNotes(notes);
        });

    }

    /**
     * Stores a price and the edited flag and rebuilds the key; localID is the sale's id and
     * detailLocalID the line's. An edited line is keyed by the new price and an unedited one by
     * OriginalPrice, so an unedited line gets back the key addDetailToSales looks for.
     */
    public void updatePrice(Realm realm, String localID, String detailLocalID, String price, Boolean isEditPrice) {

        realm.executeTransaction(realm1 -> {
            // A trailing ".00" is cut, so "12500.00" is stored as "12500".
            String newPrice = price.endsWith(".00") ? price.substring(0, price.length() - 3) : price;
            SalesDetail salesDetail = realm1.where(SalesDetail.class).equalTo("LocalID", detailLocalID).findFirst();
            salesDetail.setPrice(newPrice);
            salesDetail.setIsPriceEdit(isEditPrice);
            String identifier = isEditPrice ? generateDetailIdentifier(
                    localID,
                    salesDetail.getItemID(),
                    salesDetail.getLocalItemVariantID(),
                    salesDetail.getPrice(),
                    salesDetail.getDiscountID(),
                    salesDetail.getPromotionID()
            ) : generateDetailIdentifier(
                    localID,
                    salesDetail.getItemID(),
                    salesDetail.getLocalItemVariantID(),
                    salesDetail.getOriginalPrice(),
                    salesDetail.getDiscountID(),
                    salesDetail.getPromotionID()
            );

            salesDetail.setDetailIdentifier(identifier);
        });

    }

    /**
     * Adds the second line's quantity into the main line, so 2 plus 3 gives 5, then deletes the
     * second line. Other fields of the main line, such as Subtotal, are left for a later
     * recompute, and both ids must exist.
     */
    public void mergeDetail(Realm realm, String mainDetailId, String detailIdNeedToBeMerge) {

        realm.executeTransaction(realm1 -> {

            SalesDetail mainSalesDetail = realm1.where(SalesDetail.class).equalTo("LocalID", mainDetailId).findFirst();
            SalesDetail needToBeMergeSalesDetail = realm1.where(SalesDetail.class).equalTo("LocalID", detailIdNeedToBeMerge).findFirst();

            mainSalesDetail.setQty(new BigDecimal(mainSalesDetail.getQty()).add(new BigDecimal(needToBeMergeSalesDetail.getQty())).toString());

            realm1.where(SalesDetail.class).equalTo("LocalID", detailIdNeedToBeMerge).findAll().deleteAllFromRealm();
        });

    }

    /**
     * Applies an edit to one line in a fixed order: discounts, quantity, notes, then price and
     * key. Next, the line is merged when its unedited key matches another line. Last come the
     * line's totals and then the sale's. Each step runs its own transaction, and the final
     * recomputes must come after quantity and price are written.
     */
    public void updateDetail(Context context, Realm realm, DaoSession dbHelper, String localID, PageCustomOrderDetail.Detail detail, boolean isSecondDiscountUseBasePrice) {
        String stringDetail = new Gson().toJson(detail);
        CrashlyticsUtil.INSTANCE.log("updateDetail; detail = " + stringDetail + ", localID = " + localID + ", isSecondDiscountUseBasePrice = " + isSecondDiscountUseBasePrice);
        // The discount step computes with the old quantity, and calculateOneDetailSubtotal at the
        // end recomputes Discount with the new one.
        SalesDetailSingleton.getInstance().setDiscountDetail(realm, dbHelper, detail.detailLocalID, localID, isSecondDiscountUseBasePrice, detail.dtbDiscount);
        SalesDetailSingleton.getInstance().updateQty(realm, detail.detailLocalID, detail.qty);
        SalesDetailSingleton.getInstance().updateNotes(realm, detail.detailLocalID, detail.notes);

        if (detail.isEditPrice) {
            SalesDetailSingleton.getInstance().updatePrice(realm, localID, detail.detailLocalID, detail.price, detail.isEditPrice);
        } else {
            SalesDetailSingleton.getInstance().updatePrice(realm, localID, detail.detailLocalID, detail.price, detail.isEditPrice);
            // The key is read after updatePrice rebuilt it from OriginalPrice. The query runs over
            // all lines, but the key starts with the sale id, so matches stay within this sale.
            String detailIdentifier = realm.where(SalesDetail.class).equalTo("LocalID", detail.detailLocalID).findFirst().getDetailIdentifier();
            RealmResults<SalesDetail> realmResultsMerge = realm.where(SalesDetail.class).equalTo("DetailIdentifier", detailIdentifier).findAll();
            // Only the first two matches are merged, into the edited line.
            if (realmResultsMerge.size() > 1) {
                // If the edited line is the first result, the second is merged in; otherwise the
                // first is. Either way the edited line survives and takes the other line's
                // quantity.
                SalesDetail otherDetail = detail.detailLocalID.equals(realmResultsMerge.get(0).getLocalID()) ? realmResultsMerge.get(1) : realmResultsMerge.get(0);
                mergeDetail(realm, detail.detailLocalID, otherDetail.getLocalID());
            }
        }

        // Recomputes the line, which runs findAndSetPromo after updateQty cleared the promo
        // fields, and then recomputes the sale's totals.
        SalesDetailSingleton.getInstance().calculateOneDetailSubtotal(realm, context, dbHelper, localID, detail.detailLocalID);
        SalesSingleton.getInstance().calculateTotalSalesTransaction(context, realm, dbHelper, localID);
    }

    /**
     * Marks the line void with the current user's id, the time and the remark. The line stays in
     * Realm with Void set to "Y".
     */
    public void voidSalesDetail(Realm realm, Context context, String localID, String remark) {
        realm.executeTransaction(realm1 -> {
            SalesDetail salesDetail = getSalesDetail(realm1, localID);
            salesDetail.setVoid("Y");
            salesDetail.setVoidBy(SharedPreferencesProvider.getInstance().getUserID(context) + "");
            salesDetail.setVoidDate(DateHelper.getDateTime());
            salesDetail.setVoidDescription(remark);
        });

    }

    /**
     * Adds one zero-priced line for each variant under the given voucher. Each line gets Qty 1,
     * Voucher true and VoucherID set to the code, so removeDetailSalesByVoucherID can find it. The
     * empty key keeps these lines out of the key lookups and the regular-line list, and
     * calculateSubtotal skips them.
     */
    public void addTadaVoucherItem(Realm realm, DaoSession dbHelper, String localID, List<DtbItemVariant> itemVariantList, TadaVoucherResult.TadaVoucher tadaVoucher) {

        realm.executeTransaction(realm1 -> {
            Sales sales = SalesSingleton.getInstance().getSales(realm1, localID);

            new SettingOption(dbHelper);

            for (DtbItemVariant dtbItemVariant : itemVariantList) {
                SalesDetail newSalesDetail = realm1.createObject(SalesDetail.class, UUID.randomUUID().toString());
                newSalesDetail.setVAT("0");
                newSalesDetail.setPrice("0");

                DtbRetailItem item = UtilDatas.getOneRetailItemByWebId(dbHelper, dtbItemVariant.getItemID() + "");

                newSalesDetail.setDate(DateHelper.getDateTimeObject());
                newSalesDetail.setCOGS(dtbItemVariant.getCOGS());
                newSalesDetail.setAllowTax("0");
                newSalesDetail.setDetailIdentifier("");
                newSalesDetail.setDiscount("0");
                newSalesDetail.setDiscountID(null);
                newSalesDetail.setDiscountName(null);
                newSalesDetail.setDiscountPercent(null);
                // Item id, local id and name come from the catalogue item; when it is not found
                // those fields stay unset.
                if (item != null) {
                    newSalesDetail.setItemID(item.getItemID() + "");
                    newSalesDetail.setItemLocalId(item.getLocalID() + "");
                    newSalesDetail.setItemName(item.getItemName());
                }
                newSalesDetail.setItemVariantID(dtbItemVariant.getItemVariantID() + "");
                newSalesDetail.setJsonPriceSchemes(null);
                newSalesDetail.setLocalItemVariantID(dtbItemVariant.getLocalID());
                newSalesDetail.setOriginalPrice("0");
                newSalesDetail.setDefaultSellingPrice("0");
                newSalesDetail.setIsPriceEdit(false);
                newSalesDetail.setUnitTypeID(dtbItemVariant.getUnitTypeID());
                newSalesDetail.setUnitType(dtbItemVariant.getUnitTypeAbbv());

                BigDecimal newSubtotal = BigDecimal.ZERO;
                newSalesDetail.setQty("1");
                newSalesDetail.setVoucher(true);
                newSalesDetail.setVoucherID(tadaVoucher.voucherCode);
                newSalesDetail.setSubTotal(newSubtotal.toString());

                newSalesDetail.setUpdateDate(DateHelper.getDateTimeObject());
                newSalesDetail.setVariantName(dtbItemVariant.getVariantName());

                sales.getSalesDetails().add(newSalesDetail);
            }
        });
    }
}
