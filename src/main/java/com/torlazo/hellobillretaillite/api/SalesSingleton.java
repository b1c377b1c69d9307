/*
 * Keeps point-of-sale transactions in a local Realm database. It opens or reuses one working sale,
 * edits its customer, discounts, notes and status, recomputes its totals, merges sales that come
 * back from the server, and answers history and cash-drawer queries. The numeric status_progress
 * field drives the flow: new sales start at 5, finishPaidOrder moves an active 6 to 2, cancelSales
 * sets 2, and server merges set 1. Most queries select on these numbers and on the IsActive flag.
 * calculateTotalSalesTransaction is the core: it reads line items, line and bill discounts
 * (checked against the greenDAO discount table through UtilDatas) and app settings, then writes
 * discount, VAT, rounding, totals and change back onto the Sales row. Each Realm write runs in its
 * own executeTransaction, so callers must not already be inside a write transaction on the same
 * Realm.
 */
package com.torlazo.hellobillretaillite.api;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.globalconstanta.GlobalConstant;
import com.torlazo.hellobillretaillite.greendao.model.DaoSession;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomer;
import com.torlazo.hellobillretaillite.greendao.model.DtbDiscount;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantBundle;
import com.torlazo.hellobillretaillite.greendao.model.DtbSales;
import com.torlazo.hellobillretaillite.greendao.model.DtbSetting;
import com.torlazo.hellobillretaillite.helper.DateHelper;
import com.torlazo.hellobillretaillite.parameter.plugin.PluginResult;
import com.torlazo.hellobillretaillite.parameter.plugin.TadaVoucherResult;
import com.torlazo.hellobillretaillite.realm.schema.AccountReceivable;
import com.torlazo.hellobillretaillite.realm.schema.Discount;
import com.torlazo.hellobillretaillite.realm.schema.Sales;
import com.torlazo.hellobillretaillite.realm.schema.SalesDetail;
import com.torlazo.hellobillretaillite.realm.schema.SalesDetailBundle;
import com.torlazo.hellobillretaillite.realm.schema.SalesDetailDiscounts;
import com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts;
import com.torlazo.hellobillretaillite.realm.schema.SalesEmail;
import com.torlazo.hellobillretaillite.realm.schema.SalesPayment;
import com.torlazo.hellobillretaillite.realm.schema.Terms;
import com.torlazo.hellobillretaillite.refactored.data.AccountReceivablePaymentSingleton;
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil;
import com.torlazo.hellobillretaillite.rest.params.request.ParamEmailRceipt;
import com.torlazo.hellobillretaillite.rest.params.request.ParamSales;
import com.torlazo.hellobillretaillite.rest.params.result.ResultAccountReceivables;
import com.torlazo.hellobillretaillite.rest.params.result.ResultSales;
import com.torlazo.hellobillretaillite.rest.params.result.ResultSaveSalesHeader;
import com.torlazo.hellobillretaillite.setting.ModelPettyCashSetting;
import com.torlazo.hellobillretaillite.storage.SettingPreferenceProvider;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.UtilDatas;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * Apart from searchQuery it holds no per-sale state. Every method works on the Realm its caller
 * passes in, so the managed objects and live results it returns belong to that Realm and its
 * thread.
 */
public class SalesSingleton {
    /**
     * Created lazily by getInstance and never reset in this class, so searchQuery keeps its value
     * for as long as the instance lives.
     */
    private static SalesSingleton instance = null;

    /**
     * Free-text filter read only by getAllSalesHistoryForSummaryWithFilter; an empty string turns
     * the filter off. The instance is shared, so a value set by one caller stays in effect for
     * every later caller until it is set back to empty.
     */
    public String searchQuery = "";

    private SalesSingleton() {

    }

    /**
     * synchronized so that two threads calling it for the first time at the same moment cannot
     * each build their own instance.
     */
    public static synchronized SalesSingleton getInstance() {
        if (instance == null) {
            instance = new SalesSingleton();
        }

        return instance;
    }

    /**
     * Deletes every status-5 sale whose salesDetails list is empty, active or not. A sale with any
     * detail row, including one holding only voided lines, is kept.
     */
    public void deleteEmptySales(Realm realm) {
        realm.executeTransaction(realm1 -> {
            RealmResults<Sales> currentSalesTemp = realm1.where(Sales.class)
                    .isEmpty("salesDetails")
                    .equalTo("status_progress", 5)
                    .findAll();
            currentSalesTemp.deleteAllFromRealm();
        });
    }

    /**
     * Returns the LocalID of the working sale and creates one if needed. If any active status-5
     * sale exists, the first one Realm returns is reused and its totals are recomputed. Otherwise
     * a new row is written with a random UUID key. In both branches calculateTotalSalesTransaction
     * runs after the write, not inside it, because it opens its own transaction and Realm refuses
     * a nested one.
     */
    public String createNewSales(Context context, Realm realm, DaoSession mDaoSession) {
        Log.d("FUNGSI", "Create new sales");
        RealmResults<Sales> currentSales = realm.where(Sales.class)
                .equalTo("IsActive", true)
                .equalTo("status_progress", 5)
                .findAll();

        if (currentSales.size() > 0) {
            Sales sales = currentSales.get(0);
            calculateTotalSalesTransaction(context, realm, mDaoSession, sales.getLocalID());

            return sales.getLocalID();
        } else {
            String salesLocalID = UUID.randomUUID().toString();

            // Amounts are kept as strings. Seeding them with "0" means later BigDecimal parses,
            // such as the change parse in getCashTotal, meet a number rather than null.
            realm.executeTransaction(realm1 -> {
                Sales new_sales = realm1.createObject(Sales.class, salesLocalID);
                new_sales.setItemModifierPriceID(null);
                new_sales.setActive(true);
                new_sales.setChanges("0");
                new_sales.setCustomerID(null);
                new_sales.setCustomerName(null);
                // Creation time; setSalesTransactionNumber later overwrites it with the time the
                // number is assigned.
                new_sales.setDate(DateHelper.getDateTimeObject());
                new_sales.setDiscount("0");
                new_sales.setDiscountID(null);
                new_sales.setDiscountID(null);
                new_sales.setDiscountName(null);
                new_sales.setDiscountPercent(null);
                new_sales.setNotes(null);
                new_sales.setPluginResult(null);
                new_sales.setRounding("0");
                new_sales.setSales("0");
                new_sales.setSalesTransactionID(null);
                new_sales.setSalesTransactionNumber(null);
                // Status 5 is the value that deleteEmptySales, getHoldSales,
                // setOtherActiveHoldSales and createNewSales select on.
                // calculateTotalSalesTransaction refuses to recompute a sale at any other status.
                new_sales.setStatus_progress(5);
                new_sales.setTotalPayment("0");
                new_sales.setTotalSalesTransaction("0");
                // The user ID from preferences is stored as text;
                // getAllSalesHistoryForSummaryWithFilter later compares it with equalTo against
                // the user_id string.
                new_sales.setUserID(SharedPreferencesProvider.getInstance().getUserID(context) + "");
                new_sales.setVAT("0");
                new_sales.setVATPercentage("0");
                new_sales.setVoid("N");
                new_sales.setVoidBy(null);
                new_sales.setVoidDate(null);
                new_sales.setVoidDescription(null);

                // With advanced petty cash on, the sale is tied to the current shift header from
                // preferences and gets statusHeaderShift 2. updateSalesHeader later moves a sale,
                // matched by its server ID, to 3.
                if (SettingPreferenceProvider.getInstance().getAdvancedPettyCash(context)) {
                    new_sales.setPettyCashShiftID(SharedPreferencesProvider.getInstance().getPettyCashHeaderTransaction(context));
                    new_sales.setStatusHeaderShift(2);
                }
            });

            // A brand-new sale has no non-void details, so this recompute leaves the seeded zeros
            // as they are.
            calculateTotalSalesTransaction(context, realm, mDaoSession, salesLocalID);
            return salesLocalID;
        }
    }

    /**
     * Clears the customer ID and name, the same result as addCustomer with a null customer. The
     * sale must exist, because getSales returns null for an unknown LocalID and the setters would
     * then be called on null.
     */
    public void removeCustomer(Realm realm, String salesLocalID) {
        CrashlyticsUtil.INSTANCE.log("removeCustomer");

        realm.executeTransaction(realm1 -> {
            // getSales is given the transaction's Realm so that the sale it returns can be written
            // in this same transaction.
            Sales sales = SalesSingleton.this.getSales(realm1, salesLocalID);
            sales.setCustomerID(null);
            sales.setCustomerName(null);
        });
    }

    /**
     * Links or unlinks a customer on the sale header. The customer ID is stored as text and the
     * name alongside it; a null customer clears both fields. The sale must exist.
     */
    public void addCustomer(Realm realm, String localId, DtbCustomer customer) {
        realm.executeTransaction(realm1 -> {
            Sales sales = SalesSingleton.this.getSales(realm1, localId);

            if (customer != null) {
                CrashlyticsUtil.INSTANCE.log("add customer = " + customer.getCustomerID() + " localId = " + localId);
                sales.setCustomerID(customer.getCustomerID() + "");
                sales.setCustomerName(customer.getCustomerName());
            } else {
                CrashlyticsUtil.INSTANCE.log("remove customer; localID = " + localId);
                sales.setCustomerID(null);
                sales.setCustomerName(null);
            }
        });
    }

    /**
     * Returns the LocalID of the first active sale whose status is 1, 5 or 6, or null if there is
     * none. The query has no sort, so when several sales match, the pick follows Realm's own
     * result order.
     */
    public String getLastActiveLocalID(Realm realm) {
        RealmResults<Sales> currentSales = realm.where(Sales.class)
                .equalTo("IsActive", true)
                .beginGroup()
                .equalTo("status_progress", 1)
                .or()
                .equalTo("status_progress", 5)
                .or()
                .equalTo("status_progress", 6)
                .endGroup()
                .findAll();

        if (currentSales.size() > 0) {
            return currentSales.get(0).getLocalID();
        }

        return null;
    }

    /**
     * Same lookup narrowed to status 5, the same filter createNewSales uses to decide whether to
     * reuse a sale.
     */
    public String getLastActiveProgressDataLocalID(Realm realm) {
        RealmResults<Sales> currentSales = realm.where(Sales.class)
                .equalTo("IsActive", true)
                .equalTo("status_progress", 5)
                .findAll();

        if (currentSales.size() > 0) {
            return currentSales.get(0).getLocalID();
        }

        return null;
    }

    /**
     * Same lookup narrowed to status 6; finishPaidOrder calls it inside its transaction to find
     * the sale to close.
     */
    public String getLastActivePaidDataLocalID(Realm realm) {
        RealmResults<Sales> currentSales = realm.where(Sales.class)
                .equalTo("IsActive", true)
                .equalTo("status_progress", 6)
                .findAll();

        if (currentSales.size() > 0) {
            return currentSales.get(0).getLocalID();
        }

        return null;
    }

    /**
     * Looks up a sale by its LocalID and returns null when none matches. Callers that write to the
     * result inside a transaction depend on it being non-null.
     */
    public Sales getSales(Realm realm, String salesLocalID) {
        CrashlyticsUtil.INSTANCE.log("getSales, localID = " + salesLocalID);

        RealmQuery<Sales> salesQuery = realm.where(Sales.class)
                .equalTo("LocalID", salesLocalID);

        return salesQuery.findFirst();
    }

