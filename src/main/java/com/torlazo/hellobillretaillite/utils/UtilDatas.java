package com.torlazo.hellobillretaillite.utils;

import android.content.Context;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoApplication;
import com.torlazo.hellobillretaillite.greendao.model.DaoSession;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategory;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategoryDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpec;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpecDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpecValue;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpecValueDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbDeal;
import com.torlazo.hellobillretaillite.greendao.model.DtbDealCourse;
import com.torlazo.hellobillretaillite.greendao.model.DtbDealCourseDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbDealCourseItem;
import com.torlazo.hellobillretaillite.greendao.model.DtbDealCourseItemDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbDealDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbDeviceType;
import com.torlazo.hellobillretaillite.greendao.model.DtbDeviceTypeDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbDiscount;
import com.torlazo.hellobillretaillite.greendao.model.DtbDiscountDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbGlobalDiscount;
import com.torlazo.hellobillretaillite.greendao.model.DtbGlobalDiscountDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbInventoryUnitType;
import com.torlazo.hellobillretaillite.greendao.model.DtbInventoryUnitTypeDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantBundle;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantBundleDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbLanguage;
import com.torlazo.hellobillretaillite.greendao.model.DtbLanguageDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbMapUserIDPermission;
import com.torlazo.hellobillretaillite.greendao.model.DtbMapUserIDPermissionDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbMenu;
import com.torlazo.hellobillretaillite.greendao.model.DtbMenuDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbMenuName;
import com.torlazo.hellobillretaillite.greendao.model.DtbMenuNameDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbModifierGroup;
import com.torlazo.hellobillretaillite.greendao.model.DtbModifierGroupDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbModifierItem;
import com.torlazo.hellobillretaillite.greendao.model.DtbModifierItemDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbPermission;
import com.torlazo.hellobillretaillite.greendao.model.DtbPermissionDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbPrinterType;
import com.torlazo.hellobillretaillite.greendao.model.DtbPrinterTypeDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbPromo;
import com.torlazo.hellobillretaillite.greendao.model.DtbPromoApplyVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbPromoApplyVariantDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbPromoDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbPromoFreeVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbPromoFreeVariantDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbPromotion;
import com.torlazo.hellobillretaillite.greendao.model.DtbPromotionDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbTableType;
import com.torlazo.hellobillretaillite.greendao.model.DtbTableTypeDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbUser;
import com.torlazo.hellobillretaillite.greendao.model.DtbUserDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbUserType;
import com.torlazo.hellobillretaillite.greendao.model.DtbUserTypeDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbVariantDiscount;
import com.torlazo.hellobillretaillite.greendao.model.DtbVariantDiscountDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbVendor;
import com.torlazo.hellobillretaillite.greendao.model.DtbVendorDao;
import com.torlazo.hellobillretaillite.helper.DateHelper;
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Static helpers over the greenDAO session. Every method that takes a Context casts it to
 * TorlaZoApplication, so it must be given the application context; an Activity context throws
 * ClassCastException.
 */
public class UtilDatas {
    /**
     * Row status codes. Their values overlap the SALES_* and SALES_SHIFT_* codes below, so the
     * groups are not interchangeable.
     */
    public static final int DATA_ONLINE = 1;
    public static final int DATA_LOCAL = 2;
    public static final int DATA_DELETED = 3;
    public static final int DATA_ERROR = 4;
    public static final int DATA_ON_PROGRESS = 5;
    public static final int DATA_AFTER_PAID = 6;
    public static final int HOLD_ORDER = 34333;
    /**
     * Sales state codes. SALES_OPEN has the same value as DATA_LOCAL.
     */
    public static final int SALES_OPEN = 2;
    public static final int SALES_HOLD = 3;
    public static final int SALES_CLOSE = 4;
    public static final int SALES_CANCEL = 5;
    public static final int SALES_SHIFT_LOCALID = 1;
    public static final int SALES_SHIFT_PETTYCASHID = 2;
    public static final int SALES_SHIFT_ONLINE = 3;
    /**
     * Void flags are stored as the strings "N" and "Y", not as booleans.
     */
    public static final String VOID_N = "N";
    public static final String VOID_Y = "Y";

