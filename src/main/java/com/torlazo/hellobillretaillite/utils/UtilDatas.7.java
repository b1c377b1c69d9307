package com.torlazo.hellobillretaillite.utils;

import android.content.Context;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoApplication;
import com.torlazo.hellobillretaillite.greendao.model.DaoSession;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategory;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategoryDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpec;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomer;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomerAddress;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomerAddressDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomerDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbDiscount;
import com.torlazo.hellobillretaillite.greendao.model.DtbDiscountDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbInventory;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbPaymentMethod;
import com.torlazo.hellobillretaillite.greendao.model.DtbPaymentMethodDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbPrinter;
import com.torlazo.hellobillretaillite.greendao.model.DtbPrinterDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.greendao.model.DtbSales;
import com.torlazo.hellobillretaillite.helper.DateHelper;
import com.torlazo.hellobillretaillite.realm.schema.Discount;
import com.torlazo.hellobillretaillite.realm.schema.DiscountDay;
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil;
import com.torlazo.hellobillretaillite.rest.params.request.ParamSales;
import de.greenrobot.dao.query.QueryBuilder;

import io.realm.Realm;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Static helpers over the greenDAO session and Realm. Every method taking a Context casts it to
 * TorlaZoApplication, so callers must pass the application context; an Activity context throws
 * ClassCastException.
 */
public class UtilDatas {

    public static DtbCustomer getOneCustomerByLocalId(Context context, String localId) {
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        QueryBuilder<DtbCustomer> qb = daoSession.getDtbCustomerDao().queryBuilder();
        // The same string is matched against both LocalID and CustomerID, so either id form finds
        // the row. If each matches a different row, limit(1) returns whichever the database yields
        // first.
        List<DtbCustomer> items = qb.where(qb.or(DtbCustomerDao.Properties.LocalID.eq(localId),
                DtbCustomerDao.Properties.CustomerID.eq(localId))).limit(1).list();
        if (items != null && items.size() > 0)
            return items.get(0);
        else
            return null;
    }

    public static DtbCustomer getOneCustomerByWebId(Context context, Long webId) {
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        QueryBuilder<DtbCustomer> qb = daoSession.getDtbCustomerDao().queryBuilder();
        DtbCustomer item = qb.where(DtbCustomerDao.Properties.CustomerID.eq(webId))
                .limit(1).list().get(0);
        return item;
    }

    public static DtbPaymentMethod getOnePaymentMethod(Context context, long localId) {
        DaoSession daoSession = ((TorlaZoApplication)context).getDaoSession();
        QueryBuilder<DtbPaymentMethod> qb = daoSession.getDtbPaymentMethodDao().queryBuilder();
        // The long is matched against both LocalID and PaymentMethodID. Returns null when neither
        // matches.
        List<DtbPaymentMethod> items = qb.where(qb.or(DtbPaymentMethodDao.Properties.LocalID.eq(localId),
                DtbPaymentMethodDao.Properties.PaymentMethodID.eq(localId))).limit(1).list();
        if(items != null && items.size() > 0){
            return items.get(0);
        }else{
            return null;
        }
    }

    /**
     * Same lookup as the Context overload, for callers that already hold a session.
     */
    public static DtbPaymentMethod getOnePaymentMethod(DaoSession daoSession, long localId) {
        QueryBuilder<DtbPaymentMethod> qb = daoSession.getDtbPaymentMethodDao().queryBuilder();
        List<DtbPaymentMethod> items = qb.where(qb.or(DtbPaymentMethodDao.Properties.LocalID.eq(localId),
                DtbPaymentMethodDao.Properties.PaymentMethodID.eq(localId))).limit(1).list();
        if(items != null && items.size() > 0){
            return items.get(0);
        }else{
            return null;
        }
    }

    public static void deletePaymentMethod(DaoSession daoSession, DtbPaymentMethod item){
        if(item == null) return;
        daoSession.getDtbPaymentMethodDao().delete(item);
    }

    public static void deletePrinter(Context context, DtbPrinter item){
        if(item == null) return;
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        daoSession.getDtbPrinterDao().delete(item);
    }

    public static DtbDiscount getOneDiscountByLocalWebId(Context context, String localId) {
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        QueryBuilder<DtbDiscount> qb = daoSession.getDtbDiscountDao().queryBuilder();
        List<DtbDiscount> items = qb.where(qb.or(DtbDiscountDao.Properties.LocalID.eq(localId),
                DtbDiscountDao.Properties.DiscountID.eq(localId))).limit(1).list();

        if(items.size() == 0)
            return null;

        return items.get(0);
    }