    /**
     * Finds a stored sale that matches whichever identifiers are set on the given one. Each
     * non-null field among SalesTransactionID, SalesTransactionNumber and LocalID adds an AND
     * condition, so all set fields must match. For example, a sale with only LocalID "a" set
     * matches on LocalID alone. With all three null, the only condition left is a non-null
     * LocalID, and the first stored sale is returned.
     */
    public Sales getSales(Realm realm, Sales sales) {
        RealmQuery<Sales> salesQuery = realm.where(Sales.class)
                .isNotNull("LocalID");

        String salesTransID = sales.getSalesTransactionID();

        if (salesTransID != null) {
            salesQuery = salesQuery.and()
                    .equalTo("SalesTransactionID", salesTransID);
        }

        String salesTransNumber = sales.getSalesTransactionNumber();

        if (salesTransNumber != null) {
            salesQuery = salesQuery.and()
                    .equalTo("SalesTransactionNumber", salesTransNumber);
        }

        String salesLocalID = sales.getLocalID();

        if (salesLocalID != null) {
            salesQuery = salesQuery.and()
                    .equalTo("LocalID", salesLocalID);
        }

        return salesQuery.findFirst();
    }

    /**
     * Writes the modifier price ID onto the sale with that LocalID. Unlike most setters here,
     * which expect the sale to exist, an unknown ID is silently ignored.
     */
    public void setItemModifierPriceID(Realm realm, String currentSalesID, String itemModifierPriceID) {
        CrashlyticsUtil.INSTANCE.log("setItemModifierPriceID; localID = " + currentSalesID + ", itemModifierPriceID = " + itemModifierPriceID);

        realm.executeTransaction(realm1 -> {
            RealmResults<Sales> currentSales = realm1.where(Sales.class)
                    .equalTo("LocalID", currentSalesID)
                    .findAll();

            if (currentSales.size() > 0) {
                Sales currentSale = currentSales.get(0);
                currentSale.setItemModifierPriceID(itemModifierPriceID);
            }
        });
    }

    /**
     * Replaces the bill-level discounts. The sale's SalesDiscounts rows are deleted first, so each
     * call starts from none. A single discount goes only into the header fields. Two or more put
     * the first into the header and every one, in list order, into SalesDiscounts. Null or empty
     * input clears the header fields and sets Discount to "0". The money amount of a percent
     * discount is not worked out here; calculateTotalSalesTransaction does that.
     */
    public void setDiscountSales(Realm realm, String localId, List<DtbDiscount> dtbDiscounts) {
        realm.executeTransaction(realm1 -> {
            Sales sale = SalesSingleton.this.getSales(realm1, localId);
            // deleteAllFromRealm removes the old rows from the database, not just from the list.
            sale.getSalesDiscounts().deleteAllFromRealm();

            if (dtbDiscounts != null && !dtbDiscounts.isEmpty()) {
                if (dtbDiscounts.size() == 1) {
                    DtbDiscount lastDiscount = dtbDiscounts.get(0);

                    CrashlyticsUtil.INSTANCE.log("add discount sales; discount = " + lastDiscount.getDiscountName());

                    sale.setDiscountID(lastDiscount.getDiscountID() + "");
                    sale.setDiscountName(lastDiscount.getDiscountName());

                    // A non-blank percent wins; otherwise the fixed value is kept. Only one of the
                    // two is kept.
                    if (lastDiscount.getDiscountPercent() != null && !lastDiscount.getDiscountPercent().equalsIgnoreCase("")) {
                        sale.setDiscountPercent(lastDiscount.getDiscountPercent());
                        sale.setDiscountValue(null);
                    } else {
                        sale.setDiscountValue(lastDiscount.getDiscountValue());
                        sale.setDiscountPercent(null);
                    }
                } else {
                    // order counts the discounts already added. The header mirrors the one at
                    // order 0, and the pre-increment below gives 1-based positions, so three
                    // discounts are stored with Order "1", "2" and "3".
                    int order = 0;

                    for (DtbDiscount discount : dtbDiscounts) {
                        if (order == 0) {
                            sale.setDiscountID(discount.getDiscountID() + "");
                            sale.setDiscountName(discount.getDiscountName());

                            if (discount.getDiscountPercent() != null && !discount.getDiscountPercent().equalsIgnoreCase("")) {
                                sale.setDiscountPercent(discount.getDiscountPercent());
                                sale.setDiscountValue(null);
                            } else {
                                sale.setDiscountValue(discount.getDiscountValue());
                                sale.setDiscountPercent(null);
                            }
                        }

                        // Each list row gets a fresh UUID key; the rows from earlier calls were
                        // deleted above, so none are left over.
                        SalesDiscounts salesDiscount = realm1.createObject(SalesDiscounts.class, UUID.randomUUID().toString());
                        salesDiscount.setDiscountID(discount.getDiscountID() + "");
                        salesDiscount.setDiscountName(discount.getDiscountName());

                        // In a list row, a percent discount keeps only DiscountPercent and a fixed
                        // discount keeps its value in Discount. Discount is the field
                        // calculateTotalSalesTransaction reads for fixed amounts.
                        if (discount.getDiscountPercent() != null && !discount.getDiscountPercent().equalsIgnoreCase("")) {
                            salesDiscount.setDiscountPercent(discount.getDiscountPercent());
                        } else {
                            salesDiscount.setDiscount(discount.getDiscountValue());
                        }

                        salesDiscount.setOrder((++order) + "");

                        sale.getSalesDiscounts().add(salesDiscount);
                    }
                }
            } else {
                CrashlyticsUtil.INSTANCE.log("remove discount sales");
                sale.setDiscountID(null);
                sale.setDiscountName(null);
                sale.setDiscountPercent(null);
                sale.setDiscountValue(null);
                sale.setDiscount("0");
            }
        });
    }

