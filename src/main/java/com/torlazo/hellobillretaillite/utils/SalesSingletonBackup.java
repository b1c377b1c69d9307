/*
 * Keeps one in-progress sale in a process-wide singleton from get(context): the header record sits
 * in sales and the order lines in mapNew, a two-level map from item id to a key per variant line.
 * Adding, merging, discounting and removing lines rewrite each line's Qty, Price and SubTotal
 * strings, and calculateTotalSalesTransaction folds them into VAT, discount, rounding and total on
 * sales. createNewOrder must run before lines are added, because the maps and sales are null until
 * then. State is parked in a Bundle as Gson JSON through Parcelable, and the string getters at the
 * end build fixed-width receipt lines.
 */
package com.torlazo.hellobillretaillite.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.greendao.model.DtbDiscount;
import com.torlazo.hellobillretaillite.greendao.model.DtbInventoryUnitType;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbPaymentMethod;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.greendao.model.DtbSales;
import com.torlazo.hellobillretaillite.greendao.model.DtbSetting;
import com.torlazo.hellobillretaillite.helper.DateHelper;
import com.torlazo.hellobillretaillite.parameter.plugin.PluginResult;
import com.torlazo.hellobillretaillite.rest.params.request.ParamSales;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Parcelable lets the whole sale be stored under TAG in a Bundle; an instance built by CREATOR has
 * no context until restore assigns one.
 */
public class SalesSingletonBackup implements Parcelable {
    /**
     * Also the Bundle key shared by save and restore, so both read and write the same entry.
     */
    private static final String TAG = SalesSingletonBackup.class.getName();
    /**
     * The shared instance: get creates it lazily and restore fills it only while it is still null,
     * so once get has run a later restore keeps the live instance and ignores the Bundle.
     */
    private static SalesSingletonBackup instance;

    /**
     * Fired after a line is added or merged, by both addVariantToMap overloads and by
     * inputVariantQtyToMap, which includes every line loaded through convertSalesListtoMap.
     */
    public interface AddItemListener {
        void itemAdded();
    }

    public interface SpesificDiscountListener {
        void onDiscountCalculateDone();
    }

    private Context context;
    /**
     * Two independent callback slots, notified in turn with listener first after every addition;
     * either may be null and is then skipped.
     */
    private AddItemListener listener;
    private AddItemListener listener2;
    public SpesificDiscountListener discountListener;
    /**
     * The most recently added line, set by addLastItem or by the three-argument addVariantToMap;
     * createNewOrder clears it.
     */
    private ParamSales.Detail LastItem;

    /**
     * Settings and database lookups go through context.getApplicationContext, so the context must
     * be non-null before createNewOrder or calculateTotalSalesTransaction runs.
     */
    public SalesSingletonBackup(Context context) {
        this.context = context;

    }
    /**
     * Used by CREATOR; the context stays null here until restore sets it.
     */
    public SalesSingletonBackup() {

    }

    public PluginResult pluginResult;

    public PluginResult getPluginResult() {
        return pluginResult;
    }

    public void setPluginResult(PluginResult pluginResult) {
        this.pluginResult = pluginResult;
    }

    public String getModifierPriceID() {
        return ModifierPriceID;
    }

    public void setModifierPriceID(String modifierPriceID) {
        ModifierPriceID = modifierPriceID;
    }

    /**
     * When non-null, calculateSubTotal prices each line from the price scheme with this id instead
     * of its OriginalPrice; createNewOrder resets it to null.
     */
    private String ModifierPriceID = null;

    public ParamSales.Detail getLastItem() {
        return LastItem;
    }

    public void setLastItem(ParamSales.Detail lastItem) {
        LastItem = lastItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Values are written in a fixed order that createFromParcel reads back one for one; adding
        // or reordering a field means changing both places, or every later read picks up the wrong
        // value.
        parcel.writeString(new Gson().toJson(sales));
        parcel.writeString(new Gson().toJson(discount));
        parcel.writeString(new Gson().toJson(listVariant));
        // subtotal, discountMinus and VAT pass through longValue, so fractions are dropped: a
        // subtotal of 18000.50 comes back as 18000. All three are non-null only after
        // createNewOrder has run.
        parcel.writeString(String.valueOf(subtotal.longValue()));
        parcel.writeString(String.valueOf(discountMinus.longValue()));
        parcel.writeFloat(VAT_PERCENTAGE);
        parcel.writeString(String.valueOf(VAT.longValue()));
        // Only the fields written here survive a restore. subTotalWithTax, ROUND and the
        // listeners are not carried over.
        parcel.writeString(new Gson().toJson(map));
        parcel.writeString(new Gson().toJson(mapOrderDetail));
        parcel.writeInt(isDelete ? 1 : 0);
        parcel.writeInt(isExclusive ? 1 : 0);
        // A null id is written as -1 and read back as null, so a real id of -1 also comes back as
        // null.
        parcel.writeLong(PAYMENT_METHOD_ID == null ? -1 : PAYMENT_METHOD_ID);
        parcel.writeString(new Gson().toJson(PaymentDetail));
        // SALES_ID is unboxed here, so it has to be set before the instance is parcelled.
        parcel.writeLong(SALES_ID);
        parcel.writeString(new Gson().toJson(PaymentMethod));
        parcel.writeString(TRANSACTION_ID_MPOS);

        parcel.writeString(allowedPayment);
        parcel.writeString(new Gson().toJson(mapNew));
        parcel.writeString(new Gson().toJson(mapAllowedPayment));
    }

    public void save(Bundle outstate) {
        // restore reads the entry back under the same TAG key.
        outstate.putParcelable(TAG, this);
    }

    /**
     * Acts only when the Bundle holds the TAG entry and no instance exists yet; the restored
     * object is given the new context because the context is not part of the parcel.
     */
    public static void restore(Bundle saveInstanceState, Context context) {
        if (saveInstanceState != null) {
            if (saveInstanceState.containsKey(TAG)) {
                if (instance == null) {
                    TorlaZoUtil.showLog("Restoring in progress");
                    instance = saveInstanceState.getParcelable(TAG);
                    instance.context = context;
                }
            }
        }
    }

    public static final Creator<SalesSingletonBackup> CREATOR
            = new Creator<SalesSingletonBackup>() {
        public SalesSingletonBackup createFromParcel(Parcel in) {
            SalesSingletonBackup ssb = new SalesSingletonBackup();
            // Each readString pairs with the write at the same position in writeToParcel; the
            // TypeToken types make Gson rebuild LinkedHashMaps, so the order of items and lines
            // survives the round trip.
            ssb.sales = new Gson().fromJson(in.readString(), DtbSales.class);
            ssb.discount = new Gson().fromJson(in.readString(), DtbDiscount.class);
            ssb.listVariant = new Gson().fromJson(in.readString(), new TypeToken<ArrayList<ParamSales.Detail>>() {
            }.getType());

            ssb.subtotal = new BigDecimal(in.readString());
            ssb.discountMinus = new BigDecimal(in.readString());
            ssb.VAT_PERCENTAGE = in.readFloat();
            ssb.VAT = new BigDecimal(in.readString());
            ssb.map = new Gson().fromJson(in.readString(), new TypeToken<LinkedHashMap<String, ParamSales.Detail>>() {
            }.getType());
            ssb.mapOrderDetail = new Gson().fromJson(in.readString(), new TypeToken<LinkedHashMap<String, List<ParamSales.Detail>>>() {
            }.getType());
            ssb.isDelete = (in.readInt() == 1);
            ssb.isExclusive = (in.readInt() == 1);
            Long value = in.readLong();
            ssb.PAYMENT_METHOD_ID = value == -1 ? null : value;
            ssb.PaymentDetail = new Gson().fromJson(in.readString(), new TypeToken<List<ParamSales.PaymentDetail>>() {
            }.getType());
            ssb.SALES_ID = in.readLong();
            ssb.PaymentMethod = new Gson().fromJson(in.readString(), DtbPaymentMethod.class);
            ssb.TRANSACTION_ID_MPOS = in.readString();
            ssb.allowedPayment = in.readString();
            ssb.mapNew = new Gson().fromJson(in.readString(), new TypeToken<LinkedHashMap<String, LinkedHashMap<String, ParamSales.Detail>>>() {
            }.getType());
            ssb.mapAllowedPayment = new Gson().fromJson(in.readString(), new TypeToken<HashMap<String, Integer>>() {
            }.getType());
            return ssb;
        }

        public SalesSingletonBackup[] newArray(int size) {
            return new SalesSingletonBackup[0];
        }
    };

    public void setDiscountListener(SpesificDiscountListener discountListener) {
        this.discountListener = discountListener;
    }

    public void setListener(AddItemListener listener) {
        this.listener = listener;
    }

    public void setListener2(AddItemListener listener2) {
        this.listener2 = listener2;
    }

    /**
     * Synchronized, so concurrent first calls share one instance; a context passed on any later
     * call is ignored and the first one stays.
     */
    public static synchronized SalesSingletonBackup get(Context context) {
        if (instance == null) {
            instance = new SalesSingletonBackup(context);
        }
        return instance;
    }

    public Long PAYMENT_METHOD_ID = null;
    public List<ParamSales.PaymentDetail> PaymentDetail = null;
    /**
     * createNewOrder copies this onto the new sales record as its user id, so set it before
     * starting an order.
     */
    public Long SALES_ID = null;
    public DtbPaymentMethod PaymentMethod = null;
    public String TRANSACTION_ID_MPOS = null;