    public static List<DtbDiscount> getDiscountsByLocalWebId(Context context, List<String> ids) {
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        QueryBuilder<DtbDiscount> qb = daoSession.getDtbDiscountDao().queryBuilder();
        for (String id: ids) {
            qb = qb.whereOr(DtbDiscountDao.Properties.LocalID.eq(id),
            DtbDiscountDao.Properties.DiscountID.eq(id));
        }

        List<DtbDiscount> items = qb.list();

        return items;
    }

    public static DtbDiscount getOneDiscountByDiscountID(Context context, String ID) {
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        List<DtbDiscount> items = daoSession.getDtbDiscountDao().queryBuilder()
                .where(DtbDiscountDao.Properties.DiscountID.eq(ID)).limit(1).list();

        if(items.size() == 0)
            return null;

        return items.get(0);

    }

    public static DtbDiscount getOneDiscountByDiscountID(DaoSession daoSession, String ID) {
        List<DtbDiscount> items = daoSession.getDtbDiscountDao().queryBuilder()
                .where(DtbDiscountDao.Properties.DiscountID.eq(ID)).limit(1).list();

        if(items.size() == 0)
            return null;

        return items.get(0);

    }

    public static DtbDiscount getOneDiscountByLocalId(Context context, String ID) {

        CrashlyticsUtil.INSTANCE.log("getOneDiscountByLocalId, localId = " + ID);

        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        List<DtbDiscount> items = daoSession.getDtbDiscountDao().queryBuilder()
                .where(DtbDiscountDao.Properties.LocalID.eq(ID)).limit(1).list();

        if(items.size() == 0)
            return null;

        return items.get(0);

    }

    /**
     * findFirst() returns null when Realm has no Discount with this DiscountID. The realm must be
     * open on the calling thread.
     */
    public static Discount getItemDiscountAdvanceRealm(DtbDiscount dtbVDiscount, Realm realm) {

        Discount realmDiscount = realm.where(Discount.class)
                .equalTo("DiscountID", dtbVDiscount.getDiscountID()).findFirst();
        return realmDiscount;
    }

    public static Discount getItemDiscountAdvanceRealm(Long discountID, Realm realm) {

        Discount realmDiscount = realm.where(Discount.class)
                .equalTo("DiscountID", discountID).findFirst();
        return realmDiscount;
    }

    /**
     * An empty or missing day list means the discount applies every day.
     */
    public static boolean isDiscountDayValid(Discount discountSchema) {
        if(discountSchema.getDays() == null || discountSchema.getDays().isEmpty() || discountSchema.getDays().size() <= 0) return true;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());

        // Calendar numbers days Sunday = 1 through Saturday = 7 in the default time zone, so
        // stored day values must use that numbering. For example, "2" matches Monday.
        int currentDay = calendar.get(Calendar.DAY_OF_WEEK);

        for (DiscountDay day : discountSchema.getDays()) {
            // Integer.parseInt throws NumberFormatException on a non-numeric day value, and that
            // propagates to the caller.
            if(currentDay == Integer.parseInt(day.getDayValue())) return true;
        }