    /**
     * Recomputes discount, VAT, rounding, sales, grand total and payment change for a status-5
     * sale and writes them back in one transaction. It does nothing if the sale is missing, has an
     * account receivable or is not at status 5. It leaves the totals untouched when the sale has
     * no non-void line. Line discounts are summed first to give the net subtotal. Bill discounts
     * are then applied to that subtotal, VAT is taken on the taxable base, and the result is
     * rounded by the configured method. Discounts whose minimum purchase is not met are removed
     * from the sale as a side effect.
     */
    public void calculateTotalSalesTransaction(Context context, Realm mRealm, DaoSession mDaoSession, String localID) {
        // When this setting is on, every percent bill discount is taken from the same net
        // subtotal. When it is off, the second and later ones are taken from the subtotal minus
        // the bill discounts already applied.
        boolean is2ndBillDiscountUseBasePrice = SettingPreferenceProvider.getInstance().getSecondBillDiscountUseBasePrice(context);
        CrashlyticsUtil.INSTANCE.log("calculate total sales transaction; salesLocalId = " + localID + ", isSecondBillDiscountUseBasePrice = " + is2ndBillDiscountUseBasePrice);

        mRealm.executeTransaction(realm -> {
            BigDecimal subTotal;
            BigDecimal GrandTotal;
            BigDecimal preRoundingTotal;
            BigDecimal roundingDiff;

            Sales sales = realm.where(Sales.class)
                    .equalTo("LocalID", localID)
                    .findFirst();

            if (sales != null) {

                if (sales.getAccountReceivable() != null) {
                    return;
                }

                if (!sales.getStatus_progress().equals(5)) {
                    return;
                }

                // Only non-void lines count toward any total; voided lines keep their stored
                // values and are never touched here.
                RealmResults<SalesDetail> listSalesDetail = sales.getNonVoidSalesDetails();

                if (!listSalesDetail.isEmpty()) {
                    BigDecimal totalSales = BigDecimal.ZERO;
                    BigDecimal totalVatableSales = BigDecimal.ZERO;
                    BigDecimal totalTodayAmountDiscount = BigDecimal.ZERO;
                    BigDecimal totalTodayAmountDiscountAfterTax = BigDecimal.ZERO;
                    BigDecimal totalTodayAmountDiscountBeforeTax = BigDecimal.ZERO;
                    BigDecimal totalTaxable = BigDecimal.ZERO;

                    for (int i = 0; i < listSalesDetail.size(); i++) {
                        SalesDetail salesDetail = listSalesDetail.get(i);

                        if (salesDetail == null) {
                            continue;
                        }

                        if (salesDetail.getSubTotal() != null) {
                            // A line with no SubTotal adds nothing, skips the tax split and leaves
                            // totalTaxable as the previous line left it; its discounts are still
                            // processed below.
                            totalSales = totalSales.add(new BigDecimal(salesDetail.getSubTotal()));

                            BigDecimal totalPromoQty = new BigDecimal(Objects.requireNonNullElse(salesDetail.getPromoQty(), "0"));
                            // A missing promo price or quantity is read as "0", so a line without
                            // a promotion adds only its SubTotal. For example, SubTotal 50000 with
                            // PromoPrice 2000 and PromoQty 3 adds 50000 + 6000 = 56000 to
                            // totalSales.
                            BigDecimal totalPromoValue = new BigDecimal(Objects.requireNonNullElse(salesDetail.getPromoPrice(), "0")).multiply(totalPromoQty);

                            totalSales = totalSales.add(totalPromoValue);
                            Log.d("subtotal", "SUB TOTAL NYA " + totalSales);

                            // totalTaxable is reassigned per line rather than summed. After a
                            // taxable line (AllowTax "1") it equals the running taxable total;
                            // after any other line it equals the running overall total. It is the
                            // base that the minimum-purchase check below uses for this line's
                            // discounts.
                            if (salesDetail.getAllowTax() != null && salesDetail.getAllowTax().equalsIgnoreCase("1")) {
                                totalVatableSales = totalVatableSales.add(new BigDecimal(salesDetail.getSubTotal()).add(totalPromoValue));
                                totalTaxable = totalVatableSales;
                            } else {
                                totalTaxable = totalSales;
                            }
                        }

                        // A line's discounts come from its SalesDetailDiscounts list when that
                        // list holds any. Otherwise they come from a throwaway, unmanaged
                        // SalesDetailDiscounts built from the line's single-discount fields. This
                        // way both storage shapes go through one loop.
                        List<SalesDetailDiscounts> discounts = new ArrayList<>();

                        if (!salesDetail.getSortedSalesDetailDiscounts().isEmpty() && sales.getAccountReceivable() == null) {
                            discounts.addAll(salesDetail.getSortedSalesDetailDiscounts());
                        } else if (salesDetail.getDiscountID() != null && sales.getAccountReceivable() == null) {
                            SalesDetailDiscounts sdd = new SalesDetailDiscounts();
                            sdd.setOrder("1");
                            sdd.setDiscountID(salesDetail.getDiscountID());
                            sdd.setDiscountName(salesDetail.getDiscountName());

                            if (salesDetail.getDiscountPercent() != null) {
                                sdd.setDiscountPercent(salesDetail.getDiscountPercent());
                            }

                            sdd.setDiscount(salesDetail.getDiscount());

                            discounts.add(sdd);
                        }

                        ArrayList<String> discountToDelete = new ArrayList<>();

                        for (SalesDetailDiscounts discount : discounts) {
                            // A discount whose ID is not in the local discount table is skipped
                            // entirely: it adds nothing to the totals and is not removed from the
                            // line.
                            DtbDiscount itemm_discount_dtb = UtilDatas.getOneDiscountByDiscountID(mDaoSession, discount.getDiscountID());

                            if (itemm_discount_dtb != null) {
                                // The line-level amount is taken as it is already stored on the
                                // discount row. Only the minimum-purchase check and the MaxValue
                                // cap are applied here; no percentage is recalculated.
                                BigDecimal totalTodayDiscount = new BigDecimal(discount.getDiscount());
                                // The advanced discount record carries the MinPurchase and
                                // MaxValue limits checked below.
                                Discount dtbDiscountRealm = UtilDatas.getItemDiscountAdvanceRealm(itemm_discount_dtb, realm);

                                if (dtbDiscountRealm.getMinPurchase() != null) {
                                    // If the minimum purchase is not met, a toast is shown, the
                                    // discount ID is queued for removal from this line, and the
                                    // discount adds nothing to any total.
                                    if (!UtilDatas.isDiscountMinimumPurchaseValid(dtbDiscountRealm.getMinPurchase(), totalTaxable)) {
                                        TorlaZoUtil.showToast(context, String.format(context.getString(R.string.minimum_purchase_error_desc_short), "Rp " + TorlaZoUtil.convertPrice(Double.parseDouble(dtbDiscountRealm.getMinPurchase())).replaceAll(",", ".")));

                                        discountToDelete.add(itemm_discount_dtb.getDiscountID().toString());

                                        totalTodayDiscount = new BigDecimal(0);

                                        continue;
                                    }
                                }

                                //jika max value tidak null dan tidak empty
                                if (dtbDiscountRealm.getMaxValue() != null && !dtbDiscountRealm.getMaxValue().isEmpty()) {
                                    //jika diskon sekarang lebih besar dari max diskon
                                    if (totalTodayDiscount.compareTo(new BigDecimal(dtbDiscountRealm.getMaxValue())) >= 0) {
                                        //diskon nya total diskon yang didapatkan harus max diskon
                                        totalTodayDiscount = new BigDecimal(dtbDiscountRealm.getMaxValue());
                                    }
                                }

                                // As an example of the cap above, with MaxValue 15000 a stored
                                // 20000 becomes 15000 and a stored 12000 stays 12000. Every
                                // remaining line discount lowers the subtotal through this sum.
                                // Only discounts on taxable lines (AllowTax "1") are also split
                                // into the after-tax and before-tax buckets, chosen by the master
                                // record's AfterTax flag "Y".
                                totalTodayAmountDiscount = totalTodayAmountDiscount.add(totalTodayDiscount);

                                if (salesDetail.getAllowTax().equalsIgnoreCase("1")) {
                                    if (itemm_discount_dtb.getAfterTax().equalsIgnoreCase("Y")) {
                                        totalTodayAmountDiscountAfterTax = totalTodayAmountDiscountAfterTax.add(totalTodayDiscount);
                                    } else {
                                        totalTodayAmountDiscountBeforeTax = totalTodayAmountDiscountBeforeTax.add(totalTodayDiscount);
                                    }

                                }
                            }
                        }

                        // IDs are collected during the loop and removed afterwards. Removal goes
                        // through this line's own list query, so only this line's entries with
                        // that DiscountID are deleted. If the ID is also the line's single
                        // discount, those fields are cleared and Discount is set to "0".
                        for (String _discount_id : discountToDelete) {
                            salesDetail.getSalesDetailDiscounts().where().equalTo("DiscountID", _discount_id).findAll().deleteAllFromRealm();

                            if (_discount_id.equals(salesDetail.getDiscountID())) {
                                salesDetail.setDiscountID(null);
                                salesDetail.setDiscountName(null);
                                salesDetail.setDiscountPercent(null);
                                salesDetail.setDiscountValue(null);
                                salesDetail.setDiscount("0");
                            }
                        }

                        // A line left with exactly one list entry has it folded back into the
                        // line's own discount fields, and the list is emptied. After a recompute,
                        // a processed line therefore never keeps a one-entry list; only two or
                        // more discounts use the list.
                        if (salesDetail.getSalesDetailDiscounts().size() == 1) {
                            SalesDetailDiscounts sdd = salesDetail.getSalesDetailDiscounts().first();

                            salesDetail.setDiscountID(sdd.getDiscountID());
                            salesDetail.setDiscountName(sdd.getDiscountName());
                            salesDetail.setDiscountPercent(sdd.getDiscountPercent());
                            salesDetail.setDiscountValue(sdd.getDiscount());
                            salesDetail.setDiscount(sdd.getDiscount());

                            salesDetail.getSalesDetailDiscounts().deleteAllFromRealm();
                        }
                    }

                    //subtotal setelah afterTax
                    subTotal = totalSales.subtract(totalTodayAmountDiscount);

                    //total taxable setelah afterTax
                    totalTaxable = totalVatableSales.subtract(totalTodayAmountDiscountAfterTax);

                    // Supplies VAT_PERCENTAGE, ROUNDING_METHOD and ROUND used below. It is built
                    // from the same DaoSession as the discount lookups.
                    SettingOption settingOption = new SettingOption(mDaoSession);

                    Log.d("subtotal", "SUB TOTAL be4 rounding " + subTotal);
                    //hitung ulang disount after tax
                    totalTodayAmountDiscountAfterTax = BigDecimal.ZERO;
                    // Both buckets restart at zero and from here hold bill-level discounts only.
                    // The line-level amounts have already been taken off subTotal, and the line
                    // after-tax amount off totalTaxable.
                    totalTodayAmountDiscountBeforeTax = BigDecimal.ZERO;

                    // Same two storage shapes as for lines: the sorted SalesDiscounts list when it
                    // holds any, otherwise a throwaway SalesDiscounts built from the header
                    // fields. That throwaway row takes its fixed amount from the header's
                    // DiscountValue.
                    List<SalesDiscounts> discountsSales = new ArrayList<>();

                    if (!sales.getSortedSalesDiscount().isEmpty() && sales.getAccountReceivable() == null) {
                        discountsSales.addAll(sales.getSortedSalesDiscount());
                    } else if (sales.getDiscountID() != null && sales.getAccountReceivable() == null) {
                        SalesDiscounts sdd = new SalesDiscounts();
                        sdd.setOrder("1");
                        sdd.setDiscountID(sales.getDiscountID());
                        sdd.setDiscountName(sales.getDiscountName());

                        if (sales.getDiscountPercent() != null) {
                            sdd.setDiscountPercent(sales.getDiscountPercent());
                        }

                        sdd.setDiscount(sales.getDiscountValue());

                        discountsSales.add(sdd);
                    }

                    ArrayList<String> discountsSalesToDelete = new ArrayList<>();

                    // salesDiscountOrder counts list positions from 1. It advances even for a
                    // discount missing from the local table, so that discount still pushes the
                    // later ones out of first place.
                    int salesDiscountOrder = 1;
                    for (SalesDiscounts discount : discountsSales) {
                        DtbDiscount itemm_discount_dtb = UtilDatas.getOneDiscountByDiscountID(mDaoSession, discount.getDiscountID());

                        if (itemm_discount_dtb != null) {
                            BigDecimal totalDiscount = BigDecimal.ZERO;

                            // totalDiscount is the bill discount applied so far. It only matters
                            // for a percent discount at position 2 or later with the base-price
                            // setting off, where it is taken off the price before the percentage
                            // is applied.
                            if (is2ndBillDiscountUseBasePrice) {
                                if (salesDiscountOrder > 1) {
                                    totalDiscount = totalTodayAmountDiscountAfterTax.add(totalTodayAmountDiscountBeforeTax);
                                }
                            } else {
                                totalDiscount = totalTodayAmountDiscountAfterTax.add(totalTodayAmountDiscountBeforeTax);
                            }

                            // Whether a discount is a percent or a fixed amount is decided by the
                            // master record from the local table, with a missing value counted as
                            // empty. The percentage actually applied is the one stored on the
                            // sale's discount row.
                            String discount_percent = Objects.requireNonNullElse(itemm_discount_dtb.getDiscountPercent(), "");
                            String discount_value = Objects.requireNonNullElse(itemm_discount_dtb.getDiscountValue(), "");

                            TorlaZoUtil.showLog("discountPercent = " + discount_percent);
                            TorlaZoUtil.showLog("discountValue = " + discount_value);

                            Discount dtbDiscountRealm = UtilDatas.getItemDiscountAdvanceRealm(itemm_discount_dtb, realm);

                            // Worked example with the setting off, a net subtotal of 100000 and
                            // two 10% bill discounts. The first gives 100000 × 0.10 = 10000. The
                            // second uses price 100000 − 10000 = 90000 and gives 9000, for 19000
                            // in all. With the setting on, the second also gives 10000, for 20000
                            // in all.
                            if (!discount_percent.isEmpty()) {
                                BigDecimal todayDiscountPercent = new BigDecimal(discount.getDiscountPercent());
                                // price starts at the net subtotal after line discounts, not at
                                // the gross line total.
                                BigDecimal price = subTotal;

                                BigDecimal todayDiscountAmount = BigDecimal.ZERO;

                                TorlaZoUtil.showLog("discount percent = " + discount.getDiscountPercent());

                                if (dtbDiscountRealm.getMinPurchase() != null) {
                                    // Bill-level minimum purchase is checked against the net
                                    // subtotal after line discounts, not against totalTaxable. A
                                    // failing discount is only queued for removal; unlike the line
                                    // case, no toast is shown.
                                    if (!UtilDatas.isDiscountMinimumPurchaseValid(dtbDiscountRealm.getMinPurchase(), subTotal)) {
                                        discountsSalesToDelete.add(discount.getDiscountID());
                                    } else {
                                        if (salesDiscountOrder > 1) {
                                            if (!is2ndBillDiscountUseBasePrice) {
                                                price = price.subtract(totalDiscount);
                                            }
                                        }

                                        // Dividing by 100 always terminates, so BigDecimal keeps
                                        // the exact fraction here. The scale is cut only after the
                                        // loop ends.
                                        todayDiscountAmount = price.multiply(todayDiscountPercent.divide(new BigDecimal("100")));

                                        //jika max value tidak null dan tidak empty
                                        if (dtbDiscountRealm.getMaxValue() != null && !dtbDiscountRealm.getMaxValue().isEmpty()) {
                                            //jika diskon sekarang lebih besar dari max diskon
                                            if (todayDiscountAmount.compareTo(new BigDecimal(dtbDiscountRealm.getMaxValue())) >= 0) {
                                                //diskon nya total diskon yang didapatkan harus max diskon
                                                todayDiscountAmount = new BigDecimal(dtbDiscountRealm.getMaxValue());

                                                if (itemm_discount_dtb.getAfterTax().equalsIgnoreCase("y")) {
                                                    totalTodayAmountDiscountAfterTax = totalTodayAmountDiscountAfterTax.add(todayDiscountAmount);
                                                } else {
                                                    totalTodayAmountDiscountBeforeTax = totalTodayAmountDiscountBeforeTax.add(todayDiscountAmount);
                                                }
                                            } else {
                                                //jika tidak maka diskon nya ya diskon yangd ihitung
                                                if (itemm_discount_dtb.getAfterTax().equalsIgnoreCase("y")) {
                                                    totalTodayAmountDiscountAfterTax = totalTodayAmountDiscountAfterTax.add(todayDiscountAmount);
                                                } else {
                                                    totalTodayAmountDiscountBeforeTax = totalTodayAmountDiscountBeforeTax.add(todayDiscountAmount);
                                                }
                                            }
                                        } else {
                                            // Without a MaxValue, the computed amount goes
                                            // straight into the bucket chosen by the master
                                            // record's AfterTax flag, compared with "y" ignoring
                                            // case.
                                            if (itemm_discount_dtb.getAfterTax().equalsIgnoreCase("y")) {
                                                totalTodayAmountDiscountAfterTax = totalTodayAmountDiscountAfterTax.add(todayDiscountAmount);
                                            } else {
                                                totalTodayAmountDiscountBeforeTax = totalTodayAmountDiscountBeforeTax.add(todayDiscountAmount);
                                            }
                                        }
                                    }
                                } else {
                                    // Same price and percentage steps as the branch above, for
                                    // discounts that have no minimum purchase.
                                    if (salesDiscountOrder > 1) {
                                        if (!is2ndBillDiscountUseBasePrice) {
                                            price = price.subtract(totalDiscount);
                                        }
                                    }

                                    todayDiscountAmount = price.multiply(todayDiscountPercent.divide(new BigDecimal("100")));

                                    //jika max value tidak null dan tidak empty
                                    if (dtbDiscountRealm.getMaxValue() != null && !dtbDiscountRealm.getMaxValue().isEmpty()) {
                                        //jika diskon sekarang lebih besar dari max diskon
                                        if (todayDiscountAmount.compareTo(new BigDecimal(dtbDiscountRealm.getMaxValue())) >= 0) {
                                            //diskon nya total diskon yang didapatkan harus max diskon
                                            todayDiscountAmount = new BigDecimal(dtbDiscountRealm.getMaxValue());

                                            if (itemm_discount_dtb.getAfterTax().equalsIgnoreCase("y")) {
                                                totalTodayAmountDiscountAfterTax = totalTodayAmountDiscountAfterTax.add(todayDiscountAmount);
                                            } else {
                                                totalTodayAmountDiscountBeforeTax = totalTodayAmountDiscountBeforeTax.add(todayDiscountAmount);
                                            }
                                        } else {
                                            //jika tidak maka diskon nya ya diskon yangd ihitung
                                            if (itemm_discount_dtb.getAfterTax().equalsIgnoreCase("y")) {
                                                totalTodayAmountDiscountAfterTax = totalTodayAmountDiscountAfterTax.add(todayDiscountAmount);
                                            } else {
                                                totalTodayAmountDiscountBeforeTax = totalTodayAmountDiscountBeforeTax.add(todayDiscountAmount);
                                            }
                                        }
                                    } else {
                                        if (itemm_discount_dtb.getAfterTax().equalsIgnoreCase("y")) {
                                            totalTodayAmountDiscountAfterTax = totalTodayAmountDiscountAfterTax.add(todayDiscountAmount);
                                        } else {
                                            totalTodayAmountDiscountBeforeTax = totalTodayAmountDiscountBeforeTax.add(todayDiscountAmount);
                                        }
                                    }
                                }
                            } else if (!discount_value.isEmpty()) {
                                // A fixed bill discount uses the amount stored on the sale's
                                // discount row as it is, with no MaxValue cap, after the same
                                // minimum-purchase check against the net subtotal.
                                if (dtbDiscountRealm.getMinPurchase() != null) {
                                    if (!UtilDatas.isDiscountMinimumPurchaseValid(dtbDiscountRealm.getMinPurchase(), subTotal)) {
                                        discountsSalesToDelete.add(discount.getDiscountID());
                                    } else {
                                        if (itemm_discount_dtb.getAfterTax().equalsIgnoreCase("y")) {
                                            totalTodayAmountDiscountAfterTax = totalTodayAmountDiscountAfterTax.add(new BigDecimal(discount.getDiscount()));
                                        } else {
                                            totalTodayAmountDiscountBeforeTax = totalTodayAmountDiscountBeforeTax.add(new BigDecimal(discount.getDiscount()));
                                        }
                                    }
                                } else {
                                    if (itemm_discount_dtb.getAfterTax().equalsIgnoreCase("y")) {
                                        totalTodayAmountDiscountAfterTax = totalTodayAmountDiscountAfterTax.add(new BigDecimal(discount.getDiscount()));
                                    } else {
                                        totalTodayAmountDiscountBeforeTax = totalTodayAmountDiscountBeforeTax.add(new BigDecimal(discount.getDiscount()));
                                    }
                                }
                            }
                            Log.d("subtotal", "discountMinus0 " + totalDiscount);
                        }

                        salesDiscountOrder++;
                    }

                    // Both buckets are truncated to whole units before use, so 10450.75 becomes
                    // 10450 and −0.5 becomes 0.
                    totalTodayAmountDiscountBeforeTax = totalTodayAmountDiscountBeforeTax.setScale(0, RoundingMode.DOWN);
                    totalTodayAmountDiscountAfterTax = totalTodayAmountDiscountAfterTax.setScale(0, RoundingMode.DOWN);

                    // The header Discount holds the whole bill discount, before-tax plus
                    // after-tax, as an integer string such as "15000".
                    sales.setDiscount(totalTodayAmountDiscountBeforeTax.add(totalTodayAmountDiscountAfterTax).toString());

                    // Failing bill discounts are removed from the sale's list after the loop. If
                    // one is also the header's single discount, the header fields are cleared and
                    // Discount becomes null rather than "0".
                    for (String _discount_id : discountsSalesToDelete) {
                        sales.getSalesDiscounts().where().equalTo("DiscountID", _discount_id).findAll().deleteAllFromRealm();

                        if (_discount_id.equals(sales.getDiscountID())) {
                            sales.setDiscountID(null);
                            sales.setDiscountName(null);
                            sales.setDiscountPercent(null);
                            sales.setDiscountValue(null);
                            sales.setDiscount(null);
                        }
                    }

                    // As for lines, a single remaining list entry is folded into the header fields
                    // and the list is emptied. The header Discount then takes that entry's stored
                    // amount.
                    if (sales.getSalesDiscounts().size() == 1) {
                        SalesDiscounts sd = sales.getSalesDiscounts().first();

                        sales.setDiscountID(sd.getDiscountID());
                        sales.setDiscountName(sd.getDiscountName());
                        sales.setDiscountPercent(sd.getDiscountPercent());
                        sales.setDiscountValue(sd.getDiscount());
                        sales.setDiscount(sd.getDiscount());

                        sales.getSalesDiscounts().deleteAllFromRealm();
                    }

                    // VATPercentage is refreshed from settings on every recompute, so a changed
                    // setting reaches an open sale the next time its totals are recalculated.
                    sales.setVATPercentage(settingOption.VAT_PERCENTAGE);

                    // VAT = VAT% / 100 × (taxable base − after-tax bill discount), truncated to
                    // whole units. For example, 11% on a taxable base of 100000 with a 5000
                    // after-tax bill discount gives 0.11 × 95000 = 10450.
                    BigDecimal taxAmountWithoutPrecision = new BigDecimal(settingOption.VAT_PERCENTAGE).divide(new BigDecimal("100"))
                            .multiply(totalTaxable.subtract(totalTodayAmountDiscountAfterTax))
                            .setScale(0, RoundingMode.DOWN);

                    BigDecimal taxAmount = new BigDecimal(UtilDatas.getNoDecimalValue(taxAmountWithoutPrecision));

                    // A negative VAT, possible when the after-tax bill discount exceeds the
                    // taxable base, is clamped to 0.
                    if (taxAmount.compareTo(BigDecimal.ZERO) < 0) {
                        taxAmount = BigDecimal.ZERO;
                    }
                    // Pre-rounding total = net subtotal + VAT − all bill discounts. Continuing the
                    // example with no other discounts: 100000 + 10450 − 5000 = 105450. A negative
                    // result, when discounts exceed subtotal and tax, is clamped to 0.
                    preRoundingTotal = subTotal.add(taxAmount).subtract(totalTodayAmountDiscountBeforeTax.add(totalTodayAmountDiscountAfterTax));

                    if (preRoundingTotal.compareTo(BigDecimal.ZERO) < 0) {
                        preRoundingTotal = BigDecimal.ZERO;
                    }

                    roundingDiff = BigDecimal.ZERO;

                    // 1 = round up, 2 = round down, 3 = round to nearest
                    switch (settingOption.ROUNDING_METHOD) {
                        case GlobalConstant.ROUNDING_UP:
                            GrandTotal = TorlaZoUtil.roundingUp(preRoundingTotal, settingOption.ROUND);
                            break;
                        case GlobalConstant.ROUNDING_DOWN:
                            GrandTotal = TorlaZoUtil.roundingDown(preRoundingTotal, settingOption.ROUND);
                            break;
                        case GlobalConstant.ROUNDING_NEAREST:
                            GrandTotal = TorlaZoUtil.roundingNearest(preRoundingTotal, settingOption.ROUND);
                            break;
                        // Any method value other than the three constants leaves the total
                        // unrounded, so Rounding is stored as 0.
                        default:
                            GrandTotal = preRoundingTotal;
                            break;
                    }

                    TorlaZoUtil.showLog("totalSalesTrans = " + GrandTotal);

                    // Rounding stores the signed difference. If the chosen helper turns 105450
                    // into 105500, Rounding is 50; if it turns it into 105000, Rounding is −450.
                    roundingDiff = GrandTotal.subtract(preRoundingTotal);

                    // VAT and Rounding keep only the integer part through longValue. Sales is
                    // rounded half-up and the grand total is rounded up to whole units before they
                    // are stored as strings.
                    sales.setVAT(String.valueOf(taxAmount.longValue()));
                    sales.setRounding(String.valueOf(roundingDiff.longValue()));
                    sales.setSales(subTotal.setScale(0, RoundingMode.HALF_UP).toString());
                    sales.setTotalSalesTransaction(GrandTotal.setScale(0, RoundingMode.UP).toString());

                    // Payment totals change only when at least one payment exists. Change is the
                    // payment sum minus the grand total, so it is negative while the sale is
                    // underpaid. For example, payments of 50000 and 60000 on a 105500 total give
                    // TotalPayment 110000 and Changes 4500.
                    if (sales.getSalesPayments().size() > 0) {
                        if (sales.getAccountReceivable() != null) {
                            BigDecimal totalPayment = AccountReceivablePaymentSingleton.INSTANCE.getTotalPaid(sales.getAccountReceivable());
                            BigDecimal totalPaymentDuePayment = AccountReceivablePaymentSingleton.INSTANCE.getTotalDuePaymentAlreadyPaid(sales.getAccountReceivable());
                            BigDecimal changes = totalPayment.subtract(totalPaymentDuePayment);

                            sales.setTotalPayment(totalPayment.toString());
                            sales.setChanges(changes.toString());
                        } else {
                            BigDecimal paymentTotal = BigDecimal.ZERO;

                            for (int i = 0; i < sales.getSalesPayments().size(); i++) {
                                // Each stored payment string is parsed with BigDecimal, so every
                                // payment on the sale must hold a number.
                                paymentTotal = paymentTotal.add(new BigDecimal(sales.getSalesPayments().get(i).getPayment()));
                            }

                            sales.setTotalPayment(paymentTotal.toString());

                            BigDecimal changes = paymentTotal.subtract(GrandTotal);

                            sales.setChanges(changes.toString());
                        }
                    }

                    // The shift ID is overwritten from preferences on every recompute, whether or
                    // not advanced petty cash is on. createNewSales and setSalesTransactionNumber
                    // check that setting first.
                    sales.setPettyCashShiftID(SharedPreferencesProvider.getInstance().getPettyCashHeaderTransaction(context));
                }
            }
        });
    }