    public static void insertOrReplaceDtbLanguage(Context context, List<DtbLanguage> data) {
        if (data == null)
            return;
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbLanguageDao dao = session.getDtbLanguageDao();
        // insertOrReplaceInTx writes the whole list in one transaction. A row whose key already
        // exists is overwritten, not duplicated. A null list leaves the table untouched.
        dao.insertOrReplaceInTx(data);
    }

    public static void insertOrReplaceDtbDeviceType(Context context, List<DtbDeviceType> data) {
        if (data == null)
            return;
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbDeviceTypeDao dao = session.getDtbDeviceTypeDao();
        dao.insertOrReplaceInTx(data);
    }

    public static void insertOrReplaceDtbTableTypes(Context context, List<DtbTableType> data) {
        if (data == null)
            return;
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbTableTypeDao dao = session.getDtbTableTypeDao();
        dao.insertOrReplaceInTx(data);
    }

    public static void insertOrReplaceDtbPermission(Context context, List<DtbPermission> data) {
        if (data == null)
            return;
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbPermissionDao dao = session.getDtbPermissionDao();
        dao.insertOrReplaceInTx(data);

    }

    public static void insertOrReplaceDtbMapUserIDPermission(Context context, DtbMapUserIDPermission dtbMapUserIDPermission) {
        if (dtbMapUserIDPermission == null)
            return;
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbMapUserIDPermissionDao dao = session.getDtbMapUserIDPermissionDao();
        // Single-entity form of the same call. It replaces the row with the same key.
        dao.insertOrReplaceInTx(dtbMapUserIDPermission);

    }

    public static List<DtbMapUserIDPermission> getAllDtbMapUserIDPermission(Context context) {
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbMapUserIDPermissionDao dao = session.getDtbMapUserIDPermissionDao();
        // Returns every row in the table, with no filter and no ordering.
        List<DtbMapUserIDPermission> data = dao.queryBuilder().list();
        return data;

    }

    public static void deleteAllDtbMapUserIDPermission(Context context) {
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbMapUserIDPermissionDao dao = session.getDtbMapUserIDPermissionDao();
        // Removes every row in the table. Any refill is a separate call and not part of the same
        // transaction.
        dao.deleteAll();

    }


    public static void insertOrReplaceDtbUserType(Context context, List<DtbUserType> data) {
        if (data == null)
            return;
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbUserTypeDao dao = session.getDtbUserTypeDao();
        dao.insertOrReplaceInTx(data);
    }

    /**
     * Same insert-or-replace rule as the other list writers. A null list returns without touching
     * the table.
     */
    public static void insertDtbOrReplaceInventoryUnitType(Context context, List<DtbInventoryUnitType> dtbInventoryUnitTypes) {
        if (dtbInventoryUnitTypes == null)
            return;
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbInventoryUnitTypeDao dao = session.getDtbInventoryUnitTypeDao();
        dao.insertOrReplaceInTx(dtbInventoryUnitTypes);
    }

    public static void insertDtbOrReplaceDtbVendor(Context context, List<DtbVendor> dtbVendors) {
        if (dtbVendors == null)
            return;
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbVendorDao dao = session.getDtbVendorDao();
        dao.insertOrReplaceInTx(dtbVendors);

    }

    public static void insertOrReplaceDtbPrinterType(Context context, List<DtbPrinterType> dtbPrinterTypes) {
        if (dtbPrinterTypes == null)
            return;
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbPrinterTypeDao dao = session.getDtbPrinterTypeDao();
        dao.insertOrReplaceInTx(dtbPrinterTypes);


    }

    public static void insertOrReplaceDtbUser(Context context, List<DtbUser> dtbUsers) {
        if (dtbUsers == null)
            return;
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbUserDao dao = session.getDtbUserDao();
        dao.insertOrReplaceInTx(dtbUsers);

    }

    public static void insertOrReplaceDtbDeal(Context context, List<DtbDeal> data) {
        if (data == null)
            return;
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbDealDao dao = session.getDtbDealDao();
        dao.insertOrReplaceInTx(data);
    }

    public static void insertOrReplaceDtbCourse(Context context, List<DtbDealCourse> data) {
        if (data == null)
            return;
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbDealCourseDao dao = session.getDtbDealCourseDao();
        dao.insertOrReplaceInTx(data);
    }