    public DtbSales sales;

    public DtbDiscount discount;

    /**
     * Flat list of lines rebuilt by inputMapToList, convertMapItemToHashMapandList and
     * convertSalesListtoMap; after inputMapToList it holds the same Detail objects as mapNew, so
     * edits through it also change mapNew lines.
     */
    public ArrayList<ParamSales.Detail> listVariant;

    /**
     * Filled by calculateTotalSalesTransaction: subtotal is the sum of all line SubTotals,
     * subTotalWithTax the part from taxable lines, discountMinus the order-level discount and VAT
     * the rounded tax.
     */
    public BigDecimal subtotal;
    public BigDecimal subTotalWithTax;
    public BigDecimal discountMinus;
    /**
     * Applies until a TaxPercent setting is read by setSettingOptions or
     * calculateTotalSalesTransaction.
     */
    public float VAT_PERCENTAGE = 10;
    public BigDecimal VAT;
    /**
     * Step handed to the TorlaZoUtil rounding helpers; it is set only when a RoundingAmount
     * setting exists.
     */
    public BigDecimal ROUND;
    /**
     * 1, 2 and 3 choose round up, down or nearest in calculateTotalSalesTransaction; any other
     * value leaves the total unrounded.
     */
    public int ROUNDING_METHOD = 1;
    /**
     * Flat map keyed by variant local id, used by inputVariantQtyToMap, getVariantOrderedFromMap
     * and convertMapItemToHashMapandList; it is separate from mapNew and the totals never read it.
     */
    public LinkedHashMap<String, ParamSales.Detail> map;
    /**
     * Per payment method id, how many line discounts tied to that method are applied;
     * addAllowedPayments counts up.
     */
    public HashMap<String, Integer> mapAllowedPayment;
    public String allowedPayment = null;
    /**
     * Outer key is the item id, inner key the line key; the outer order moves an item to the end
     * each time a line is added to it.
     */
    public LinkedHashMap<String, LinkedHashMap<String, ParamSales.Detail>> mapNew;
    /**
     * Built by convertMapItemToHashMapandList: copies of the flat map's lines grouped under their
     * ItemID.
     */
    public LinkedHashMap<String, List<ParamSales.Detail>> mapOrderDetail;
    public boolean isDelete = false;
    /**
     * Character width of one receipt line; every formatter pads or cuts to it.
     */
    public int PRINTER_TOTAL_DOT = 32;
    /**
     * Set from the ExclusiveTax setting; when true calculateSubTotal keeps prices as entered,
     * otherwise taxable prices are reduced to their pre-tax value.
     */
    public boolean isExclusive = false;
    /**
     * Resets every per-order field and starts a fresh DtbSales. sales must exist before
     * setSettingOptions, which writes the tax percentage onto it, and the zero strings give the
     * total getters parseable values before any total is computed.
     */
    public void createNewOrder() {
        setLastItem(null);

        allowedPayment = "";
        mapAllowedPayment = new HashMap<>();
        map = new LinkedHashMap<>();
        mapNew = new LinkedHashMap<>();
        listVariant = new ArrayList<>();
        mapOrderDetail = new LinkedHashMap<>();
        sales = new DtbSales();
        discount = null;
        subtotal = new BigDecimal("0");
        discountMinus = new BigDecimal("0");
        subTotalWithTax = new BigDecimal("0");
        setSettingOptions();
        sales.setStatus_progress(2);
        sales.setType(2);
        sales.setUserID(SALES_ID);
        sales.setVAT("0");
        sales.setRounding("0");
        sales.setSales("0");
        sales.setTotalSalesTransaction("0");
        sales.setDiscount("0");

        PAYMENT_METHOD_ID = null;
        PaymentDetail = new ArrayList<>();
        PaymentMethod = new DtbPaymentMethod();
        TRANSACTION_ID_MPOS = null;
        setModifierPriceID(null);
        setPluginResult(null);
    }

    /**
     * Reads the Sales settings and applies the four ids it knows; other ids are ignored and a
     * missing setting keeps the current value. Values are parsed without checks, so a non-numeric
     * TaxPercent, RoundingMethod or RoundingAmount throws NumberFormatException.
     */
    public void setSettingOptions() {
        List<DtbSetting> dtbSetting = UtilDatas.getAllSettingByCategory(context.getApplicationContext(), "Sales");
        for (DtbSetting dtbSetting1 : dtbSetting) {
            switch (dtbSetting1.getGeneralSettingID()) {
                case "TaxPercent":
                    VAT_PERCENTAGE = Float.parseFloat(dtbSetting1.getGeneralSettingValue());
                    break;
                case "RoundingMethod":
                    ROUNDING_METHOD = Integer.parseInt(dtbSetting1.getGeneralSettingValue());
                    break;
                case "RoundingAmount":
                    ROUND = new BigDecimal(dtbSetting1.getGeneralSettingValue());
                    break;

                case "ExclusiveTax":
                    isExclusive = (dtbSetting1.getGeneralSettingValue().equalsIgnoreCase("1"));
                    break;
                default:
                    break;
            }
        }
        VAT = new BigDecimal("0");
        // The percentage is stored cut to an int: 11.5 becomes "11".
        sales.setVATPercentage(String.valueOf((int) VAT_PERCENTAGE));
    }

    public ArrayList<ParamSales.Detail> getOrderList() {
        return listVariant;
    }

    /**
     * listVariant must already exist, which holds after createNewOrder.
     */
    public void addItemtoOrderList(ParamSales.Detail variant) {
        listVariant.add(variant);
    }

    /**
     * Counts discounted lines per payment method: the first call puts 1 and each later one adds
     * one, so three calls give 3. A null id is kept under the HashMap's null key.
     */
    public void addAllowedPayments(String paymentid) {
        Integer paymenttaken = mapAllowedPayment.get(paymentid);
        if (paymenttaken == null) {
            mapAllowedPayment.put(paymentid, 1);
        } else {
            Integer taken = paymenttaken + 1;
            mapAllowedPayment.put(paymentid, taken);
        }
    }

    /**
     * When the id has an entry it is dropped from mapAllowedPayment, so getAllowedPayments stops
     * listing it; an id with no entry is ignored.
     */
    public void removeAllowedPayments(String paymentid) {
        Integer paymenttaken = mapAllowedPayment.get(paymentid);
        if (paymenttaken != null) {
            Integer taken = paymenttaken - 1;
            mapAllowedPayment.remove(paymentid);
        }

    }

    /**
     * Lists ids whose count is above zero, in HashMap order rather than the order added; the null
     * key is reported as "-1".
     */
    public ArrayList<String> getAllowedPayments() {
        ArrayList<String> alPaymentid = new ArrayList<>();

        for (Map.Entry<String, Integer> entry : mapAllowedPayment.entrySet()) {
            TorlaZoUtil.showLog("disc key : " + entry.getKey() + ", " + entry.getValue());
            if (entry.getValue() > 0) {
                alPaymentid.add(entry.getKey() == null ? "-1" : entry.getKey());
            }
        }
        return alPaymentid;
    }

    /**
     * Reads the flat map, not mapNew.
     */
    public ParamSales.Detail getVariantOrderedFromMap(String variantLocalID) {
        return map.get(variantLocalID);
    }