    /**
     * Clears IsActive on every sale at status 1, 5 or 6 and leaves the statuses as they are. A
     * following createNewSales then finds no active status-5 sale and starts a new one.
     */
    public void deactiveSales(Realm mRealm) {
        mRealm.executeTransaction(realm -> {
            RealmResults<Sales> sales = realm.where(Sales.class)
                    .beginGroup()
                    .equalTo("status_progress", 5)
                    .or()
                    .equalTo("status_progress", 1)
                    .or()
                    .equalTo("status_progress", 6)
                    .endGroup()
                    .findAll();

            for (Sales s : sales) {
                s.setActive(false);
            }
        });
    }

    /**
     * Records the transaction number and re-stamps Date with the current time, so the sale's date
     * reflects this call rather than its creation. The sale must exist. With advanced petty cash
     * on, the shift ID is refreshed too.
     */
    public void setSalesTransactionNumber(Context context,
                                          Realm mRealm,
                                          String localID,
                                          String transactionNumber) {
        mRealm.executeTransaction(realm -> {
            Sales sales = realm.where(Sales.class)
                    .equalTo("LocalID", localID)
                    .findFirst();

            sales.setSalesTransactionNumber(transactionNumber);
            sales.setDate(DateHelper.getDateTimeObject());

            if (SettingPreferenceProvider.getInstance().getAdvancedPettyCash(context)) {
                sales.setPettyCashShiftID(SharedPreferencesProvider.getInstance().getPettyCashHeaderTransaction(context));
            }
        });
    }