    public static void insertOrReplaceDtbDealCourseItem(Context context, List<DtbDealCourseItem> data) {
        if (data == null)
            return;
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbDealCourseItemDao dao = session.getDtbDealCourseItemDao();
        dao.insertOrReplaceInTx(data);
    }

    public static void insertOrReplaceDtbCategory(Context context, List<DtbCategory> data) {
        if (data == null)
            return;
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbCategoryDao dao = session.getDtbCategoryDao();
        dao.insertOrReplaceInTx(data);
    }

    public static void insertOrReplaceDtbCategorySpec(Context context, List<DtbCategorySpec> data) {
        if (data == null)
            return;
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbCategorySpecDao dao = session.getDtbCategorySpecDao();
        dao.insertOrReplaceInTx(data);
    }

    public static void insertOrReplaceDtbCategorySpecValue(Context context, List<DtbCategorySpecValue> data) {
        if (data == null)
            return;
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbCategorySpecValueDao dao = session.getDtbCategorySpecValueDao();
        dao.insertOrReplaceInTx(data);
    }

    public static void insertOrReplaceDtbMenu(Context context, List<DtbMenu> data) {
        if (data == null)
            return;
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbMenuDao dao = session.getDtbMenuDao();
        dao.insertOrReplaceInTx(data);
    }

    public static void insertOrReplaceDtbMenuName(Context context, List<DtbMenuName> data) {
        if (data == null)
            return;
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbMenuNameDao dao = session.getDtbMenuNameDao();
        dao.insertOrReplaceInTx(data);
    }

    public static void insertOrReplaceDtbModifierGroup(Context context, List<DtbModifierGroup> data) {
        if (data == null)
            return;
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbModifierGroupDao dao = session.getDtbModifierGroupDao();
        dao.insertOrReplaceInTx(data);
    }

    public static void insertOrReplaceDtbModifierItem(Context context, List<DtbModifierItem> data) {
        if (data == null)
            return;
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbModifierItemDao dao = session.getDtbModifierItemDao();
        dao.insertOrReplaceInTx(data);
    }

    public static void insertOrReplaceDtbPromotion(Context context, List<DtbPromotion> data) {
        if (data == null)
            return;
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbPromotionDao dao = session.getDtbPromotionDao();
        dao.insertOrReplaceInTx(data);
    }

    public static void insertOrReplaceDtbPromo(Context context, List<DtbPromo> data) {
        if (data == null)
            return;
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbPromoDao dao = session.getDtbPromoDao();
        dao.insertOrReplaceInTx(data);
    }

    /**
     * A single row is replaced by its key. A null argument does nothing.
     */
    public static void insertOrReplaceDtbPromoApplyVariant(Context context, DtbPromoApplyVariant dtbPromoApplyVariant) {
        if (dtbPromoApplyVariant == null)
            return;
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbPromoApplyVariantDao dao = session.getDtbPromoApplyVariantDao();
        dao.insertOrReplaceInTx(dtbPromoApplyVariant);
    }

    public static boolean isIntegerValue(BigDecimal bd) {
        // stripTrailingZeros drops zero decimals, so the scale is 0 or negative exactly when there
        // is no fractional part. For example, 5.00 becomes 5 with scale 0, which is true, and 1200
        // becomes 1.2E+3 with scale -2, which is true. 12.50 becomes 12.5 with scale 1, which is
        // false. A null argument throws NullPointerException.
        return bd.stripTrailingZeros().scale() <= 0;
    }

    public static String getNoDecimalValue(BigDecimal value) {
        BigDecimal bigDecimal = value;
        // Whole numbers print without decimals, so 1500.00 gives "1500", and other values print
        // through Double.toString, so 12.50 gives "12.5". Both paths go through double. A
        // fractional value of 10^7 or more prints in exponent form, so 12345678.5 gives
        // "1.23456785E7".
        String total = !isIntegerValue(value) ? String.format("%s" , bigDecimal.doubleValue()) : String.format("%.0f" , bigDecimal.doubleValue());

        return total;
    }