    /**
     * Adds a line under its item and variant keys, or merges into the line already there. On a
     * merge the stored line keeps its Price and discount and only gains the new Qty: Qty 2 at
     * Price 5000 plus an incoming Qty 1 gives Qty 3 and SubTotal 15000, or 13500 with a 10%
     * discount. The incoming details object is then not stored.
     */
    public void addVariantToMap(Context context, String itemLocalID, String variantLocalID, ParamSales.Detail details, DtbItemVariant variant) {
        details.UnitTypeID = variant.getUnitTypeID();

        // Lookup failures are caught and printed, so an unknown unit type leaves UnitType empty
        // rather than stopping the add.
        List<DtbInventoryUnitType> dtbInventoryUnitTypes = new ArrayList<>();
        try {
            dtbInventoryUnitTypes = UtilDatas.getUnitTypeByID(context, variant.getUnitTypeID());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        details.UnitType = dtbInventoryUnitTypes != null && dtbInventoryUnitTypes.size() > 0 ? dtbInventoryUnitTypes.get(0).getInventoryUnitTypeAbbv() : "";

        LinkedHashMap<String, ParamSales.Detail> mapTmp = mapNew.get(itemLocalID);
        if (mapTmp == null) {
            LinkedHashMap<String, ParamSales.Detail> newMap = new LinkedHashMap<>();
            details.addDate = DateHelper.getDateTime();
            newMap.put(variantLocalID, details);
            mapNew.put(itemLocalID, newMap);
        } else {
            ParamSales.Detail detail = mapTmp.get(variantLocalID);
            if (detail != null) {
                Log.i("TAG", "details : " + detail.VariantName);
                Log.i("TAG", "details localid : " + detail.LocalItemVariantID + " || " + variantLocalID);
                detail.Qty = new BigDecimal(detail.Qty).add(new BigDecimal(details.Qty)).toString();
                TorlaZoUtil.showLog("details QTY : " + detail.Qty);
                BigDecimal varsubtotal = new BigDecimal(detail.Price).multiply(new BigDecimal(detail.Qty));
                detail.SubTotal = varsubtotal.toString();
                if (detail.CurrentDiscount != null) {
                    TorlaZoUtil.showLog("varsubtotal : " + varsubtotal);
                    DtbDiscount dtbDiscount = detail.CurrentDiscount;
                    if (dtbDiscount.getDiscountPercent() != null && dtbDiscount.getDiscountPercent().length() > 0) {
                        BigDecimal discountPercent = new BigDecimal(dtbDiscount.getDiscountPercent());
                        // Dividing by exactly 100 always terminates, so divide without a scale
                        // cannot throw here.
                        BigDecimal discountPercent2 = discountPercent.divide(new BigDecimal("100"));
                        detail.SubTotal = varsubtotal.subtract(varsubtotal.multiply(discountPercent2)).toString();
                    } else {
                        // A fixed discount comes off the whole line once, not per unit: 15000
                        // minus 2000 gives 13000. Line subtotals are not clamped; only the order
                        // total is clamped at zero.
                        BigDecimal value = new BigDecimal(dtbDiscount.getDiscountValue());
                        detail.SubTotal = varsubtotal.subtract(value).toString();
                    }
                }
                detail.addDate = DateHelper.getDateTime();
                TorlaZoUtil.showLog("detail subtotal : " + detail.SubTotal);
            } else {
                details.addDate = DateHelper.getDateTime();
                mapTmp.put(variantLocalID, details);
            }
        }
        // re-insert so the item moves to the end of the insertion order
        LinkedHashMap<String, ParamSales.Detail> tmp = mapNew.get(itemLocalID);
        mapNew.remove(itemLocalID);
        mapNew.put(itemLocalID, tmp);

        // addLastItem looks the line up by the variant's local id, so LastItem is the object held
        // in the map even after a merge.
        addLastItem(variant);
        if (listener != null) {
            listener.itemAdded();
        }
        if (listener2 != null) {
            listener2.itemAdded();
        }
    }

    /**
     * Recomputes Price and SubTotal of every mapNew line from OriginalPrice, the active price
     * scheme and the tax mode. It only rewrites lines and fires no listener;
     * calculateTotalSalesTransaction must follow to refresh the order totals.
     */
    public void calculateSubTotal() {
        Iterator iterator = mapNew.entrySet().iterator();
        List<DtbItemVariant.DtbPriceSchemes> dtbPriceSchemes = null;
        while (iterator.hasNext()) {
            Map.Entry<String, LinkedHashMap<String, ParamSales.Detail>> entry = (Map.Entry) iterator.next();
            Iterator detailIterator = entry.getValue().entrySet().iterator();
            while (detailIterator.hasNext()) {
                Map.Entry<String, ParamSales.Detail> detailEntry = (Map.Entry) detailIterator.next();
                BigDecimal varsubtotal = null;
                ParamSales.Detail details = detailEntry.getValue();
                if (details != null) {
                    varsubtotal = new BigDecimal(details.Qty);
                    TorlaZoUtil.showLog("details QTY : " + details.Qty);
                    String price = details.OriginalPrice;
                    // With a modifier price id active, the first scheme in jsonPriceSchemes whose
                    // PriceSchemeID matches it case-insensitively replaces OriginalPrice; with no
                    // match OriginalPrice stays.
                    if (getModifierPriceID() != null && details.jsonPriceSchemes != null) {
                        Type tokenSalesDetailList = new TypeToken<List<DtbItemVariant.DtbPriceSchemes>>() {
                        }.getType();
                        dtbPriceSchemes = new Gson().fromJson(details.jsonPriceSchemes, tokenSalesDetailList);
                        for (DtbItemVariant.DtbPriceSchemes priceScheme : dtbPriceSchemes) {
                            if (getModifierPriceID().equalsIgnoreCase(priceScheme.PriceSchemeID)) {
                                price = String.valueOf(priceScheme.Price);
                                break;
                            }
                        }
                    }
                    if (isExclusive) {
                        details.Price = price;
                    } else {
                        // In inclusive mode a taxable price carries VAT, so it is divided back out
                        // and rounded to a whole number: 11000 at 10% gives 11000*100/110 = 10000,
                        // and 10500 gives 9545.45 rounded to 9545. AllowTax must be non-null here.
                        if (details.AllowTax.equalsIgnoreCase("1")) {
                            details.Price = new BigDecimal(price).multiply(new BigDecimal("100")).divide(new BigDecimal(100 + VAT_PERCENTAGE), 0, RoundingMode.HALF_UP).setScale(0, RoundingMode.HALF_UP).toString();
                        } else {
                            details.Price = price;
                        }
                    }
                    // Base line amount before any line discount: Price 10000 and Qty 3 give 30000.
                    BigDecimal varsubtotal2 = new BigDecimal(details.Price).multiply(varsubtotal);
                    details.SubTotal = varsubtotal2.toString();
                    if (details.CurrentDiscount != null) {
                        TorlaZoUtil.showLog("varsubtotal : " + varsubtotal2);
                        DtbDiscount dtbDiscount = details.CurrentDiscount;
                        if (dtbDiscount.getDiscountPercent() != null && dtbDiscount.getDiscountPercent().length() > 0) {
                            BigDecimal discountPercent = new BigDecimal(dtbDiscount.getDiscountPercent());
                            BigDecimal discountPercent2 = discountPercent.divide(new BigDecimal("100"));
                            details.SubTotal = varsubtotal2.subtract(varsubtotal2.multiply(discountPercent2)).toString();
                        } else {
                            BigDecimal value = new BigDecimal(dtbDiscount.getDiscountValue());
                            details.SubTotal = varsubtotal2.subtract(value).toString();
                        }
                    }
                    TorlaZoUtil.showLog("detail subtotal : " + details.SubTotal);
                }
            }
        }
    }

    /**
     * Finds the line in the singleton's mapNew whose LocalItemVariantID matches the variant and
     * makes it LastItem; when the item has no lines or none match, LastItem keeps its previous
     * value. Reads and writes go through get(context), the shared instance.
     */
    private void addLastItem(DtbItemVariant itemvariant) {
        LinkedHashMap<String, ParamSales.Detail> tmp = SalesSingletonBackup.get(context).mapNew.get(itemvariant.getLocalIDItemID());
        if (tmp != null) {
            if (tmp.size() > 0) {
                Iterator iterator = tmp.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, ParamSales.Detail> entry = (Map.Entry) iterator.next();
                    ParamSales.Detail detail = entry.getValue();
                    if (String.valueOf(detail.LocalItemVariantID).equalsIgnoreCase(itemvariant.getLocalID())) {
                        SalesSingletonBackup.get(context).setLastItem(detail);
                        break;
                    }
                }
            } else {
                ParamSales.Detail tmpDetail = new ParamSales.Detail();
                tmpDetail.Qty = "1";
                tmpDetail.VariantName = itemvariant.getVariantName();
                tmpDetail.SubTotal = itemvariant.getDefaultSellingPrice();
                tmpDetail.AllowTax = itemvariant.getAllowTax();
            }

        } else {
            ParamSales.Detail tmpDetail = new ParamSales.Detail();
            tmpDetail.Qty = "1";
            tmpDetail.VariantName = itemvariant.getVariantName();
            tmpDetail.SubTotal = itemvariant.getDefaultSellingPrice();
            tmpDetail.AllowTax = itemvariant.getAllowTax();
        }
    }

    /**
     * Same add-or-merge as the overload above without the unit-type lookup. LastItem becomes the
     * passed details, which after a merge is not the object held in the map.
     */
    public void addVariantToMap(String itemLocalID, String variantLocalID, ParamSales.Detail details) {
        LinkedHashMap<String, ParamSales.Detail> mapTmp = mapNew.get(itemLocalID);
        if (mapTmp == null) {
            LinkedHashMap<String, ParamSales.Detail> newMap = new LinkedHashMap<>();
            details.addDate = DateHelper.getDateTime();
            newMap.put(variantLocalID, details);
            mapNew.put(itemLocalID, newMap);
        } else {
            ParamSales.Detail detail = mapTmp.get(variantLocalID);
            if (detail != null) {
                Log.i("TAG", "details : " + detail.VariantName);
                Log.i("TAG", "details localid : " + detail.LocalItemVariantID + " || " + variantLocalID);
                detail.Qty = new BigDecimal(detail.Qty).add(new BigDecimal(details.Qty)).toString();
                TorlaZoUtil.showLog("details QTY : " + detail.Qty);
                BigDecimal varsubtotal = new BigDecimal(detail.Price).multiply(new BigDecimal(detail.Qty));
                detail.SubTotal = varsubtotal.toString();
                if (detail.CurrentDiscount != null) {
                    TorlaZoUtil.showLog("varsubtotal : " + varsubtotal);
                    DtbDiscount dtbDiscount = detail.CurrentDiscount;
                    if (dtbDiscount.getDiscountPercent() != null && dtbDiscount.getDiscountPercent().length() > 0) {
                        BigDecimal discountPercent = new BigDecimal(dtbDiscount.getDiscountPercent());
                        BigDecimal discountPercent2 = discountPercent.divide(new BigDecimal("100"));
                        detail.SubTotal = varsubtotal.subtract(varsubtotal.multiply(discountPercent2)).toString();
                    } else {
                        BigDecimal value = new BigDecimal(dtbDiscount.getDiscountValue());
                        detail.SubTotal = varsubtotal.subtract(value).toString();
                    }
                }
                detail.addDate = DateHelper.getDateTime();
                TorlaZoUtil.showLog("detail subtotal : " + detail.SubTotal);
            } else {
                details.addDate = DateHelper.getDateTime();
                mapTmp.put(variantLocalID, details);
            }
        }
        // re-insert so the item moves to the end of the insertion order
        LinkedHashMap<String, ParamSales.Detail> tmp = mapNew.get(itemLocalID);
        mapNew.remove(itemLocalID);
        mapNew.put(itemLocalID, tmp);

        setLastItem(details);
        if (listener != null) {
            listener.itemAdded();
        }
        if (listener2 != null) {
            listener2.itemAdded();
        }
    }