    /**
     * Lowers the stored stock of each non-void line's variant by the line quantity, then lowers
     * the stock of that variant's bundle components. It only reads Realm, so it needs no Realm
     * transaction. Nothing marks a sale as already applied, so calling it twice for one sale
     * subtracts twice. Stock and quantity are strings parsed as double: stock "10" and qty "2.5"
     * become "7.5", and a whole result keeps its ".0", as in "8.0".
     */
    public void updateLocalStockAfterPaid(Context mContext, Realm realm, String currentSalesID) {
        Sales sales = realm.where(Sales.class)
                .equalTo("LocalID", currentSalesID)
                .findFirst();

        if (sales != null && sales.getSalesDetails().size() > 0) {
            RealmResults<SalesDetail> salesDetails = sales.getNonVoidSalesDetails();

            for (SalesDetail salesDetail : salesDetails) {
                String itemID = salesDetail.getItemID();
                String itemVariantID = salesDetail.getItemVariantID();
                String itemLocalID = salesDetail.getItemLocalId();
                String itemVariantLocalID = salesDetail.getLocalItemVariantID();
                double qty = Double.parseDouble(salesDetail.getQty());

                // The variant is looked up by the line's LocalItemVariantID. A line whose variant
                // is not found is skipped, and its bundle parts are left alone.
                DtbItemVariant dtbItemVariant = UtilDatas.getOneVariantByLocalorWebId(mContext, itemVariantLocalID);

                if (dtbItemVariant != null) {
                    double variantStock = Double.parseDouble(dtbItemVariant.getStock());

                    dtbItemVariant.setStock(Double.toString(variantStock - qty));

                    UtilDatas.insertOrReplaceSingleDtbItemVariant(mContext, dtbItemVariant);

                    updateLocalStockBundleAfterPaid(mContext, dtbItemVariant, qty);
                }
            }
        }
    }

    /**
     * For each bundle row whose parent is this variant, the child variant loses QtyDecrement ×
     * qty. For example, child stock 10 with QtyDecrement 2 and qty 1.5 gives 10 − 3 = 7, stored as
     * "7"; QtyDecrement 0.5 with qty 1 gives "9.5". Unlike the parent's stock string, whole
     * results drop the trailing ".0".
     */
    private void updateLocalStockBundleAfterPaid(Context mContext, DtbItemVariant parent, double qty) {
        List<DtbItemVariantBundle> itemVariantBundles = UtilDatas.getBundleByItemVariantParentID(mContext, parent.getItemVariantID());

        if (!itemVariantBundles.isEmpty()) {
            for (DtbItemVariantBundle dtbItemVariantBundle : itemVariantBundles) {
                DtbItemVariant childItemVariant = UtilDatas.getOneVariantByLocalorWebId(mContext, dtbItemVariantBundle.getItemVariantID() + "");

                if (childItemVariant != null) {
                    double bundleStock = Double.parseDouble(childItemVariant.getStock());
                    double qtyDecrement = Double.parseDouble(dtbItemVariantBundle.getQtyDecrement());

                    double finalStock = bundleStock - (qtyDecrement * qty);

                    childItemVariant.setStock(finalStock % 1 != 0 ? String.format("%s", finalStock) : String.valueOf(finalStock).replaceFirst("\\.0+$", ""));

                    UtilDatas.insertOrReplaceSingleDtbItemVariant(mContext, childItemVariant);
                }
            }
        }
    }

    /**
     * Moves a sale to the given status unless it is missing, has no status, or is already at 1.
     * Status 1, which the server merges set, is never overwritten by this method.
     */
    public void setProgress(Realm mRealm, String localID, int progress) {
        mRealm.executeTransaction(realm -> {
            Sales sales = realm.where(Sales.class)
                    .equalTo("LocalID", localID)
                    .findFirst();

            if (sales != null && sales.getStatus_progress() != null) {
                if (sales.getStatus_progress() == 1) {
                    return;
                }

                sales.setStatus_progress(progress);
            }
        });
    }

    /**
     * Sets only the IsActive flag; the sale must exist.
     */
    public void setActive(Realm realm, String localID, boolean isActive) {
        CrashlyticsUtil.INSTANCE.log("setActive; localID = " + localID + " state = " + isActive);

        realm.executeTransaction(realm1 -> {
            Sales sales = realm1.where(Sales.class)
                    .equalTo("LocalID", localID)
                    .findFirst();

            sales.setActive(isActive);
        });
    }

    /**
     * Sets IsActive on every other active status-5 sale that has detail rows. The sale with the
     * given LocalID, and sales with no details, are left untouched.
     */
    public void setOtherActiveHoldSales(Realm realm, String localID, boolean isActive) {
        realm.executeTransaction(realm1 -> {
            RealmResults<Sales> sales = realm1.where(Sales.class)
                    .notEqualTo("LocalID", localID)
                    .equalTo("status_progress", 5)
                    .equalTo("IsActive", true)
                    .isNotEmpty("salesDetails")
                    .findAll();

            for (Sales s : sales) {
                s.setActive(isActive);
            }
        });
    }

    /**
     * Closes the paid sale: the first active status-6 sale is made inactive and moved to status 2.
     * The lookup and the write share one transaction, so no other write can come between them. If
     * there is no such sale, nothing changes.
     */
    public void finishPaidOrder(Realm mRealm) {
        mRealm.executeTransaction(realm -> {
            String currentSalesID = SalesSingleton.this.getLastActivePaidDataLocalID(realm);

            Sales has_paid = realm.where(Sales.class)
                    .equalTo("LocalID", currentSalesID)
                    .equalTo("status_progress", 6)
                    .findFirst();

            if (has_paid != null) {
                has_paid.setActive(false);
                has_paid.setStatus_progress(2);
            }
        });
    }

    /**
     * Every status-5 sale with at least one detail row, active or not, newest Date first. The
     * results are live and follow later changes to the Realm.
     */
    public RealmResults<Sales> getHoldSales(Realm realm) {
        return realm.where(Sales.class)
                .equalTo("status_progress", 5)
                .isNotEmpty("salesDetails")
                .sort("Date", Sort.DESCENDING)
                .findAll();
    }

    /**
     * Deletes one sale together with its details and payments. The sale's lists are emptied before
     * the sale itself is deleted, because a deleted Realm object can no longer be read. An unknown
     * LocalID does nothing.
     */
    public void deleteSales(Realm mRealm, String currentSalesID) {
        mRealm.executeTransaction(realm -> {
            RealmResults<Sales> sales = realm.where(Sales.class)
                    .equalTo("LocalID", currentSalesID)
                    .findAll();

            if (sales.size() > 0) {
                Sales s = sales.get(0);
                RealmList<SalesDetail> salesDetails = s.getSalesDetails();
                RealmList<SalesPayment> salesPayments = s.getSalesPayments();

                salesDetails.deleteAllFromRealm();
                salesPayments.deleteAllFromRealm();
                sales.deleteAllFromRealm();
            }
        });
    }

    /**
     * Voids the whole sale and every detail row with the current user and time and an empty
     * description, then closes it: inactive, status 2. Lines that were already void get the new
     * user and time as well. voidSales, by contrast, only marks the header.
     */
    public void cancelSales(Context context, Realm realm, String localID) {
        CrashlyticsUtil.INSTANCE.log("cancelSales; localID = " + localID);

        realm.executeTransaction(realm1 -> {
            Sales sales = SalesSingleton.this.getSales(realm1, localID);
            sales.setVoid("Y");
            sales.setVoidDate(DateHelper.getDateTime());
            sales.setVoidBy(SharedPreferencesProvider.getInstance().getUserID(context) + "");
            sales.setVoidDescription("");
            sales.setActive(false);
            sales.setStatus_progress(2);

            RealmList<SalesDetail> sales_detail = sales.getSalesDetails();

            for (SalesDetail salesDetail : sales_detail) {
                salesDetail.setVoid("Y");
                salesDetail.setVoidBy(SharedPreferencesProvider.getInstance().getUserID(context) + "");
                salesDetail.setVoidDate(DateHelper.getDateTime());
                salesDetail.setVoidDescription("");
            }
        });
    }