    public static List<DtbPromoFreeVariant> getPromoFreeVariantByPromotionId(Context context, String ID) {
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbPromoFreeVariantDao dao = session.getDtbPromoFreeVariantDao();
        List<DtbPromoFreeVariant> listTmp = dao.queryBuilder()
                .where(DtbPromoFreeVariantDao.Properties.PromotionID.eq(ID))
                .list();
        // The caller never receives null. An empty result is replaced by a new empty ArrayList.
        if (listTmp == null) {
            return new ArrayList<>();
        }

        if (listTmp.size() > 0) {
            return listTmp;
        } else
            return new ArrayList<>();
    }

    public static List<DtbPromoApplyVariant> getPromoApplyVariantByItemVariantId(Context context, String ID) {
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbPromoApplyVariantDao dao = session.getDtbPromoApplyVariantDao();
        List<DtbPromoApplyVariant> listTmp = dao.queryBuilder()
                .where(DtbPromoApplyVariantDao.Properties.ItemVariantID.eq(ID))
                .list();
        if (listTmp == null) {
            return new ArrayList<>();
        }

        if (listTmp.size() > 0) {
            return listTmp;
        } else
            return new ArrayList<>();
    }

    public static List<DtbPromoApplyVariant> getPromoApplyVariantByItemVariantIdAndPromoID(Context context, String ID, Long promoID) {
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbPromoApplyVariantDao dao = session.getDtbPromoApplyVariantDao();
        // The two where() calls are combined with AND, so a row must match both the item variant
        // and the promotion.
        List<DtbPromoApplyVariant> listTmp = dao.queryBuilder()
                .where(DtbPromoApplyVariantDao.Properties.ItemVariantID.eq(ID))
                .where(DtbPromoApplyVariantDao.Properties.PromotionID.eq(promoID))
                .list();
        if (listTmp == null) {
            return new ArrayList<>();
        }

        if (listTmp.size() > 0) {
            return listTmp;
        } else
            return new ArrayList<>();
    }

    public static List<DtbPromo> getValidPromotionsFreeItem(BigDecimal grandTotal , Context context) {
        // grandTotal must not be null. toString() is called before any query runs.
        CrashlyticsUtil.INSTANCE.log("getValidPromotionsFreeItem - grandTotal = " + grandTotal.toString());
        // Only rows whose PromotionType is the string "3" and whose Active is "Y" are considered.
        // The date, hour and minimum-purchase checks then filter these one by one.
        List<DtbPromo> allDtbPromo = ((TorlaZoApplication) context).getDaoSession().getDtbPromoDao().queryBuilder()
                .where(DtbPromoDao.Properties.PromotionType.eq("3"),
                        DtbPromoDao.Properties.Active.eq("Y")).list();
        List<DtbPromo> result = new ArrayList<>();
        for (DtbPromo dtbPromo : allDtbPromo) {
            boolean isPromoValid = isPromotionValid(dtbPromo , grandTotal);
            if (isPromoValid == true) {
                result.add(dtbPromo);
            }
        }
        return result;
    }

    public static boolean isPromotionMinimumPurchaseValid(String minimumPurchase , BigDecimal grandTotal) {
        // A null minimum means no minimum purchase applies.
        if (minimumPurchase == null)
            return true;
        // compareTo ignores scale, so a total equal to the minimum passes. For example, minimum
        // "50000" and total 50000.00 compare as 0, which is valid. A minimum that is not numeric
        // throws NumberFormatException, and it is not caught here.
        if (grandTotal.compareTo(new BigDecimal(minimumPurchase)) < 0)
            return false;
        return true;
    }

    public static boolean isPromotionStartDateValid(DtbPromo dtbPromo) {
        if (dtbPromo.getDateFrom() == null)
            return true;

        //valid date checking
        boolean validStartDate = true;
        Date currentDateTime = DateHelper.getDateTimeObject("yyyy-MM-dd HH:mm");
        if (dtbPromo.getDateFrom() != null) {
            try {
                // The date gets a fixed "00:00" suffix, so the window opens at the start of
                // DateFrom. after() is strict, so a current time equal to that moment fails.
                validStartDate = currentDateTime.after(TorlaZoUtil.getDiscountDate(dtbPromo.getDateFrom() + "  00:00"));
            } catch (ParseException e) {
                // An unparseable DateFrom rejects the promotion. Only a null DateFrom means there
                // is no start limit.
                validStartDate = false;
                e.printStackTrace();
            }
        }

        return validStartDate;

    }
    public static boolean isPromotionEndDateValid(DtbPromo dtbPromo) {
        if (dtbPromo.getDateTo() == null)
            return true;

        //valid date checking
        boolean validEndDate = true;
        Date currentDateTime = DateHelper.getDateTimeObject("yyyy-MM-dd HH:mm");
        if (dtbPromo.getDateTo() != null) {
            try {
                // The "23:59" suffix keeps the whole of DateTo inside the window. before() is
                // strict, so a current time equal to that moment fails.
                validEndDate = currentDateTime.before(TorlaZoUtil.getDiscountDate(dtbPromo.getDateTo() + "  23:59"));
            } catch (ParseException e) {
                validEndDate = false;
                e.printStackTrace();
            }
        }

        return validEndDate;

    }