    /**
     * Add-or-merge on the flat map keyed by variant local id; mapNew is untouched. A merge adds
     * quantities and recomputes SubTotal from the stored line's Price and discount, as in
     * addVariantToMap.
     */
    public void inputVariantQtyToMap(String variantLocalID, ParamSales.Detail details) {
        Log.i("TAG", "before input total amount : " + details.Qty);
        ParamSales.Detail detail = map.get(variantLocalID);
        if (detail != null) {
            Log.i("TAG", "details : " + detail.VariantName);
            Log.i("TAG", "details localid : " + detail.LocalItemVariantID + " || " + variantLocalID);
            detail.Qty = new BigDecimal(detail.Qty).add(new BigDecimal(details.Qty)).toString();
            TorlaZoUtil.showLog("details QTY : " + detail.Qty);
            BigDecimal varsubtotal = new BigDecimal(detail.Price).multiply(new BigDecimal(detail.Qty));
            detail.SubTotal = varsubtotal.toString();
            if (detail.CurrentDiscount != null) {
                TorlaZoUtil.showLog("varsubtotal : " + varsubtotal);
                DtbDiscount dtbDiscount = detail.CurrentDiscount;
                if (dtbDiscount.getDiscountPercent() != null && dtbDiscount.getDiscountPercent().length() > 0) {
                    BigDecimal discountPercent = new BigDecimal(dtbDiscount.getDiscountPercent());
                    BigDecimal discountPercent2 = discountPercent.divide(new BigDecimal("100"));
                    detail.SubTotal = varsubtotal.subtract(varsubtotal.multiply(discountPercent2)).toString();
                } else {
                    BigDecimal value = new BigDecimal(dtbDiscount.getDiscountValue());
                    detail.SubTotal = varsubtotal.subtract(value).toString();
                }
            }
            TorlaZoUtil.showLog("detail subtotal : " + detail.SubTotal);
        } else {
            map.put(variantLocalID, details);
        }
        if (listener != null) {
            listener.itemAdded();
        }
        if (listener2 != null) {
            listener2.itemAdded();
        }
    }

    /**
     * Counts lines with a positive quantity, however many units each has: lines with Qty 3, 1 and
     * 0 give 2.
     */
    public int getTotalItemFromMap() {
        int totalItem = 0;
        for (Map.Entry<String, LinkedHashMap<String, ParamSales.Detail>> entry : mapNew.entrySet()) {
            System.out.println("Key : " + entry.getKey() + " Value : " + entry.getValue());
            for (Map.Entry<String, ParamSales.Detail> detailEntry : entry.getValue().entrySet()) {
                System.out.println("Key : " + detailEntry.getKey() + " Value : " + detailEntry.getValue());
                ParamSales.Detail detail = detailEntry.getValue();
                if (new BigDecimal(detail.Qty).compareTo(new BigDecimal("0")) > 0) {
                    totalItem += 1;
                }
            }
            Log.i("TAG", "total_item : " + totalItem);
        }
        return totalItem;
    }

    /**
     * Sums units, with intValue cutting fractions per line: Qty 2.5 and 3 give 5; zero or negative
     * lines are skipped.
     */
    public int getTotalItemFromMapDetail() {
        int totalItem = 0;
        for (Map.Entry<String, LinkedHashMap<String, ParamSales.Detail>> entry : mapNew.entrySet()) {
            System.out.println("Key : " + entry.getKey() + " Value : " + entry.getValue());
            for (Map.Entry<String, ParamSales.Detail> detailEntry : entry.getValue().entrySet()) {
                System.out.println("Key : " + detailEntry.getKey() + " Value : " + detailEntry.getValue());
                ParamSales.Detail detail = detailEntry.getValue();
                BigDecimal varsubtotal = new BigDecimal(detail.Qty);
                if (varsubtotal.compareTo(new BigDecimal("0")) > 0) {
                    totalItem += varsubtotal.intValue();
                }
            }
            Log.i("TAG", "total_item : " + totalItem);
        }
        return totalItem;
    }

    /**
     * Only as current as the last rebuild of listVariant.
     */
    public int getTotalItemFromListVariant() {
        return listVariant.size();
    }

    /**
     * Sums the SubTotal of every line, zero-quantity ones included; line discounts are already
     * inside SubTotal. An empty mapNew gives 0.
     */
    public BigDecimal getSubtotalFromMap() {
        BigDecimal harga = new BigDecimal("0");
        for (Map.Entry<String, LinkedHashMap<String, ParamSales.Detail>> entry : mapNew.entrySet()) {
            System.out.println("Key : " + entry.getKey() + " Value : " + entry.getValue());
            for (Map.Entry<String, ParamSales.Detail> detailEntry : entry.getValue().entrySet()) {
                System.out.println("Key : " + detailEntry.getKey() + " Value : " + detailEntry.getValue());
                ParamSales.Detail detail = detailEntry.getValue();
                harga = harga.add(new BigDecimal(detail.SubTotal));

            }

        }
        Log.i("TAG", "harga : " + harga);
        return harga;
    }

    /**
     * Counts only lines whose AllowTax is "1"; a null AllowTax counts as not taxable. This sum is
     * the base for order VAT.
     */
    public BigDecimal getSubtotalFromMapWithTax() {
        BigDecimal harga = new BigDecimal("0");
        for (Map.Entry<String, LinkedHashMap<String, ParamSales.Detail>> entry : mapNew.entrySet()) {
            System.out.println("Key : " + entry.getKey() + " Value : " + entry.getValue());
            for (Map.Entry<String, ParamSales.Detail> detailEntry : entry.getValue().entrySet()) {
                System.out.println("Key : " + detailEntry.getKey() + " Value : " + detailEntry.getValue());
                ParamSales.Detail detail = detailEntry.getValue();
                if (detail.AllowTax != null && detail.AllowTax.equalsIgnoreCase("1")) {
                    harga = harga.add(new BigDecimal(detail.SubTotal));
                }

            }

        }
        Log.i("TAG", "harga : " + harga);
        return harga;
    }

    /**
     * Sums lines with positive Qty: in exclusive mode each SubTotal, otherwise SubTotal plus its
     * own rounded VAT for taxable lines. At 10%, a taxable 10000 adds 11000 and a non-taxable 5000
     * adds 5000, giving 16000. Qty goes through Integer.parseInt, so a fractional quantity throws
     * NumberFormatException.
     */
    public BigDecimal getSubtotalExcluseiveorInclusive() {
        BigDecimal totalPrice = new BigDecimal("0");
        for (Map.Entry<String, LinkedHashMap<String, ParamSales.Detail>> entry : mapNew.entrySet()) {
            System.out.println("Key : " + entry.getKey() + " Value : " + entry.getValue());
            for (Map.Entry<String, ParamSales.Detail> detailEntry : entry.getValue().entrySet()) {
                System.out.println("Key : " + detailEntry.getKey() + " Value : " + detailEntry.getValue());
                ParamSales.Detail detail = detailEntry.getValue();

                if (Integer.parseInt(detail.Qty) > 0) {
                    if (isExclusive) {
                        totalPrice = totalPrice.add(new BigDecimal(detail.SubTotal));
                    } else {
                        BigDecimal varPrice = new BigDecimal(detail.Price);
                        BigDecimal varQty = new BigDecimal(detail.Qty);
                        // In non-exclusive mode the VAT field is overwritten for every counted
                        // line, taxable or not, so after the call it holds the last line's figure
                        // until calculateTotalSalesTransaction recomputes it.
                        VAT = new BigDecimal(VAT_PERCENTAGE).divide(new BigDecimal("100")).multiply(new BigDecimal(detail.SubTotal));
                        TorlaZoUtil.showLog("custom VAT : " + VAT);
                        VAT = VAT.setScale(0, RoundingMode.HALF_UP);

                        BigDecimal sub = new BigDecimal(detail.SubTotal);
                        BigDecimal exclusive = sub.add(VAT);

                        TorlaZoUtil.showLog("custom VAT : " + VAT + ", sub : " + sub + ", inclusive : " + exclusive);
                        // In non-exclusive mode, taxable lines add their net amount plus the
                        // computed VAT and non-taxable lines add their net amount.
                        if (detail.AllowTax != null && detail.AllowTax.equalsIgnoreCase("1")) {
                            totalPrice = totalPrice.add(exclusive);
                        } else {
                            totalPrice = totalPrice.add(sub);
                        }
                    }
                }

            }

        }
        Log.i("TAG", "harga : " + totalPrice);
        return totalPrice;
    }