    /**
     * Brings one server sale into Realm and returns the managed local copy. An existing local
     * sale, matched by server ID or LocalID, is updated in place: void state, amounts, shift and
     * fee totals on the header, plus rows that already exist locally. Missing bundle rows are
     * added there, but no new details or discounts. With no match, a full inactive copy is created
     * at status 1 and type 4.
     */
    public Sales addSalesFromOnline(Realm mRealm, DtbSales sales_online) {
        // The transaction lambda cannot assign a local variable, so the resulting sale is handed
        // out through this one-element list.
        List<Sales> list_sales = new ArrayList<>();

        mRealm.executeTransaction(realm -> {
            Log.d("Disini", "FROM ONLINE NEH GAES");
            Sales sales_local = realm.where(Sales.class)
                    .beginGroup()
                    .equalTo("SalesTransactionID", sales_online.getSalesTransactionID() + "")
                    .or()
                    .equalTo("LocalID", sales_online.getLocalID())
                    .endGroup()
                    .findFirst();

            if (sales_local != null) {
                if (sales_online.getVoid() != null && sales_online.getVoid().equalsIgnoreCase("Y")) {
                    sales_local.setVoid("Y");
                } else {
                    sales_local.setVoid("N");
                }

                sales_local.setSales(sales_online.getSales());
                sales_local.setVAT(sales_online.getVAT());

                // VoidDate is reset to an empty string in both branches rather than copied from
                // the server.
                sales_local.setVoidDate("");
                sales_local.setVoidBy(sales_online.getVoidBy());
                sales_local.setVoidDescription(sales_online.getVoidDescription());

                sales_local.setPettyCashShiftID(sales_online.getPettyCashHeaderID());

                sales_local.setTotalSalesPlatformFee(sales_online.getTotalSalesPlatformFee());
                sales_local.setTotalSalesAfterPlatformFee(sales_online.getTotalSalesAfterPlatformFee());

                if (sales_online.DiscountDetail != null) {
                    for (ParamSales.DiscountDetail dd : sales_online.DiscountDetail) {
                        SalesDiscounts saleDiscount = sales_local.getSalesDiscounts().where().equalTo("DiscountID", dd.DiscountID).findFirst();

                        if (saleDiscount != null) {
                            saleDiscount.setSalesTransactionID(dd.SalesTransactionID);
                            saleDiscount.setSalesTransactionDiscountDetailID(dd.SalesTransactionDiscountDetailID);
                            saleDiscount.setDiscountID(dd.DiscountID);
                            saleDiscount.setDiscountName(dd.DiscountName);
                            saleDiscount.setDiscountPercent(dd.DiscountPercent);
                            saleDiscount.setDiscount(dd.Discount);
                            saleDiscount.setOrder(dd.Order);
                        }
                    }
                }

                for (ParamSales.Detail detail : sales_online.Detail) {
                    // Details are found across all sales by server detail ID, not only among this
                    // sale's lines. A server detail with no local match is ignored.
                    SalesDetail salesDetail = realm.where(SalesDetail.class)
                            .equalTo("SalesTransactionDetailID", detail.SalesTransactionDetailID)
                            .findFirst();

                    if (salesDetail != null) {
                        salesDetail.setVoidBy(detail.VoidBy);

                        if (detail.Void != null && detail.Void.equalsIgnoreCase("Y")) {
                            salesDetail.setVoid("Y");
                        } else {
                            salesDetail.setVoid("N");
                        }

                        salesDetail.setDiscount(detail.Discount);
                        salesDetail.setVoidDate(detail.VoidDate);
                        salesDetail.setVoidDescription(detail.VoidDescription);
                        salesDetail.setPromotionID(detail.PromotionID);
                        salesDetail.setFromDetailID(detail.FromDetailID);
                        salesDetail.setPromotionName(detail.PromotionName);
                        salesDetail.setPromoQty(detail.PromoQty);
                        salesDetail.setPromoPrice(detail.PromoPrice);

                        // When the local line has no OriginalPrice, PromoPrice is replaced by the
                        // server Price, overriding the value set just above.
                        if (salesDetail.getOriginalPrice() == null) {
                            salesDetail.setPromoPrice(detail.Price);
                        }

                        if (detail.Bundles != null) {
                            for (int i = 0; i < detail.Bundles.size(); i++) {
                                ParamSales.Bundle b = detail.Bundles.get(i);

                                // SalesDetailBundle is created with createObject without a key,
                                // which Realm allows only for classes with no primary key. So rows
                                // are matched by detail LocalID and ItemVariantID, and a missing
                                // one is created and attached. Index follows the row's position in
                                // the server list.
                                SalesDetailBundle salesDetailBundle = salesDetail.getSalesDetailBundles().where().equalTo("SalesDetailLocalID", salesDetail.getLocalID()).equalTo("ItemVariantID", b.ItemVariantID).findFirst();

                                if (salesDetailBundle == null) {
                                    salesDetailBundle = realm.createObject(SalesDetailBundle.class);
                                    salesDetail.getSalesDetailBundles().add(salesDetailBundle);
                                }

                                salesDetailBundle.setSalesDetailLocalID(salesDetail.getLocalID());
                                salesDetailBundle.setItemVariantID(b.ItemVariantID);
                                salesDetailBundle.setVariantName(b.VariantName);
                                salesDetailBundle.setIndex(i);
                                salesDetailBundle.setQty(b.Qty);
                                salesDetailBundle.setPrice(b.Price);
                                salesDetailBundle.setSubTotal(b.SubTotal);
                            }
                        }

                        if (detail.DiscountDetail != null) {
                            for (ParamSales.DiscountDetail salesDetailDiscount : detail.DiscountDetail) {
                                // A line discount is updated only where a row with the same
                                // DiscountID already exists; server discounts unknown locally are
                                // not added.
                                SalesDetailDiscounts salesDetailDiscounts = salesDetail.getSalesDetailDiscounts().where().equalTo("DiscountID", salesDetailDiscount.DiscountID).findFirst();

                                if (salesDetailDiscounts != null) {
                                    salesDetailDiscounts.setSalesTransactionDetailID(salesDetailDiscount.SalesTransactionDetailID);
                                    salesDetailDiscounts.setSalesTransactionDiscountDetailID(salesDetailDiscount.SalesTransactionDiscountDetailID);
                                    salesDetailDiscounts.setDiscountID(salesDetailDiscount.DiscountID);
                                    salesDetailDiscounts.setDiscountName(salesDetailDiscount.DiscountName);
                                    salesDetailDiscounts.setDiscountPercent(salesDetailDiscount.DiscountPercent);
                                    salesDetailDiscounts.setDiscount(salesDetailDiscount.Discount);
                                    salesDetailDiscounts.setOrder(salesDetailDiscount.Order);
                                }
                            }
                        }
                    }
                }

                list_sales.clear();
                list_sales.add(sales_local);
            } else {
                // A new local sale gets a fresh UUID key instead of the server's LocalID, so a
                // later call for the same server sale finds it through SalesTransactionID.
                sales_local = realm.createObject(Sales.class, UUID.randomUUID().toString());
                sales_local.setVoidDescription(sales_online.getVoidDescription());
                if (sales_online.getVoid() != null && sales_online.getVoid().equalsIgnoreCase("Y")) {
                    sales_local.setVoid("Y");
                } else {
                    sales_local.setVoid("N");
                }
                sales_local.setVoidBy(sales_online.getVoidBy());
                sales_local.setVoidDate("");
                // Imported sales are inactive and at status 1, so createNewSales and the
                // active-sale lookups never pick them. Type 4 is the value getAllSalesOffline
                // filters on.
                sales_local.setActive(false);
                sales_local.setDiscount(sales_online.getDiscount());
                sales_local.setStatus_progress(1);
                sales_local.setChanges(sales_online.getChanges());
                sales_local.setTotalPayment(sales_online.getTotalPayment());
                sales_local.setSalesTransactionNumber(sales_online.getSalesTransactionNumber());
                sales_local.setCustomerName(sales_online.getCustomerName());
                sales_local.setCustomerID(sales_online.getCustomerID());
                sales_local.setDiscountPercent(sales_online.getDiscountPercent());
                // DiscountValue is set to "0", while the percent, name and ID are copied from the
                // server.
                sales_local.setDiscountValue("0");
                sales_local.setDiscountName(sales_online.getDiscountName());
                sales_local.setDiscountID(sales_online.getDiscountID());
                sales_local.setVATPercentage(sales_online.getVATPercentage());
                sales_local.setUserID(sales_online.getUserID() + "");
                sales_local.setTotalSalesTransaction(sales_online.getTotalSalesTransaction());
                sales_local.setSalesTransactionID(sales_online.getSalesTransactionID() + "");
                sales_local.setRounding(sales_online.getRounding());
                sales_local.setPluginResult(sales_online.getPluginResult());
                sales_local.setNotes(sales_online.getNotes());
                sales_local.setDate(DateHelper.getDateObjectFromString(sales_online.getDate(), DateHelper.date_format));
                sales_local.setItemModifierPriceID("");
                sales_local.setType(4);
                sales_local.setSales(sales_online.getSales());
                sales_local.setVAT(sales_online.getVAT());

                sales_local.setTotalPlatformFeePercentageValue(sales_online.getTotalPlatformFeePercentageValue());
                sales_local.setTotalPlatformFeeValue(sales_online.getTotalPlatformFeeValue());
                sales_local.setTotalSalesPlatformFee(sales_online.getTotalSalesPlatformFee());
                sales_local.setTotalSalesAfterPlatformFee(sales_online.getTotalSalesAfterPlatformFee());

                if (sales_online.DiscountDetail != null) {
                    for (ParamSales.DiscountDetail dd : sales_online.DiscountDetail) {
                        SalesDiscounts saleDiscount = realm.createObject(SalesDiscounts.class, UUID.randomUUID().toString());

                        saleDiscount.setSalesTransactionID(dd.SalesTransactionID);
                        saleDiscount.setSalesTransactionDiscountDetailID(dd.SalesTransactionDiscountDetailID);
                        saleDiscount.setDiscountID(dd.DiscountID);
                        saleDiscount.setDiscountName(dd.DiscountName);
                        saleDiscount.setDiscountPercent(dd.DiscountPercent);
                        saleDiscount.setDiscount(dd.Discount);
                        saleDiscount.setOrder(dd.Order);

                        sales_local.getSalesDiscounts().add(saleDiscount);
                    }
                }

                for (ParamSales.Detail detail : sales_online.Detail) {
                    // Each server detail becomes a new SalesDetail with a fresh UUID key. Item
                    // name and local item ID are left empty.
                    SalesDetail salesDetail = realm.createObject(SalesDetail.class, UUID.randomUUID().toString());
                    salesDetail.setVoidDescription(detail.VoidDescription);

                    if (detail.Void != null && detail.Void.equalsIgnoreCase("Y")) {
                        salesDetail.setVoid("Y");
                    } else {
                        salesDetail.setVoid("N");
                    }

                    salesDetail.setVoidDate(detail.VoidDate);
                    salesDetail.setVoidBy(detail.VoidBy);
                    salesDetail.setIsPriceEdit(false);
                    salesDetail.setQty(detail.Qty);
                    salesDetail.setDefaultSellingPrice(detail.OriginalPrice);
                    salesDetail.setUnitType(detail.UnitType);
                    salesDetail.setUnitTypeID(detail.UnitTypeID);
                    salesDetail.setOriginalPrice(detail.OriginalPrice);
                    if (salesDetail.getOriginalPrice() == null) {
                        salesDetail.setPromoPrice(detail.Price);
                    }
                    salesDetail.setPrice(detail.Price);
                    salesDetail.setDetailIdentifier(detail.md5Key);
                    salesDetail.setVariantName(detail.VariantName);
                    salesDetail.setUpdateDate(DateHelper.getDateTimeObject());
                    salesDetail.setVAT(detail.VAT);
                    salesDetail.setSubTotal(detail.SubTotal);
                    salesDetail.setLocalItemVariantID(detail.LocalItemVariantID);
                    salesDetail.setJsonPriceSchemes(detail.jsonPriceSchemes);
                    salesDetail.setItemVariantID(detail.ItemVariantID + "");
                    salesDetail.setItemName("");
                    salesDetail.setItemLocalId("");
                    salesDetail.setItemID(detail.ItemID);
                    salesDetail.setDiscountPercent(detail.DiscountPercent);
                    salesDetail.setDiscountName(detail.DiscountName);
                    salesDetail.setDiscountID(detail.DiscountID);
                    salesDetail.setDiscount(detail.Discount);
                    salesDetail.setAllowTax(detail.AllowTax);
                    salesDetail.setCOGS(detail.COGS);
                    salesDetail.setDate(DateHelper.getDateObjectFromString(detail.addDate, DateHelper.date_format));
                    salesDetail.setDiscountValue("0");
                    salesDetail.setSalesTransactionDetailID(detail.SalesTransactionDetailID);
                    salesDetail.setVersion(detail.Version);
                    salesDetail.setViewPrice(detail.ViewPrice);

                    salesDetail.setPromotionID(detail.PromotionID);
                    salesDetail.setFromDetailID(detail.FromDetailID);
                    salesDetail.setPromotionName(detail.PromotionName);
                    salesDetail.setPromoQty(detail.PromoQty);
                    salesDetail.setPromoPrice(detail.PromoPrice);

                    List<ParamSales.Bundle> bundles = detail.Bundles;

                    if (detail.Bundles != null) {
                        for (int i = 0; i < bundles.size(); i++) {
                            ParamSales.Bundle b = bundles.get(i);

                            SalesDetailBundle salesDetailBundle = realm.createObject(SalesDetailBundle.class);

                            salesDetailBundle.setSalesDetailLocalID(salesDetail.getLocalID());
                            salesDetailBundle.setItemVariantID(b.ItemVariantID);
                            salesDetailBundle.setVariantName(b.VariantName);
                            salesDetailBundle.setIndex(i);
                            salesDetailBundle.setQty(b.Qty);
                            salesDetailBundle.setPrice(b.Price);
                            salesDetailBundle.setSubTotal(b.SubTotal);

                            salesDetail.getSalesDetailBundles().add(salesDetailBundle);
                        }
                    }

                    if (detail.DiscountDetail != null) {
                        for (ParamSales.DiscountDetail salesDetailDiscount : detail.DiscountDetail) {
                            SalesDetailDiscounts salesDetailDiscounts = realm.createObject(SalesDetailDiscounts.class, UUID.randomUUID().toString());

                            salesDetailDiscounts.setSalesTransactionDetailID(salesDetailDiscount.SalesTransactionDetailID);
                            salesDetailDiscounts.setSalesTransactionDiscountDetailID(salesDetailDiscount.SalesTransactionDiscountDetailID);
                            salesDetailDiscounts.setDiscountID(salesDetailDiscount.DiscountID);
                            salesDetailDiscounts.setDiscountName(salesDetailDiscount.DiscountName);
                            salesDetailDiscounts.setDiscountPercent(salesDetailDiscount.DiscountPercent);
                            salesDetailDiscounts.setDiscount(salesDetailDiscount.Discount);
                            salesDetailDiscounts.setOrder(salesDetailDiscount.Order);

                            salesDetail.getSalesDetailDiscounts().add(salesDetailDiscounts);
                        }
                    }

                    sales_local.getSalesDetails().add(salesDetail);
                }

                // Payments are copied as new rows. PaymentMethodID and UserID are stored as text
                // through + "" concatenation.
                for (ParamSales.Payments payments : sales_online.Payments) {
                    SalesPayment salesPayment = realm.createObject(SalesPayment.class, UUID.randomUUID().toString());

                    salesPayment.setPaymentMethodName(payments.PaymentMethodName);
                    salesPayment.setPayment(payments.Payment);
                    salesPayment.setPaymentMethodID(payments.PaymentMethodID + "");
                    salesPayment.setDate(payments.Date);
                    salesPayment.setISSUER_IDENTIFICATION_NUMBER(payments.ISSUER_IDENTIFICATION_NUMBER);
                    salesPayment.setTRANSACTION_REFERENCE(payments.TRANSACTION_REFERENCE);
                    salesPayment.setUserID(payments.UserID + "");

                    salesPayment.setPlatformFeePercentageValue(payments.PlatformFeePercentageValue);
                    salesPayment.setPlatformFeeValue(payments.PlatformFeeValue);
                    salesPayment.setTotalPaymentPlatformFee(payments.TotalPaymentPlatformFee);
                    salesPayment.setTotalPaymentAfterPlatformFee(payments.TotalPaymentAfterPlatformFee);

                    sales_local.getSalesPayments().add(salesPayment);
                }

                list_sales.clear();
                list_sales.add(sales_local);
            }
        });

        // The element is read after the transaction has closed. It stays usable because it is
        // managed by mRealm, the Realm the caller passed in.
        return list_sales.get(0);
    }