    public static boolean isPromotionStartHourValid(DtbPromo dtbPromo) {
        if (dtbPromo.getHourFrom() == null)
            return true;

        //valid hour checking
        boolean validStartHour = true;
        Date currentDate = DateHelper.getDateTimeObject("yyyy-MM-dd");
        Date currentDateTime = DateHelper.getDateTimeObject("yyyy-MM-dd HH:mm");
        if (dtbPromo.getHourFrom() != null) {
            try {
                // The start of the hour window is built from today's date plus HourFrom, so the
                // window applies within one day, and a blank HourFrom counts as "00:00". For
                // example, with HourFrom "10:00" a time of 09:59 gives false and 10:01 gives true.
                // after() is strict, so a current time equal to the start gives false.
                validStartHour = currentDateTime.after(TorlaZoUtil.getDiscountDate(DateHelper.format(currentDate, "yyyy-MM-dd") + " " + (dtbPromo.getHourFrom() != null ? ((dtbPromo.getHourFrom().trim().equalsIgnoreCase("") ? "00:00" : dtbPromo.getHourFrom())) : "00:00")));
            } catch (ParseException e) {
                // A HourFrom that does not parse makes the promotion invalid rather than
                // unrestricted.
                validStartHour = false;
                e.printStackTrace();
            }
        }

        return validStartHour;

    }

    public static boolean isPromotionEndHourValid(DtbPromo dtbPromo) {
        if (dtbPromo.getHourTo() == null)
            return true;

        //valid hour checking
        boolean validEndHour = true;
        Date currentDate = DateHelper.getDateTimeObject("yyyy-MM-dd");
        Date currentDateTime = DateHelper.getDateTimeObject("yyyy-MM-dd HH:mm");
        if (dtbPromo.getHourTo() != null) {
            try {
                // A blank HourTo counts as "23:59". Both hour checks use today's date, so a window
                // that crosses midnight, such as 22:00 to 02:00, can never pass both checks.
                validEndHour = currentDateTime.before(TorlaZoUtil.getDiscountDate(DateHelper.format(currentDate, "yyyy-MM-dd") + " " + (dtbPromo.getHourTo() != null ? ((dtbPromo.getHourTo().trim().equalsIgnoreCase("") ? "23:59" : dtbPromo.getHourTo())) : "23:59")));
            } catch (ParseException e) {
                validEndHour = false;
                e.printStackTrace();
            }
        }

        return validEndHour;

    }

    public static boolean isPromotionValid(DtbPromo dtbPromo , BigDecimal grandTotal) {
        boolean isStartDateValid = isPromotionStartDateValid(dtbPromo);
        boolean isEndDateValid = isPromotionEndDateValid(dtbPromo);
        boolean isStartHourValid = isPromotionStartHourValid(dtbPromo);
        boolean isEndHourValid = isPromotionEndHourValid(dtbPromo);
        boolean isMinimumPurchaseValid = isPromotionMinimumPurchaseValid(dtbPromo.getMinimumPurchase() , grandTotal);
        // All five checks are computed before the test, so every date and hour parse runs even
        // when an earlier check has already failed. A promotion is valid only if all five are
        // true.
        if (isStartDateValid == true && isEndDateValid == true
                && isStartHourValid == true && isEndHourValid == true
                && isMinimumPurchaseValid == true)
            return true;
        return false;
    }