    /**
     * Rebuilds mapOrderDetail and listVariant from the flat map, not mapNew, in map order. Lines
     * with Qty zero or less are left out, and each kept line is a copy grouped under its ItemID,
     * so later edits to these lists do not touch map.
     */
    public void convertMapItemToHashMapandList() {
        mapOrderDetail = new LinkedHashMap<>();
        listVariant = new ArrayList<>();
        for (Map.Entry<String, LinkedHashMap<String, ParamSales.Detail>> entry : mapNew.entrySet()) {
            TorlaZoUtil.showLog("Key : " + entry.getKey() + " Value : " + entry.getValue());
            for (Map.Entry<String, ParamSales.Detail> detailEntry : entry.getValue().entrySet()) {
            }
        }

        for (Map.Entry<String, ParamSales.Detail> entry : map.entrySet()) {
            TorlaZoUtil.showLog("Key : " + entry.getKey() + " Value : " + entry.getValue());
            // deep copy through JSON
            ParamSales.Detail detailTmp = new Gson().fromJson(new Gson().toJson(entry.getValue()), ParamSales.Detail.class);
            if (new BigDecimal(detailTmp.Qty).compareTo(new BigDecimal("0")) > 0) {
                String itemid = detailTmp.ItemID;
                List<ParamSales.Detail> tmp = mapOrderDetail.get(itemid);
                if (tmp == null) {
                    tmp = new ArrayList<>();
                    mapOrderDetail.put(itemid, tmp);
                }
                tmp.add(detailTmp);
                listVariant.add(detailTmp);
            }
        }
    }

    /**
     * Loads lines from the JSON detail stored on sales into sales.Detail, listVariant and mapNew,
     * then takes the order discount from sales. Each line goes through addVariantToMap under its
     * ItemID and md5Key, so two lines with the same key merge into one with summed Qty, and
     * listeners fire once per line. mapNew is added to, not cleared, so lines already there stay
     * and may merge with loaded ones.
     */
    public void convertSalesListtoMap() {
        TorlaZoUtil.showLog("convertSalesList\n" + sales.getJsonSalesDetail());
        Type tokenSalesDetailList = new TypeToken<List<ParamSales.Detail>>() {
        }.getType();
        sales.Detail = new Gson().fromJson(sales.getJsonSalesDetail(), tokenSalesDetailList);
        listVariant = new ArrayList<>();
        if (sales.Detail != null) {
            listVariant = new Gson().fromJson(sales.getJsonSalesDetail(), new TypeToken<List<ParamSales.Detail>>() {
            }.getType());
            if (listVariant.size() > 0) {
                for (ParamSales.Detail ListmodifierVar : listVariant) {
                    addVariantToMap(ListmodifierVar.ItemID, ListmodifierVar.md5Key, ListmodifierVar);
                }
            }
        }


        // The stored discount must be a numeric string; createNewOrder seeds it with "0".
        discountMinus = new BigDecimal(sales.getDiscount());

    }


    /**
     * The item must already be in mapNew, as its inner map is used unchecked. A discounted line
     * first drops its discount's payment method entry; an item left with no lines is removed,
     * totals are recomputed and isDelete is raised.
     */
    public void removeVariantOnOrderDetail(String itemLocalID, String variantLocalID) {
        LinkedHashMap<String, ParamSales.Detail> mapTmp = mapNew.get(itemLocalID);
        ParamSales.Detail details = mapTmp.get(variantLocalID);
        if (details != null) {
            if (details.DiscountID != null) {
                DtbDiscount dtbDiscount = UtilDatas.getOneDiscountByLocalWebId(context.getApplicationContext(), details.DiscountID);
                removeAllowedPayments(dtbDiscount.getPaymentMethodID());
            }
        }
        mapTmp.remove(variantLocalID);
        if (mapTmp.values().size() == 0) {
            mapNew.remove(itemLocalID);
        }
        calculateTotalSalesTransaction();
        isDelete = true;
    }

    /**
     * Applies discountParam to each line that UtilDatas.haveDiscount accepts; lines already
     * carrying it and ineligible lines are left alone. An applied line drops the payment entry of
     * any previous discount, gets a new SubTotal and key, and adds one to the count for the
     * discount's payment method.
     */
    public void addItemDiscountoAll(DtbDiscount discountParam) {
        for (Map.Entry<String, LinkedHashMap<String, ParamSales.Detail>> entry : mapNew.entrySet()) {
            System.out.println("Key : " + entry.getKey() + " Value : " + entry.getValue());
            LinkedHashMap<String, ParamSales.Detail> detailsLinkedHashMap = entry.getValue();

            // Edits go into the copy tmp while the original is looped over, so re-keying never
            // changes the map being iterated. Putting tmp under the existing outer key is not a
            // structural change, so the outer loop goes on and mapNew keeps its order.
            LinkedHashMap<String, ParamSales.Detail> tmp = new LinkedHashMap<>(detailsLinkedHashMap);

            for (Map.Entry<String, ParamSales.Detail> detailEntry : detailsLinkedHashMap.entrySet()) {
                ParamSales.Detail detail = detailEntry.getValue();
                if (detail.DiscountID != null && detail.DiscountID.equalsIgnoreCase(discountParam.getDiscountID() + "")) {
                    TorlaZoUtil.showLog("diskon sama : " + detail.VariantName);
                } else if (UtilDatas.haveDiscount(context.getApplicationContext(), detail.ItemVariantID, discountParam.getDiscountID())) {
                    TorlaZoUtil.showLog("masuk ini diskon item : " + detail.VariantName);
                    if (detail.DiscountID != null) {
                        DtbDiscount dtbDiscount = UtilDatas.getOneDiscountByLocalWebId(context.getApplicationContext(), detail.DiscountID);
                        removeAllowedPayments(dtbDiscount.getPaymentMethodID());
                    }

                    BigDecimal varsubtotal = new BigDecimal(detail.Price).multiply(new BigDecimal(detail.Qty));
                    TorlaZoUtil.showLog("varsubtotal : " + varsubtotal);
                    detail.DiscountID = discountParam.getDiscountID() + "";
                    detail.DiscountName = discountParam.getDiscountName();
                    if (discountParam.getDiscountPercent() != null && discountParam.getDiscountPercent().length() > 0) {
                        BigDecimal discountPercent = new BigDecimal(discountParam.getDiscountPercent());
                        BigDecimal discountPercent2 = discountPercent.divide(new BigDecimal("100"));
                        // Percent example: Price 5000 and Qty 4 give 20000; at 25% the discount is
                        // 5000.00 and SubTotal 15000.00, with DiscountPercent stored as the
                        // fraction "0.25".
                        BigDecimal discvalue = varsubtotal.multiply(discountPercent2);
                        detail.SubTotal = varsubtotal.subtract(discvalue).toString();
                        detail.DiscountPercent = discountPercent2.toPlainString();
                        detail.Discount = discvalue.toPlainString();
                    } else {
                        BigDecimal value = new BigDecimal(discountParam.getDiscountValue());
                        detail.SubTotal = varsubtotal.subtract(value).toString();
                        detail.Discount = value.toPlainString();
                    }
                    detail.CurrentDiscount = discountParam;
                    String price = detail.Price;
                    // Cutting a trailing ".00" makes "5000.00" and "5000" produce the same key
                    // text.
                    if (price.endsWith(".00")) {
                        price = price.substring(0, price.length() - 3);
                    }
                    String oldkey = detail.md5Key;
                    // Lines with equal item, variant, price and discount id get the same hashed
                    // key, which is what lets them merge below.
                    String key = "item" + detail.ItemID + "variant" + detail.LocalItemVariantID + "price" + price + "discount" + detail.DiscountID;
                    String cmd5Key = TorlaZoUtil.convertToMD5Key(key);
                    detail.md5Key = cmd5Key;
                    TorlaZoUtil.showLog("newDetail.md5Key : " + detail.md5Key);
                    TorlaZoUtil.showLog("md5Key : " + key);
                    TorlaZoUtil.showLog("cmd5Key : " + cmd5Key);

                    // The old key goes first so the lookup can only find another line, and a line
                    // whose key is unchanged is put back instead of merged with itself; the put
                    // places it at the end of the inner map.
                    tmp.remove(oldkey);

                    // If another line already has the new key, this line's Qty is added to it and
                    // its SubTotal is recomputed with that line's own discount; this line is not
                    // kept. Qty 1 and Qty 2 of the same variant and discount become one line of
                    // Qty 3.
                    ParamSales.Detail detailsParams = tmp.get(cmd5Key);
                    if (detailsParams != null) {
                        Log.i("TAG", "details : " + detailsParams.VariantName);
                        Log.i("TAG", "details localid : " + detailsParams.LocalItemVariantID + " || " + cmd5Key);
                        detailsParams.Qty = new BigDecimal(detailsParams.Qty).add(new BigDecimal(detail.Qty)).toString();
                        TorlaZoUtil.showLog("details QTY : " + detailsParams.Qty);
                        BigDecimal varsubtotal2 = new BigDecimal(detailsParams.Price).multiply(new BigDecimal(detailsParams.Qty));
                        detailsParams.SubTotal = varsubtotal2.toString();
                        if (detailsParams.CurrentDiscount != null) {
                            TorlaZoUtil.showLog("varsubtotal : " + varsubtotal2);
                            DtbDiscount dtbDiscount = detailsParams.CurrentDiscount;
                            if (dtbDiscount.getDiscountPercent() != null && dtbDiscount.getDiscountPercent().length() > 0) {
                                BigDecimal discountPercent = new BigDecimal(dtbDiscount.getDiscountPercent());
                                BigDecimal discountPercent2 = discountPercent.divide(new BigDecimal("100"));
                                detailsParams.SubTotal = varsubtotal2.subtract(varsubtotal2.multiply(discountPercent2)).toString();
                            } else {
                                BigDecimal value = new BigDecimal(dtbDiscount.getDiscountValue());
                                detailsParams.SubTotal = varsubtotal2.subtract(value).toString();
                            }
                        }
                        TorlaZoUtil.showLog("detail subtotal : " + detailsParams.SubTotal);
                    } else {
                        tmp.put(cmd5Key, detail);
                    }
                    // Counted once per line that receives the discount.
                    addAllowedPayments(discountParam.getPaymentMethodID());
                } else {
                    TorlaZoUtil.showLog("bkn diskonitem : " + detail.VariantName);
                }
            }
            TorlaZoUtil.showLog("entry before : " + mapNew.get(entry.getKey()).entrySet().size());
            mapNew.put(entry.getKey(), tmp);
            TorlaZoUtil.showLog("entry after : " + mapNew.get(entry.getKey()).entrySet().size());

        }
    }