    /**
     * Sales dated from date_start to date_end (strings in DateHelper.date_format) at status 1 or
     * 2, unsorted. Realm's between is inclusive, so both bounds count.
     */
    public RealmResults<Sales> getAllSalesHistoryLocalAndOnline(Realm realm, String date_start, String date_end) {
        return realm.where(Sales.class)
                .beginGroup()
                .between("Date",
                        DateHelper.getDateObjectFromString(date_start, DateHelper.date_format),
                        DateHelper.getDateObjectFromString(date_end, DateHelper.date_format))
                .or()
                .equalTo("Date", DateHelper.getDateObjectFromString(date_start, DateHelper.date_format))
                .or()
                .equalTo("Date", DateHelper.getDateObjectFromString(date_end, DateHelper.date_format))
                .endGroup()
                .and()
                .beginGroup()
                .equalTo("status_progress", 2)
                .or()
                .equalTo("status_progress", 1)
                .endGroup()
                .findAll();
    }

    /**
     * Same date and status filter, narrowed further in three ways. A non-empty trans_num must be a
     * case-sensitive prefix of the transaction number. UserID must equal user_id unless it is
     * "-1". The shared searchQuery must appear, ignoring case, in the transaction number or the
     * customer name. like treats * and ? as wildcards, so those characters in searchQuery act as
     * wildcards too. trans_num and user_id must not be null.
     */
    public RealmResults<Sales> getAllSalesHistoryForSummaryWithFilter(Realm realm, String date_start, String date_end, String trans_num, String user_id) {
        RealmQuery<Sales> realmQuery = realm.where(Sales.class)
                .beginGroup()

                .between("Date",
                        DateHelper.getDateObjectFromString(date_start, DateHelper.date_format),
                        DateHelper.getDateObjectFromString(date_end, DateHelper.date_format))
                .or()
                .equalTo("Date", DateHelper.getDateObjectFromString(date_start, DateHelper.date_format))
                .or()
                .equalTo("Date", DateHelper.getDateObjectFromString(date_end, DateHelper.date_format))
                .endGroup()
                .and()
                .beginGroup()
                .equalTo("status_progress", 2)
                .or()
                .equalTo("status_progress", 1)
                .endGroup();

        if (!trans_num.equalsIgnoreCase("")) {
            realmQuery = realmQuery.and()
                    .beginsWith("SalesTransactionNumber", trans_num, Case.SENSITIVE);
        }

        if (!user_id.equalsIgnoreCase("-1")) {
            realmQuery = realmQuery.and()
                    .equalTo("UserID", user_id);
        }

        if (!searchQuery.isEmpty()) {
            realmQuery = realmQuery.and()
                    .beginGroup()
                    .like("SalesTransactionNumber", "*" + searchQuery + "*", Case.INSENSITIVE)
                    .or()
                    .like("CustomerName", "*" + searchQuery + "*", Case.INSENSITIVE)
                    .endGroup();

            TorlaZoUtil.showLog("tok");
        }

        return realmQuery.findAll();
    }

    /**
     * Same as getAllSalesHistoryLocalAndOnline but leaves out rows whose Void is "Y"; a row with a
     * null Void still passes notEqualTo.
     */
    public RealmResults<Sales> getAllSalesHistoryLocalAndOnlineWhichNotVoid(Realm realm, String date_start, String date_end) {
        return realm.where(Sales.class)
                .notEqualTo("Void", "Y")
                .beginGroup()

                .between("Date",
                        DateHelper.getDateObjectFromString(date_start, DateHelper.date_format),
                        DateHelper.getDateObjectFromString(date_end, DateHelper.date_format))
                .or()
                .equalTo("Date", DateHelper.getDateObjectFromString(date_start, DateHelper.date_format))
                .or()
                .equalTo("Date", DateHelper.getDateObjectFromString(date_end, DateHelper.date_format))
                .endGroup()
                .and()
                .beginGroup()
                .equalTo("status_progress", 2)
                .or()
                .equalTo("status_progress", 1)
                .endGroup()
                .findAll();
    }

    /**
     * Sales at status 2 or 6, active or not.
     */
    public RealmResults<Sales> getLocalSales(Realm realm) {
        return realm.where(Sales.class)
                .equalTo("status_progress", 2)
                .or()
                .equalTo("status_progress", 6)
                .findAll();
    }

    /**
     * Sales at status 2 that also have type 4.
     */
    public RealmResults<Sales> getAllSalesOffline(Realm realm) {
        return realm.where(Sales.class)
                .equalTo("status_progress", 2)
                .equalTo("type", 4)
                .findAll();
    }

    /**
     * After the server confirms a header save, sets statusHeaderShift 3 on the sale with that
     * server ID; createNewSales sets 2 when advanced petty cash is on. An unknown ID is ignored.
     */
    public void updateSalesHeader(Realm mRealm, ResultSaveSalesHeader saveSales) {
        mRealm.executeTransaction(realm -> {
            Sales sales = realm.where(Sales.class)
                    .equalTo("SalesTransactionID", saveSales.SalesTransactionID)
                    .findFirst();

            if (sales != null) {
                sales.setStatusHeaderShift(3);
            }
        });
    }

    /**
     * Applies the server's reply to an upload. The sale found by LocalID takes its server ID and
     * void fields, moves to status 1 and becomes inactive. Each returned detail, found by LocalID,
     * takes its void fields and server detail ID. The header's VoidDate is taken from the server
     * sale's Date.
     */
    public void updateSales(Realm mRealm, ResultSales resultSales) {
        mRealm.executeTransaction(realm -> {
            Sales sales_local = realm.where(Sales.class)
                    .equalTo("LocalID", resultSales.Sales.getLocalID())
                    .findFirst();

            if (sales_local != null) {
                sales_local.setSalesTransactionID(resultSales.Sales.getSalesTransactionID() + "");
                sales_local.setVoid(resultSales.Sales.getVoid());
                sales_local.setVoidDescription(resultSales.Sales.getVoidDescription());
                sales_local.setVoidBy(resultSales.Sales.getVoidBy());
                sales_local.setVoidDate(resultSales.Sales.getDate());
                sales_local.setStatus_progress(1);
                sales_local.setActive(false);

                for (ParamSales.Detail detailParam : resultSales.Sales.Detail) {
                    SalesDetail detail = realm.where(SalesDetail.class)
                            .equalTo("LocalID", detailParam.LocalID)
                            .findFirst();

                    if (detail != null) {
                        detail.setVoid(detailParam.Void);
                        detail.setVoidDescription(detailParam.VoidDescription);
                        detail.setVoidDate(detailParam.VoidDate);
                        detail.setVoidBy(detailParam.VoidBy);
                        detail.setSalesTransactionDetailID(detailParam.SalesTransactionDetailID);
                    }
                }

                // Receivable data is applied only if the sale already has one locally. Each local
                // term gets the server receivable ID and, from the server detail with the same
                // DueDate, that detail's ID. Detail is used when present, otherwise
                // AccountReceivableDetail; with neither, terms get only the receivable ID.
                if (resultSales.AccountReceivable != null) {
                    ResultAccountReceivables.ResultAccountReceivable receivable = resultSales.AccountReceivable;

                    if (sales_local.getAccountReceivable() != null) {
                        sales_local.getAccountReceivable().setAccountReceivableID(receivable.AccountReceivableID);
                        sales_local.getAccountReceivable().setCustomerID(receivable.CustomerID);

                        for (Terms terms : sales_local.getAccountReceivable().getTerms()) {
                            terms.setAccountReceivableID(receivable.AccountReceivableID);
                            List<ResultAccountReceivables.ResultAccountReceivable.Detail> detail = new ArrayList<>();

                            if (receivable.Detail != null) {
                                detail = receivable.Detail;
                            } else if (receivable.AccountReceivableDetail != null) {
                                detail = receivable.AccountReceivableDetail;
                            }

                            for (ResultAccountReceivables.ResultAccountReceivable.Detail d : detail) {
                                if (d.DueDate.equals(terms.getDueDate())) {
                                    terms.setAccountReceivableDetailID(d.AccountReceivableDetailID);
                                }
                            }
                        }


                    }
                }
            }
        });
    }