        return false;

    }

    //if currentPurchase >= minPurchase, return true
    public static boolean isDiscountMinimumPurchaseValid(String minPurchase, BigDecimal currenPurchase) {
        // A null minimum means there is no threshold. A blank or non-numeric string makes new
        // BigDecimal throw.
        if(minPurchase == null) return true;

        // compareTo ignores scale, so a purchase of 100.00 meets a minimum of "100".
        int c = currenPurchase.compareTo(new BigDecimal(minPurchase));

        if(c >= 0) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * A null start date passes. A start date that fails to parse rejects the discount.
     */
    public static boolean isDiscountStartDateValid(DtbDiscount dtbVDiscount) {
        if(dtbVDiscount.getStartDate() == null) return true;

        boolean isValid = true;

        Date currentDate = DateHelper.getDateTimeObject("yyyy-MM-dd HH:mm");

        if(dtbVDiscount.getStartDate() != null) {
            try {
                Date startDate = TorlaZoUtil.getDiscountDate(dtbVDiscount.getStartDate() + "  00:00");

                // after() is strict, so the discount becomes valid only once the current minute is
                // past midnight of the start day.
                isValid = currentDate.after(startDate);
            } catch (ParseException e) {
                e.printStackTrace();
                isValid = false;
            }
        }

        return isValid;
    }

    /**
     * A null end date passes. An end date that fails to parse rejects the discount.
     */
    public static boolean isDiscountEndDateValid(DtbDiscount dtbVDiscount) {
        if(dtbVDiscount.getEndDate() == null) return true;

        boolean isValid = true;

        Date currentDate = DateHelper.getDateTimeObject("yyyy-MM-dd HH:mm");

        if(dtbVDiscount.getEndDate() != null) {
            try {
                Date endDate = TorlaZoUtil.getDiscountDate(dtbVDiscount.getEndDate() + "  23:59");

                // before() is strict, so the last accepted minute is 23:58 of the end day. At
                // 23:59 the discount is already rejected.
                isValid = currentDate.before(endDate);
            } catch (ParseException e) {
                e.printStackTrace();
                isValid = false;
            }
        }

        return isValid;
    }

    /**
     * A null start hour passes. A blank or whitespace-only hour falls back to "00:00".
     */
    public static boolean isDiscountStartHourValid(DtbDiscount dtbVDiscount) {
        if(dtbVDiscount.getStartHour() == null) return true;
        boolean isValid = true;

        Date currentDate = DateHelper.getDateTimeObject("yyyy-MM-dd");
        Date currentDateTime = DateHelper.getDateTimeObject("yyyy-MM-dd HH:mm");

        if(dtbVDiscount.getStartHour() != null) {
            try {
                // The hour is pinned to today's date. With a start of "08:00", the discount passes
                // from 08:01, because the comparison is strict.
                Date startDateTime = TorlaZoUtil.getDiscountDate(
                        DateHelper.format(currentDate, "yyyy-MM-dd") + " " +
                                (dtbVDiscount.getStartHour() != null && !dtbVDiscount.getStartHour().trim().equalsIgnoreCase("") ?
                                        dtbVDiscount.getStartHour() : "00:00"));

                isValid = currentDateTime.after(startDateTime);
            } catch (ParseException e) {
                e.printStackTrace();
                isValid = false;
            }
        }

        return isValid;
    }

    /**
     * A null end hour passes. A blank end hour falls back to "23:59".
     */
    public static boolean isDiscountEndHourValid(DtbDiscount dtbVDiscount) {
        if(dtbVDiscount.getEndHour() == null) return true;
        boolean isValid = true;
        Date currentDate = DateHelper.getDateTimeObject("yyyy-MM-dd");
        Date currentDateTime = DateHelper.getDateTimeObject("yyyy-MM-dd HH:mm");

        if(dtbVDiscount.getEndHour() != null) {
            try {
                // The end hour is also pinned to today. A window such as 22:00 to 02:00 therefore
                // can never satisfy both hour checks, so start must be earlier than end.
                Date endDateTime = TorlaZoUtil.getDiscountDate(
                        DateHelper.format(currentDate, "yyyy-MM-dd") + " " +
                                (dtbVDiscount.getEndHour() != null && !dtbVDiscount.getEndHour().trim().equalsIgnoreCase("")
                                        ? dtbVDiscount.getEndHour() : "23:59"));

                isValid = currentDateTime.before(endDateTime);
            } catch (ParseException e) {
                e.printStackTrace();
                isValid = false;
            }
        }

        return isValid;
    }

    /**
     * Every check runs before the results are combined, so any one of them can throw even if an
     * earlier one already failed. realmDiscount must be non-null.
     */
    public static boolean isDiscountValid(DtbDiscount dtbDiscount, Discount realmDiscount, BigDecimal currentPurchase) {
        boolean isStartDateValid = isDiscountStartDateValid(dtbDiscount);
        boolean isEndDateValid = isDiscountEndDateValid(dtbDiscount);
        boolean isDayValid = isDiscountDayValid(realmDiscount);
        boolean isStartHourValid = isDiscountStartHourValid(dtbDiscount);
        boolean isEndHourValid = isDiscountEndHourValid(dtbDiscount);
        boolean isMinPurchaseValid = isDiscountMinimumPurchaseValid(realmDiscount.getMinPurchase(), currentPurchase);

        return isEndHourValid && isStartHourValid && isEndDateValid && isStartDateValid && isDayValid && isMinPurchaseValid;
    }

    /**
     * Same rules as the overload above, minus the minimum-purchase check.
     */
    public static boolean isDiscountValid(DtbDiscount dtbDiscount, Discount realmDiscount) {
        boolean isStartDateValid = isDiscountStartDateValid(dtbDiscount);
        boolean isEndDateValid = isDiscountEndDateValid(dtbDiscount);
        boolean isDayValid = isDiscountDayValid(realmDiscount);
        boolean isStartHourValid = isDiscountStartHourValid(dtbDiscount);
        boolean isEndHourValid = isDiscountEndHourValid(dtbDiscount);

        return isEndHourValid && isStartHourValid && isEndDateValid && isStartDateValid && isDayValid;
    }

    public static DtbPrinter getOnePrinterByLocalId(Context context, String localId) {
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();

        List<DtbPrinter> items = daoSession.getDtbPrinterDao().queryBuilder()
                .where(DtbPrinterDao.Properties.LocalID.eq(localId)).limit(1).list();

        if(items.size() == 0)
            return null;

        return items.get(0);

    }

    public static DtbPrinter getOnePrinterByPrinterId(Context context, Long printerId) {
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();

        List<DtbPrinter> items = daoSession.getDtbPrinterDao().queryBuilder()
                .where(DtbPrinterDao.Properties.PrinterID.eq(printerId)).limit(1).list();

        if(items.size() == 0)
            return null;

        return items.get(0);

    }

    public static void insertOrReplaceSingleDtbInventory(Context mContext, DtbInventory value) {
        if (value == null) return;

        DaoSession daoSession = ((TorlaZoApplication) mContext).getDaoSession();
        daoSession.getDtbInventoryDao().insertOrReplace(value);
    }

    public static void insertOrReplaceDtbSingleCustomer(Context mContext, DtbCustomer value) {
        if (value == null) return;

        DaoSession daoSession = ((TorlaZoApplication) mContext).getDaoSession();
        daoSession.getDtbCustomerDao().insertOrReplace(value);
    }

    public static void insertOrReplaceDtbSingleDiscount(Context mContext, DtbDiscount value) {
        if (value == null) return;

        DaoSession daoSession = ((TorlaZoApplication) mContext).getDaoSession();
        daoSession.getDtbDiscountDao().insertOrReplace(value);
    }

    public static void insertOrReplaceDtbSingleCategory(Context mContext, DtbCategory value) {
        if (value == null) return;

        DaoSession daoSession = ((TorlaZoApplication) mContext).getDaoSession();
        DtbCategoryDao dao = daoSession.getDtbCategoryDao();
        dao.insertOrReplace(value);
        // This writes the row a second time by its key, right after insertOrReplace.
        dao.update(value);
    }

    public static void insertOrReplaceDtbSingleCategorySpec(Context mContext, DtbCategorySpec value) {
        if (value == null) return;

        DaoSession daoSession = ((TorlaZoApplication) mContext).getDaoSession();
        daoSession.getDtbCategorySpecDao().insertOrReplace(value);
    }

    public static void insertOrReplaceDtbSingleCustomerAddress(Context mContext, DtbCustomerAddress value) {
        if (value == null) return;

        DaoSession daoSession = ((TorlaZoApplication) mContext).getDaoSession();
        daoSession.getDtbCustomerAddressDao().insertOrReplace(value);
    }

    /**
     * Makes value the only default address of its customer. All of that customer's addresses are
     * set to "N" first, and only then is value set to "Y". If value is already stored it is among
     * those rows, so reversing the order would leave it as "N".
     */
    public static void customerAddressSetAsAddressDefault(Context mContext, DtbCustomerAddress value) {
        if (value == null) return;

        DaoSession daoSession = ((TorlaZoApplication) mContext).getDaoSession();
        DtbCustomerAddressDao dao = daoSession.getDtbCustomerAddressDao();
        QueryBuilder<DtbCustomerAddress> qb = dao.queryBuilder();
        List<DtbCustomerAddress> items = qb.where(DtbCustomerAddressDao.Properties.LocalIDCustomerID.eq(value.getLocalIDCustomerID())).list();
        for (DtbCustomerAddress item : items) {
            item.setIsDefault("N");
            dao.insertOrReplace(item);
        }

        value.setIsDefault("Y");
        dao.insertOrReplace(value);
    }

    public static void insertOrReplaceDtbSingleRetailItem(Context mContext, DtbRetailItem value) {
        if (value == null) return;

        DaoSession daoSession = ((TorlaZoApplication) mContext).getDaoSession();
        daoSession.getDtbRetailItemDao().insertOrReplace(value);
    }

    public static void insertOrReplaceDtbSingleRetailCategory(Context mContext, DtbCategory value) {
        if (value == null) return;

        DaoSession daoSession = ((TorlaZoApplication) mContext).getDaoSession();
        daoSession.getDtbCategoryDao().insertOrReplace(value);
    }

    public static void insertOrReplaceDtbSingleRetailCategorySpec(Context mContext, DtbCategorySpec value) {
        if (value == null) return;

        DaoSession daoSession = ((TorlaZoApplication) mContext).getDaoSession();
        daoSession.getDtbCategorySpecDao().insertOrReplace(value);
    }

    public static void insertOrReplaceDtbSingleRetailPrinter(Context mContext, DtbPrinter value) {
        if (value == null) return;

        DaoSession daoSession = ((TorlaZoApplication) mContext).getDaoSession();
        daoSession.getDtbPrinterDao().insertOrReplace(value);
    }

    public static void insertOrReplaceDtbSingleSales(Context mContext, DtbSales value) {
        if (value == null) return;

        // Stock is kept as a string and adjusted with BigDecimal so fractional quantities stay
        // exact. For example, stock "10" minus Qty "2.5" stores "7.5". Nothing clamps the result,
        // so selling 3 from "2" stores "-1".
        List<DtbItemVariant> variantToUpdate = new ArrayList<>();
        if (value.Detail != null) {
            for (ParamSales.Detail detail : value.Detail) {
                TorlaZoUtil.showLog("idDetail : " + detail.LocalItemVariantID);
                // Detail lines without LocalItemVariantID leave stock untouched.
                if(detail.LocalItemVariantID != null) {
                    DtbItemVariant idVariantDetail = UtilDatas.getOneVariantByLocalorWebId(mContext, detail.LocalItemVariantID);

                    BigDecimal currentStock = new BigDecimal(idVariantDetail.getStock());
                    currentStock = currentStock.subtract(new BigDecimal(detail.Qty));
                    TorlaZoUtil.showLog("before : " + idVariantDetail.getStock() +
                            " , after : " + currentStock +
                            ", minus : " + detail.Qty);
                    idVariantDetail.setStock(currentStock.toString());
                    variantToUpdate.add(idVariantDetail);
                }
            }
        }

        // Variant stock is written before the sale row.
        if(variantToUpdate.size() > 0) {
            insertOrReplaceDtbitemVariant(mContext, variantToUpdate);
        }

        DaoSession daoSession = ((TorlaZoApplication) mContext).getDaoSession();
        daoSession.getDtbSalesDao().insertOrReplace(value);
    }

    /**
     * Unlike the sale insert, this writes the row without touching variant stock.
     */
    public static void insertOrReplaceDtbSingleSalesCancel(Context mContext, DtbSales value) {
        if (value == null) return;

        DaoSession daoSession = ((TorlaZoApplication) mContext).getDaoSession();
        daoSession.getDtbSalesDao().insertOrReplace(value);
    }

    /**
     * This also writes the row without adjusting stock.
     */
    public static void insertOrReplaceDtbSingleVoidSales(Context mContext, DtbSales value) {
        if (value == null) return;

        DaoSession daoSession = ((TorlaZoApplication) mContext).getDaoSession();
        daoSession.getDtbSalesDao().insertOrReplace(value);
    }

    public static DtbCustomer getCustomerDetail(Context context, String localId) {
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        // load() looks up by primary key and returns null when no row exists.
        DtbCustomer customer = daoSession.getDtbCustomerDao().load(localId);
        return customer;
    }

    public static DtbCategory getCategoryDetailByLocalIDCategoryId(Context context, String localId) {
        TorlaZoUtil.showLog("catcreate localidcatid : " + localId);
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        TorlaZoUtil.showLog("catcreate aft daosession : ");
        DtbCategoryDao dao = daoSession.getDtbCategoryDao();

        TorlaZoUtil.showLog("catcreate aft dtbcatdao : ");

        List<DtbCategory> ls = dao.queryBuilder().where(DtbCategoryDao.Properties.LocalID.eq(localId)).limit(1).list();
        TorlaZoUtil.showLog("catcreate aft dtbcatlist : ");

        if (ls != null && ls.size() != 0) {
            TorlaZoUtil.showLog("catcreate after if not null");
            DtbCategory category = ls.get(0);
            return category;
        } else {
            TorlaZoUtil.showLog("catcreate after if null");
            return null;
        }
    }

    public static void deleteDtbDiscount (Context mContext, DtbDiscount value) {
        if (value == null) return;

        DaoSession daoSession = ((TorlaZoApplication) mContext).getDaoSession();
        daoSession.getDtbDiscountDao().delete(value);
    }


    /**
     * Removes every discount row, not only the ones tied to a single sale or item.
     */
    public static void deleteAllDtbDiscount (Context mContext) {
        DaoSession daoSession = ((TorlaZoApplication) mContext).getDaoSession();
        daoSession.getDtbDiscountDao().deleteAll();
    }

    public static void deleteAllDtbDiscountVariant (Context mContext) {
        DaoSession daoSession = ((TorlaZoApplication) mContext).getDaoSession();
        daoSession.getDtbVariantDiscountDao().deleteAll();
    }

}