    /**
     * Strips line discounts from every line: SubTotal goes back to Price times Qty, discount
     * fields are cleared, payment counts are released and keys are rebuilt. With DiscountID null
     * the key text ends in "discountnull", so lines of the same variant and price that differed
     * only by discount merge into one with summed Qty.
     */
    public void removeAllDiscountVariant() {
        for (Map.Entry<String, LinkedHashMap<String, ParamSales.Detail>> entry : mapNew.entrySet()) {
            System.out.println("Key : " + entry.getKey() + " Value : " + entry.getValue());
            LinkedHashMap<String, ParamSales.Detail> detailsLinkedHashMap = entry.getValue();

            LinkedHashMap<String, ParamSales.Detail> tmp = new LinkedHashMap<>(detailsLinkedHashMap);

            for (Map.Entry<String, ParamSales.Detail> detailEntry : detailsLinkedHashMap.entrySet()) {
                ParamSales.Detail detail = detailEntry.getValue();
                TorlaZoUtil.showLog("masuk ini diskon item : " + detail.VariantName);

                BigDecimal varsubtotal = new BigDecimal(detail.Price).multiply(new BigDecimal(detail.Qty));
                TorlaZoUtil.showLog("varsubtotal : " + varsubtotal);
                if (detail.DiscountID != null) {
                    DtbDiscount dtbDiscount = UtilDatas.getOneDiscountByLocalWebId(context.getApplicationContext(), detail.DiscountID);
                    removeAllowedPayments(dtbDiscount.getPaymentMethodID());
                }
                detail.SubTotal = varsubtotal.toString();
                detail.CurrentDiscount = null;
                detail.DiscountID = null;
                detail.DiscountName = null;
                detail.DiscountPercent = null;
                String price = detail.Price;
                if (price.endsWith(".00")) {
                    price = price.substring(0, price.length() - 3);
                }
                String oldkey = detail.md5Key;
                String key = "item" + detail.ItemID + "variant" + detail.LocalItemVariantID + "price" + price + "discount" + detail.DiscountID;
                String cmd5Key = TorlaZoUtil.convertToMD5Key(key);
                detail.md5Key = cmd5Key;
                TorlaZoUtil.showLog("newDetail.md5Key : " + detail.md5Key);
                TorlaZoUtil.showLog("md5Key : " + key);
                TorlaZoUtil.showLog("cmd5Key : " + cmd5Key);

                tmp.remove(oldkey);

                ParamSales.Detail detailsParams = tmp.get(cmd5Key);
                if (detailsParams != null) {
                    Log.i("TAG", "details : " + detailsParams.VariantName);
                    Log.i("TAG", "details localid : " + detailsParams.LocalItemVariantID + " || " + cmd5Key);
                    detailsParams.Qty = new BigDecimal(detailsParams.Qty).add(new BigDecimal(detail.Qty)).toString();
                    TorlaZoUtil.showLog("details QTY : " + detailsParams.Qty);
                    BigDecimal varsubtotal2 = new BigDecimal(detailsParams.Price).multiply(new BigDecimal(detailsParams.Qty));
                    detailsParams.SubTotal = varsubtotal2.toString();
                    if (detailsParams.CurrentDiscount != null) {
                        TorlaZoUtil.showLog("varsubtotal : " + varsubtotal2);
                        DtbDiscount dtbDiscount = detailsParams.CurrentDiscount;
                        if (dtbDiscount.getDiscountPercent() != null && dtbDiscount.getDiscountPercent().length() > 0) {
                            BigDecimal discountPercent = new BigDecimal(dtbDiscount.getDiscountPercent());
                            BigDecimal discountPercent2 = discountPercent.divide(new BigDecimal("100"));
                            detailsParams.SubTotal = varsubtotal2.subtract(varsubtotal2.multiply(discountPercent2)).toString();
                        } else {
                            BigDecimal value = new BigDecimal(dtbDiscount.getDiscountValue());
                            detailsParams.SubTotal = varsubtotal2.subtract(value).toString();
                        }
                    }
                    TorlaZoUtil.showLog("detail subtotal : " + detailsParams.SubTotal);
                } else {
                    tmp.put(cmd5Key, detail);
                }
            }
            TorlaZoUtil.showLog("entry before : " + mapNew.get(entry.getKey()).entrySet().size());
            mapNew.put(entry.getKey(), tmp);
            TorlaZoUtil.showLog("entry after : " + mapNew.get(entry.getKey()).entrySet().size());

        }
    }

    /**
     * Swaps the line under oldKey for newdetail under key through addVariantToMap, which merges
     * into any line already under key. newdetail.ItemID must name an item in mapNew. A discounted
     * newdetail raises its payment method count by one, and totals are then recomputed.
     */
    public void setNewDetail(ParamSales.Detail newdetail, String key, String oldKey) {
        TorlaZoUtil.showLog("newdetail var name : " + newdetail.VariantName);
        TorlaZoUtil.showLog("newdetail var name : " + newdetail.LocalItemVariantID + " | " + oldKey);
        LinkedHashMap<String, ParamSales.Detail> mapTmp = mapNew.get(newdetail.ItemID);
        ParamSales.Detail detail = mapTmp.get(oldKey);
        TorlaZoUtil.showLog("duit oldkey : " + new Gson().toJson(detail));
        mapTmp.remove(oldKey);
        addVariantToMap(newdetail.ItemID, key, newdetail);
        if (newdetail.DiscountID != null) {
            DtbDiscount disc2 = UtilDatas.getOneDiscountByLocalWebId(context.getApplicationContext(), newdetail.DiscountID);
            TorlaZoUtil.showLog("duit disc newkey : " + disc2.getPaymentMethodID());
            addAllowedPayments(disc2.getPaymentMethodID());
        }
        calculateTotalSalesTransaction();
    }