    /**
     * Removes all Sales, SalesDetail, SalesPayment, Terms and AccountReceivable rows in a single
     * transaction, so either all five types are emptied or none are.
     */
    public void deleteAllSales(Realm mRealm) {
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<Sales> allSales_r = realm.where(Sales.class)
                        .findAll();
                RealmResults<SalesDetail> allSalesDetail_r = realm.where(SalesDetail.class)
                        .findAll();
                RealmResults<SalesPayment> allSalesPayment_r = realm.where(SalesPayment.class)
                        .findAll();
                RealmResults<Terms> terms = realm.where(Terms.class)
                        .findAll();
                RealmResults<AccountReceivable> accountReceivables = realm.where(AccountReceivable.class)
                        .findAll();

                allSales_r.deleteAllFromRealm();
                allSalesDetail_r.deleteAllFromRealm();
                allSalesPayment_r.deleteAllFromRealm();
                terms.deleteAllFromRealm();
                accountReceivables.deleteAllFromRealm();
            }
        });
    }

    /**
     * Marks only the header void, with the given reason, the current time and the current user.
     * Lines, status and IsActive stay as they were, unlike in cancelSales. The sale must exist.
     */
    public void voidSales(Context context, Realm realm, String localID, String reason) {
        realm.executeTransaction(realm1 -> {
            Sales sales = SalesSingleton.this.getSales(realm1, localID);
            sales.setVoid("Y");
            sales.setVoidDate(DateHelper.getDateTime());
            sales.setVoidBy(SharedPreferencesProvider.getInstance().getUserID(context) + "");
            sales.setVoidDescription(reason);
        });
    }

    /**
     * Deletes the stored email row by its LocalID. Only the ID is read, so email may be managed or
     * unmanaged.
     */
    public void deleteEmailReceipt(Realm realm, SalesEmail email) {
        realm.executeTransaction(realm1 -> realm1.where(SalesEmail.class)
                .equalTo("LocalID", email.getLocalID())
                .findAll()
                .deleteAllFromRealm());
    }

    /**
     * Stores a SalesEmail row that links the sale's LocalID to the receipt request serialized to
     * JSON with Gson. Nothing is sent by this method.
     */
    public void sendEmailReceipt(Realm realm, String salesLocalID, ParamEmailRceipt paramEmailRceipt) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                SalesEmail salesEmail = realm.createObject(SalesEmail.class, UUID.randomUUID().toString());
                salesEmail.setSalesLocalID(salesLocalID);
                salesEmail.setJsonEmailParam(new Gson().toJson(paramEmailRceipt));
            }
        });
    }

    /**
     * Stores the raw plugin JSON on the sale, replacing any earlier value. getPluginResult and
     * clearTadaVoucher parse it back with Gson.
     */
    public void setPluginResult(Realm realm, String currentSalesID, String jsonPluginResult) {
        realm.executeTransaction(realm1 -> {
            Sales sales = SalesSingleton.this.getSales(realm1, currentSalesID);
            sales.setPluginResult(jsonPluginResult);
        });
    }

    /**
     * Returns null when the stored JSON is null or empty, otherwise the Gson-parsed PluginResult.
     * The sale must exist.
     */
    public PluginResult getPluginResult(Realm realm, String currentSalesID) {
        Sales sales = getSales(realm, currentSalesID);

        if (sales.getPluginResult() != null &&
                !sales.getPluginResult().equalsIgnoreCase("")) {
            return new Gson().fromJson(sales.getPluginResult(), PluginResult.class);
        }

        return null;
    }

    /**
     * For each voucher code in the stored plugin result, deletes the sale's detail rows and
     * payments whose VoucherID equals that code. It then empties the voucher list and writes the
     * JSON back. A missing sale, an empty plugin result or an absent voucher list leaves
     * everything as it was.
     */
    public void clearTadaVoucher(Realm realm, String currentSalesID) {
        CrashlyticsUtil.INSTANCE.log("clear tada voucher");

        realm.executeTransaction(realm1 -> {
            Sales sales = SalesSingleton.this.getSales(realm1, currentSalesID);

            if (sales != null && sales.getPluginResult() != null &&
                    !sales.getPluginResult().equalsIgnoreCase("")) {
                PluginResult pluginResult = new Gson().fromJson(sales.getPluginResult(), PluginResult.class);

                if (pluginResult.tadaVoucherResult != null && pluginResult.tadaVoucherResult.tadaVoucherList != null) {
                    for (TadaVoucherResult.TadaVoucher tadaVoucher : pluginResult.tadaVoucherResult.tadaVoucherList) {
                        RealmResults<SalesDetail> salesDetailsToDelete = sales.getSalesDetails()
                                .where()
                                .equalTo("VoucherID", tadaVoucher.voucherCode)
                                .findAll();

                        RealmResults<SalesPayment> salesPaymentsToDelete = sales.getSalesPayments()
                                .where()
                                .equalTo("VoucherID", tadaVoucher.voucherCode)
                                .findAll();

                        salesDetailsToDelete.deleteAllFromRealm();
                        salesPaymentsToDelete.deleteAllFromRealm();
                    }

                    pluginResult.tadaVoucherResult.tadaVoucherList.clear();

                    sales.setPluginResult(new Gson().toJson(pluginResult));
                }
            }
        });
    }

    /**
     * Sums cash taken in on one day, net of change. The window runs from 00:00:00 to 23:59:59 of
     * date. With grouping by closing time and an EndOfDay setting present, the window instead
     * starts at that setting's time on date and ends 86399 seconds later, the same length as the
     * default. Status-5 sales are excluded, and only sales whose Void is "N" in any case count.
     */
    public String getCashTotal(Context context, Realm mRealm, String date, ModelPettyCashSetting setting) {
        String startDate = date + " 00:00:00";
        String endDate = date + " 23:59:59";

        if (setting.getGroupingByClosingTime()) {
            List<DtbSetting> settings = UtilDatas.getAllSettingByGeneralSettingID(context, "EndOfDay");

            if (settings != null && settings.size() > 0) {
                startDate = date + " " + (settings.get(0)).getGeneralSettingValue() + ":00";
                endDate = DateHelper.addSecondstoDate(startDate, new BigDecimal("86399"));
            }
        }

        TorlaZoUtil.showLog("start = " + startDate);
        TorlaZoUtil.showLog("end = " + endDate);

        // Realm's between is inclusive, so a sale stamped exactly at the start or end second is
        // counted.
        RealmResults<Sales> list = mRealm.where(Sales.class)
                .notEqualTo("status_progress", 5)
                .between("Date", DateHelper.getDateObjectFromString(startDate, DateHelper.date_format),
                        DateHelper.getDateObjectFromString(endDate, DateHelper.date_format))
                .findAll();

        BigDecimal grossTotal = BigDecimal.ZERO;

        for (Sales sales : list) {
            if (sales.getVoid() != null && sales.getVoid().equalsIgnoreCase("N")) {
                RealmList<SalesPayment> payments = sales.getSalesPayments();
                int orderIndex = 1;
                for (SalesPayment payment : payments) {
                    String paymentName = payment.getPaymentMethodName();
                    BigDecimal changes = new BigDecimal(sales.getChanges());
                    BigDecimal paymentValue = new BigDecimal(payment.getPayment());

                    // A payment counts as cash when its method name is null, empty or "cash" in
                    // any case. orderIndex advances only on cash payments, so change is subtracted
                    // only when the count of cash payments reaches the sale's payment count, that
                    // is, when every payment is cash. Two cash payments of 50000 and 60000 with
                    // change 10000 give 100000; one card and one cash payment subtract no change.
                    if (paymentName == null || paymentName.length() == 0 || paymentName.equalsIgnoreCase("cash")) {
                        grossTotal = grossTotal.add(paymentValue);

                        if (orderIndex == payments.size()) {
                            grossTotal = grossTotal.subtract(changes);
                        }

                        orderIndex++;
                    }
                }
            }
        }

        return grossTotal.toString();
    }

    /**
     * Sums the cash payments of one petty cash shift's sales that are not at status 5; a Void of
     * null or "N" counts. Each sale's change, with a blank value read as 0, is subtracted once at
     * its first matching payment. For example, matching payments of 50000 and 60000 with change
     * 10000 give 100000.
     */
    public String getCashTotalPerPettyCashShift(Realm mRealm, String shiftModelId) {
        RealmResults<Sales> sales = mRealm.where(Sales.class)
                .notEqualTo("status_progress", 5)
                .equalTo("PettyCashShiftID", shiftModelId)
                .findAll();

        BigDecimal grossTotal = BigDecimal.ZERO;

        for (Sales s : sales) {
            if (s.getVoid() == null || s.getVoid().equalsIgnoreCase("N")) {
                boolean changesSubtracted = false;
                for (SalesPayment salesPayment : s.getSalesPayments()) {
                    // The method ID is compared with the text "null". IDs stored through + ""
                    // concatenation, as in addSalesFromOnline, turn a null ID into exactly that
                    // text.
                    if (salesPayment.getPaymentMethodID().equalsIgnoreCase("null")) {
                        grossTotal = grossTotal.add(new BigDecimal(salesPayment.getPayment()));

                        BigDecimal changes = BigDecimal.ZERO;

                        if (s.getChanges() != null && !s.getChanges().equalsIgnoreCase("")) {
                            changes = new BigDecimal(s.getChanges());
                        }

                        // changesSubtracted makes the change come off once per sale, however many
                        // of its payments match.
                        if (!changesSubtracted) grossTotal = grossTotal.subtract(changes);
                        changesSubtracted = true;
                    }
                }
            }
        }

        return grossTotal.toString();
    }

    /**
     * Same as getCashTotalPerPettyCashShift but for the given PaymentMethodID, compared ignoring
     * case. A sale's change, with a blank value read as 0, comes off once for each sale that has
     * at least one payment of that method.
     */
    public String getGrossTotalByPaymentMethodShift(Realm mRealm, String shiftModelId, String paymentMethodId) {
        RealmResults<Sales> sales = mRealm.where(Sales.class)
                .notEqualTo("status_progress", 5)
                .equalTo("PettyCashShiftID", shiftModelId)
                .findAll();

        BigDecimal grossTotal = BigDecimal.ZERO;

        for (Sales s : sales) {
            if (s.getVoid() == null || s.getVoid().equalsIgnoreCase("N")) {
                boolean changesSubtracted = false;
                for (SalesPayment salesPayment : s.getSalesPayments()) {
                    if (salesPayment.getPaymentMethodID().equalsIgnoreCase(paymentMethodId)) {
                        grossTotal = grossTotal.add(new BigDecimal(salesPayment.getPayment()));

                        BigDecimal changes = BigDecimal.ZERO;

                        if (s.getChanges() != null && !s.getChanges().equalsIgnoreCase("")) {
                            changes = new BigDecimal(s.getChanges());
                        }

                        if (!changesSubtracted) grossTotal = grossTotal.subtract(changes);
                        changesSubtracted = true;
                    }
                }
            }
        }

        return grossTotal.toString();
    }

    /**
     * Sums every payment of the shift's sales that are not at status 5, counting a Void of null or
     * "N", minus each sale's change once. A sale with no payments adds nothing and has no change
     * subtracted.
     */
    public String getGrossTotalPerShift(Realm mRealm, String shiftModelId) {
        RealmResults<Sales> sales = mRealm.where(Sales.class)
                .notEqualTo("status_progress", 5)
                .equalTo("PettyCashShiftID", shiftModelId)
                .findAll();

        BigDecimal grossTotal = BigDecimal.ZERO;

        for (Sales s : sales) {
            if (s.getVoid() == null || s.getVoid().equalsIgnoreCase("N")) {
                boolean changesSubtracted = false;
                for (SalesPayment salesPayment : s.getSalesPayments()) {
                    grossTotal = grossTotal.add(new BigDecimal(salesPayment.getPayment()));

                    BigDecimal changes = BigDecimal.ZERO;

                    if (s.getChanges() != null && !s.getChanges().equalsIgnoreCase("")) {
                        changes = new BigDecimal(s.getChanges());
                    }

                    if (!changesSubtracted) grossTotal = grossTotal.subtract(changes);
                    changesSubtracted = true;
                }
            }
        }

        return grossTotal.toString();
    }

    /**
     * Replaces the sale's notes inside a write transaction; the sale must exist.
     */
    public void setSalesNotes(Realm realm, String localID, String notes) {
        CrashlyticsUtil.INSTANCE.log("setSalesNotes, localID = " + localID + ", notes = " + notes);
        realm.executeTransaction(transactionRealm -> {
            Sales sales = transactionRealm.where(Sales.class)
                    .equalTo("LocalID", localID)
                    .findFirst();

            sales.setNotes(notes);

            transactionRealm.copyToRealmOrUpdate(sales);
        });
    }
}