    /**
     * Same as the overload above but without the minimum-purchase check. Use it where no grand
     * total is known.
     */
    public static boolean isPromotionValid(DtbPromo dtbPromo) {
        boolean isStartDateValid = isPromotionStartDateValid(dtbPromo);
        boolean isEndDateValid = isPromotionEndDateValid(dtbPromo);
        boolean isStartHourValid = isPromotionStartHourValid(dtbPromo);
        boolean isEndHourValid = isPromotionEndHourValid(dtbPromo);
        if (isStartDateValid == true && isEndDateValid == true
                && isStartHourValid == true && isEndHourValid == true)
            return true;
        return false;
    }

    public static DtbPromo getPromoById(Context context, Long id) {
        List<DtbPromo> listTmp = ((TorlaZoApplication) context).getDaoSession().getDtbPromoDao().queryBuilder()
                .where(DtbPromoDao.Properties.PromotionID.eq(id)).list();
        if (listTmp == null) {
            return null;
        }
        if (listTmp.size() > 0) {
            // If several rows share the PromotionID, the first one the query returns is used. No
            // ordering is applied. Returns null when none match.
            return listTmp.get(0);
        } else
            return null;
    }

    public static List<DtbItemVariantBundle> getBundleByItemVariantParentID(Context context, Long parentID) {
        List<DtbItemVariantBundle> result;
        // The query result is returned as is. Unlike the lookups above, there is no null or empty
        // substitution.
        result = ((TorlaZoApplication) context).getDaoSession().getDtbItemVariantBundleDao().queryBuilder()
                .where(DtbItemVariantBundleDao.Properties.ItemVariantParentID.eq(parentID)).list();
        return result;
    }

    /**
     * Clears the whole apply-variant table, not only the rows for one promotion.
     */
    public static void deleteAllDtbPromoApplyVariant(Context context) {
        ((TorlaZoApplication) context).getDaoSession().getDtbPromoApplyVariantDao().deleteAll();
    }

    /**
     * Clears the whole free-variant table.
     */
    public static void deleteAllDtbPromoFreeVariant(Context context) {
        ((TorlaZoApplication) context).getDaoSession().getDtbPromoFreeVariantDao().deleteAll();
    }

    /**
     * Despite its name, this writes to the DtbPromoFreeVariant table.
     */
    public static void insertOrReplaceDtbPromoItemVariant(Context context, DtbPromoFreeVariant dtbPromoFreeVariant) {
        if (dtbPromoFreeVariant == null)
            return;
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbPromoFreeVariantDao dao = session.getDtbPromoFreeVariantDao();
        dao.insertOrReplaceInTx(dtbPromoFreeVariant);
    }

    public static void insertOrReplaceDtbDiscount(Context context, List<DtbDiscount> data) {
        if (data == null)
            return;
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbDiscountDao dao = session.getDtbDiscountDao();
        dao.insertOrReplaceInTx(data);
    }

    /**
     * This overload takes an explicit DaoSession, so the caller can write through a session other
     * than the application's.
     */
    public static void insertOrReplaceDtbDiscount(DaoSession localDaoSession, List<DtbDiscount> data) {
        if (data == null)
            return;
        localDaoSession.getDtbDiscountDao().insertOrReplaceInTx(data);
    }

    public static void insertOrReplaceDtbDiscount(DaoSession localDaoSession, DtbDiscount data) {
        if (data == null)
            return;
        localDaoSession.getDtbDiscountDao().insertOrReplaceInTx(data);
    }

    public static void insertOrReplaceDtbGlobalDiscount(Context context, List<DtbGlobalDiscount> data) {
        if (data == null)
            return;
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbGlobalDiscountDao dao = session.getDtbGlobalDiscountDao();
        dao.insertOrReplaceInTx(data);
    }

    public static void insertOrReplaceDtbVariantDiscount(Context context, DtbVariantDiscount data) {
        if (data == null)
            return;
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbVariantDiscountDao dao = session.getDtbVariantDiscountDao();
        dao.insertOrReplaceInTx(data);
    }

    /**
     * Same as the Context overload, but it uses the given session, so no Context cast is needed.
     */
    public static void insertOrReplaceDtbVariantDiscount(DaoSession session, DtbVariantDiscount data) {
        if (data == null)
            return;
        session.getDtbVariantDiscountDao().insertOrReplaceInTx(data);
    }
}