    /**
     * Applies the discount with the given local id to the first listVariant line whose
     * LocalItemVariantID matches, recomputing SubTotal from Price times Qty, and returns that
     * line; returns null when the discount or line is not found. If the line already has this
     * discount only SubTotal is refreshed, otherwise id, name and amount are set as well. mapNew
     * keys are not rebuilt here.
     */
    public ParamSales.Detail setVariantDiscount(String discountlocalID, String variantlocalID) {
        DtbDiscount discount = UtilDatas.getOneDiscountByLocalId(context.getApplicationContext(), discountlocalID);
        if (discount != null) {
            Iterator iterator = listVariant.iterator();
            while (iterator.hasNext()) {
                ParamSales.Detail details = (ParamSales.Detail) iterator.next();
                if (details.LocalItemVariantID.equalsIgnoreCase(variantlocalID)) {
                    TorlaZoUtil.showLog("before spesific diskon subtotal : " + details.SubTotal);
                    if (details.CurrentDiscount != null) {
                        if (details.CurrentDiscount.getLocalID().equalsIgnoreCase(discountlocalID)) {
                            BigDecimal varsubtotal = new BigDecimal("0");
                            varsubtotal = new BigDecimal(details.Price).multiply(new BigDecimal(details.Qty));
                            if (discount.getDiscountPercent() != null && discount.getDiscountPercent().length() > 0) {
                                BigDecimal discountPercent = new BigDecimal(discount.getDiscountPercent());
                                BigDecimal discountPercent2 = discountPercent.divide(new BigDecimal("100"));
                                details.SubTotal = varsubtotal.subtract(varsubtotal.multiply(discountPercent2)).toString();
                            } else {
                                BigDecimal value = new BigDecimal(discount.getDiscountValue());
                                details.SubTotal = varsubtotal.subtract(value).toString();
                            }
                            details.CurrentDiscount = discount;
                            return details;
                        } else {
                            BigDecimal varsubtotal = new BigDecimal("0");
                            varsubtotal = new BigDecimal(details.Price).multiply(new BigDecimal(details.Qty));
                            TorlaZoUtil.showLog("varsubtotal : " + varsubtotal);
                            details.DiscountID = discount.getDiscountID() + "";
                            details.DiscountName = discount.getDiscountName();
                            if (discount.getDiscountPercent() != null && discount.getDiscountPercent().length() > 0) {
                                BigDecimal discountPercent = new BigDecimal(discount.getDiscountPercent());
                                BigDecimal discountPercent2 = discountPercent.divide(new BigDecimal("100"));
                                BigDecimal discvalue = varsubtotal.multiply(discountPercent2);
                                details.SubTotal = varsubtotal.subtract(discvalue).toString();
                                details.DiscountPercent = discountPercent2.toPlainString();
                                details.Discount = discvalue.toPlainString();
                            } else {
                                BigDecimal value = new BigDecimal(discount.getDiscountValue());
                                details.SubTotal = varsubtotal.subtract(value).toString();
                                details.Discount = value.toPlainString();
                            }
                            details.CurrentDiscount = discount;
                            return details;
                        }
                    } else {
                        BigDecimal varsubtotal = new BigDecimal("0");
                        varsubtotal = new BigDecimal(details.Price).multiply(new BigDecimal(details.Qty));
                        TorlaZoUtil.showLog("varsubtotal : " + varsubtotal);
                        details.DiscountID = discount.getDiscountID() + "";
                        details.DiscountName = discount.getDiscountName();
                        if (discount.getDiscountPercent() != null && discount.getDiscountPercent().length() > 0) {
                            BigDecimal discountPercent = new BigDecimal(discount.getDiscountPercent());
                            BigDecimal discountPercent2 = discountPercent.divide(new BigDecimal("100"));
                            BigDecimal discvalue = varsubtotal.multiply(discountPercent2);
                            details.SubTotal = varsubtotal.subtract(discvalue).toString();
                            details.DiscountPercent = discountPercent2.toPlainString();
                            details.Discount = discvalue.toPlainString();
                        } else {
                            BigDecimal value = new BigDecimal(discount.getDiscountValue());
                            details.SubTotal = varsubtotal.subtract(value).toString();
                            details.Discount = value.toPlainString();
                        }
                        details.CurrentDiscount = discount;
                        return details;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Resets every listVariant line carrying the discount with this local id to Price times Qty
     * and clears CurrentDiscount; DiscountID, DiscountName, Discount and the payment counts keep
     * their values.
     */
    public void deleteItemDiscount(String discountlocalID) {
        Iterator iterator = listVariant.iterator();
        while (iterator.hasNext()) {
            ParamSales.Detail details = (ParamSales.Detail) iterator.next();
            if (details.CurrentDiscount != null) {
                if (details.CurrentDiscount.getLocalID().equalsIgnoreCase(discountlocalID)) {
                    TorlaZoUtil.showLog("before spesific diskon subtotal : " + details.SubTotal);
                    details.SubTotal = new BigDecimal(details.Price).multiply(new BigDecimal(details.Qty)).toString();
                    details.CurrentDiscount = null;
                }
            }
        }
    }


    /**
     * Derives order totals from mapNew and writes them onto sales; does nothing while sales is
     * null. With TaxPercent 10, a taxable line of 20000, a non-taxable line of 5000 and a 10%
     * order discount: subtotal 25000, VAT 2000, discountMinus 2500, total 24500; with a rounding
     * method outside 1 to 3 Rounding is 0 and TotalSalesTransaction is 24500.
     */
    public void calculateTotalSalesTransaction() {
        if (sales == null) {
            return;
        }
        // Only TaxPercent is reread here; the rounding settings and ExclusiveTax keep what
        // setSettingOptions loaded.
        List<DtbSetting> dtbSetting = UtilDatas.getAllSettingByCategory(context.getApplicationContext(), "Sales");
        for (DtbSetting dtbSetting1 : dtbSetting) {
            switch (dtbSetting1.getGeneralSettingID()) {
                case "TaxPercent":
                    VAT_PERCENTAGE = Float.parseFloat(dtbSetting1.getGeneralSettingValue());
                    break;
                default:
                    break;
            }
        }
        sales.setVATPercentage(String.valueOf((int) VAT_PERCENTAGE));
        subtotal = getSubtotalFromMap();
        subTotalWithTax = getSubtotalFromMapWithTax();
        // Tax applies to taxable lines only and is rounded half up to a whole number: 10% of 12345
        // is 1234.5, giving 1235.
        VAT = new BigDecimal(VAT_PERCENTAGE).divide(new BigDecimal("100")).multiply(subTotalWithTax);
        VAT = VAT.setScale(0, RoundingMode.HALF_UP);
        if (discount != null) {
            sales.setDiscountID(discount.getDiscountID() + "");
            sales.setDiscountName(discount.getDiscountName());
            if (discount.getDiscountPercent() != null && discount.getDiscountPercent().length() > 0) {
                BigDecimal discountPercent = new BigDecimal(discount.getDiscountPercent());
                BigDecimal discountPercent2 = discountPercent.divide(new BigDecimal("100"));
                // A percent order discount is taken from the subtotal before VAT, while a fixed
                // discount is used as given.
                discountMinus = subtotal.multiply(discountPercent2);
                sales.setDiscountPercent(discountPercent2.toPlainString());
            } else {
                BigDecimal value = new BigDecimal(discount.getDiscountValue());
                discountMinus = value;
            }
        } else {
            discountMinus = new BigDecimal("0");
            sales.setDiscountID(null);
            sales.setDiscountName(null);
            sales.setDiscountPercent(null);
        }

        Log.i("TAG", "harga VAT : " + VAT + " , discountnya : " + discountMinus);

        BigDecimal subTotalAfterTax = subtotal.add(VAT);
        BigDecimal totalSales = subTotalAfterTax.subtract(discountMinus);
        BigDecimal TempTotalSalesTransaction = totalSales;
        // A discount larger than subtotal plus VAT would make the total negative, so it is clamped
        // to 0 before rounding.
        if (totalSales.compareTo(BigDecimal.ZERO) < 0) {
            TempTotalSalesTransaction = BigDecimal.ZERO;
        }
        BigDecimal TotalSalesTransaction = new BigDecimal("0");
        // ROUND is the step passed to the chosen helper.
        switch (ROUNDING_METHOD) {
            case 1:
                //roundUp
                TotalSalesTransaction = TorlaZoUtil.roundingUp(TempTotalSalesTransaction, ROUND);
                break;
            case 2:
                //roundDown
                TotalSalesTransaction = TorlaZoUtil.roundingDown(TempTotalSalesTransaction, ROUND);
                break;
            case 3:
                //roundNearest
                TotalSalesTransaction = TorlaZoUtil.roundingNearest(TempTotalSalesTransaction, ROUND);
                break;
            default:
                //normal
                TotalSalesTransaction = TempTotalSalesTransaction;
                break;
        }

        Log.i("TAG", "harga TotalSalesAfterTax : " + subTotalAfterTax + " , TotalSalesTransaction : " + TotalSalesTransaction + " | TempTotalSalesTransaction " + TempTotalSalesTransaction);
        Log.i("TAG", "tostring harga TotalSalesAfterTax : " + subTotalAfterTax.toString() + " , TotalSalesTransaction : " + TotalSalesTransaction.toString());
        TorlaZoUtil.showLog("longvalue : " + subtotal.doubleValue() + " , exact : " + subtotal.doubleValue());
        // Rounding is stored as rounded minus unrounded total, so it is positive when the helper
        // raised the total and negative when it lowered it.
        BigDecimal roundvalue = TotalSalesTransaction.subtract(TempTotalSalesTransaction);
        Log.i("TAG", "roundvalue : " + roundvalue);
        // These fields go through longValue and lose any fraction, while TotalSalesTransaction
        // keeps its full decimal string.
        sales.setVAT(String.valueOf(VAT.longValue()));
        sales.setRounding(String.valueOf(roundvalue.longValue()));
        sales.setSales(String.valueOf(subtotal.longValue()));
        sales.setTotalSalesTransaction(TotalSalesTransaction.toString());
        sales.setDiscount(String.valueOf(discountMinus.longValue()));


    }

    /**
     * Change is paid minus total: 50000 against 24500 gives 25500, and an underpayment gives a
     * negative value. The total must already be a numeric string, as set by createNewOrder or
     * calculateTotalSalesTransaction.
     */
    public void calculatePayment(BigDecimal totalpayment, ArrayList<ParamSales.Payments> payments) {
        BigDecimal TotalSalesTransaction = new BigDecimal(sales.getTotalSalesTransaction());
        BigDecimal changes = totalpayment.subtract(TotalSalesTransaction);
        sales.setTotalPayment(String.valueOf(totalpayment));
        sales.setChanges(changes.toString());
        sales.Payments = payments;
    }

    /**
     * Flattens mapNew into listVariant, attaches it as sales.Detail and stamps date and type 4;
     * unlike cancelOrder, the JSON detail is not refreshed here.
     */
    public void closePayment() {
        inputMapToList();
        this.sales.Detail = listVariant;
        sales.setDate(TorlaZoUtil.getCurrentTime());
        sales.setType(4);
    }

    /**
     * Marks the sale void with the current bill number and user id from SharedPreferencesProvider,
     * and also stores the lines as JSON detail, the form convertSalesListtoMap reads back.
     */
    public void cancelOrder(Context context) {
        inputMapToList();

        sales.setSalesTransactionNumber(SharedPreferencesProvider.getInstance().getCurrentBillValue(context));
        sales.setVoid("Y");
        sales.setVoidDescription("");
        sales.setVoidBy(SharedPreferencesProvider.getInstance().getUserID(context)+"");
        this.sales.Detail = listVariant;
        sales.setJsonSalesDetail(new Gson().toJson(listVariant));
        sales.setDate(TorlaZoUtil.getCurrentTime());
        sales.setType(4);

    }

    /**
     * Keeps mapNew order, items with the most recently added last and lines in insertion order
     * within each item; zero-quantity lines are included and the list shares objects with mapNew.
     */
    public void inputMapToList() {
        listVariant = new ArrayList<>();
        for (Map.Entry<String, LinkedHashMap<String, ParamSales.Detail>> entry : mapNew.entrySet()) {
            System.out.println("Key : " + entry.getKey() + " Value : " + entry.getValue());
            for (Map.Entry<String, ParamSales.Detail> detailEntry : entry.getValue().entrySet()) {
                System.out.println("Key : " + detailEntry.getKey() + " Value : " + detailEntry.getValue());
                ParamSales.Detail detail = detailEntry.getValue();
                listVariant.add(detail);

            }
        }
    }

    public void setPaymentType(List<ParamSales.Payments> payments) {
        sales.Payments = payments;
    }

    /**
     * Builds one receipt entry per listVariant line through formatItemBaru, reflecting listVariant
     * as last rebuilt; a null list gives an empty result.
     */
    public ArrayList<String> getItemsInString(Context context) {
        ArrayList<String> temp = new ArrayList<>();


        if (listVariant == null) {
            return temp;
        }
        for (ParamSales.Detail detail : listVariant) {
            DtbItemVariant itemVariant = new DtbItemVariant();
            if (detail.ItemID != null) {
                itemVariant.setLocalIDItemID(detail.ItemID);
            }


            // The lookup only needs the item id, so a bare DtbItemVariant carrying it is built for
            // each line.
            DtbRetailItem dtbRetailItem = UtilDatas.getOneRetailItemByLocalId(context.getApplicationContext(), itemVariant);
            // An empty item name drops the prefix: item "Tea" with variant "Large" gives "Tea
            // Large", an empty name gives just "Large".
            String itemname = (dtbRetailItem.getItemName().length() == 0 ? "" : (dtbRetailItem.getItemName() + " ")) + detail.VariantName;
            String price = TorlaZoUtil.convertPrice(Double.valueOf(detail.SubTotal)).replaceAll(",", ".");
            String unitprice = TorlaZoUtil.convertPrice(Double.valueOf(detail.Price)).replaceAll(",", ".");
            temp.add(formatItemBaru("" + detail.Qty,  itemname , price , unitprice ));
        }
        return temp;
    }

    /**
     * Gives two lines: the name cut to PRINTER_TOTAL_DOT characters, then quantity and unit price
     * with the subtotal right-aligned. At width 32, qty "2", unit "5.000" and subtotal "10.000"
     * make "2x 5.000" plus 18 spaces plus "10.000", exactly 32 characters; when the text is
     * already wider, no padding is added.
     */
    private String formatItemBaru(String qty, String name, String subtotal, String singleprice){
        StringBuilder temp = new StringBuilder();
        if (name.length() > PRINTER_TOTAL_DOT){
            temp.append(name.substring(0, PRINTER_TOTAL_DOT) + "\n");
        } else {
            temp.append(name+ "\n");
        }

        String temp2 = qty+"x " +singleprice+ subtotal;
        String line = qty+"x " +singleprice;
        for (int index = 0; index < PRINTER_TOTAL_DOT - temp2.length(); index++) {

            line = line + " ";
        }
        return temp.append(line+subtotal).toString();

    }



    /**
     * Lays out quantity, name and subtotal on one line when they fit in PRINTER_TOTAL_DOT,
     * otherwise wraps the name.
     */
    private String formatItem(String qty, String name, String subtotal) {

        String temp = "";
        // Quantities longer than four characters are shown as "9999".
        if (qty.length() <= 4) {
            temp = qty;
            // Runs from the qty length up to 4 inclusive, padding to exactly five characters: "12"
            // becomes "12" plus three spaces.
            for (int index = qty.length(); index <= 4; index++) {
                temp = temp + " ";
            }
        } else temp = "9999";
        TorlaZoUtil.showLog("total length : " + qty.length() + " , " + qty + ", temp : " + temp + "__");


        String temp2 = temp + " " + name + " " + subtotal;
        TorlaZoUtil.showLog("temp2 length : " + temp2.length() + " , minus " + PRINTER_TOTAL_DOT + " : " + (PRINTER_TOTAL_DOT - temp2.length()));
        TorlaZoUtil.showLog("temp2 print : \n" + temp2);
        if (temp2.length() > PRINTER_TOTAL_DOT) {
            // wrap the name onto indented continuation lines
            String root = temp + "  " + subtotal;
            int totalroot = root.length();
            // Room left for the name on the first line: at width 32 with a five-character qty
            // column and subtotal "10.000", 32 - 13 gives 19, and each continuation line after its
            // five-space indent also takes up to 19 characters.
            int slot = PRINTER_TOTAL_DOT - totalroot;
            String head = name.substring(0, slot);
            temp = temp + " " + head + " " + subtotal;
            TorlaZoUtil.showLog("head :" + name.substring(0, slot));
            int start = slot;
            int end = start + slot;
            while (start < name.length()) {
                end = start + slot;
                if (end > name.length()) {
                    TorlaZoUtil.showLog("head :" + name.substring(start, name.length()));
                    temp = temp + "\n     " + name.substring(start, name.length());
                } else {
                    TorlaZoUtil.showLog("head :" + name.substring(start, end));
                    temp = temp + "\n     " + name.substring(start, end);
                }


                start = end;

            }
        } else {
            // The padding makes the line exactly PRINTER_TOTAL_DOT wide: column, space, name,
            // padding, space, subtotal.
            temp = temp + " " + name;
            for (int index = 0; index < PRINTER_TOTAL_DOT - temp2.length(); index++) {

                temp = temp + " ";
            }
            temp = temp + " " + subtotal;
        }

        TorlaZoUtil.showLog("item : " + temp + " , temp.length" + temp.length());
        return temp;

    }

    /**
     * Label on the left and amount on the right, padded to PRINTER_TOTAL_DOT; when both together
     * are wider, they are joined with no padding.
     */
    public String getSubtotal() {
        String subjudul = TorlaZoUtil.convertPrice(Double.valueOf(subtotal.doubleValue())).replaceAll(",", ".");
        String temp = "SUBTOTAL";
        String temp2 = "SUBTOTAL" + subjudul;
        for (int index = 0; index < PRINTER_TOTAL_DOT - temp2.length(); index++) {

            temp = temp + " ";
        }
        return temp + subjudul;
    }

    /**
     * Padding is measured against "DISCOUNT-" plus the amount, so a nonzero discount fills the
     * width exactly; a zero discount prints only the dash, where the amount would start.
     */
    public String getDiscount() {
        String subjudul = "DISCOUNT-" + TorlaZoUtil.convertPrice(Double.valueOf(discountMinus.doubleValue())).replaceAll(",", ".");
        String temp = "DISCOUNT";
        for (int index = 0; index < PRINTER_TOTAL_DOT - subjudul.length(); index++) {
            temp = temp + " ";
        }
        return temp + "-" + (discountMinus.compareTo(new BigDecimal("0")) == 0 ? "" : TorlaZoUtil.convertPrice(Double.valueOf(discountMinus.doubleValue())).replaceAll(",", "."));
    }

    /**
     * Returned as formatted, without the comma-to-dot swap the receipt lines use.
     */
    public String getDiscountTotal() {
        return TorlaZoUtil.convertPrice(Double.valueOf(discountMinus.doubleValue()));
    }

    public String getTax() {
        String subtotal = TorlaZoUtil.convertPrice(Double.valueOf(VAT.doubleValue())).replaceAll(",", ".");
        String temp = "TAX";
        String temp2 = "TAX" + subtotal;
        for (int index = 0; index < PRINTER_TOTAL_DOT - temp2.length(); index++) {

            temp = temp + " ";
        }
        return temp + subtotal;
    }

    public String getTotal() {
        // The stored total string is parsed with Double.valueOf, so it must be numeric.
        String subjudul = TorlaZoUtil.convertPrice(Double.valueOf(sales.getTotalSalesTransaction())).replaceAll(",", ".");
        String temp = "TOTAL";
        String temp2 = "TOTAL" + subjudul;
        for (int index = 0; index < PRINTER_TOTAL_DOT - temp2.length(); index++) {
            temp = temp + " ";
        }
        return temp + subjudul;
    }

    public String getRounding() {
        // The stored rounding string is printed as is, without price formatting.
        String subjudul = sales.getRounding();
        String temp = "ROUNDING";
        String temp2 = "ROUNDING" + subjudul;
        for (int index = 0; index < PRINTER_TOTAL_DOT - temp2.length(); index++) {
            temp = temp + " ";
        }
        return temp + subjudul;
    }

    /**
     * Prints only the first payment, so sales.Payments must hold at least one; a null
     * PaymentMethodID is labelled "(Cash)", any other is looked up for its name.
     */
    public String getPayment(Context context) {
        String subjudul = "";
        ParamSales.Payments payment = sales.Payments.get(0);
        if (payment.PaymentMethodID == null) {
            subjudul = context.getResources().getString(R.string.label_payments) + "(Cash)";
        } else {
            DtbPaymentMethod dtbPaymentMethod = UtilDatas.getOnePaymentMethod(context.getApplicationContext(), payment.PaymentMethodID);
            subjudul = context.getResources().getString(R.string.label_payments) + "(" + dtbPaymentMethod.getPaymentMethodName() + ")";
        }
        String harga = TorlaZoUtil.convertPrice(Double.valueOf(new BigDecimal(payment.Payment).doubleValue())).replaceAll(",", ".");
        String temp2 = subjudul + harga;
        for (int index = 0; index < PRINTER_TOTAL_DOT - temp2.length(); index++) {

            subjudul = subjudul + " ";
        }
        return subjudul + harga;
    }

    public String getChanges() {
        // Reads the change stored by calculatePayment, which is negative after an underpayment.
        String subjudul = TorlaZoUtil.convertPrice(Double.valueOf(sales.getChanges())).replaceAll(",", ".");
        String temp = "Change";
        String temp2 = "Change" + subjudul;
        for (int index = 0; index < PRINTER_TOTAL_DOT - temp2.length(); index++) {
            temp = temp + " ";
        }
        return temp + subjudul;
    }
}
