/*
 * Reads and writes the app's local greenDAO tables, plus a few Realm schemas, for a retail point
 * of sale. It upserts lists pulled from elsewhere, looks up and searches items, variants,
 * customers, settings, printers and payment methods, deletes rows softly or for good, and resets
 * status codes. Most methods fetch the DaoSession held by the application object, overloads taking
 * a DaoSession reuse one the caller already holds, and the Realm methods work on whatever Realm
 * instance is passed in. Rows carry a Status_progress code matching the DATA_* constants: queries
 * hide code 3, the onprogressDelete methods set it, and the Offline queries pick rows whose code
 * is neither 1 nor 4. Whether a discount or promo applies is decided in Java after the query, by
 * combining date, hour, weekday and minimum-purchase checks against the current time.
 */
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
import android.database.sqlite.SQLiteDatabase;
import com.torlazo.hellobillretaillite.greendao.model.DtbClient;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomer;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomerAddress;
import com.torlazo.hellobillretaillite.greendao.model.DtbGeneralSetting;
import com.torlazo.hellobillretaillite.greendao.model.DtbIngredients;
import com.torlazo.hellobillretaillite.greendao.model.DtbInventory;
import com.torlazo.hellobillretaillite.greendao.model.DtbInventoryCategories;
import com.torlazo.hellobillretaillite.greendao.model.DtbInventoryDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantImage;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantKey;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantKeyValues;
import com.torlazo.hellobillretaillite.greendao.model.DtbMPOST;
import com.torlazo.hellobillretaillite.greendao.model.DtbPaymentMethod;
import com.torlazo.hellobillretaillite.greendao.model.DtbPaymentMethodDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbPredefinedPaymentMethod;
import com.torlazo.hellobillretaillite.greendao.model.DtbPredefinedPaymentMethodDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbPrinter;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItemDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbServer;
import com.torlazo.hellobillretaillite.greendao.model.DtbSetting;
import com.torlazo.hellobillretaillite.greendao.model.DtbSettingDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbSettingOption;
import com.torlazo.hellobillretaillite.greendao.model.DtbSettingOptionDao;
import de.greenrobot.dao.query.QueryBuilder;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomerAddressDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomerDao;
import com.torlazo.hellobillretaillite.realm.schema.Discount;
import de.greenrobot.dao.query.Query;
import io.realm.Realm;
import java.util.Iterator;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoActivity;
import java.util.HashMap;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantKeyDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantKeyValuesDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantImageDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbPrinterDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbSales;
import com.torlazo.hellobillretaillite.greendao.model.DtbSalesDao;
import com.torlazo.hellobillretaillite.realm.schema.DiscountDay;
import com.torlazo.hellobillretaillite.rest.params.request.ParamSales;
import java.util.Calendar;
import com.torlazo.hellobillretaillite.greendao.model.DaoMaster;
import com.torlazo.hellobillretaillite.realm.schema.HBOttoCash;
import com.torlazo.hellobillretaillite.realm.schema.PaymentMethod;
import com.torlazo.hellobillretaillite.realm.schema.PredefinedPaymentMethod;
import com.torlazo.hellobillretaillite.rest.params.item.PluginHBOttoCash;
import com.torlazo.hellobillretaillite.rest.params.item.RTPaymentMethod;
import com.torlazo.hellobillretaillite.rest.params.item.RTPredefinedPaymentMethod;
import io.realm.RealmResults;
import java.util.UUID;

/**
 * Static helpers over the greenDAO session. Every method that takes a Context casts it to
 * TorlaZoApplication, so it must be given the application context; an Activity context throws
 * ClassCastException.
 */
public class UtilDatas {
    /**
     * Status_progress codes. The queries below use the bare literals rather than these names: 3
     * marks a soft-deleted row (written by the onprogressDelete methods and hidden by every
     * notEq(3) filter), 4 is turned back into 2 by changeAllStatusProgressFromErrorTOLocal, and 1
     * and 4 are the two codes the Offline queries leave out.
     */
    public static final int DATA_ONLINE = 1;
    public static final int DATA_LOCAL = 2;
    public static final int DATA_DELETED = 3;
    public static final int DATA_ERROR = 4;
    public static final int DATA_ON_PROGRESS = 5;
    public static final int DATA_AFTER_PAID = 6;
    public static final int HOLD_ORDER = 34333;
    /**
     * Sales type codes. getAllSalesOffline and getAllSalesForHistory filter Type = 4 and
     * getAllSalesForHoldOrder filters Type = 3, the same values as SALES_CLOSE and SALES_HOLD,
     * though those queries use literals, so changing a value here does not change them.
     */
    public static final int SALES_OPEN = 2;
    public static final int SALES_HOLD = 3;
    public static final int SALES_CLOSE = 4;
    public static final int SALES_CANCEL = 5;
    public static final int SALES_SHIFT_LOCALID = 1;
    public static final int SALES_SHIFT_PETTYCASHID = 2;
    public static final int SALES_SHIFT_ONLINE = 3;
    public static final String VOID_N = "N";
    public static final String VOID_Y = "Y";

    /**
     * Bulk upsert. insertOrReplaceInTx writes the whole list inside one SQLite transaction: if any
     * row throws, the transaction ends without being marked successful and nothing from the list
     * is kept. An empty list runs an empty transaction and changes nothing. The insertOrReplace
     * list helpers below all follow this shape and differ only in the DAO they take from the
     * session.
     */
    public static void insertOrReplaceDtbLanguage(Context context, List<DtbLanguage> data) {
        if (data == null)
            return;
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbLanguageDao dao = session.getDtbLanguageDao();
        dao.insertOrReplaceInTx(data);
    }

    /**
     * Same single-transaction upsert, for device type rows.
     */
    public static void insertOrReplaceDtbDeviceType(Context context, List<DtbDeviceType> data) {
        if (data == null)
            return;
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbDeviceTypeDao dao = session.getDtbDeviceTypeDao();
        dao.insertOrReplaceInTx(data);
    }

    /**
     * Same single-transaction upsert, for table type rows.
     */
    public static void insertOrReplaceDtbTableTypes(Context context, List<DtbTableType> data) {
        if (data == null)
            return;
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbTableTypeDao dao = session.getDtbTableTypeDao();
        dao.insertOrReplaceInTx(data);
    }

    /**
     * Permission rows are written as a batch; the user-to-permission mapping is written
     * separately, one row at a time, by insertOrReplaceDtbMapUserIDPermission.
     */
    public static void insertOrReplaceDtbPermission(Context context, List<DtbPermission> data) {
        if (data == null)
            return;
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbPermissionDao dao = session.getDtbPermissionDao();
        dao.insertOrReplaceInTx(data);

    }

    /**
     * Takes one entity rather than a list. insertOrReplaceInTx with a single argument still wraps
     * that one write in its own transaction, so rebuilding many mappings this way costs one
     * transaction per row.
     */
    public static void insertOrReplaceDtbMapUserIDPermission(Context context, DtbMapUserIDPermission dtbMapUserIDPermission) {
        if (dtbMapUserIDPermission == null)
            return;
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbMapUserIDPermissionDao dao = session.getDtbMapUserIDPermissionDao();
        dao.insertOrReplaceInTx(dtbMapUserIDPermission);

    }

    /**
     * Every permission mapping row, with no filter and no ordering. greenDAO's list() hands back
     * an empty list, not null, when the table is empty, so callers can loop over the result
     * directly.
     */
    public static List<DtbMapUserIDPermission> getAllDtbMapUserIDPermission(Context context) {
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbMapUserIDPermissionDao dao = session.getDtbMapUserIDPermissionDao();
        List<DtbMapUserIDPermission> data = dao.queryBuilder().list();
        return data;

    }

    /**
     * Removes every mapping row in one statement. This is a hard delete, not a status change, so
     * the rows cannot be found again afterwards by any of the status-3 queries.
     */
    public static void deleteAllDtbMapUserIDPermission(Context context) {
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbMapUserIDPermissionDao dao = session.getDtbMapUserIDPermissionDao();
        dao.deleteAll();

    }


    /**
     * Same single-transaction upsert, for user type rows; getUserTypeByUserTypeID reads them back.
     */
    public static void insertOrReplaceDtbUserType(Context context, List<DtbUserType> data) {
        if (data == null)
            return;
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbUserTypeDao dao = session.getDtbUserTypeDao();
        dao.insertOrReplaceInTx(data);
    }

    /**
     * Upserts unit types in one transaction; getAllUnitType later reads them ordered by
     * InventoryUnitTypeID.
     */
    public static void insertDtbOrReplaceInventoryUnitType(Context context, List<DtbInventoryUnitType> dtbInventoryUnitTypes) {
        if (dtbInventoryUnitTypes == null)
            return;
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbInventoryUnitTypeDao dao = session.getDtbInventoryUnitTypeDao();
        dao.insertOrReplaceInTx(dtbInventoryUnitTypes);
    }

    /**
     * Upserts vendors in one transaction; getAllVendor reads them back unfiltered.
     */
    public static void insertDtbOrReplaceDtbVendor(Context context, List<DtbVendor> dtbVendors) {
        if (dtbVendors == null)
            return;
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbVendorDao dao = session.getDtbVendorDao();
        dao.insertOrReplaceInTx(dtbVendors);

    }

    /**
     * Upserts printer types. getAllPrinterType and getPrinterType only return rows whose
     * AvailableForAndroid is 1, so types stored here with another value stay invisible to those
     * lookups.
     */
    public static void insertOrReplaceDtbPrinterType(Context context, List<DtbPrinterType> dtbPrinterTypes) {
        if (dtbPrinterTypes == null)
            return;
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbPrinterTypeDao dao = session.getDtbPrinterTypeDao();
        dao.insertOrReplaceInTx(dtbPrinterTypes);


    }

    /**
     * Upserts users in one transaction. A user with the same primary key as a stored one replaces
     * it wholesale, so any column missing from the incoming object is overwritten too.
     */
    public static void insertOrReplaceDtbUser(Context context, List<DtbUser> dtbUsers) {
        if (dtbUsers == null)
            return;
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbUserDao dao = session.getDtbUserDao();
        dao.insertOrReplaceInTx(dtbUsers);

    }

    /**
     * Same single-transaction upsert, for deal rows.
     */
    public static void insertOrReplaceDtbDeal(Context context, List<DtbDeal> data) {
        if (data == null)
            return;
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbDealDao dao = session.getDtbDealDao();
        dao.insertOrReplaceInTx(data);
    }

    /**
     * Despite the short name, this writes deal course rows through the DtbDealCourse DAO.
     */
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

    /**
     * Upserts categories. The readers below hide status 3 and sort by name, so a category written
     * here with status 3 is stored but not listed.
     */
    public static void insertOrReplaceDtbCategory(Context context, List<DtbCategory> data) {
        if (data == null)
            return;
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbCategoryDao dao = session.getDtbCategoryDao();
        dao.insertOrReplaceInTx(data);
    }

    /**
     * Upserts category specs in one transaction.
     */
    public static void insertOrReplaceDtbCategorySpec(Context context, List<DtbCategorySpec> data) {
        if (data == null)
            return;
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbCategorySpecDao dao = session.getDtbCategorySpecDao();
        dao.insertOrReplaceInTx(data);
    }

    /**
     * Upserts category spec values; these are the rows deleteDtbRetailItemComplete later removes
     * by ItemID.
     */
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

    /**
     * Same single-transaction upsert, for promotion rows; clearDB empties this table again.
     */
    public static void insertOrReplaceDtbPromotion(Context context, List<DtbPromotion> data) {
        if (data == null)
            return;
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbPromotionDao dao = session.getDtbPromotionDao();
        dao.insertOrReplaceInTx(data);
    }

    /**
     * Upserts promo rows; getValidPromotionsFreeItem and getPromoById read them back.
     */
    public static void insertOrReplaceDtbPromo(Context context, List<DtbPromo> data) {
        if (data == null)
            return;
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbPromoDao dao = session.getDtbPromoDao();
        dao.insertOrReplaceInTx(data);
    }

    /**
     * One promo-to-variant link row, written in its own one-row transaction.
     */
    public static void insertOrReplaceDtbPromoApplyVariant(Context context, DtbPromoApplyVariant dtbPromoApplyVariant) {
        if (dtbPromoApplyVariant == null)
            return;
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbPromoApplyVariantDao dao = session.getDtbPromoApplyVariantDao();
        dao.insertOrReplaceInTx(dtbPromoApplyVariant);
    }

    /**
     * True when the value has no fractional part. stripTrailingZeros removes trailing zeros first,
     * so the scale only stays positive if a real decimal digit remains. Examples: 2.50 becomes 2.5
     * with scale 1, giving false; 3.00 becomes 3 with scale 0, giving true; 100 becomes 1E+2 with
     * scale -2, still true. A null argument throws NullPointerException.
     */
    public static boolean isIntegerValue(BigDecimal bd) {
        return bd.stripTrailingZeros().scale() <= 0;
    }

    /**
     * Formats a BigDecimal for display. Whole numbers go through "%.0f", which prints no decimal
     * part: 3.00 gives "3". Other values go through "%s", which uses Double.toString on the
     * double: 2.50 gives "2.5". Both paths convert to double first, so the printed value is the
     * double nearest the BigDecimal, not the exact decimal.
     */
    public static String getNoDecimalValue(BigDecimal value) {
        BigDecimal bigDecimal = value;
        String total = !isIntegerValue(value) ? String.format("%s" , bigDecimal.doubleValue()) : String.format("%.0f" , bigDecimal.doubleValue());

        return total;
    }

    /**
     * Free-variant rows attached to one promotion, matched on PromotionID. Both the null branch
     * and the empty branch hand back a fresh empty ArrayList, so the caller never gets null and
     * can loop without a check.
     */
    public static List<DtbPromoFreeVariant> getPromoFreeVariantByPromotionId(Context context, String ID) {
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbPromoFreeVariantDao dao = session.getDtbPromoFreeVariantDao();
        List<DtbPromoFreeVariant> listTmp = dao.queryBuilder()
                .where(DtbPromoFreeVariantDao.Properties.PromotionID.eq(ID))
                .list();
        if (listTmp == null) {
            return new ArrayList<>();
        }

        if (listTmp.size() > 0) {
            return listTmp;
        } else
            return new ArrayList<>();
    }

    /**
     * Promo links that name this variant, from any promotion. Returns an empty list rather than
     * null when the variant has none.
     */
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

    /**
     * The two where() calls are ANDed, so a row must match both the variant and the promotion; the
     * result is usually zero or one row, but duplicates of the pair would all be returned.
     */
    public static List<DtbPromoApplyVariant> getPromoApplyVariantByItemVariantIdAndPromoID(Context context, String ID, Long promoID) {
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbPromoApplyVariantDao dao = session.getDtbPromoApplyVariantDao();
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

    /**
     * Loads active promos whose PromotionType is the string "3", then keeps those isPromotionValid
     * accepts for the current time and grandTotal. grandTotal must be non-null: it is logged with
     * toString() before the query and later compared against each minimum purchase. The result is
     * a new list in the order the query returned.
     */
    public static List<DtbPromo> getValidPromotionsFreeItem(BigDecimal grandTotal , Context context) {
        CrashlyticsUtil.INSTANCE.log("getValidPromotionsFreeItem - grandTotal = " + grandTotal.toString());
        // Both conditions sit in one where(), so they are ANDed; Active must be exactly "Y", so
        // "y" or a null value excludes the promo.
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

    /**
     * A null minimum means no threshold. Otherwise the total must be at least the minimum,
     * equality included. Example: minimum "50000" with total 49999.99 compares as -1, giving
     * false; a total of 50000 compares as 0, giving true. A minimum that is not a number,
     * including an empty string, makes the BigDecimal constructor throw NumberFormatException.
     */
    public static boolean isPromotionMinimumPurchaseValid(String minimumPurchase , BigDecimal grandTotal) {
        if (minimumPurchase == null)
            return true;
        if (grandTotal.compareTo(new BigDecimal(minimumPurchase)) < 0)
            return false;
        return true;
    }

    /**
     * A null DateFrom means no start bound. Otherwise the promo opens at midnight of DateFrom, and
     * the current minute must be strictly after that instant, so a current time equal to it does
     * not count yet. A DateFrom that getDiscountDate cannot parse makes the promo invalid instead
     * of throwing.
     */
    public static boolean isPromotionStartDateValid(DtbPromo dtbPromo) {
        if (dtbPromo.getDateFrom() == null)
            return true;

        //valid date checking
        boolean validStartDate = true;
        // The current time is requested in a minute-precision pattern, and every comparison in
        // these checks is strict, so each bound minute itself is outside the window.
        Date currentDateTime = DateHelper.getDateTimeObject("yyyy-MM-dd HH:mm");
        if (dtbPromo.getDateFrom() != null) {
            try {
                validStartDate = currentDateTime.after(TorlaZoUtil.getDiscountDate(dtbPromo.getDateFrom() + "  00:00"));
            } catch (ParseException e) {
                validStartDate = false;
                e.printStackTrace();
            }
        }

        return validStartDate;

    }
    /**
     * End bound mirroring the start: DateTo at 23:59 is the limit, and now must be strictly before
     * it, so the final minute 23:59 of the last day already fails. An unparsable DateTo makes the
     * promo invalid.
     */
    public static boolean isPromotionEndDateValid(DtbPromo dtbPromo) {
        if (dtbPromo.getDateTo() == null)
            return true;

        //valid date checking
        boolean validEndDate = true;
        Date currentDateTime = DateHelper.getDateTimeObject("yyyy-MM-dd HH:mm");
        if (dtbPromo.getDateTo() != null) {
            try {
                validEndDate = currentDateTime.before(TorlaZoUtil.getDiscountDate(dtbPromo.getDateTo() + "  23:59"));
            } catch (ParseException e) {
                validEndDate = false;
                e.printStackTrace();
            }
        }

        return validEndDate;

    }

    /**
     * Daily start hour, checked against today's date. A blank HourFrom falls back to 00:00; the
     * null arm of the ternary cannot be reached, because a null HourFrom returned true above.
     * Example: HourFrom "10:00" with now at 09:59 gives false, and with now at 10:01 gives true.
     */
    public static boolean isPromotionStartHourValid(DtbPromo dtbPromo) {
        if (dtbPromo.getHourFrom() == null)
            return true;

        //valid hour checking
        boolean validStartHour = true;
        Date currentDate = DateHelper.getDateTimeObject("yyyy-MM-dd");
        Date currentDateTime = DateHelper.getDateTimeObject("yyyy-MM-dd HH:mm");
        if (dtbPromo.getHourFrom() != null) {
            try {
                validStartHour = currentDateTime.after(TorlaZoUtil.getDiscountDate(DateHelper.format(currentDate, "yyyy-MM-dd") + " " + (dtbPromo.getHourFrom() != null ? ((dtbPromo.getHourFrom().trim().equalsIgnoreCase("") ? "00:00" : dtbPromo.getHourFrom())) : "00:00")));
            } catch (ParseException e) {
                validStartHour = false;
                e.printStackTrace();
            }
        }

        return validStartHour;

    }

    /**
     * Daily end hour; a blank value becomes 23:59. Example: HourTo "22:00" with now at 21:59
     * passes and 22:00 fails. The start and end are built on the same calendar day, so the window
     * cannot span midnight: with 22:00 to 02:00, no moment is both after 22:00 and before 02:00 on
     * the same day, so the promo never passes.
     */
    public static boolean isPromotionEndHourValid(DtbPromo dtbPromo) {
        if (dtbPromo.getHourTo() == null)
            return true;

        //valid hour checking
        boolean validEndHour = true;
        Date currentDate = DateHelper.getDateTimeObject("yyyy-MM-dd");
        Date currentDateTime = DateHelper.getDateTimeObject("yyyy-MM-dd HH:mm");
        if (dtbPromo.getHourTo() != null) {
            try {
                validEndHour = currentDateTime.before(TorlaZoUtil.getDiscountDate(DateHelper.format(currentDate, "yyyy-MM-dd") + " " + (dtbPromo.getHourTo() != null ? ((dtbPromo.getHourTo().trim().equalsIgnoreCase("") ? "23:59" : dtbPromo.getHourTo())) : "23:59")));
            } catch (ParseException e) {
                validEndHour = false;
                e.printStackTrace();
            }
        }

        return validEndHour;

    }

    /**
     * All five checks run before the AND, so every helper is evaluated even when an earlier one
     * has already failed; none of them has side effects beyond printing stack traces on parse
     * errors. The promo is valid only when all five agree.
     */
    public static boolean isPromotionValid(DtbPromo dtbPromo , BigDecimal grandTotal) {
        boolean isStartDateValid = isPromotionStartDateValid(dtbPromo);
        boolean isEndDateValid = isPromotionEndDateValid(dtbPromo);
        boolean isStartHourValid = isPromotionStartHourValid(dtbPromo);
        boolean isEndHourValid = isPromotionEndHourValid(dtbPromo);
        boolean isMinimumPurchaseValid = isPromotionMinimumPurchaseValid(dtbPromo.getMinimumPurchase() , grandTotal);
        if (isStartDateValid == true && isEndDateValid == true
                && isStartHourValid == true && isEndHourValid == true
                && isMinimumPurchaseValid == true)
            return true;
        return false;
    }

    /**
     * The same four time checks without the minimum purchase, for callers that have no basket
     * total to pass.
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

    /**
     * First promo with that PromotionID, or null. The query has no ORDER BY, so if several rows
     * share the ID, which one comes first is left to SQLite's row order.
     */
    public static DtbPromo getPromoById(Context context, Long id) {
        List<DtbPromo> listTmp = ((TorlaZoApplication) context).getDaoSession().getDtbPromoDao().queryBuilder()
                .where(DtbPromoDao.Properties.PromotionID.eq(id)).list();
        if (listTmp == null) {
            return null;
        }
        if (listTmp.size() > 0) {
            return listTmp.get(0);
        } else
            return null;
    }

    /**
     * Bundle component rows whose ItemVariantParentID equals parentID, as written by
     * insertDtbItemVariantBundle. Returns an empty list when the variant has no components.
     */
    public static List<DtbItemVariantBundle> getBundleByItemVariantParentID(Context context, Long parentID) {
        List<DtbItemVariantBundle> result;
        result = ((TorlaZoApplication) context).getDaoSession().getDtbItemVariantBundleDao().queryBuilder()
                .where(DtbItemVariantBundleDao.Properties.ItemVariantParentID.eq(parentID)).list();
        return result;
    }

    /**
     * Removes every promo-to-variant link, not only those of one promotion.
     */
    public static void deleteAllDtbPromoApplyVariant(Context context) {
        ((TorlaZoApplication) context).getDaoSession().getDtbPromoApplyVariantDao().deleteAll();
    }

    /**
     * Removes every free-variant row, for all promotions at once.
     */
    public static void deleteAllDtbPromoFreeVariant(Context context) {
        ((TorlaZoApplication) context).getDaoSession().getDtbPromoFreeVariantDao().deleteAll();
    }

    /**
     * Despite the name, this writes a promo free-variant row, in its own one-row transaction.
     */
    public static void insertOrReplaceDtbPromoItemVariant(Context context, DtbPromoFreeVariant dtbPromoFreeVariant) {
        if (dtbPromoFreeVariant == null)
            return;
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbPromoFreeVariantDao dao = session.getDtbPromoFreeVariantDao();
        dao.insertOrReplaceInTx(dtbPromoFreeVariant);
    }

    /**
     * Context overload of the discount upsert; the two DaoSession overloads below do the same
     * write on a session the caller already holds.
     */
    public static void insertOrReplaceDtbDiscount(Context context, List<DtbDiscount> data) {
        if (data == null)
            return;
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbDiscountDao dao = session.getDtbDiscountDao();
        dao.insertOrReplaceInTx(data);
    }

    public static void insertOrReplaceDtbDiscount(DaoSession localDaoSession, List<DtbDiscount> data) {
        if (data == null)
            return;
        localDaoSession.getDtbDiscountDao().insertOrReplaceInTx(data);
    }

    /**
     * Single-entity overload; insertOrReplaceInTx still opens a transaction for the one row.
     */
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

    /**
     * Upserts one variant-to-discount link row in its own transaction.
     */
    public static void insertOrReplaceDtbVariantDiscount(Context context, DtbVariantDiscount data) {
        if (data == null)
            return;
        TorlaZoApplication torlaZoApplication = (TorlaZoApplication) context;
        DaoSession session = torlaZoApplication.getDaoSession();
        DtbVariantDiscountDao dao = session.getDtbVariantDiscountDao();
        dao.insertOrReplaceInTx(data);
    }

    public static void insertOrReplaceDtbVariantDiscount(DaoSession session, DtbVariantDiscount data) {
        if (data == null)
            return;
        session.getDtbVariantDiscountDao().insertOrReplaceInTx(data);
    }


    /**
     * Deletes link rows by (ItemVariantID, DiscountID) pair using raw SQL on the given database
     * instead of by primary key, so every row matching a pair goes, duplicates included. Values
     * are bound through ? placeholders rather than pasted into the text. Each pair is its own
     * statement with no surrounding transaction, so an exception partway leaves the earlier pairs
     * already deleted. Entities the session has cached are not told about these deletes.
     */
    public static void deleteDtbDiscountVariant(SQLiteDatabase mdb, DaoSession session, List<DtbVariantDiscount> mDiscountVariantList){
        if (mDiscountVariantList == null) return;
        for (DtbVariantDiscount discountVariant: mDiscountVariantList){
            mdb.execSQL("DELETE FROM DTB_VARIANT_DISCOUNT" +
                    " WHERE " + DtbVariantDiscountDao.Properties.ItemVariantID.columnName +"=?" +
                    " AND " + DtbVariantDiscountDao.Properties.DiscountID.columnName +"=?;",
                    new Object[]{discountVariant.getItemVariantID(), discountVariant.getDiscountID()});
        }
    }

    /**
     * Every Context-taking helper casts to TorlaZoApplication, so it must receive the
     * application context. An activity context throws ClassCastException. insertOrReplace
     * overwrites any row with the same primary key. A null list is a no-op.
     */
    public static void insertOrReplaceDtbCustomer(Context context, List<DtbCustomer> customers){
        if (customers == null) return;
        ((TorlaZoApplication)context).getDaoSession().getDtbCustomerDao().insertOrReplaceInTx(customers);
    }

    /**
     * Hard-deletes local customers whose CustomerID appears nowhere in customersServer. Only rows
     * getAllCustomer returns are compared, so customers already at status 3 are left alone. A
     * local customer with a null CustomerID matches no server row and is deleted. customersServer
     * must be non-null whenever there are local customers, and each server entry needs a non-null
     * CustomerID, since equals is called on it. The nested loop costs local rows times server rows
     * comparisons.
     */
    public static void deleteDtbCustomerThatNotExistsOnServer(Context context, List<DtbCustomer> customersServer){
        boolean isExist;
        List<DtbCustomer> customers = UtilDatas.getAllCustomer(context);
        List<DtbCustomer> customersToDelete = new ArrayList<>();

        for(DtbCustomer cus : customers) {
            isExist = false;
            for(DtbCustomer cusServer : customersServer) {
                if(cusServer.getCustomerID().equals(cus.getCustomerID())){
                    isExist  = true;
                    break;
                }
            }
            if(!isExist)
                customersToDelete.add(cus);
        }

        // Deletes run one at a time, each its own write, with no transaction around the batch; a
        // failure midway leaves the earlier customers already removed.
        if(customersToDelete.size() > 0){
            for(DtbCustomer cusToDelete : customersToDelete)
                UtilDatas.deleteDtbRetailCustomer(context, cusToDelete);
        }
    }

    public static void insertOrReplaceDtbAddress(Context context, List<DtbCustomerAddress> dtbCustomerAddresses){
        if (dtbCustomerAddresses == null) return;
        ((TorlaZoApplication)context).getDaoSession().getDtbCustomerAddressDao().insertOrReplaceInTx(dtbCustomerAddresses);
    }

    /**
     * Upserts printers in one transaction. getAllPrinter hides rows whose StatusProgress is the
     * string "3", so rows stored with that value stay hidden.
     */
    public static void insertOrReplaceDtbPrinter(Context context, List<DtbPrinter> dtbPrinters){
        if (dtbPrinters == null) return;
        ((TorlaZoApplication)context).getDaoSession().getDtbPrinterDao().insertOrReplaceInTx(dtbPrinters);
    }

    public static void insertOrReplaceDtbServer(Context context, List<DtbServer> dtbServerList){
        if (dtbServerList == null) return;
        ((TorlaZoApplication)context).getDaoSession().getDtbServerDao().insertOrReplaceInTx(dtbServerList);
    }

    public static void insertOrReplaceDtbClient(Context context, List<DtbClient> dtbClientList){
        if (dtbClientList == null) return;
        ((TorlaZoApplication)context).getDaoSession().getDtbClientDao().insertOrReplaceInTx(dtbClientList);
    }

    /**
     * Upserts general setting rows; the setting and setting option rows that point at them by
     * GeneralSettingID are written by the next two methods.
     */
    public static void insertOrReplaceDtbGeneralSetting(Context context, List<DtbGeneralSetting> dtbGeneralSettingList){
        if (dtbGeneralSettingList == null) return;
        ((TorlaZoApplication)context).getDaoSession().getDtbGeneralSettingDao().insertOrReplaceInTx(dtbGeneralSettingList);
    }

    public static void insertOrReplaceDtbSetting(Context context, List<DtbSetting> dtbSettingList){
        if (dtbSettingList == null) return;
        ((TorlaZoApplication)context).getDaoSession().getDtbSettingDao().insertOrReplaceInTx(dtbSettingList);
    }

    public static void insertOrReplaceDtbSettingOption(Context context, List<DtbSettingOption> dtbSettingOptionList){
        if (dtbSettingOptionList == null) return;
        ((TorlaZoApplication)context).getDaoSession().getDtbSettingOptionDao().insertOrReplaceInTx(dtbSettingOptionList);
    }

    /**
     * Hard-deletes every payment method row in one statement; no status check is involved.
     */
    public static void clearDtbPaymentMethod(Context context){
        ((TorlaZoApplication)context).getDaoSession().getDtbPaymentMethodDao().deleteAll();
    }

    public static void insertOrReplaceDtbPaymentMethod(Context context, List<DtbPaymentMethod> dtbPaymentMethods){
        if (dtbPaymentMethods == null) return;
        ((TorlaZoApplication)context).getDaoSession().getDtbPaymentMethodDao().insertOrReplaceInTx(dtbPaymentMethods);
    }

    /**
     * Single-row payment method write using insertOrReplace, which runs without an explicit
     * transaction, unlike the list helpers that use insertOrReplaceInTx.
     */
    public static void insertOrReplaceSingleDtbPaymentMethod(Context context, DtbPaymentMethod dtbPaymentMethods){
        if (dtbPaymentMethods == null) return;
        ((TorlaZoApplication)context).getDaoSession().getDtbPaymentMethodDao().insertOrReplace(dtbPaymentMethods);
    }

    /**
     * Same single-row write on a session the caller already holds.
     */
    public static void insertOrReplaceSingleDtbPaymentMethod(DaoSession session, DtbPaymentMethod dtbPaymentMethods){
        if (dtbPaymentMethods == null) return;
        session.getDtbPaymentMethodDao().insertOrReplace(dtbPaymentMethods);
    }

    public static void insertOrReplaceDtbPredefinedPaymentMethod(Context context, List<DtbPredefinedPaymentMethod> dtbPredefinedPaymentMethods){
        if (dtbPredefinedPaymentMethods == null) return;
        ((TorlaZoApplication)context).getDaoSession().getDtbPredefinedPaymentMethodDao().insertOrReplaceInTx(dtbPredefinedPaymentMethods);
    }

    /**
     * Upserts inventory rows; getAllInventoryItem reads them back sorted by name.
     */
    public static void insertOrReplaceDtbInventory(Context context, List<DtbInventory> dtbInventories){
        if (dtbInventories == null) return;
        ((TorlaZoApplication)context).getDaoSession().getDtbInventoryDao().insertOrReplaceInTx(dtbInventories);
    }

    public static void insertOrReplaceDtbInventoryCategories(Context context, List<DtbInventoryCategories> dtbInventoryCategories){
        if (dtbInventoryCategories == null) return;
        ((TorlaZoApplication)context).getDaoSession().getDtbInventoryCategoriesDao().insertOrReplaceInTx(dtbInventoryCategories);
    }

    public static void insertOrReplaceDtbIngredients(Context context, List<DtbIngredients> dtbIngredients){
        if (dtbIngredients == null) return;
        ((TorlaZoApplication)context).getDaoSession().getDtbIngredientsDao().insertOrReplaceInTx(dtbIngredients);
    }

    /**
     * Upserts retail items in one transaction. The item readers hide status 3, so an item written
     * with that status is stored but not listed.
     */
    public static void insertOrReplaceDtbRetailItem(Context context, List<DtbRetailItem> dtbRetailItems){
        if (dtbRetailItems == null) return;
        ((TorlaZoApplication)context).getDaoSession().getDtbRetailItemDao().insertOrReplaceInTx(dtbRetailItems);
    }

    /**
     * Upserts MPOST rows; getDtbMPosByLocalID reads one back by primary key.
     */
    public static void insertOrReplaceDtbMPost(Context context, List<DtbMPOST> dtbmPosts){
        if (dtbmPosts == null) return;
        ((TorlaZoApplication)context).getDaoSession().getDtbMPOSTDao().insertOrReplaceInTx(dtbmPosts);
    }

    public static void insertOrReplaceSingleDtbMPost(Context context, DtbMPOST dtbmPost){
        if (dtbmPost == null) return;
        ((TorlaZoApplication)context).getDaoSession().getDtbMPOSTDao().insertOrReplace(dtbmPost);
    }

    /**
     * One variant, written through insertOrReplaceInTx so the single write gets its own
     * transaction.
     */
    public static void insertOrReplaceSingleDtbItemVariant(Context context, DtbItemVariant dtbItemVariants){
        if (dtbItemVariants == null) return;
        ((TorlaZoApplication)context).getDaoSession().getDtbItemVariantDao().insertOrReplaceInTx(dtbItemVariants);
    }

    /**
     * List variant upsert; insertOrReplaceDtbSingleSales uses it to write stock changes before
     * saving the sale.
     */
    public static void insertOrReplaceDtbitemVariant(Context context, List<DtbItemVariant> dtbItemVariants){
        if (dtbItemVariants == null) return;
        ((TorlaZoApplication)context).getDaoSession().getDtbItemVariantDao().insertOrReplaceInTx(dtbItemVariants);
    }

    /**
     * Empties the bundle table by dropping and recreating it from the generated DDL rather than
     * deleting rows. dropTable with true tolerates a missing table, and createTable with true
     * skips creation if the table already exists, so calling this twice in a row is harmless.
     */
    public static void deleteAllDtbItemVariantBundle(Context context) {
        DaoSession mdb = ((TorlaZoApplication)context).getDaoSession();
        DtbItemVariantBundleDao.dropTable(mdb.getDatabase(), true);
        DtbItemVariantBundleDao.createTable(mdb.getDatabase(), true);
    }

    /**
     * Inserts one bundle row per entry for the parent variant itemVariantId, passing each entry's
     * parsed ItemVariantID alongside it. Each row goes through its own insertInTx call, so rows
     * commit one at a time and an exception stops the loop with the earlier rows already kept.
     * bundlesData must be non-null, and every ItemVariantID must parse as a long or Long.parseLong
     * throws NumberFormatException.
     */
    public static void insertDtbItemVariantBundle(Context context, List<DtbItemVariant.BundlesData> bundlesData, Long itemVariantId) {
        DtbItemVariantBundleDao itemVariantBundleDao = ((TorlaZoApplication)context).getDaoSession().getDtbItemVariantBundleDao();
        for(DtbItemVariant.BundlesData bundle : bundlesData) {
            itemVariantBundleDao.insertInTx(new DtbItemVariantBundle(
                    Long.parseLong(bundle.ItemVariantID),
                    itemVariantId,
                    bundle.QtyDecrement,
                    bundle.VariantName,
                    bundle.VariantCode,
                    bundle.ItemMinQty,
                    bundle.ItemMaxQty
            ));
        }
    }

    /**
     * Session overload of the bulk variant upsert, for callers already holding a DaoSession.
     */
    public static void insertOrReplaceDtbitemVariant(DaoSession session, List<DtbItemVariant> dtbItemVariants){
        if (dtbItemVariants == null) return;
        session.getDtbItemVariantDao().insertOrReplaceInTx(dtbItemVariants);
    }

    /**
     * One variant key written with insertOrReplace, outside any explicit transaction.
     */
    public static void insertOrReplaceSingleDtbVariantKey(Context context, DtbItemVariantKey dtbVariants){
        if (dtbVariants == null) return;
        ((TorlaZoApplication)context).getDaoSession().getDtbItemVariantKeyDao().insertOrReplace(dtbVariants);
    }

    public static void insertOrReplaceDtbVariantKey(Context context, List<DtbItemVariantKey> dtbVariants){
        if (dtbVariants == null) return;
        ((TorlaZoApplication)context).getDaoSession().getDtbItemVariantKeyDao().insertOrReplaceInTx(dtbVariants);
    }

    public static void insertOrReplaceDtbVariantKeyValue(Context context, List<DtbItemVariantKeyValues> dtbVariantKeyValues){
        if (dtbVariantKeyValues == null) return;
        ((TorlaZoApplication)context).getDaoSession().getDtbItemVariantKeyValuesDao().insertOrReplaceInTx(dtbVariantKeyValues);
    }

    public static void insertOrReplaceDtbItemVariantImage(Context context, List<DtbItemVariantImage> dtbItemVariantImages){
        if (dtbItemVariantImages == null) return;
        ((TorlaZoApplication)context).getDaoSession().getDtbItemVariantImageDao().insertOrReplaceInTx(dtbItemVariantImages);
    }

    /**
     * Single key-value row, given its own one-row transaction by insertOrReplaceInTx.
     */
    public static void insertOrReplaceSingleDtbVariantKeyValue(Context context, DtbItemVariantKeyValues dtbVariantKeyValues){
        if (dtbVariantKeyValues == null) return;
        ((TorlaZoApplication)context).getDaoSession().getDtbItemVariantKeyValuesDao().insertOrReplaceInTx(dtbVariantKeyValues);
    }

    /**
     * Removes every variant key-value row, for all items.
     */
    public static void deleteAllDtbVariantKeyValue(Context context){
        ((TorlaZoApplication)context).getDaoSession().getDtbItemVariantKeyValuesDao().deleteAll();
    }

    /**
     * Removes every user row. Permission mappings and user types are separate tables and are not
     * touched here.
     */
    public static void deleteAllDtbUser(Context context){
        ((TorlaZoApplication)context).getDaoSession().getDtbUserDao().deleteAll();
    }

    public static Object createOrGetOrder(Context context){
        DaoSession daoSession = ((TorlaZoApplication)context).getDaoSession();
        Object dtbOrder = new Object();
        return dtbOrder;
    }

    public static void insertItemToOrder(Context context, long dtbOrderID, Object entryObject, long item_variant_id, float qtyAdd) {
        DaoSession daoSession = ((TorlaZoApplication)context).getDaoSession();
    }

    public static void updateItemFromOrder(Context context, long dtbOrderID,
                                           long DtbRetailItemID, long DtbITEM_VARIANT_ID_not_used,
                                           float qty) {
        DaoSession daoSession = ((TorlaZoApplication)context).getDaoSession();
    }

    /**
     * Settings whose Category equals the given string exactly. It uses =, not LIKE, so under
     * SQLite's default collation case and spacing must match.
     */
    public static List<DtbSetting> getAllSettingByCategory(Context context, String category){
        DaoSession daoSession = ((TorlaZoApplication)context).getDaoSession();
        List<DtbSetting> lstSetting = daoSession.getDtbSettingDao().queryBuilder()
                .where(DtbSettingDao.Properties.Category.eq(category)).list();
        return  lstSetting;
    }

    /**
     * Session overload of the category lookup.
     */
    public static List<DtbSetting> getAllSettingByCategory(DaoSession session, String category){
        List<DtbSetting> lstSetting = session.getDtbSettingDao().queryBuilder()
                .where(DtbSettingDao.Properties.Category.eq(category)).list();
        return  lstSetting;
    }

    /**
     * Settings whose GeneralSettingID equals the string; every match is returned, in no set order.
     */
    public static List<DtbSetting> getAllSettingByGeneralSettingID(Context context, String GeneralSettingID){
        List<DtbSetting> lstSetting = ((TorlaZoApplication)context).getDaoSession()
                .getDtbSettingDao().queryBuilder()
                .where(DtbSettingDao.Properties.GeneralSettingID.eq(GeneralSettingID)).list();
        return  lstSetting;
    }

    /**
     * Option rows that belong to one general setting, matched the same way.
     */
    public static List<DtbSettingOption> getAllSettingOptionByGeneralSettingID(Context context, String GeneralSettingID){
        List<DtbSettingOption> lstOption = ((TorlaZoApplication)context).getDaoSession()
                .getDtbSettingOptionDao().queryBuilder()
                .where(DtbSettingOptionDao.Properties.GeneralSettingID.eq(GeneralSettingID)).list();
        return  lstOption;
    }

    /**
     * First setting for the general setting ID, or null. The query has no ORDER BY, so if several
     * rows match, which one is returned depends on SQLite's row order.
     */
    public static DtbSetting getSingleSettingByGeneralSettingID(DaoSession mdb, String GeneralSettingID){
        List<DtbSetting> lstSetting = mdb
                .getDtbSettingDao().queryBuilder()
                .where(DtbSettingDao.Properties.GeneralSettingID.eq(GeneralSettingID)).list();

        if(lstSetting == null) return null;
        if(lstSetting.size() > 0){
            return lstSetting.get(0);
        }
        else{
            return null;
        }
    }

    /**
     * Every inventory row, of any status. COLLATE NOCASE sorts names ignoring ASCII case, so
     * "apple" and "Apple" land next to each other.
     */
    public static List<DtbInventory> getAllInventoryItem(Context context){
        DaoSession daoSession = ((TorlaZoApplication)context).getDaoSession();
        List<DtbInventory> lstInventory = daoSession.getDtbInventoryDao().queryBuilder()
                .orderCustom(DtbInventoryDao.Properties.InventoryName, "COLLATE NOCASE")
                .list();
        return  lstInventory;
    }

    /**
     * The key goes straight into LIKE, so the caller supplies the % wildcards; without them the
     * whole field must match, though SQLite's LIKE still ignores ASCII case. whereOr makes a match
     * on name, category name or code enough. Example: key "%sugar%" finds "Brown Sugar" by its
     * name. No status filter is applied, and the result is unsorted.
     */
    public static List<DtbInventory> getAllInventoryItemBySearch(Context context, String key){
        DaoSession daoSession = ((TorlaZoApplication)context).getDaoSession();
        QueryBuilder<DtbInventory> queryBuilder = daoSession.getDtbInventoryDao().queryBuilder();
        queryBuilder.whereOr(DtbInventoryDao.Properties.InventoryName.like(key),
                DtbInventoryDao.Properties.InventoryCategoryName.like(key),
                DtbInventoryDao.Properties.InventoryCode.like(key));
        return queryBuilder.list();
    }

    /**
     * Non-deleted categories matching name or code. where() and whereOr() are ANDed, so a status-3
     * row never matches even when its name does. A row with a NULL Status_progress is dropped too,
     * because NULL <> 3 is not true in SQL; the same holds for every notEq filter in this class.
     */
    public static List<DtbCategory> getAllCategoryBySearch(Context context, String key){
        DaoSession daoSession = ((TorlaZoApplication)context).getDaoSession();

        return daoSession.getDtbCategoryDao().
                queryBuilder()
                .where(DtbCategoryDao.Properties.Status_progress.notEq(3))
                .whereOr(DtbCategoryDao.Properties.CategoryName.like(key), DtbCategoryDao.Properties.CategoryCode.like(key))
                .orderCustom(DtbCategoryDao.Properties.CategoryName, "COLLATE NOCASE")
                .list();
    }

    // Get all Item
    public static List<DtbRetailItem> getAllItem(Context context){
        DaoSession daoSession = ((TorlaZoApplication)context).getDaoSession();
        List<DtbRetailItem> lstRetailItem = daoSession.getDtbRetailItemDao().queryBuilder()
                .orderCustom(DtbRetailItemDao.Properties.ItemName, "COLLATE NOCASE")
                .list();
        return  lstRetailItem;
    }

    // Get all item variants
    public static List<DtbItemVariant> getAllItemVariant(Context context){
        DaoSession daoSession = ((TorlaZoApplication)context).getDaoSession();
        List<DtbItemVariant> lstRetailItemVariant = daoSession.getDtbItemVariantDao().queryBuilder()
                .where(DtbItemVariantDao.Properties.Status_progress.notEq(3))
                .orderAsc(DtbItemVariantDao.Properties.Stock)
                .list();
        return lstRetailItemVariant;
    }

    /**
     * Context overload returns payment methods unsorted, while the DaoSession overload below sorts
     * them by name, so the two can list the same rows in different orders.
     */
    public static List<DtbPaymentMethod> getAllPaymentMethod(Context context){
        DaoSession daoSession = ((TorlaZoApplication)context).getDaoSession();
        List<DtbPaymentMethod> lstDictionary = daoSession.getDtbPaymentMethodDao().queryBuilder().list();
        return lstDictionary;
    }

    public static List<DtbPaymentMethod> getAllPaymentMethod(DaoSession session){
        List<DtbPaymentMethod> lstDictionary = session.getDtbPaymentMethodDao().queryBuilder()
                .orderAsc(DtbPaymentMethodDao.Properties.PaymentMethodName)
                .list();
        return lstDictionary;
    }

    /**
     * First payment method linked to the given predefined method, or null. The ID is passed as a
     * string and bound to the column as is.
     */
    public static DtbPaymentMethod getOnePaymentMethodByPredefinePaymentMethod(DaoSession session,
                                                                               String DtbPredefinedPaymentMethodID){
        List<DtbPaymentMethod> lst = session.getDtbPaymentMethodDao().queryBuilder()
                .where(DtbPaymentMethodDao.Properties.PredefinedPaymentMethodID.eq(DtbPredefinedPaymentMethodID))
                .list();
        if(lst != null && lst.size() > 0){
            return lst.get(0);
        }
        return null;
    }

    /**
     * Exact-name lookup; it uses =, so case and spacing must match. Null when no row has that
     * name.
     */
    public static DtbPaymentMethod getOnePaymentMethodByName(DaoSession session,
                                                                               String PaymentMethodName){
        List<DtbPaymentMethod> lst = session.getDtbPaymentMethodDao().queryBuilder()
                .where(DtbPaymentMethodDao.Properties.PaymentMethodName.eq(PaymentMethodName))
                .list();
        if(lst != null && lst.size() > 0){
            return lst.get(0);
        }
        return null;
    }

    public static List<DtbPredefinedPaymentMethod> getAllPredefinedPaymentMethod(Context context){
        DaoSession daoSession = ((TorlaZoApplication)context).getDaoSession();
        List<DtbPredefinedPaymentMethod> lstDictionary = daoSession.getDtbPredefinedPaymentMethodDao().queryBuilder().list();
        return lstDictionary;
    }

    public static List<DtbPredefinedPaymentMethod> getAllPredefinedPaymentMethod(DaoSession session){
        List<DtbPredefinedPaymentMethod> lstDictionary = session.getDtbPredefinedPaymentMethodDao().queryBuilder().list();
        return lstDictionary;
    }

    /**
     * First predefined method with that ID, read through the passed session, or null when none
     * matches.
     */
    public static DtbPredefinedPaymentMethod getSinglePredefinedPaymentMethod(Context context, long DtbPredefinedPaymentMethodID, DaoSession mdb){
        List<DtbPredefinedPaymentMethod> lstSetting = mdb
                .getDtbPredefinedPaymentMethodDao().queryBuilder()
                .where(DtbPredefinedPaymentMethodDao.Properties.PredefinedPaymentMethodID.eq(DtbPredefinedPaymentMethodID)).list();

        if(lstSetting == null) return null;
        if(lstSetting.size() > 0){
            return lstSetting.get(0);
        }
        else{
            return null;
        }
    }

    /**
     * Same lookup through the application's own session.
     */
    public static DtbPredefinedPaymentMethod getSinglePredefinedPaymentMethod(Context context, long DtbPredefinedPaymentMethodID){
        List<DtbPredefinedPaymentMethod> lstSetting = ((TorlaZoApplication)context).getDaoSession()
                .getDtbPredefinedPaymentMethodDao().queryBuilder()
                .where(DtbPredefinedPaymentMethodDao.Properties.PredefinedPaymentMethodID.eq(DtbPredefinedPaymentMethodID)).list();

        if(lstSetting == null) return null;
        if(lstSetting.size() > 0){
            return lstSetting.get(0);
        }
        else{
            return null;
        }
    }

    public static List<DtbVendor> getAllVendor(Context context){
        DaoSession daoSession = ((TorlaZoApplication)context).getDaoSession();
        List<DtbVendor> lst = daoSession.getDtbVendorDao().queryBuilder()
                .list();
        return lst;
    }

    /**
     * Discounts not soft-deleted, with no check of dates or hours; the time-aware filters are the
     * getAllDiscountFor methods.
     */
    public static List<DtbDiscount> getAllDiscount(Context context){
        DaoSession daoSession = ((TorlaZoApplication)context).getDaoSession();
        List<DtbDiscount> lst = daoSession.getDtbDiscountDao().queryBuilder()
                .where(DtbDiscountDao.Properties.Status_progress.notEq(3))
                .list();
        return lst;
    }

    /**
     * An inner join from each discount to its DtbVariantDiscount link rows: only discounts linked
     * to the given variant come back, regardless of their status, dates or hours.
     */
    public static List<DtbDiscount> getAllDiscountByItemVariant(Context context, Long ItemVariantID){
        DaoSession daoSession = ((TorlaZoApplication)context).getDaoSession();
        QueryBuilder<DtbDiscount> queryBuilder = daoSession.getDtbDiscountDao().queryBuilder();
        queryBuilder.join(DtbDiscountDao.Properties.DiscountID,
                        DtbVariantDiscount.class, DtbVariantDiscountDao.Properties.DiscountID)
                .where(DtbVariantDiscountDao.Properties.ItemVariantID.eq(ItemVariantID));

        return queryBuilder.list();
    }


    public static List<DtbDiscount> getAllDiscountByItemVariant(Context context, Long itemVariantID, Realm realm, BigDecimal spending) {
        // The Context must be the TorlaZoApplication object itself. Passing an Activity or
        // another Context here throws ClassCastException.
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        QueryBuilder<DtbDiscount> qbItem = daoSession.getDtbDiscountDao().queryBuilder();

        qbItem.join(DtbDiscountDao.Properties.DiscountID, DtbVariantDiscount.class, DtbVariantDiscountDao.Properties.DiscountID)
                .where(DtbVariantDiscountDao.Properties.ItemVariantID.eq(itemVariantID));
        List<DtbDiscount> listDiscount = qbItem.list();
        List<DtbDiscount> discountList = new ArrayList<>();
        // The joined discounts are filtered in Java: a discount needs a Realm Discount record with
        // the same DiscountID and must pass isDiscountValid for now and the spending amount. No
        // status filter is applied, so a soft-deleted discount with a valid window still passes.
        for (DtbDiscount discount : listDiscount) {
            Discount discountRealm = getItemDiscountAdvanceRealm(discount, realm);
            if (discountRealm != null && isDiscountValid(discount, discountRealm, spending)) {
                discountList.add(discount);
            }
        }
        return discountList;
    }

    /**
     * True when a link row exists for this exact (variant, discount) pair and the discount's
     * status is neither 3 nor 4. The two where() calls after the join apply to the discount table
     * and are ANDed with the join condition.
     */
    public static boolean haveDiscount(Context context, Long itemVariantID, Long discountID) {
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        QueryBuilder<DtbDiscount> qbItem = daoSession.getDtbDiscountDao().queryBuilder();

        qbItem.join(DtbDiscountDao.Properties.DiscountID, DtbVariantDiscount.class, DtbVariantDiscountDao.Properties.DiscountID)
                .where(
                        DtbVariantDiscountDao.Properties.ItemVariantID.eq(itemVariantID),
                        DtbVariantDiscountDao.Properties.DiscountID.eq(discountID)
                );

        qbItem.where(DtbDiscountDao.Properties.Status_progress.notEq(3));
        qbItem.where(DtbDiscountDao.Properties.Status_progress.notEq(4));

        Query<DtbDiscount> qry = qbItem.build();
        List<DtbDiscount> listDiscount = qry.list();

        // greenDAO's list() hands back an empty list rather than null, so both the empty case and
        // the null case end in false.
        if (listDiscount != null) {
            if (listDiscount.size() > 0) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Session overload with the same join and the same two status exclusions.
     */
    public static boolean haveDiscount(DaoSession daoSession, Long itemVariantID, Long discountID) {
        QueryBuilder<DtbDiscount> qbItem = daoSession.getDtbDiscountDao().queryBuilder();

        qbItem.join(DtbDiscountDao.Properties.DiscountID, DtbVariantDiscount.class, DtbVariantDiscountDao.Properties.DiscountID)
                .where(
                        DtbVariantDiscountDao.Properties.ItemVariantID.eq(itemVariantID),
                        DtbVariantDiscountDao.Properties.DiscountID.eq(discountID)
                );

        qbItem.where(DtbDiscountDao.Properties.Status_progress.notEq(3));
        qbItem.where(DtbDiscountDao.Properties.Status_progress.notEq(4));

        Query<DtbDiscount> qry = qbItem.build();
        List<DtbDiscount> listDiscount = qry.list();

        if (listDiscount != null) {
            if (listDiscount.size() > 0) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Every discount that has at least one variant link, with no filter on variant, status or
     * dates.
     */
    public static List<DtbDiscount> getAllDiscountByItemEverything(Context context) {
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        QueryBuilder<DtbDiscount> qbItem = daoSession.getDtbDiscountDao().queryBuilder();
        qbItem.join(DtbDiscountDao.Properties.DiscountID, DtbVariantDiscount.class, DtbVariantDiscountDao.Properties.DiscountID);
        List<DtbDiscount> listDiscount = qbItem.list();
        if (listDiscount != null) {
            return listDiscount;
        } else {
            return null;
        }
    }

    /**
     * Every linked discount that is valid now by the weekday in its Realm record and by its date
     * and hour bounds.
     */
    public static List<DtbDiscount> getAllDiscountByItemEverything(Context context, Realm realm) {
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        QueryBuilder<DtbDiscount> qbItem = daoSession.getDtbDiscountDao().queryBuilder();
        qbItem.join(DtbDiscountDao.Properties.DiscountID, DtbVariantDiscount.class, DtbVariantDiscountDao.Properties.DiscountID);
        List<DtbDiscount> listDiscount = qbItem.list();
        List<DtbDiscount> discountList = new ArrayList<>();
        for (DtbDiscount itemDiscount : listDiscount) {
            Discount discountRealm = getItemDiscountAdvanceRealm(itemDiscount, realm);
            // Unlike the overload above, no spending amount is checked, and a discount with no
            // Realm record is skipped.
            if (discountRealm != null && isDiscountValid(itemDiscount, discountRealm)) {
                discountList.add(itemDiscount);
            }
        }
        return discountList;
    }

    /**
     * Link rows whose DiscountID equals the passed string, so the result lists every variant
     * linked to that one discount.
     */
    public static List<DtbVariantDiscount> getDiscountByItem(Context context, String iteam_variantID) {
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        QueryBuilder<DtbVariantDiscount> qbDiscount = daoSession.getDtbVariantDiscountDao().queryBuilder();
        qbDiscount.where(DtbVariantDiscountDao.Properties.DiscountID.eq(iteam_variantID));
        List<DtbVariantDiscount> ListDtbVariantDiscount = qbDiscount.list();
        return ListDtbVariantDiscount;
    }

    /**
     * Session overload of the same DiscountID lookup.
     */
    public static List<DtbVariantDiscount> getDiscountByItem(DaoSession daoSession, String iteam_variantID) {
        QueryBuilder<DtbVariantDiscount> qbDiscount = daoSession.getDtbVariantDiscountDao().queryBuilder();
        qbDiscount.where(DtbVariantDiscountDao.Properties.DiscountID.eq(iteam_variantID));
        List<DtbVariantDiscount> ListDtbVariantDiscount = qbDiscount.list();
        return ListDtbVariantDiscount;
    }

    /**
     * Every variant-to-discount link row, unfiltered; the getAllGlobalDiscount methods use it to
     * learn which discounts are linked to variants.
     */
    public static List<DtbVariantDiscount> getAllDtbVariantDiscount(Context context) {
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        QueryBuilder<DtbVariantDiscount> qbDiscount = daoSession.getDtbVariantDiscountDao().queryBuilder();
        List<DtbVariantDiscount> ListDtbVariantDiscount = qbDiscount.list();
        return ListDtbVariantDiscount;
    }

    /**
     * Variants linked to a discount through the join, leaving out soft-deleted variants.
     */
    public static List<DtbItemVariant> getAllItemVariantByDiscount(DaoSession daoSession, Long discountID) {
        QueryBuilder<DtbItemVariant> qbItemVariant = daoSession.getDtbItemVariantDao().queryBuilder();
        qbItemVariant.join(DtbItemVariantDao.Properties.ItemVariantID, DtbVariantDiscount.class, DtbVariantDiscountDao.Properties.ItemVariantID)
                .where(DtbVariantDiscountDao.Properties.DiscountID.eq(discountID));
        qbItemVariant.where(DtbItemVariantDao.Properties.Status_progress.notEq(3));
        List<DtbItemVariant> listItemVariant = qbItemVariant.list();
        return listItemVariant;
    }

    public static List<DtbItemVariant> getAllItemVariantByDiscount(Context context, Long discountID) {
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        QueryBuilder<DtbItemVariant> qbItemVariant = daoSession.getDtbItemVariantDao().queryBuilder();
        qbItemVariant.join(DtbItemVariantDao.Properties.ItemVariantID, DtbVariantDiscount.class, DtbVariantDiscountDao.Properties.ItemVariantID)
                .where(DtbVariantDiscountDao.Properties.DiscountID.eq(discountID));
        qbItemVariant.where(DtbItemVariantDao.Properties.Status_progress.notEq(3));
        List<DtbItemVariant> listItemVariant = qbItemVariant.list();
        return listItemVariant;
    }

    /**
     * Time filter without Realm. The string parameters are only written to the log. It loads every
     * non-deleted discount and keeps those open at the current minute, judged by the date range
     * and today's hour window as described below; the day-of-week and minimum-purchase rules of
     * isDiscountValid are not applied here.
     */
    public static List<DtbDiscount> getAllDiscountForOngoing(Context context, String where_clause, String cat_itemID, String bcode, String kodeCateg, String iteam_variantID) {
        TorlaZoUtil.showLog(where_clause + ", " + bcode + " : " + cat_itemID + ", " + kodeCateg);

        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        QueryBuilder<DtbDiscount> qbDiscount = daoSession.getDtbDiscountDao().queryBuilder();

        qbDiscount.where(DtbDiscountDao.Properties.Status_progress.notEq(3));

        List<DtbDiscount> discountArrList = qbDiscount.list();
        TorlaZoUtil.showLog("total A discount : " + discountArrList.size());
        List<DtbDiscount> discountList = new ArrayList<>();

        for (DtbDiscount discount : discountArrList) {
            // Both current times are taken inside the loop, so each discount is compared with the
            // clock as it reads at that iteration.
            Date date = DateHelper.getDateTimeObject("yyyy-MM-dd HH:mm");
            Date dateTodayExact = DateHelper.getDateTimeObject("yyyy-MM-dd");

            // With both dates set, the date range is checked first, and the hour window only when
            // both hours are present; if either date is missing, only the hour window decides.
            if (discount.getStartDate() != null && discount.getEndDate() != null) {
                try {
                    Date dateStartDiscAwal = TorlaZoUtil.getDiscountDate(discount.getStartDate() + "  00:00");
                    Date dateEndDiscAwal = TorlaZoUtil.getDiscountDate(discount.getEndDate() + " " + "23:59");

                    // within the discount's date range, the hour window (if any) is checked for today
                    if (date.after(dateStartDiscAwal) && date.before(dateEndDiscAwal)) {
                        // Reaching this branch needs both hours non-null; a blank one still falls
                        // back to 00:00 or 23:59. Example: StartHour "10:00" and EndHour "14:00"
                        // keep the discount at 12:30 and drop it at exactly 14:00.
                        if (discount.getEndHour() != null && discount.getStartHour() != null) {
                            Date dateStartDisc = TorlaZoUtil.getDiscountDate(DateHelper.format(dateTodayExact, "yyyy-MM-dd") + " " +
                                    (discount.getStartHour() != null && !discount.getStartHour().trim().equalsIgnoreCase("") ? discount.getStartHour() : "00:00"));

                            Date dateEndDisc = TorlaZoUtil.getDiscountDate(DateHelper.format(dateTodayExact, "yyyy-MM-dd") + " " +
                                    (discount.getEndHour() != null && !discount.getEndHour().trim().equalsIgnoreCase("") ? discount.getEndHour() : "23:59"));

                            if (date.after(dateStartDisc) && date.before(dateEndDisc)) {
                                discountList.add(discount);
                            }
                        } else {

                            discountList.add(discount);
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                // No full date range: today's hour window alone decides. With both hours null the
                // window runs from 00:00 to 23:59, so the discount is kept except during the very
                // first and the very last minute of the day.
                try {
                    Date dateStartDisc = TorlaZoUtil.getDiscountDate(DateHelper.format(dateTodayExact, "yyyy-MM-dd") + " " +
                            (discount.getStartHour() != null && !discount.getStartHour().trim().equalsIgnoreCase("") ? discount.getStartHour() : "00:00"));

                    Date dateEndDisc = TorlaZoUtil.getDiscountDate(DateHelper.format(dateTodayExact, "yyyy-MM-dd") + " " +
                            (discount.getEndHour() != null && !discount.getEndHour().trim().equalsIgnoreCase("") ? discount.getEndHour() : "23:59"));

                    if (date.after(dateStartDisc) && date.before(dateEndDisc)) {
                        discountList.add(discount);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }

        return discountList;
    }

    /**
     * The Realm-based ongoing filter. Date, hour and weekday rules come from isDiscountValid
     * against each discount's Realm record, and a discount without a Realm record is skipped.
     * spending must be non-null. A spending of exactly zero skips the minimum-purchase check, so
     * an empty basket still sees discounts that carry a minimum; compareTo ignores scale, so 0.00
     * also counts as zero.
     */
    public static List<DtbDiscount> getAllDiscountForOngoing(Context context, String where_clause, String cat_itemID, String bcode, String kodeCateg, String iteam_variantID,
                                                             Realm realm, BigDecimal spending) {
        TorlaZoUtil.showLog(where_clause + ", " + bcode + " : " + cat_itemID + ", " + kodeCateg);

        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        QueryBuilder<DtbDiscount> qbDiscount = daoSession.getDtbDiscountDao().queryBuilder();

        qbDiscount.where(DtbDiscountDao.Properties.Status_progress.notEq(3));

        List<DtbDiscount> discountArrList = qbDiscount.list();
        TorlaZoUtil.showLog("total A discount : " + discountArrList.size());
        List<DtbDiscount> discountList = new ArrayList<>();

        for (DtbDiscount itemDiscount : discountArrList) {
            Discount discount = UtilDatas.getItemDiscountAdvanceRealm(itemDiscount, realm);
            if (spending.compareTo(BigDecimal.ZERO) == 0) {
                if (discount != null && UtilDatas.isDiscountValid(itemDiscount, discount)) {
                    discountList.add(itemDiscount);
                }
            } else {
                if (discount != null && UtilDatas.isDiscountValid(itemDiscount, discount, spending)) {
                    discountList.add(itemDiscount);
                }
            }
        }

        return discountList;
    }

    /**
     * Despite its name, it applies the full isDiscountValid time and weekday check, without
     * minimum purchase, to every non-deleted discount that has a Realm record. The string
     * parameters are only logged.
     */
    public static List<DtbDiscount> getAllDiscountForAllNotExpired(Context context, String where_clause, String cat_itemID, String bcode, String kodeCateg, String iteam_variantID, Realm realm) {
        TorlaZoUtil.showLog("getAllDiscountForAllNotExpired");
        TorlaZoUtil.showLog(where_clause + ", " + bcode + " : " + cat_itemID + ", " + kodeCateg);

        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        QueryBuilder<DtbDiscount> qbDiscount = daoSession.getDtbDiscountDao().queryBuilder();

        qbDiscount.where(DtbDiscountDao.Properties.Status_progress.notEq(3));

        List<DtbDiscount> discountArrList = qbDiscount.list();
        List<DtbDiscount> discountList = new ArrayList<>();

        for (DtbDiscount itemDiscount : discountArrList) {
            Discount discount = UtilDatas.getItemDiscountAdvanceRealm(itemDiscount, realm);
            if (discount != null && UtilDatas.isDiscountValid(itemDiscount, discount)) {
                discountList.add(itemDiscount);
            }
        }

        return discountList;
    }

    /**
     * A copy of every non-deleted discount, with no time check at all; the string parameters are
     * only written to the log.
     */
    public static List<DtbDiscount> getAllDiscountForAllNotExpired(Context context, String where_clause, String cat_itemID, String bcode, String kodeCateg, String iteam_variantID) {
        TorlaZoUtil.showLog("getAllDiscountForAllNotExpired");
        TorlaZoUtil.showLog(where_clause + ", " + bcode + " : " + cat_itemID + ", " + kodeCateg);

        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        QueryBuilder<DtbDiscount> qbDiscount = daoSession.getDtbDiscountDao().queryBuilder();

        qbDiscount.where(DtbDiscountDao.Properties.Status_progress.notEq(3));

        List<DtbDiscount> discountArrList = qbDiscount.list();
        List<DtbDiscount> discountList = new ArrayList<>();

        for (DtbDiscount itemDiscount : discountArrList) {
            discountList.add(itemDiscount);
        }

        return discountList;
    }

    /**
     * Finds non-deleted discounts whose end moment lies strictly before today plus exactTime. The
     * SQL pre-filter narrows by EndDate; the Java loop then builds the exact end moment from the
     * end date and end hour and keeps only those already past.
     */
    public static List<DtbDiscount> getAllDiscountForEnd(Context context, String where_clause, String today, String bcode, String exactTime) {

        TorlaZoUtil.showLog(where_clause + ", " + bcode + " : " + today + ", " + exactTime);

        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        QueryBuilder<DtbDiscount> qbDiscount = daoSession.getDtbDiscountDao().queryBuilder();
        // The pre-filter compares EndDate with today as stored values, so today must be in the
        // same form as the stored dates for <= to mean on or before.
        qbDiscount.where(DtbDiscountDao.Properties.Status_progress.notEq(3), DtbDiscountDao.Properties.EndDate.le(today));
        List<DtbDiscount> discountArrList = qbDiscount.list();
        List<DtbDiscount> discountList = new ArrayList<>();

        for (DtbDiscount discount : discountArrList) {
            TorlaZoUtil.showLog("start date discount : " + discount.getStartDate() + " " + discount.getStartHour());
            // A blank start or end date falls through the empty branches, so such a discount is
            // never reported as ended.
            if (discount.getStartDate().trim().equalsIgnoreCase("")) {

            } else if (discount.getEndDate().trim().equalsIgnoreCase("")) {

            } else {
                Date dateNow = null, dateEndDisc = null;
                try {
                    dateNow = TorlaZoUtil.getDiscountDate(today + " " + exactTime);
                    // A blank end hour falls back to 23:59, so a discount ending today with no end
                    // hour counts as ended only at the close of that day.
                    dateEndDisc = TorlaZoUtil.getDiscountDate(discount.getEndDate()
                            + " " + (discount.getEndHour() != null && !discount.getEndHour().trim().equalsIgnoreCase("") ? discount.getEndHour() : "23:59"));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if (dateEndDisc.before(dateNow)) {
                    discountList.add(discount);
                }


            }
        }

        return discountList;
    }

    /**
     * Returns global discounts, those not linked to any variant, whose dates cover a requested
     * period. The period is built from dateStart with timeStart and dateEnd with timeEnd; itemID
     * is not read. Discounts without a full date range are returned without any time check.
     */
    public static List<DtbDiscount> getAllGlobalDiscount(Context context, String dateStart, String dateEnd, String timeStart, String timeEnd, String itemID) {

        TorlaZoUtil.showLog(dateStart + ", " + timeStart + " : " + dateEnd + ", " + timeEnd);

        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        QueryBuilder<DtbDiscount> qbDiscount = daoSession.getDtbDiscountDao().queryBuilder();

        // A discount counts as global only if no link row names it, so the DiscountIDs of all
        // links are gathered first.
        List<DtbVariantDiscount> listVariantDiscount = UtilDatas.getAllDtbVariantDiscount(context.getApplicationContext());
        ArrayList<Long> arrVariantDiscount = new ArrayList<>();
        for (DtbVariantDiscount dtbVariantDiscount : listVariantDiscount) {
            arrVariantDiscount.add(dtbVariantDiscount.getDiscountID());
        }

        List<DtbDiscount> discountArrList = qbDiscount.where(DtbDiscountDao.Properties.Status_progress.notEq(3)).list();

        // discounts linked to item variants are not global
        for (Iterator<DtbDiscount> itr = discountArrList.iterator(); itr.hasNext(); ) {
            DtbDiscount x = itr.next();
            for (Long aArrVariantDiscount : arrVariantDiscount) {
                // IDs are compared in their string forms, and break stops at the first hit; the
                // cost grows with discounts times link rows.
                if (String.valueOf(x.getDiscountID()).equalsIgnoreCase(String.valueOf(aArrVariantDiscount))) {
                    itr.remove();
                    break;
                }
            }

        }

        TorlaZoUtil.showLog("total A discount : " + discountArrList.size());
        List<DtbDiscount> discountList = new ArrayList<>();

        for (DtbDiscount discount : discountArrList) {
            TorlaZoUtil.showLog("A discount name : " + discount.getDiscountName());
            TorlaZoUtil.showLog("start date discount : " + discount.getStartDate() + " " + discount.getStartHour());

            // A discount with no start date, or with a start but no end date, is kept without any
            // time check.
            if (discount.getStartDate() != null && !discount.getStartDate().trim().equalsIgnoreCase("")) {
                if (discount.getEndDate() != null && !discount.getEndDate().trim().equalsIgnoreCase("")) {
                    Date dateNowStart = null, dateNowEnd = null, dateEndDisc = null, dateStartDisc = null;
                    try {
                        dateNowStart = TorlaZoUtil.getDiscountDate(dateStart + " " + timeStart);
                        dateNowEnd = TorlaZoUtil.getDiscountDate(dateEnd + " " + timeEnd);
                        dateStartDisc = TorlaZoUtil.getDiscountDate(discount.getStartDate()
                                + " " + (discount.getStartHour() != null && !discount.getStartHour().trim().equalsIgnoreCase("") ? discount.getStartHour() : "00:00"));
                        dateEndDisc = TorlaZoUtil.getDiscountDate(discount.getEndDate()
                                + " " + (discount.getEndHour() != null && !discount.getEndHour().trim().equalsIgnoreCase("") ? discount.getEndHour() : "23:59"));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // With both dates set, the discount is kept only when its span covers the
                    // whole requested window, strictly on both sides. Example within one day: a
                    // discount from 08:00 to 20:00 with a window of 09:00 to 17:00 is kept; a
                    // window of 08:00 to 17:00 is not, because 08:00 is not before 08:00.
                    if (dateStartDisc.before(dateNowStart) && dateEndDisc.after(dateNowEnd)) {
                        discountList.add(discount);
                    }


                } else {
                    discountList.add(discount);
                }
            } else {
                discountList.add(discount);
            }
        }

        return discountList;
    }

    /**
     * Realm overload. The same global-only exclusion runs first, then each remaining discount
     * needs a Realm record and must pass isDiscountValid for now, without minimum purchase. The
     * date and time arguments are only logged here, so the requested period plays no part.
     */
    public static List<DtbDiscount> getAllGlobalDiscount(Context context, String dateStart, String dateEnd, String timeStart, String timeEnd, String itemID, Realm realm) {
        TorlaZoUtil.showLog(dateStart + ", " + timeStart + " : " + dateEnd + ", " + timeEnd);
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        QueryBuilder<DtbDiscount> qbDiscount = daoSession.getDtbDiscountDao().queryBuilder();

        List<DtbVariantDiscount> listVariantDiscount = UtilDatas.getAllDtbVariantDiscount(context.getApplicationContext());
        ArrayList<Long> arrVariantDiscount = new ArrayList<>();
        for (DtbVariantDiscount dtbVariantDiscount : listVariantDiscount) {
            arrVariantDiscount.add(dtbVariantDiscount.getDiscountID());
        }

        List<DtbDiscount> discountArrList = qbDiscount.where(DtbDiscountDao.Properties.Status_progress.notEq(3)).list();

        // discounts linked to item variants are not global
        for (Iterator<DtbDiscount> itr = discountArrList.iterator(); itr.hasNext(); ) {
            DtbDiscount x = itr.next();
            for (Long aArrVariantDiscount : arrVariantDiscount) {
                if (String.valueOf(x.getDiscountID()).equalsIgnoreCase(String.valueOf(aArrVariantDiscount))) {
                    itr.remove();
                    break;
                }
            }
        }

        TorlaZoUtil.showLog("total A discount : " + discountArrList.size());
        List<DtbDiscount> discountList = new ArrayList<>();

        for (DtbDiscount discount : discountArrList) {
            Discount discountRealm = UtilDatas.getItemDiscountAdvanceRealm(discount, realm);
            if (discountRealm != null) {
                if (UtilDatas.isDiscountValid(discount, discountRealm)) {
                    discountList.add(discount);
                }
            }
        }

        return discountList;
    }

    /**
     * Non-deleted customers sorted by name ignoring ASCII case.
     * deleteDtbCustomerThatNotExistsOnServer relies on this list, so soft-deleted customers never
     * reach its comparison.
     */
    public static List<DtbCustomer> getAllCustomer(Context context) {
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();

        List<DtbCustomer> ListDtbCustomer = daoSession.getDtbCustomerDao().queryBuilder()
                .where(DtbCustomerDao.Properties.Status_progress.notEq(3))
                .orderCustom(DtbCustomerDao.Properties.CustomerName, "COLLATE NOCASE").list();

        return ListDtbCustomer;
    }

    /**
     * Wraps queryName in % for a contains match, so callers pass plain text. A % or _ inside it
     * still acts as a LIKE wildcard, and a null queryName becomes the literal text "null". The
     * result is unsorted.
     */
    public static List<DtbCustomer> getAllCustomerByQueryName(Context context, String queryName) {
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();

        List<DtbCustomer> listDtbCustomer = daoSession.getDtbCustomerDao().queryBuilder()
                .where(DtbCustomerDao.Properties.Status_progress.notEq(3),
                        DtbCustomerDao.Properties.CustomerName.like("%" + queryName + "%"))
                .list();

        return listDtbCustomer;
    }

    /**
     * Every address row of any status; the customer-specific lookups below hide status 3.
     */
    public static List<DtbCustomerAddress> getAllCustomerAddress(Context context) {
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        QueryBuilder<DtbCustomerAddress> qbCustomerAddress = daoSession.getDtbCustomerAddressDao().queryBuilder();

        List<DtbCustomerAddress> ListDtbCustomerAddress = qbCustomerAddress.list();

        return ListDtbCustomerAddress;
    }

    /**
     * Addresses linked by the customer's local ID, hiding soft-deleted ones; the match on the ID
     * is exact.
     */
    public static List<DtbCustomerAddress> getAllCustomerAddressByLocalIDCustomerID(Context context, String localIDCustomer) {
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        QueryBuilder<DtbCustomerAddress> qbCustomerAddress = daoSession.getDtbCustomerAddressDao().queryBuilder();
        qbCustomerAddress.where(DtbCustomerAddressDao.Properties.LocalIDCustomerID.eq(localIDCustomer),
                DtbCustomerAddressDao.Properties.Status_progress.notEq(3));
        List<DtbCustomerAddress> listDtbCust = qbCustomerAddress.list();

        return listDtbCust;
    }

    /**
     * gerAllCustomerAddresDefault berdasarkan Status Progress
     *
     * @return List<DtbCustomerAddress>
     */
    public static List<DtbCustomerAddress> getCustomerAddressDefault(Context context, String customerId) {
        // Can return more than one row if several addresses carry "Y";
        // customerAddressSetAsAddressDefault is the shown path that resets a customer's other
        // addresses to "N".
        List<DtbCustomerAddress> results = ((TorlaZoApplication) context).getDaoSession().getDtbCustomerAddressDao().queryBuilder()
                .where(DtbCustomerAddressDao.Properties.LocalIDCustomerID.eq(customerId),
                        DtbCustomerAddressDao.Properties.Status_progress.notEq(3),
                        DtbCustomerAddressDao.Properties.IsDefault.eq("Y"))
                .list();
        return results;
    }

    /**
     * getAllCustomerAddressQuery berdasarkan Status Progress
     *
     * @return List<DtbCustomerAddress>
     */
    public static List<DtbCustomerAddress> getAllCustomerAddressQuery(Context context, long id, String search) {
        // Filters by the numeric server CustomerID rather than the local ID the other address
        // lookups use, and does a contains match on Street.
        List<DtbCustomerAddress> results = ((TorlaZoApplication) context).getDaoSession().getDtbCustomerAddressDao().queryBuilder()
                .where(DtbCustomerAddressDao.Properties.CustomerID.eq(id),
                        DtbCustomerAddressDao.Properties.Status_progress.notEq(3),
                        DtbCustomerAddressDao.Properties.Street.like("%" + search + "%"))
                .list();
        return results;
    }

    /**
     * getAllCategory berdasarkan Status Progress
     *
     * @return List<DtbCategory>
     */
    public static List<DtbCategory> getAllCategory(Context context) {
        // Same filter and sort as getAllCategoryBySearch, without the search conditions.
        List<DtbCategory> results = ((TorlaZoApplication) context).getDaoSession().getDtbCategoryDao().queryBuilder()
                .where(DtbCategoryDao.Properties.Status_progress.notEq(3))
                .orderCustom(DtbCategoryDao.Properties.CategoryName, "COLLATE NOCASE")
                .list();
        return results;
    }

    /**
     * getAllCategory berdasarkan Status Progress
     *
     * @return List<DtbCategory>
     */
    public static List<DtbCategory> getAllCategory(DaoSession daoSession) {
        List<DtbCategory> results = daoSession.getDtbCategoryDao().queryBuilder()
                .where(DtbCategoryDao.Properties.Status_progress.notEq(3))
                .orderCustom(DtbCategoryDao.Properties.CategoryName, "COLLATE NOCASE")
                .list();
        return results;
    }

    /**
     * getAllUnitType urut berdasarkan InventoryUnitTypeID
     *
     * @return List<DtbInventoryUnitType>
     */
    public static List<DtbInventoryUnitType> getAllUnitType(DaoSession daoSession) {
        // Unit types in ascending InventoryUnitTypeID order, of any status.
        List<DtbInventoryUnitType> results = daoSession.getDtbInventoryUnitTypeDao().queryBuilder()
                .orderAsc(DtbInventoryUnitTypeDao.Properties.InventoryUnitTypeID)
                .list();
        return results;
    }

    /**
     * getAllUnitType urut berdasarkan InventoryUnitTypeID
     *
     * @return List<DtbInventoryUnitType>
     */
    public static List<DtbInventoryUnitType> getAllUnitType(Context context) {
        List<DtbInventoryUnitType> results = ((TorlaZoApplication) context).getDaoSession().getDtbInventoryUnitTypeDao().queryBuilder()
                .orderAsc(DtbInventoryUnitTypeDao.Properties.InventoryUnitTypeID)
                .list();
        return results;
    }

    /**
     * getUnitTypeByID berdasarkan InventoryUnitTypeID
     *
     * @return List<DtbInventoryUnitType>
     */
    public static List<DtbInventoryUnitType> getUnitTypeByID(Context context, String typeId) {
        // Unlike the other helpers, this one casts the context to TorlaZoActivity. Callers must
        // pass that activity, not the application.
        List<DtbInventoryUnitType> results = ((TorlaZoActivity) context).getDaoSession().getDtbInventoryUnitTypeDao().queryBuilder()
                .where(DtbInventoryUnitTypeDao.Properties.InventoryUnitTypeID.eq(typeId)).list();
        return results;
    }

    /**
     * gerAllItemByCategoryID berdasarkan Status Progress
     *
     * @return List<DtbRetailItem>
     */
    public static List<DtbRetailItem> getAllItemByCategoryID(Context context, String categoryId) {

        // Both conditions in one where() are ANDed: not deleted, and in the category given by its
        // local ID. Names sort ignoring ASCII case.
        QueryBuilder<DtbRetailItem> dtbRetailItemQuery =
                ((TorlaZoApplication) context).getDaoSession().getDtbRetailItemDao().queryBuilder();
        dtbRetailItemQuery.where(
                DtbRetailItemDao.Properties.Status_progress.notEq(3),
                DtbRetailItemDao.Properties.LocalIDCategoryID.eq(categoryId))
                .orderCustom(DtbRetailItemDao.Properties.ItemName, "COLLATE NOCASE");

        return dtbRetailItemQuery.list();
    }

    /**
     * gerAllItemByCategoryID berdasarkan Status Progress
     *
     * @return List<DtbRetailItem>
     */
    public static List<DtbRetailItem> getAllItemByCategoryID(DaoSession daoSession, String categoryId) {

        QueryBuilder<DtbRetailItem> dtbRetailItemQuery =
                daoSession.getDtbRetailItemDao().queryBuilder();
        dtbRetailItemQuery.where(
                DtbRetailItemDao.Properties.Status_progress.notEq(3),
                DtbRetailItemDao.Properties.LocalIDCategoryID.eq(categoryId))
                .orderCustom(DtbRetailItemDao.Properties.ItemName, "COLLATE NOCASE");

        return dtbRetailItemQuery.list();
    }


    /**
     * getAllVarianByCategoryID berdasarkan Status Progress
     *
     * @return List<DtbItemVariant>
     */
    public static List<DtbItemVariant> getAllVarianByCategoryID(DaoSession daoSession, String categoryId) {

        // Walks the category's items in name order and appends each item's non-deleted variants,
        // matched by either ItemID or LocalIDItemID. It runs one variant query per item, so cost
        // grows with the number of items.
        daoSession.getDtbItemVariantDao().queryBuilder();

        List<DtbItemVariant> olds = new ArrayList<>();
        for (DtbRetailItem item : getAllItemByCategoryID(daoSession, categoryId)) {
            List<DtbItemVariant> itemTmps = getAllItemVariantByItem(daoSession, item);
            if (itemTmps != null) {
                if (itemTmps.size() > 0) {
                    olds.addAll(itemTmps);
                }
            }
        }

        return olds;
    }


    /**
     * getAllItemByCategoryIDPaging berdasarkan Status Progress
     *
     * @return List<DtbRetailItem>
     */
    public static List<DtbRetailItem> getAllItemByCategoryIDPaging(Context context, String categoryId, int startRow) {
        // Ten items per call; startRow is the number of rows to skip, so page n counted from 0
        // needs startRow 10 times n. Example: startRow 20 returns the 21st to 30th items by name.
        // A null categoryId drops the category filter and pages through all items.
        QueryBuilder<DtbRetailItem> dtbRetailItemQuery =
                ((TorlaZoApplication) context).getDaoSession().getDtbRetailItemDao().queryBuilder();
        dtbRetailItemQuery.where(DtbRetailItemDao.Properties.Status_progress.notEq(3));
        if (categoryId != null) {
            dtbRetailItemQuery.where(DtbRetailItemDao.Properties.LocalIDCategoryID.eq(categoryId));
        }
        dtbRetailItemQuery.orderCustom(DtbRetailItemDao.Properties.ItemName, "COLLATE NOCASE");
        dtbRetailItemQuery.limit(10).offset(startRow);
        return dtbRetailItemQuery.list();
    }

    /**
     * getAllItemByCategoryIDPaging berdasarkan Status Progress
     *
     * @return List<DtbRetailItem>
     */
    public static List<DtbRetailItem> getAllItemByCategoryIDPaging(DaoSession daoSession, String categoryId, int startRow) {
        // Session overload of the same ten-row paging.
        QueryBuilder<DtbRetailItem> dtbRetailItemQuery =
                daoSession.getDtbRetailItemDao().queryBuilder();
        dtbRetailItemQuery.where(DtbRetailItemDao.Properties.Status_progress.notEq(3));
        if (categoryId != null) {
            dtbRetailItemQuery.where(DtbRetailItemDao.Properties.LocalIDCategoryID.eq(categoryId));
        }
        dtbRetailItemQuery.orderCustom(DtbRetailItemDao.Properties.ItemName, "COLLATE NOCASE");
        dtbRetailItemQuery.limit(10).offset(startRow);
        return dtbRetailItemQuery.list();
    }

    /**
     * Paged search inside one category. Variants matching code, name or barcode are found first
     * and their parent local IDs gathered; the item query then accepts an item matching by name,
     * by code, or by being such a parent. Ten rows per page starting at startRow.
     */
    public static List<DtbRetailItem> getAllItemByCategoryIDOnSearch2(Context context, String categoryId, String initSearch, int startRow) {
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();

        QueryBuilder<DtbRetailItem> dtbRetailItemQuery = daoSession.getDtbRetailItemDao().queryBuilder();

        QueryBuilder<DtbItemVariant> dtbItemVariantQuery = daoSession.getDtbItemVariantDao().queryBuilder();
        dtbItemVariantQuery.where(DtbItemVariantDao.Properties.Status_progress.notEq(3));
        dtbItemVariantQuery.whereOr(
                DtbItemVariantDao.Properties.VariantCode.like(initSearch),
                DtbItemVariantDao.Properties.VariantName.like(initSearch), DtbItemVariantDao.Properties.Barcode.like(initSearch));
        List<DtbItemVariant> dtbItemVariants = dtbItemVariantQuery.list();

        // Parent local IDs are kept without duplicates; List.contains makes this step quadratic in
        // the number of matching variants.
        List<String> idsVar = new ArrayList<>();
        for (DtbItemVariant item : dtbItemVariants) {
            if (!idsVar.contains(item.getLocalIDItemID())) {
                idsVar.add(item.getLocalIDItemID());
            }
        }
        TorlaZoUtil.showLog("included var : " + idsVar.size());

        // Status and category are required; then any one of name, code or matching-variant parent
        // is enough, because whereOr is ANDed with the where() conditions.
        dtbRetailItemQuery.where(
                DtbRetailItemDao.Properties.Status_progress.notEq(3),
                DtbRetailItemDao.Properties.LocalIDCategoryID.eq(categoryId)
                )
                .whereOr(
                        DtbRetailItemDao.Properties.ItemName.like(initSearch),
                        DtbRetailItemDao.Properties.ItemCode.like(initSearch),
                        DtbRetailItemDao.Properties.LocalID.in(idsVar))
                .orderCustom(DtbRetailItemDao.Properties.ItemName, "COLLATE NOCASE");
        dtbRetailItemQuery.limit(10).offset(startRow);
        List<DtbRetailItem> dtbRetailItems = dtbRetailItemQuery.list();
        if (dtbRetailItems == null) {
            dtbRetailItems = new ArrayList<>();
        }

        return dtbRetailItems;
    }

    /**
     * Builds a map from each matching item to its matching variants. Items are found by name or
     * code, then parents of variants matching code, name or barcode are added; a null categoryId
     * searches every category. The LIKE patterns come from the caller.
     */
    public static HashMap<DtbRetailItem, List<DtbItemVariant>> getAllItemByCategoryIDOnSearchInMap(Context context, String categoryId, String initSearch) {
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();

        QueryBuilder<DtbRetailItem> dtbRetailItemQuery = daoSession.getDtbRetailItemDao().queryBuilder();
        dtbRetailItemQuery.where(
                DtbRetailItemDao.Properties.Status_progress.notEq(3));
        if (categoryId != null) {
            dtbRetailItemQuery.where(DtbRetailItemDao.Properties.LocalIDCategoryID.eq(categoryId));
        }
        dtbRetailItemQuery.whereOr(DtbRetailItemDao.Properties.ItemName.like(initSearch),
                DtbRetailItemDao.Properties.ItemCode.like(initSearch));
        dtbRetailItemQuery.orderCustom(DtbRetailItemDao.Properties.ItemName, "COLLATE NOCASE");
        List<DtbRetailItem> dtbRetailItems = dtbRetailItemQuery.list();
        if (dtbRetailItems == null) {
            dtbRetailItems = new ArrayList<>();
        }
        QueryBuilder<DtbItemVariant> dtbItemVariantQueryBuilder = daoSession.getDtbItemVariantDao().queryBuilder();
        dtbItemVariantQueryBuilder.where(DtbItemVariantDao.Properties.Status_progress.notEq(3));
        dtbItemVariantQueryBuilder.whereOr(
                DtbItemVariantDao.Properties.VariantCode.like(initSearch),
                DtbItemVariantDao.Properties.VariantName.like(initSearch),
                DtbItemVariantDao.Properties.Barcode.like(initSearch));
        List<DtbItemVariant> result = dtbItemVariantQueryBuilder.list();

        // Records each parent local ID already handled, so a parent with several matching variants
        // is looked up only once.
        HashMap<String, Boolean> listedItemIds = new HashMap<>();

        for (DtbRetailItem item : dtbRetailItems) {
            listedItemIds.put(item.getLocalID(), true);
        }

        if (result != null) {
            for (DtbItemVariant item : result) {

                if (!listedItemIds.containsKey(item.getLocalIDItemID())) {
                    // Parents found only through a variant match go after the name-sorted block;
                    // in the category case they are added only when their local category ID
                    // matches, ignoring case.
                    DtbRetailItem item2 = getOneRetailItemByLocalId(context, item);
                    if (categoryId != null) {
                        if (item2 != null && item2.getLocalIDCategoryID().equalsIgnoreCase(categoryId)) {
                            if (!dtbRetailItems.contains(item2)) {
                                dtbRetailItems.add(item2);
                            }
                        }
                    } else {
                        if (item2 != null && !dtbRetailItems.contains(item2)) {
                            dtbRetailItems.add(item2);
                        }
                    }
                    listedItemIds.put(item.getLocalIDItemID(), true);
                }

            }
        }

        // A HashMap keeps no insertion order, so the name order built above is lost in the
        // returned map.
        HashMap<DtbRetailItem, List<DtbItemVariant>> maps = new HashMap<>();
        for (DtbRetailItem item : dtbRetailItems) {
            if (categoryId != null) {
                // With a non-empty search, getAllItemVariantByItemOrSearch needs a variant to
                // match the item on both ItemID and LocalIDItemID; with a blank search either one
                // is enough.
                List<DtbItemVariant> itemVariants = getAllItemVariantByItemOrSearch(context, item, initSearch);
                maps.put(item, itemVariants);
            } else {
                List<DtbItemVariant> itemVariants = getAllItemVariantByItemOrSearch(context, item, initSearch);
                maps.put(item, itemVariants);
            }
        }

        return maps;
    }

    /**
     * getAllItemByCategoryIDOnSearch berdasarkan Status Progress
     *
     * @return List<DtbRetailItem>
     */
    public static List<DtbRetailItem> getAllItemByCategoryIDOnSearch(DaoSession daoSession, Context context, String categoryId, String initSearch) {

        QueryBuilder<DtbRetailItem> dtbRetailItemQuery = daoSession.getDtbRetailItemDao().queryBuilder();
        dtbRetailItemQuery.where(
                DtbRetailItemDao.Properties.Status_progress.notEq(3));
        if (categoryId != null) {
            dtbRetailItemQuery.where(DtbRetailItemDao.Properties.LocalIDCategoryID.eq(categoryId));
        }
        dtbRetailItemQuery.whereOr(DtbRetailItemDao.Properties.ItemName.like(initSearch),
                DtbRetailItemDao.Properties.ItemCode.like(initSearch));
        dtbRetailItemQuery.orderCustom(DtbRetailItemDao.Properties.ItemName, "COLLATE NOCASE");
        List<DtbRetailItem> dtbRetailItems = dtbRetailItemQuery.list();
        if (dtbRetailItems == null) {
            dtbRetailItems = new ArrayList<>();
        }
        QueryBuilder<DtbItemVariant> dtbItemVariantQueryBuilder = daoSession.getDtbItemVariantDao().queryBuilder();
        dtbItemVariantQueryBuilder.where(DtbItemVariantDao.Properties.Status_progress.notEq(3));
        dtbItemVariantQueryBuilder.whereOr(
                DtbItemVariantDao.Properties.VariantCode.like(initSearch),
                DtbItemVariantDao.Properties.VariantName.like(initSearch),
                DtbItemVariantDao.Properties.Barcode.like(initSearch));
        List<DtbItemVariant> result = dtbItemVariantQueryBuilder.list();

        HashMap<String, Boolean> listedItemIds = new HashMap<>();

        for (DtbRetailItem item : dtbRetailItems) {
            listedItemIds.put(item.getLocalID(), true);
        }

        if (result != null) {
            for (DtbItemVariant item : result) {

                if (!listedItemIds.containsKey(item.getLocalIDItemID())) {
                    // The category branch reads getLocalIDCategoryID from the found parent, so
                    // each matching variant's parent item must exist locally.
                    DtbRetailItem item2 = getOneRetailItemByLocalId(daoSession, context, item);
                    if (categoryId != null) {
                        if (item2.getLocalIDCategoryID().equalsIgnoreCase(categoryId)) {
                            if (!dtbRetailItems.contains(item2)) {
                                dtbRetailItems.add(item2);
                            }
                        }
                    } else {
                        if (!dtbRetailItems.contains(item2)) {
                            dtbRetailItems.add(item2);
                        }
                    }
                    listedItemIds.put(item.getLocalIDItemID(), true);
                }

            }
        }

        return dtbRetailItems;
    }

    /**
     * getAllItemByCategoryIDOnSearch berdasarkan Status Progress
     *
     * @return List<DtbRetailItem>
     */
    public static List<DtbRetailItem> getAllItemByCategoryIDOnSearch(DaoSession daoSession, Context context, String categoryId, String initSearch, Boolean fullSearch) {

        QueryBuilder<DtbRetailItem> dtbRetailItemQuery = daoSession.getDtbRetailItemDao().queryBuilder();
        dtbRetailItemQuery.where(
                DtbRetailItemDao.Properties.Status_progress.notEq(3));
        if (categoryId != null) {
            dtbRetailItemQuery.where(DtbRetailItemDao.Properties.LocalIDCategoryID.eq(categoryId));
        }
        dtbRetailItemQuery.whereOr(DtbRetailItemDao.Properties.ItemName.like(initSearch),
                DtbRetailItemDao.Properties.ItemCode.like(initSearch));
        dtbRetailItemQuery.orderCustom(DtbRetailItemDao.Properties.ItemName, "COLLATE NOCASE");
        List<DtbRetailItem> dtbRetailItems = dtbRetailItemQuery.list();
        if (dtbRetailItems == null) {
            dtbRetailItems = new ArrayList<>();
        }
        QueryBuilder<DtbItemVariant> dtbItemVariantQueryBuilder = daoSession.getDtbItemVariantDao().queryBuilder();
        dtbItemVariantQueryBuilder.where(DtbItemVariantDao.Properties.Status_progress.notEq(3));
        if (fullSearch) {
            dtbItemVariantQueryBuilder.whereOr(
                    DtbItemVariantDao.Properties.VariantCode.like(initSearch),
                    DtbItemVariantDao.Properties.VariantName.like(initSearch),
                    DtbItemVariantDao.Properties.Barcode.like(initSearch));
        } else {
            dtbItemVariantQueryBuilder.where(
                    DtbItemVariantDao.Properties.VariantName.like(initSearch)
            );
        }

        List<DtbItemVariant> result = dtbItemVariantQueryBuilder.list();

        HashMap<String, Boolean> listedItemIds = new HashMap<>();

        for (DtbRetailItem item : dtbRetailItems) {
            listedItemIds.put(item.getLocalID(), true);
        }

        if (result != null) {
            for (DtbItemVariant item : result) {

                if (!listedItemIds.containsKey(item.getLocalIDItemID())) {
                    DtbRetailItem item2 = getOneRetailItemByLocalId(daoSession, context, item);

                    if (categoryId != null) {
                        // Here a missing parent item is skipped in both branches instead of being
                        // read.
                        if (item2 != null && item2.getLocalIDCategoryID().equalsIgnoreCase(categoryId)) {
                            if (!dtbRetailItems.contains(item2)) {
                                dtbRetailItems.add(item2);
                            }
                        }
                    } else {
                        if (!dtbRetailItems.contains(item2) && item2 != null) {
                            dtbRetailItems.add(item2);
                        }
                    }
                    listedItemIds.put(item.getLocalIDItemID(), true);
                }

            }
        }

        return dtbRetailItems;
    }

    /**
     * getAllItemByCategoryIDOnSearch berdasarkan Status Progress
     *
     * @return List<DtbRetailItem>
     */
    public static List<DtbRetailItem> getAllItemByCategoryIDOnSearch(Context context, String categoryId, String initSearch) {
        // NUL characters are stripped from the search text before it is bound into the LIKE
        // patterns.
        initSearch = initSearch.replace("\0", "");
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();

        QueryBuilder<DtbRetailItem> dtbRetailItemQuery =
                daoSession.getDtbRetailItemDao().queryBuilder();
        dtbRetailItemQuery.where(
                DtbRetailItemDao.Properties.Status_progress.notEq(3));
        if (categoryId != null) {
            dtbRetailItemQuery.where(DtbRetailItemDao.Properties.LocalIDCategoryID.eq(categoryId));
        }
        dtbRetailItemQuery.whereOr(DtbRetailItemDao.Properties.ItemName.like(initSearch),
                DtbRetailItemDao.Properties.ItemCode.like(initSearch));
        dtbRetailItemQuery.orderCustom(DtbRetailItemDao.Properties.ItemName, "COLLATE NOCASE");
        List<DtbRetailItem> dtbRetailItems = dtbRetailItemQuery.list();

        if (dtbRetailItems == null) {
            dtbRetailItems = new ArrayList<>();
        }


        QueryBuilder<DtbItemVariant> dtbItemVariantQueryBuilder = daoSession.getDtbItemVariantDao().queryBuilder();
        dtbItemVariantQueryBuilder.where(DtbItemVariantDao.Properties.Status_progress.notEq(3));
        dtbItemVariantQueryBuilder.whereOr(
                DtbItemVariantDao.Properties.VariantCode.like(initSearch),
                DtbItemVariantDao.Properties.VariantName.like(initSearch),
                DtbItemVariantDao.Properties.Barcode.like(initSearch));
        List<DtbItemVariant> result = dtbItemVariantQueryBuilder.list();

        HashMap<String, Boolean> listedItemIds = new HashMap<>();

        for (DtbRetailItem item : dtbRetailItems) {
            listedItemIds.put(item.getLocalID(), true);
        }

        if (result != null) {
            for (DtbItemVariant item : result) {

                if (!listedItemIds.containsKey(item.getLocalIDItemID())) {
                    DtbRetailItem item2 = getOneRetailItemByLocalId(context, item);
                    if (categoryId != null) {
                        if (item2.getLocalIDCategoryID().equalsIgnoreCase(categoryId)) {
                            if (!dtbRetailItems.contains(item2)) {
                                dtbRetailItems.add(item2);
                            }
                        }
                    } else {
                        if (!dtbRetailItems.contains(item2)) {
                            dtbRetailItems.add(item2);
                        }
                    }
                    listedItemIds.put(item.getLocalIDItemID(), true);
                }

            }
        }

        return dtbRetailItems;
    }

    /**
     * getAllItemByBarcodeOnVariantCode berdasarkan Status Progress
     *
     * @return List<DtbRetailItem>
     */
    public static List<DtbRetailItem> getAllItemByBarcodeOnVariantCode(Context context, String initSearch) {
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        List<DtbRetailItem> dtbRetailItems = new ArrayList<>();
        //barcode var
        QueryBuilder<DtbItemVariant> dtbItemVariantQueryBuilder = daoSession.getDtbItemVariantDao().queryBuilder();
        dtbItemVariantQueryBuilder.where(DtbItemVariantDao.Properties.Status_progress.notEq(3));
        dtbItemVariantQueryBuilder.whereOr(
                DtbItemVariantDao.Properties.VariantCode.like(initSearch),
                DtbItemVariantDao.Properties.VariantName.like(initSearch),
                DtbItemVariantDao.Properties.Barcode.like(initSearch));
        List<DtbItemVariant> result = dtbItemVariantQueryBuilder.list();

        if (result != null) {
            for (DtbItemVariant item : result) {
                DtbRetailItem item2 = getOneRetailItemByLocalId(context, item);


                if (!dtbRetailItems.contains(item2)) {
                    dtbRetailItems.add(item2);
                }
            }
        }

        return dtbRetailItems;
    }

    /**
     * geAllCategorySpecByLocalIDCategoryID berdasarkan Status Progress
     *
     * @return List<DtbCategorySpec>
     */
    public static List<DtbCategorySpec> getAllCategorySpecByLocalIDCategoryID(Context context, String categoryId) {
        // Specs of one category by its local ID, hiding soft-deleted ones.
        List<DtbCategorySpec> results = ((TorlaZoApplication) context).getDaoSession().getDtbCategorySpecDao().queryBuilder()
                .where(DtbCategorySpecDao.Properties.LocalIDCategoryID.eq(categoryId),
                        DtbCategorySpecDao.Properties.Status_progress.notEq(3))
                .list();
        return results;
    }

    /**
     * geAllCategorySpecByLocalIDCategoryID berdasarkan Status Progress
     *
     * @return List<DtbCategorySpec>
     */
    public static List<DtbCategorySpec> getAllCategorySpecByLocalIDCategoryID(DaoSession daoSession, String categoryId) {
        List<DtbCategorySpec> results = daoSession.getDtbCategorySpecDao().queryBuilder()
                .where(DtbCategorySpecDao.Properties.LocalIDCategoryID.eq(categoryId),
                        DtbCategorySpecDao.Properties.Status_progress.notEq(3))
                .list();
        return results;
    }

    /**
     * gerOneCategorySpecValueByID berdasarkan SpecificationID
     *
     * @return DtbCategorySpecValue
     */
    public static DtbCategorySpecValue getOneCategorySpecValueByID(Context context, String itemId, String specificationID) {
        // limit(1) returns at most one spec value for the (item, specification) pair; null when
        // none.
        List<DtbCategorySpecValue> results = ((TorlaZoApplication) context).getDaoSession().getDtbCategorySpecValueDao().queryBuilder()
                .where(DtbCategorySpecValueDao.Properties.LocalIDItemID.eq(itemId),
                        DtbCategorySpecValueDao.Properties.SpecificationID.eq(specificationID))
                .limit(1).list();
        if (results != null) {
            if (results.size() > 0) {
                return results.get(0);
            }
        }
        return null;
    }

    /**
     * getSpecificCategorySpecValueByID berdasarkan LocalIDItemID
     *
     * @return List<DtbCategorySpecValue>
     */
    public static List<DtbCategorySpecValue> getSpecificCategorySpecValueByID(Context context, String itemID) {
        // All spec values of one item by its local ID, of any status.
        List<DtbCategorySpecValue> results = ((TorlaZoApplication) context).getDaoSession().getDtbCategorySpecValueDao().queryBuilder()
                .where(DtbCategorySpecValueDao.Properties.LocalIDItemID.eq(itemID))
                .list();
        return results;
    }

    /**
     * getSpecificCategorySpecValueByID berdasarkan LocalIDItemID
     *
     * @return List<DtbCategorySpecValue>
     */
    public static List<DtbCategorySpecValue> getSpecificCategorySpecValueByID(DaoSession dao, String itemID) {
        List<DtbCategorySpecValue> results = dao.getDtbCategorySpecValueDao().queryBuilder()
                .where(DtbCategorySpecValueDao.Properties.LocalIDItemID.eq(itemID))
                .list();
        return results;
    }


    /**
     * Spec values matching both the item and the category by their local IDs.
     */
    public static List< DtbCategorySpecValue > getSpecificCategorySpecValueByID(Context _context, String ItemID, String CategoryID) {
        List<DtbCategorySpecValue> data = ((TorlaZoApplication) _context).getDaoSession().getDtbCategorySpecValueDao().queryBuilder()
                .where(DtbCategorySpecValueDao.Properties.LocalIDItemID.eq(ItemID),
                        DtbCategorySpecValueDao.Properties.LocalIDCategoryID.eq(CategoryID)).list();
        return data;
    }

    /**
     * The same lookup by the numeric server ItemID and CategoryID instead of the local IDs.
     */
    public static List< DtbCategorySpecValue > getSpecificCategorySpecValueByIDTemporary(Context _context,  Long ItemID, Long CategoryID) {
        List<DtbCategorySpecValue> data = ((TorlaZoApplication) _context).getDaoSession().getDtbCategorySpecValueDao().queryBuilder()
                .where(DtbCategorySpecValueDao.Properties.ItemID.eq(ItemID),
                        DtbCategorySpecValueDao.Properties.CategoryID.eq(CategoryID)).list();
        return data;
    }

    public static List<DtbRetailItem> getAllRetailItems(Context _context) {
        // Non-deleted items sorted by name ignoring ASCII case; getAllItem is the unfiltered
        // variant.
        List<DtbRetailItem> data = ((TorlaZoApplication) _context).getDaoSession().getDtbRetailItemDao().queryBuilder().where(DtbRetailItemDao.Properties.Status_progress.notEq(3)).orderCustom(DtbRetailItemDao.Properties.ItemName, "COLLATE NOCASE").list();
        return data;
    }

    public static List<DtbRetailItem> getSearchRetailItemsByNameAndCode(Context _context,String search) {
        // The caller supplies the LIKE wildcards; non-deleted items matching by name or code, in
        // no set order.
        List<DtbRetailItem> data = ((TorlaZoApplication) _context).getDaoSession().getDtbRetailItemDao().queryBuilder()
                .where(DtbRetailItemDao.Properties.Status_progress.notEq(3))
                .whereOr(DtbRetailItemDao.Properties.ItemName.like(search),
                        DtbRetailItemDao.Properties.ItemCode.like(search)).list();
        return data;
    }
    public static List<DtbItemVariantKey> getAllDtbItemVariantKey( Context _context) {
        // Variant keys not soft-deleted; getAllDtbItemVariantKeyByDelete returns the complementary
        // status-3 set.
        List<DtbItemVariantKey> data = ((TorlaZoApplication) _context).getDaoSession().getDtbItemVariantKeyDao()
                .queryBuilder().where(DtbItemVariantKeyDao.Properties.Status_progress.notEq(3)).list();
        return data;
    }
    public static DtbItemVariantKey getOneDtbItemVariantKeyByLocalID( Context _context,String LocalID) {
        // load() looks the row up by primary key, so the value must be that key; a miss returns
        // null.
        DtbItemVariantKey data = ((TorlaZoApplication) _context).getDaoSession().getDtbItemVariantKeyDao()
                .load(LocalID);
        return data;
    }
    public static List<DtbItemVariantKey> getSpecificDtbItemVariantKeyByItemId(Context _context, Long ItemID) {
        // Non-deleted variant keys of one item by its numeric server ItemID.
        List<DtbItemVariantKey> data = ((TorlaZoApplication) _context).getDaoSession().getDtbItemVariantKeyDao()
                .queryBuilder().where(DtbItemVariantKeyDao.Properties.ItemID.eq(ItemID),
                        DtbItemVariantKeyDao.Properties.Status_progress.notEq(3)).list();
        return data;
    }
    public static List<DtbItemVariantKey> getSpecificDtbItemVariantKeyByItemId( DaoSession daoSession, Long ItemID ) {
        List<DtbItemVariantKey> data = daoSession.getDtbItemVariantKeyDao()
                .queryBuilder().where(DtbItemVariantKeyDao.Properties.ItemID.eq(ItemID),
                        DtbItemVariantKeyDao.Properties.Status_progress.notEq(3)).list();
        return data;
    }
    public static List<DtbItemVariantKeyValues> getSpecificDtbItemVariantKeyValuesByItemId(Context _context, Long ItemID) {
        // Non-deleted key values of one item by its numeric server ItemID.
        List<DtbItemVariantKeyValues> data = ((TorlaZoApplication) _context).getDaoSession().getDtbItemVariantKeyValuesDao()
                .queryBuilder().where(DtbItemVariantKeyValuesDao.Properties.ItemID.eq(ItemID),
                        DtbItemVariantKeyValuesDao.Properties.Status_progress.notEq(3)).list();
        return data;
    }

    public static List<DtbItemVariantKeyValues> getAllSpecificDtbItemVariantKeyValues(DaoSession daoSession) {
        List<DtbItemVariantKeyValues> data = daoSession.getDtbItemVariantKeyValuesDao()
                .queryBuilder().where(DtbItemVariantKeyValuesDao.Properties.Status_progress.notEq(3)).list();
        return data;
    }

    public static List<DtbItemVariantKeyValues> getSpecificDtbItemVariantKeyValuesByVariantItemId(DaoSession daoSession, Long ItemVariantID) {
        // Non-deleted key values of a single variant, by ItemVariantID.
        List<DtbItemVariantKeyValues> data = daoSession.getDtbItemVariantKeyValuesDao()
                .queryBuilder().where(DtbItemVariantKeyValuesDao.Properties.ItemVariantID.eq(ItemVariantID),
                        DtbItemVariantKeyValuesDao.Properties.Status_progress.notEq(3)).list();
        return data;
    }

    public static List<DtbItemVariantKey> getAllDtbItemVariantKeyByDelete(Context _context) {
        // Only variant keys soft-deleted with status 3.
        List<DtbItemVariantKey> data = ((TorlaZoApplication) _context).getDaoSession().getDtbItemVariantKeyDao()
                .queryBuilder().where(DtbItemVariantKeyDao.Properties.Status_progress.eq(3)).list();
        return data;
    }
    public static List< DtbItemVariant > getSpecificDtbItemVariantByItemId(Context _context, Long itemId) {
        // Non-deleted variants of one item, matched by the numeric server ItemID only.
        List<DtbItemVariant> data = ((TorlaZoApplication) _context).getDaoSession().getDtbItemVariantDao()
                .queryBuilder().where(DtbItemVariantDao.Properties.Status_progress.notEq(3),
                        DtbItemVariantDao.Properties.ItemID.eq(itemId)).list();
        return data;
    }

    public static List< DtbItemVariant > getSpecificDtbItemVariantByItemId(DaoSession daoSession, Long itemId) {
        List<DtbItemVariant> data = daoSession.getDtbItemVariantDao()
                .queryBuilder().where(DtbItemVariantDao.Properties.Status_progress.notEq(3),
                        DtbItemVariantDao.Properties.ItemID.eq(itemId)).list();
        return data;
    }
    public static List<DtbRetailItem> getAllRetailItemsOffline(Context _context ) {
        // Keeps rows whose status is neither 1 nor 4, which covers 2, 3, 5 and 6; a NULL status is
        // left out as well, since NULL <> 1 is not true.
        List<DtbRetailItem> data = ((TorlaZoApplication) _context).getDaoSession().getDtbRetailItemDao().queryBuilder()
                .where(DtbRetailItemDao.Properties.Status_progress.notEq(1),
                        DtbRetailItemDao.Properties.Status_progress.notEq(4))
                .list();
        return data;
    }
    public static List<DtbCategory> getAllRetailCategoryOffline(Context _context) {
        // The same two-code exclusion, for categories.
        List<DtbCategory> data = ((TorlaZoApplication) _context).getDaoSession().getDtbCategoryDao().queryBuilder().where(DtbCategoryDao.Properties.Status_progress.notEq(1),
                DtbCategoryDao.Properties.Status_progress.notEq(4)).list();
        return data;
    }

    public static List<DtbCategorySpec> getAllRetailCategorySpecOffline(Context _context) {
        // Only status 1 is excluded here, unlike the item and category versions that also drop 4.
        List<DtbCategorySpec> data = ((TorlaZoApplication) _context).getDaoSession().getDtbCategorySpecDao().queryBuilder().where(DtbCategorySpecDao.Properties.Status_progress.notEq(1)).list();
        return data;
    }


    public static List<DtbCategorySpec> getAllRetailCategorySpecOfflineByLocalIDCategoryID(Context _context, String LocalID) {
        // Specs of one category whose status is exactly 2.
        List<DtbCategorySpec> data = ((TorlaZoApplication) _context).getDaoSession().getDtbCategorySpecDao().queryBuilder().where(DtbCategorySpecDao.Properties.Status_progress.eq(2), DtbCategorySpecDao.Properties.LocalIDCategoryID.eq(LocalID)).list();
        return data;
    }
    public static List<DtbCategorySpec> getAllRetailCategorySpecOfflineOnDelete(Context _context) {
        // Specs at status 3 only.
        List<DtbCategorySpec> data = ((TorlaZoApplication) _context).getDaoSession().getDtbCategorySpecDao().queryBuilder().where(DtbCategorySpecDao.Properties.Status_progress.eq(3)).list();
        return data;
    }

    public static List<DtbCustomer> getAllCustomerOffline(Context _context) {
        // Customers whose status is neither 1 nor 4.
        List<DtbCustomer> data = ((TorlaZoApplication) _context).getDaoSession().getDtbCustomerDao().queryBuilder().where(DtbCustomerDao.Properties.Status_progress.notEq(1),
                DtbCustomerDao.Properties.Status_progress.notEq(4)).list();
        return data;
    }

    public static List<DtbUser> getAllUser(Context _context) {
        // Every user row, unfiltered and unsorted.
        List<DtbUser> data = ((TorlaZoApplication) _context).getDaoSession().getDtbUserDao().queryBuilder().list();
        return data;
    }

    public static List<DtbPermission> getAllPermissionByUserID(Context _context, Long UserID) {
        // Permissions joined to the mapping table on PermissionID and filtered by the mapping's
        // UserTypeID, which is compared with the value passed as UserID.
        QueryBuilder<DtbPermission> qb = ((TorlaZoApplication) _context).getDaoSession().getDtbPermissionDao().queryBuilder();
        qb.join(DtbMapUserIDPermissionDao.Properties.PermissionID, DtbMapUserIDPermission.class , DtbMapUserIDPermissionDao.Properties.PermissionID)
                .where(DtbMapUserIDPermissionDao.Properties.UserTypeID.eq(UserID));
        List<DtbPermission> data = qb.list();
        return data;
    }

    public static List<DtbUser> getUserByPin(Context _context, String userPin) {
        // Exact PIN equality; every user with that PIN comes back, so the list may hold more than
        // one entry.
        List<DtbUser> data = ((TorlaZoApplication) _context).getDaoSession().getDtbUserDao().queryBuilder().where(DtbUserDao.Properties.PIN.eq(userPin)).list();
        return data;
    }

    public static DtbUser getOneUserByUserID(Context _context, Long UserID) {
        // A null ID returns null before any query runs; otherwise the first match, or null when
        // none.
        if (UserID==null){
            return null;
        }
        List<DtbUser> data = ((TorlaZoApplication) _context).getDaoSession().getDtbUserDao().queryBuilder().where(DtbUserDao.Properties.UserID.eq(UserID)).limit(1).list();
        if (data == null || data.size() == 0) {
            return null;
        } else {
            return data.get(0);
        }
    }

    public static List<DtbUserType> getUserTypeByUserTypeID(Context _context, int UserID) {
        // User types whose UserTypeID equals the int passed.
        List<DtbUserType> data = ((TorlaZoApplication) _context).getDaoSession().getDtbUserTypeDao().queryBuilder().where(DtbUserTypeDao.Properties.UserTypeID.eq(UserID)).list();
        return data;
    }

    public static List<DtbMPOST> getAllDtbMPos(Context _context) {
        List<DtbMPOST> data = ((TorlaZoApplication) _context).getDaoSession().getDtbMPOSTDao().queryBuilder().list();
        return data;
    }
    public static DtbMPOST getDtbMPosByLocalID(Context _context,String localID) {
        // Primary-key load; null when the key is absent.
        DtbMPOST data = ((TorlaZoApplication) _context).getDaoSession().getDtbMPOSTDao().load(localID);
        return data;
    }

    public static List<DtbItemVariant> getVariantByItemVariantID(Context _context, Long variantID) {
        // Every variant with that ItemVariantID, of any status.
        List<DtbItemVariant> data = ((TorlaZoApplication) _context).getDaoSession().getDtbItemVariantDao().queryBuilder().where(DtbItemVariantDao.Properties.ItemVariantID.eq(variantID)).list();
        return data;
    }
    public static List<DtbItemVariant> getAllItemVariantWhereQtyOrQtyAdjustNotNull(Context _context) {
        // Despite the name, keeps non-deleted variants with Qty above 0 or QtyAdjusted above 0;
        // zero, negative or NULL in both leaves a row out.
        List<DtbItemVariant> data = ((TorlaZoApplication) _context).getDaoSession().getDtbItemVariantDao().queryBuilder().
                where(DtbItemVariantDao.Properties.Status_progress.notEq(3))
                .whereOr(DtbItemVariantDao.Properties.Qty.gt(0),DtbItemVariantDao.Properties.QtyAdjusted.gt(0))
                .list();
        return data;
    }
    public static List<DtbItemVariant> searchAllItemVariantByNameCode(Context _context, String key) {
        // The caller supplies the wildcards; a variant matches on name, code or barcode, and
        // soft-deleted ones are hidden.
        List<DtbItemVariant> data = ((TorlaZoApplication) _context).getDaoSession().getDtbItemVariantDao()
                .queryBuilder().where(DtbItemVariantDao.Properties.Status_progress.notEq(3))
                .whereOr(DtbItemVariantDao.Properties.VariantName.like(key),
                        DtbItemVariantDao.Properties.VariantCode.like(key),
                        DtbItemVariantDao.Properties.Barcode.like(key))
                .list();
        return data;
    }
    public static List<DtbItemVariant> getAllItemVariantByLocalItemID(Context _context, String LocalItemID) {
        // Non-deleted variants of one item by its local ID.
        List<DtbItemVariant> data = ((TorlaZoApplication) _context).getDaoSession().getDtbItemVariantDao().queryBuilder()
                .where(DtbItemVariantDao.Properties.Status_progress.notEq(3), DtbItemVariantDao.Properties.LocalIDItemID.eq(LocalItemID))
                .list();
        return data;
    }
    public static List<DtbItemVariant> getAllItemVariantByItem(Context _context, DtbRetailItem item) {
        // The OR on ItemID and LocalIDItemID catches variants linked to the item by either its
        // server ID or its local ID.
        QueryBuilder<DtbItemVariant> qb = ((TorlaZoApplication) _context).getDaoSession().getDtbItemVariantDao().queryBuilder();
        qb.where(DtbItemVariantDao.Properties.Status_progress.notEq(3));

        qb.whereOr(DtbItemVariantDao.Properties.ItemID.eq(item.getItemID()),
                DtbItemVariantDao.Properties.LocalIDItemID.eq(item.getLocalID()));
        List<DtbItemVariant> data = qb.list();
        return data;
    }

    public static List<DtbItemVariant> getAllItemVariantByItem(DaoSession daoSession, DtbRetailItem item) {
        // Session overload of the same either-ID variant lookup.
        QueryBuilder<DtbItemVariant> qb = daoSession.getDtbItemVariantDao().queryBuilder();
        qb.where(DtbItemVariantDao.Properties.Status_progress.notEq(3));

        qb.whereOr(DtbItemVariantDao.Properties.ItemID.eq(item.getItemID()),
                DtbItemVariantDao.Properties.LocalIDItemID.eq(item.getLocalID()));
        List<DtbItemVariant> data = qb.list();
        return data;
    }

    public static List<DtbItemVariant> getAllItemVariantByItemOrSearch(DaoSession daoSession, Context _context, String key) {
        // No item filter: searches all variants on name, code or barcode. A null or empty key
        // returns every non-deleted variant.
        QueryBuilder<DtbItemVariant> qb = daoSession.getDtbItemVariantDao().queryBuilder();
        if (key!=null && key.length()>0) {
            qb.where(DtbItemVariantDao.Properties.Status_progress.notEq(3));
                qb.whereOr(
                            DtbItemVariantDao.Properties.VariantName.like(key),
                            DtbItemVariantDao.Properties.VariantCode.like(key),
                            DtbItemVariantDao.Properties.Barcode.like(key)
                );
        } else {
            qb.where(DtbItemVariantDao.Properties.Status_progress.notEq(3));
        }
        List<DtbItemVariant> data = qb.list();
        return data;
    }

    /**
     * Like the overload above, but isSearchAlsoExpiryBarcode false narrows the match to
     * VariantName only. The flag must be non-null, since it is unboxed.
     */
    public static List<DtbItemVariant> getAllItemVariantByItemOrSearch(DaoSession daoSession, Context _context, String key, Boolean isSearchAlsoExpiryBarcode) {
        QueryBuilder<DtbItemVariant> qb = daoSession.getDtbItemVariantDao().queryBuilder();
        if (key!=null && key.length()>0) {
            qb.where(DtbItemVariantDao.Properties.Status_progress.notEq(3));
            if(isSearchAlsoExpiryBarcode){
                qb.whereOr(
                        DtbItemVariantDao.Properties.VariantName.like(key),
                        DtbItemVariantDao.Properties.VariantCode.like(key),
                        DtbItemVariantDao.Properties.Barcode.like(key)
                );
            }else{
                qb.where(DtbItemVariantDao.Properties.VariantName.like(key));
            }
        } else {
            qb.where(DtbItemVariantDao.Properties.Status_progress.notEq(3));
        }
        List<DtbItemVariant> data = qb.list();
        return data;
    }

    /**
     * Same all-variant search as the first overload; the match uses the key argument.
     */
    public static List<DtbItemVariant> getAllItemVariantByItemOrSearch(DaoSession daoSession, String key1, String key) {
        QueryBuilder<DtbItemVariant> qb = daoSession.getDtbItemVariantDao().queryBuilder();
        if (key!=null && key.length()>0) {
            qb.where(DtbItemVariantDao.Properties.Status_progress.notEq(3));
            qb.whereOr(
                    DtbItemVariantDao.Properties.VariantName.like(key),
                    DtbItemVariantDao.Properties.VariantCode.like(key),
                    DtbItemVariantDao.Properties.Barcode.like(key)
            );
        } else {
            qb.where(DtbItemVariantDao.Properties.Status_progress.notEq(3));
        }
        List<DtbItemVariant> data = qb.list();
        return data;
    }


    /**
     * Variants of one item, optionally narrowed by a search on name, code or barcode.
     */
    public static List<DtbItemVariant> getAllItemVariantByItemOrSearch(DaoSession daoSession,Context _context, DtbRetailItem item, String key) {
        QueryBuilder<DtbItemVariant> qb = daoSession.getDtbItemVariantDao().queryBuilder();
        if (key!=null && key.length()>0) {

            // With a key, the variant must match the item on both ItemID and LocalIDItemID, since
            // where() ANDs its conditions; the blank-key branch accepts either ID.
            qb.where(DtbItemVariantDao.Properties.Status_progress.notEq(3),
                    DtbItemVariantDao.Properties.ItemID.eq(item.getItemID()),
                    DtbItemVariantDao.Properties.LocalIDItemID.eq(item.getLocalID()));

            qb.whereOr(
                    DtbItemVariantDao.Properties.VariantName.like(key),
                    DtbItemVariantDao.Properties.VariantCode.like(key),
                    DtbItemVariantDao.Properties.Barcode.like(key)
            );

        } else {
            qb.where(DtbItemVariantDao.Properties.Status_progress.notEq(3));
            qb.whereOr(
                    DtbItemVariantDao.Properties.ItemID.eq(item.getItemID()),
                    DtbItemVariantDao.Properties.LocalIDItemID.eq(item.getLocalID())
            );
        }

        List<DtbItemVariant> data = qb.list();
        return data;
    }


    /**
     * Session-only overload with the same item and search rules.
     */
    public static List<DtbItemVariant> getAllItemVariantByItemOrSearch(DaoSession daoSession, DtbRetailItem item, String key) {
        QueryBuilder<DtbItemVariant> qb = daoSession.getDtbItemVariantDao().queryBuilder();
        if (key!=null && key.length()>0) {

            qb.where(DtbItemVariantDao.Properties.Status_progress.notEq(3),
                    DtbItemVariantDao.Properties.ItemID.eq(item.getItemID()),
                    DtbItemVariantDao.Properties.LocalIDItemID.eq(item.getLocalID()));

            qb.whereOr(
                    DtbItemVariantDao.Properties.VariantName.like(key),
                    DtbItemVariantDao.Properties.VariantCode.like(key),
                    DtbItemVariantDao.Properties.Barcode.like(key)
            );

        } else {
            qb.where(DtbItemVariantDao.Properties.Status_progress.notEq(3));
            qb.whereOr(
                    DtbItemVariantDao.Properties.ItemID.eq(item.getItemID()),
                    DtbItemVariantDao.Properties.LocalIDItemID.eq(item.getLocalID())
            );
        }

        List<DtbItemVariant> data = qb.list();
        return data;
    }

    /**
     * Context overload with the same item and search rules, on the application's session.
     */
    public static List<DtbItemVariant> getAllItemVariantByItemOrSearch(Context _context, DtbRetailItem item, String key) {
        QueryBuilder<DtbItemVariant> qb = ((TorlaZoApplication) _context).getDaoSession().getDtbItemVariantDao().queryBuilder();
        if (key!=null && key.length()>0) {

            qb.where(DtbItemVariantDao.Properties.Status_progress.notEq(3),
                    DtbItemVariantDao.Properties.ItemID.eq(item.getItemID()),
                    DtbItemVariantDao.Properties.LocalIDItemID.eq(item.getLocalID()));

            qb.whereOr(
                    DtbItemVariantDao.Properties.VariantName.like(key),
                    DtbItemVariantDao.Properties.VariantCode.like(key),
                    DtbItemVariantDao.Properties.Barcode.like(key)
            );

        } else {
            qb.where(DtbItemVariantDao.Properties.Status_progress.notEq(3));
            qb.whereOr(
                    DtbItemVariantDao.Properties.ItemID.eq(item.getItemID()),
                    DtbItemVariantDao.Properties.LocalIDItemID.eq(item.getLocalID())
            );
        }

        List<DtbItemVariant> data = qb.list();
        return data;
    }


    /**
     * All-variant search with the discontinued rule added: a discontinued variant appears only
     * while it still has stock.
     */
    public static List<DtbItemVariant> getAllItemVariantByItemOrSearchWithDiscontinue(DaoSession daoSession, String search) {
        QueryBuilder<DtbItemVariant> queryBuilder = daoSession.getDtbItemVariantDao().queryBuilder();
        Integer status_process_to_delete = 3;
        if (search != null && search.length() > 0) {
            queryBuilder.where(DtbItemVariantDao.Properties.Status_progress.notEq(status_process_to_delete));

            queryBuilder.whereOr(
                    DtbItemVariantDao.Properties.VariantName.like(search),
                    DtbItemVariantDao.Properties.VariantCode.like(search),
                    DtbItemVariantDao.Properties.Barcode.like(search)
            );
        } else {
            queryBuilder.where(DtbItemVariantDao.Properties.Status_progress.notEq(status_process_to_delete));
        }

        // Discontinued variants stay visible only while Stock is greater than "0"; a row whose
        // Discontinued is neither "0" nor "1", or is NULL, falls out. Example: Discontinued "1"
        // with stock 5 is kept, and with stock 0 it is dropped.
        queryBuilder.whereOr(
                DtbItemVariantDao.Properties.Discontinued.eq("0"),
                queryBuilder.and(
                        DtbItemVariantDao.Properties.Discontinued.eq("1"),
                        DtbItemVariantDao.Properties.Stock.gt("0")
                )
        );

        return queryBuilder.list();
    }

    /**
     * Context overload of the same search with the discontinued rule.
     */
    public static List<DtbItemVariant> getAllItemVariantByItemOrSearchWithDiscontinue(Context context, String search) {
        QueryBuilder<DtbItemVariant> queryBuilder = ((TorlaZoApplication) context).getDaoSession().getDtbItemVariantDao().queryBuilder();
        Integer status_process_to_delete = 3;
        if (search != null && search.length() > 0) {
            queryBuilder.where(DtbItemVariantDao.Properties.Status_progress.notEq(status_process_to_delete));

            queryBuilder.whereOr(
                    DtbItemVariantDao.Properties.VariantName.like(search),
                    DtbItemVariantDao.Properties.VariantCode.like(search),
                    DtbItemVariantDao.Properties.Barcode.like(search)
            );
        } else {
            queryBuilder.where(DtbItemVariantDao.Properties.Status_progress.notEq(status_process_to_delete));
        }

        queryBuilder.whereOr(
                DtbItemVariantDao.Properties.Discontinued.eq("0"),
                queryBuilder.and(
                        DtbItemVariantDao.Properties.Discontinued.eq("1"),
                        DtbItemVariantDao.Properties.Stock.gt("0")
                )
        );

        return queryBuilder.list();
    }

    /**
     * One item's variants with the discontinued rule; a non-empty search again needs both item IDs
     * to match.
     */
    public static List<DtbItemVariant> getAllItemVariantByItemOrSearchWithDiscontinue(DaoSession daoSession, Context context, DtbRetailItem dtbRetailItem, String search) {
        QueryBuilder<DtbItemVariant> queryBuilder = daoSession.getDtbItemVariantDao().queryBuilder();
        Integer status_process_to_delete = 3;
        if (search != null && search.length() > 0) {
            queryBuilder.where(
                    DtbItemVariantDao.Properties.Status_progress.notEq(status_process_to_delete),
                    DtbItemVariantDao.Properties.ItemID.eq(dtbRetailItem.getItemID()),
                    DtbItemVariantDao.Properties.LocalIDItemID.eq(dtbRetailItem.getLocalID())
            );

            queryBuilder.whereOr(
                    DtbItemVariantDao.Properties.VariantName.like(search),
                    DtbItemVariantDao.Properties.VariantCode.like(search),
                    DtbItemVariantDao.Properties.Barcode.like(search)
            );
        } else {
            queryBuilder.where(DtbItemVariantDao.Properties.Status_progress.notEq(status_process_to_delete));

            queryBuilder.whereOr(
                DtbItemVariantDao.Properties.ItemID.eq(dtbRetailItem.getItemID()),
                DtbItemVariantDao.Properties.LocalIDItemID.eq(dtbRetailItem.getLocalID())
            );
        }

        queryBuilder.whereOr(
                DtbItemVariantDao.Properties.Discontinued.eq("0"),
                queryBuilder.and(
                        DtbItemVariantDao.Properties.Discontinued.eq("1"),
                        DtbItemVariantDao.Properties.Stock.gt("0")
                )
        );

        return queryBuilder.list();
    }

    /**
     * As the overload above, with searchAllFields choosing between name, code or barcode and name
     * only.
     */
    public static List<DtbItemVariant> getAllItemVariantByItemOrSearchWithDiscontinue(DaoSession daoSession, Context context, DtbRetailItem dtbRetailItem, String search, Boolean searchAllFields) {
        QueryBuilder<DtbItemVariant> queryBuilder = daoSession.getDtbItemVariantDao().queryBuilder();
        Integer status_process_to_delete = 3;
        if (search != null && search.length() > 0) {
            queryBuilder.where(
                    DtbItemVariantDao.Properties.Status_progress.notEq(status_process_to_delete),
                    DtbItemVariantDao.Properties.ItemID.eq(dtbRetailItem.getItemID()),
                    DtbItemVariantDao.Properties.LocalIDItemID.eq(dtbRetailItem.getLocalID())
            );

            // true: match name, code or barcode; false: match name only
            if(searchAllFields){
                queryBuilder.whereOr(
                        DtbItemVariantDao.Properties.VariantName.like(search),
                        DtbItemVariantDao.Properties.VariantCode.like(search),
                        DtbItemVariantDao.Properties.Barcode.like(search)
                );
            }else{
                queryBuilder.where(
                    DtbItemVariantDao.Properties.VariantName.like(search)
                );
            }

        } else {
            queryBuilder.where(DtbItemVariantDao.Properties.Status_progress.notEq(status_process_to_delete));

            queryBuilder.whereOr(
                DtbItemVariantDao.Properties.ItemID.eq(dtbRetailItem.getItemID()),
                DtbItemVariantDao.Properties.LocalIDItemID.eq(dtbRetailItem.getLocalID())
            );
        }

        queryBuilder.whereOr(
                DtbItemVariantDao.Properties.Discontinued.eq("0"),
                queryBuilder.and(
                        DtbItemVariantDao.Properties.Discontinued.eq("1"),
                        DtbItemVariantDao.Properties.Stock.gt("0")
                )
        );

        return queryBuilder.list();
    }

    /**
     * All-variant search with the discontinued rule; the Context argument plays no part in the
     * query.
     */
    public static List<DtbItemVariant> getAllItemVariantByItemOrSearchWithDiscontinue(DaoSession daoSession, Context context, String search) {
        QueryBuilder<DtbItemVariant> queryBuilder = daoSession.getDtbItemVariantDao().queryBuilder();
        Integer status_process_to_delete = 3;
        if (search != null && search.length() > 0) {
            queryBuilder.where(DtbItemVariantDao.Properties.Status_progress.notEq(status_process_to_delete));

            queryBuilder.whereOr(
                    DtbItemVariantDao.Properties.VariantName.like(search),
                    DtbItemVariantDao.Properties.VariantCode.like(search),
                    DtbItemVariantDao.Properties.Barcode.like(search)
            );
        } else {
            queryBuilder.where(DtbItemVariantDao.Properties.Status_progress.notEq(status_process_to_delete));
        }

        queryBuilder.whereOr(
                DtbItemVariantDao.Properties.Discontinued.eq("0"),
                queryBuilder.and(
                        DtbItemVariantDao.Properties.Discontinued.eq("1"),
                        DtbItemVariantDao.Properties.Stock.gt("0")
                )
        );

        return queryBuilder.list();
    }

    /**
     * All-variant search with the discontinued rule and the searchAllFields switch.
     */
    public static List<DtbItemVariant> getAllItemVariantByItemOrSearchWithDiscontinue(DaoSession daoSession, Context context, String search, Boolean searchAllFields) {
        QueryBuilder<DtbItemVariant> queryBuilder = daoSession.getDtbItemVariantDao().queryBuilder();
        Integer status_process_to_delete = 3;
        if (search != null && search.length() > 0) {
            queryBuilder.where(DtbItemVariantDao.Properties.Status_progress.notEq(status_process_to_delete));

            // true: match name, code or barcode; false: match name only
            if(searchAllFields){
                queryBuilder.whereOr(
                        DtbItemVariantDao.Properties.VariantName.like(search),
                        DtbItemVariantDao.Properties.VariantCode.like(search),
                        DtbItemVariantDao.Properties.Barcode.like(search)
                );
            }else{
                queryBuilder.where(
                        DtbItemVariantDao.Properties.VariantName.like(search)
                );
            }

        } else {
            queryBuilder.where(DtbItemVariantDao.Properties.Status_progress.notEq(status_process_to_delete));
        }

        queryBuilder.whereOr(
                DtbItemVariantDao.Properties.Discontinued.eq("0"),
                queryBuilder.and(
                        DtbItemVariantDao.Properties.Discontinued.eq("1"),
                        DtbItemVariantDao.Properties.Stock.gt("0")
                )
        );

        return queryBuilder.list();
    }

    /**
     * Session-only version of the one-item search with the discontinued rule.
     */
    public static List<DtbItemVariant> getAllItemVariantByItemOrSearchWithDiscontinue(DaoSession daoSession, DtbRetailItem dtbRetailItem, String search) {
        QueryBuilder<DtbItemVariant> queryBuilder = daoSession.getDtbItemVariantDao().queryBuilder();
        Integer status_process_to_delete = 3;
        if (search != null && search.length() > 0) {
            queryBuilder.where(
                    DtbItemVariantDao.Properties.Status_progress.notEq(status_process_to_delete),
                    DtbItemVariantDao.Properties.ItemID.eq(dtbRetailItem.getItemID()),
                    DtbItemVariantDao.Properties.LocalIDItemID.eq(dtbRetailItem.getLocalID())
            );

            queryBuilder.whereOr(
                    DtbItemVariantDao.Properties.VariantName.like(search),
                    DtbItemVariantDao.Properties.VariantCode.like(search),
                    DtbItemVariantDao.Properties.Barcode.like(search)
            );
        } else {
            queryBuilder.where(DtbItemVariantDao.Properties.Status_progress.notEq(status_process_to_delete));

            queryBuilder.whereOr(
                DtbItemVariantDao.Properties.ItemID.eq(dtbRetailItem.getItemID()),
                DtbItemVariantDao.Properties.LocalIDItemID.eq(dtbRetailItem.getLocalID())
            );
        }

        queryBuilder.whereOr(
                DtbItemVariantDao.Properties.Discontinued.eq("0"),
                queryBuilder.and(
                        DtbItemVariantDao.Properties.Discontinued.eq("1"),
                        DtbItemVariantDao.Properties.Stock.gt("0")
                )
        );

        return queryBuilder.list();
    }

    /**
     * Context-only version of the one-item search with the discontinued rule.
     */
    public static List<DtbItemVariant> getAllItemVariantByItemOrSearchWithDiscontinue(Context context, DtbRetailItem dtbRetailItem, String search) {
        QueryBuilder<DtbItemVariant> queryBuilder = ((TorlaZoApplication) context).getDaoSession().getDtbItemVariantDao().queryBuilder();
        Integer status_process_to_delete = 3;
        if (search != null && search.length() > 0) {
            queryBuilder.where(
                    DtbItemVariantDao.Properties.Status_progress.notEq(status_process_to_delete),
                    DtbItemVariantDao.Properties.ItemID.eq(dtbRetailItem.getItemID()),
                    DtbItemVariantDao.Properties.LocalIDItemID.eq(dtbRetailItem.getLocalID())
            );

            queryBuilder.whereOr(
                    DtbItemVariantDao.Properties.VariantName.like(search),
                    DtbItemVariantDao.Properties.VariantCode.like(search),
                    DtbItemVariantDao.Properties.Barcode.like(search)
            );
        } else {
            queryBuilder.where(DtbItemVariantDao.Properties.Status_progress.notEq(status_process_to_delete));

            queryBuilder.whereOr(
                DtbItemVariantDao.Properties.ItemID.eq(dtbRetailItem.getItemID()),
                DtbItemVariantDao.Properties.LocalIDItemID.eq(dtbRetailItem.getLocalID())
            );
        }

        queryBuilder.whereOr(
                DtbItemVariantDao.Properties.Discontinued.eq("0"),
                queryBuilder.and(
                        DtbItemVariantDao.Properties.Discontinued.eq("1"),
                        DtbItemVariantDao.Properties.Stock.gt("0")
                )
        );

        return queryBuilder.list();
    }

    public static List<DtbItemVariantImage> getAllItemVariantImageByItemVariantID(Context context, String webItemVariantID) {
        // Images whose ObjectID equals the given variant ID string.
        QueryBuilder<DtbItemVariantImage> queryBuilderItemVariant = ((TorlaZoApplication) context).getDaoSession().getDtbItemVariantImageDao().queryBuilder();
        queryBuilderItemVariant.where(DtbItemVariantImageDao.Properties.ObjectID.eq(webItemVariantID));
        return queryBuilderItemVariant.list();
    }

    public static List<DtbItemVariant> getAllonProgressDeleteItemVariant(Context context) {
        // Variants soft-deleted with status 3.
        QueryBuilder<DtbItemVariant> queryDelete = ((TorlaZoApplication) context).getDaoSession().getDtbItemVariantDao().queryBuilder();
        queryDelete.where(DtbItemVariantDao.Properties.Status_progress.eq(3));
        return queryDelete.list();
    }

    // region Offline
    public static List<DtbSales> getAllSalesOffline(Context context) {
        // Sales with Type 4 still at local status 2, the two codes ANDed in one where().
        QueryBuilder<DtbSales> queryBuilder = ((TorlaZoApplication) context).getDaoSession().getDtbSalesDao().queryBuilder();
        queryBuilder.where(
                DtbSalesDao.Properties.Status_progress.eq(2),
                DtbSalesDao.Properties.Type.eq(4)
        );
        List<DtbSales> listSales = queryBuilder.list();
        return listSales;
    }
    public static List<DtbSales> getAllVoidedSalesOffline(Context context) {

        // Sales whose Flagvoid column equals 0, with no status or type filter.
        QueryBuilder<DtbSales> queryBuilder = ((TorlaZoApplication) context).getDaoSession().getDtbSalesDao().queryBuilder();
        queryBuilder.where(
                DtbSalesDao.Properties.Flagvoid.eq(0)
        );
        return queryBuilder.list();
    }
    // endregion

    // region History
    public static List<DtbSales> getAllSalesForHistory(Context context, String StartDate, String EndDate) {
        // BETWEEN includes both bounds and compares the stored Date values with the given strings,
        // so StartDate and EndDate must use the stored form.
        QueryBuilder<DtbSales> queryBuilder = ((TorlaZoApplication) context).getDaoSession().getDtbSalesDao().queryBuilder();
        queryBuilder.where(
                DtbSalesDao.Properties.Type.eq(4),
                DtbSalesDao.Properties.Date.between(StartDate, EndDate)
        );

        return queryBuilder.list();
    }
    // endregion

    // region Hold order
    public static List<DtbSales> getAllSalesForHoldOrder(Context context, String StartDate, String EndDate) {
        // The same inclusive date window, for Type 3 rows.
        QueryBuilder<DtbSales> queryBuilder = ((TorlaZoApplication) context).getDaoSession().getDtbSalesDao().queryBuilder();
        queryBuilder.where(
                DtbSalesDao.Properties.Type.eq(3), // Hold Order
                DtbSalesDao.Properties.Date.between(StartDate, EndDate)
        );

        return queryBuilder.list();
    }
    //endregion

    // region Printer
    public static List<DtbPrinterType> getAllPrinterType(Context context) {
        // Printer types whose AvailableForAndroid flag is 1.
        QueryBuilder<DtbPrinterType> queryBuilder = ((TorlaZoApplication) context).getDaoSession().getDtbPrinterTypeDao().queryBuilder();
        queryBuilder.where(DtbPrinterTypeDao.Properties.AvailableForAndroid.eq(1));
        List<DtbPrinterType> listPrinterType = queryBuilder.list();
        return listPrinterType;
    }

    public static DtbPrinterType getPrinterType(Context context, String printerTypeID) {
        // A type whose flag is not 1 returns null even if its ID exists, because both where()
        // calls are ANDed.
        QueryBuilder<DtbPrinterType> queryBuilder = ((TorlaZoApplication) context).getDaoSession().getDtbPrinterTypeDao().queryBuilder();
        queryBuilder.where(DtbPrinterTypeDao.Properties.AvailableForAndroid.eq(1));
        queryBuilder.where(DtbPrinterTypeDao.Properties.PrinterTypeID.eq(printerTypeID));
        List<DtbPrinterType> listPrinterType = queryBuilder.list();
        if (listPrinterType.size() > 0) {
            return listPrinterType.get(0);
        } else {
            return null;
        }
    }

    public static List<DtbPrinter> getAllPrinter(Context context) {
        // StatusProgress is compared with the string "3" here, while most other tables use the
        // number 3.
        QueryBuilder<DtbPrinter> queryBuilder = ((TorlaZoApplication) context).getDaoSession().getDtbPrinterDao().queryBuilder();
        queryBuilder.where(
                DtbPrinterDao.Properties.StatusProgress.notEq("3")
        );
        List<DtbPrinter> listPrinter = queryBuilder.list();
        return listPrinter;
    }

    public static List<DtbPrinter> getAllPrinterOffline(Context context) {
        // Printers whose StatusProgress is the string "2" or "3".
        QueryBuilder<DtbPrinter> queryBuilder = ((TorlaZoApplication) context).getDaoSession().getDtbPrinterDao().queryBuilder();
        queryBuilder.whereOr(DtbPrinterDao.Properties.StatusProgress.eq("2"),
                DtbPrinterDao.Properties.StatusProgress.eq("3")
        );
        List<DtbPrinter> listPrinter = queryBuilder.list();
        return listPrinter;
    }
    // endregion
    
    public static DtbRetailItem getOneRetailItemByLocalId(Context context, String localId) {
        // Primary-key load; null when absent.
        return ((TorlaZoApplication) context).getDaoSession().getDtbRetailItemDao().load(localId);
    }

    public static DtbRetailItem getOneRetailItemByItemId(Context context, String itemId) {
        // First item with that server ItemID, or null.
        List<DtbRetailItem> list = ((TorlaZoApplication) context).getDaoSession().getDtbRetailItemDao().queryBuilder().where(DtbRetailItemDao.Properties.ItemID.eq(itemId)).limit(1).list();
        if (list == null || list.size() == 0) {
            return null;
        } else {
            return list.get(0);
        }
    }

    // region Variant
    public static DtbItemVariant getOneVariantByItemVariantId(Context context, Long itemVariantId) {
        // First variant with that ItemVariantID, or null.
        List<DtbItemVariant> list = ((TorlaZoApplication) context).getDaoSession().getDtbItemVariantDao().queryBuilder().where(DtbItemVariantDao.Properties.ItemVariantID.eq(itemVariantId)).limit(1).list();
        if (list == null || list.isEmpty())
            return null;
        return list.get(0);
    }

    public static List<DtbItemVariant> getItemVariantListFromPromoFreeVariant(Context context, List<DtbPromoFreeVariant> promoFreeVariantList) {
        // One entry per free-variant row, in the same order. A row whose variant is not found adds
        // null, so the result can hold nulls. A null or empty input gives an empty list.
        List<DtbItemVariant> variantList = new ArrayList<>();
        if (promoFreeVariantList != null && !promoFreeVariantList.isEmpty()) {
            for (DtbPromoFreeVariant free : promoFreeVariantList) {
                variantList.add(getOneVariantByItemVariantId(context, free.getItemVariantID()));
            }
        }

        return variantList;
    }
    // endregion


    public static DtbRetailItem getOneRetailItemByLocalId(DaoSession daoSession, Context context, DtbItemVariant dtbItemVariant) {
        // Prefers the variant's local parent link and falls back to the server ItemID only when
        // LocalIDItemID is null; null when neither finds an item.
        DtbRetailItemDao dtbRetailItemDao = daoSession.getDtbRetailItemDao();

        List<DtbRetailItem> list;

        if(dtbItemVariant.getLocalIDItemID() != null){
            list = dtbRetailItemDao.queryBuilder().where(DtbRetailItemDao.Properties.LocalID.eq(dtbItemVariant.getLocalIDItemID())).limit(1).list();
        }else{
            list = dtbRetailItemDao.queryBuilder().where(DtbRetailItemDao.Properties.ItemID.eq(dtbItemVariant.getItemID())).limit(1).list();
        }

        if (list == null || list.size() == 0) {
            return null;
        } else {
            return list.get(0);
        }
    }

    public static DtbRetailItem getOneRetailItemByLocalId(Context context, DtbItemVariant dtbItemVariant) {
        // Same parent lookup on the application's session.
        DtbRetailItemDao dtbRetailItemDao = ((TorlaZoApplication) context).getDaoSession().getDtbRetailItemDao();

        List<DtbRetailItem> list;

        if(dtbItemVariant.getLocalIDItemID() != null){
            list = dtbRetailItemDao.queryBuilder().where(DtbRetailItemDao.Properties.LocalID.eq(dtbItemVariant.getLocalIDItemID())).limit(1).list();
        }else{
            list = dtbRetailItemDao.queryBuilder().where(DtbRetailItemDao.Properties.ItemID.eq(dtbItemVariant.getItemID())).limit(1).list();
        }

        if (list == null || list.size() == 0) {
            return null;
        } else {
            return list.get(0);
        }
    }

    public static DtbRetailItem getOneRetailItemByWebId(Context context, String itemId) {
        // First item with that server ItemID, or null; the same query as getOneRetailItemByItemId.
        List<DtbRetailItem> list = ((TorlaZoApplication) context).getDaoSession().getDtbRetailItemDao().queryBuilder().where(DtbRetailItemDao.Properties.ItemID.eq(itemId)).limit(1).list();

        if (list.size() == 0) {
            return null;
        } else {
            return list.get(0);
        }
    }

    public static DtbRetailItem getOneRetailItemByWebId(DaoSession daoSession, String itemId) {
        // Session overload of the same server-ID lookup.
        List<DtbRetailItem> list = daoSession.getDtbRetailItemDao().queryBuilder().where(DtbRetailItemDao.Properties.ItemID.eq(itemId)).limit(1).list();

        if (list.size() == 0) {
            return null;
        } else {
            return list.get(0);
        }
    }

    public static DtbItemVariant getOneVariantByLocalorWebId(Context context, String localorWebid) {
        // Matches when either ItemVariantID or LocalID equals the given string. Query exceptions
        // are logged and turned into null, so null means either that no row matched or that the
        // query failed.
        List<DtbItemVariant> list = null;
        QueryBuilder<DtbItemVariant> queryBuilderItemVariant = ((TorlaZoApplication) context).getDaoSession().getDtbItemVariantDao().queryBuilder();
        queryBuilderItemVariant.whereOr(
                DtbItemVariantDao.Properties.ItemVariantID.eq(localorWebid),
                DtbItemVariantDao.Properties.LocalID.eq(localorWebid)
        );
        try{
            list = queryBuilderItemVariant.limit(1).list();
        } catch (Exception e){
            TorlaZoUtil.showLog(e.getMessage());
        }

        if(list == null){
            return null;
        }
        if(list.size() == 0){
            return null;
        }
        return list.get(0);
    }

    public static DtbItemVariant getOneVariantBySKU(DaoSession daoSession, String sku) {
        // Exact VariantCode match with no status filter, so a soft-deleted variant can be
        // returned; null when none.
        QueryBuilder<DtbItemVariant> queryBuilderItemVariant = daoSession.getDtbItemVariantDao().queryBuilder();
        queryBuilderItemVariant.where(
                DtbItemVariantDao.Properties.VariantCode.eq(sku)
        );
        List<DtbItemVariant> list = queryBuilderItemVariant.limit(1).list();
        if(list.size() == 0){
            return null;
        }
        return list.get(0);
    }

    public static DtbCategory getOneCategory(Context context, Long categoryID){
        // get(0) on an empty result throws IndexOutOfBoundsException, so the category ID must
        // exist.
        return ((TorlaZoApplication) context).getDaoSession().getDtbCategoryDao().queryBuilder().where(DtbCategoryDao.Properties.CategoryID.eq(categoryID)).limit(1).list().get(0);
    }

    public static DtbCategory getOneCategory(DaoSession daoSession, Long categoryID){
        // Session overload with the same requirement that the category exist.
        return daoSession.getDtbCategoryDao().queryBuilder().where(DtbCategoryDao.Properties.CategoryID.eq(categoryID)).limit(1).list().get(0);
    }

    public static DtbCategorySpec getOneCategorySpec(Context context, String categoryID){
        // The parameter is matched against the spec's own LocalID column; null when absent.
        List<DtbCategorySpec> listCategorySpec = ((TorlaZoApplication) context).getDaoSession().getDtbCategorySpecDao().queryBuilder().where(DtbCategorySpecDao.Properties.LocalID.eq(categoryID)).limit(1).list();
        if (listCategorySpec != null && listCategorySpec.size() > 0) {
            return listCategorySpec.get(0);
        } else {
            return null;
        }
    }

    public static DtbSales getOneSales(Context context, String localOrServerId) {

        // The same string is tried as LocalID and as SalesTransactionID, and the first matching
        // row is returned.
        QueryBuilder<DtbSales> queryBuilder = ((TorlaZoApplication) context).getDaoSession().getDtbSalesDao().queryBuilder();
        queryBuilder.where(queryBuilder.or(DtbSalesDao.Properties.LocalID.eq(localOrServerId), DtbSalesDao.Properties.SalesTransactionID.eq(localOrServerId)));
        List<DtbSales> listSales = queryBuilder.limit(1).list();
        if (listSales != null && listSales.size() > 0)
            return listSales.get(0);
        else
            return null;
    }


    public static DtbCustomer getOneCustomerByLocalId(Context context, String localId) {
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        QueryBuilder<DtbCustomer> qb = daoSession.getDtbCustomerDao().queryBuilder();
        // The string is tried against both LocalID and CustomerID.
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
        // get(0) throws IndexOutOfBoundsException when no customer has this CustomerID, so callers
        // must know it exists.
        DtbCustomer item = qb.where(DtbCustomerDao.Properties.CustomerID.eq(webId))
                .limit(1).list().get(0);
        return item;
    }

    public static DtbPaymentMethod getOnePaymentMethod(Context context, long localId) {
        DaoSession daoSession = ((TorlaZoApplication)context).getDaoSession();
        QueryBuilder<DtbPaymentMethod> qb = daoSession.getDtbPaymentMethodDao().queryBuilder();
        // The same number is tried as LocalID and as PaymentMethodID, and limit(1) takes the first
        // row where either column equals it.
        List<DtbPaymentMethod> items = qb.where(qb.or(DtbPaymentMethodDao.Properties.LocalID.eq(localId),
                DtbPaymentMethodDao.Properties.PaymentMethodID.eq(localId))).limit(1).list();
        if(items != null && items.size() > 0){
            return items.get(0);
        }else{
            return null;
        }
    }

    public static DtbPaymentMethod getOnePaymentMethod(DaoSession daoSession, long localId) {
        QueryBuilder<DtbPaymentMethod> qb = daoSession.getDtbPaymentMethodDao().queryBuilder();
        // Session overload of the same either-column lookup.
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
        // Hard delete by the entity's key.
        daoSession.getDtbPaymentMethodDao().delete(item);
    }

    public static void deletePrinter(Context context, DtbPrinter item){
        if(item == null) return;
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        // Hard delete of one printer; a null item is ignored.
        daoSession.getDtbPrinterDao().delete(item);
    }

    public static DtbDiscount getOneDiscountByLocalWebId(Context context, String localId) {
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        QueryBuilder<DtbDiscount> qb = daoSession.getDtbDiscountDao().queryBuilder();
        // localId is matched against both LocalID and DiscountID.
        List<DtbDiscount> items = qb.where(qb.or(DtbDiscountDao.Properties.LocalID.eq(localId),
                DtbDiscountDao.Properties.DiscountID.eq(localId))).limit(1).list();

        if(items.size() == 0)
            return null;

        return items.get(0);
    }

    public static List<DtbDiscount> getDiscountsByLocalWebId(Context context, List<String> ids) {
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        QueryBuilder<DtbDiscount> qb = daoSession.getDtbDiscountDao().queryBuilder();
        // An empty ids list adds no condition, so every discount is returned; ids must be
        // non-null.
        if (!ids.isEmpty()) {
            qb = qb.whereOr(DtbDiscountDao.Properties.LocalID.in(ids),
            DtbDiscountDao.Properties.DiscountID.in(ids));
        }

        List<DtbDiscount> items = qb.list();

        return items;
    }

    public static DtbDiscount getOneDiscountByDiscountID(Context context, String ID) {
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        // First discount with that DiscountID, or null.
        List<DtbDiscount> items = daoSession.getDtbDiscountDao().queryBuilder()
                .where(DtbDiscountDao.Properties.DiscountID.eq(ID)).limit(1).list();

        if(items.size() == 0)
            return null;

        return items.get(0);

    }

    public static DtbDiscount getOneDiscountByDiscountID(DaoSession daoSession, String ID) {
        // Session overload of the same DiscountID lookup.
        List<DtbDiscount> items = daoSession.getDtbDiscountDao().queryBuilder()
                .where(DtbDiscountDao.Properties.DiscountID.eq(ID)).limit(1).list();

        if(items.size() == 0)
            return null;

        return items.get(0);

    }

    public static DtbDiscount getOneDiscountByLocalId(Context context, String ID) {

        // Leaves a breadcrumb in the crash log before the lookup runs.
        CrashlyticsUtil.INSTANCE.log("getOneDiscountByLocalId, localId = " + ID);

        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        List<DtbDiscount> items = daoSession.getDtbDiscountDao().queryBuilder()
                .where(DtbDiscountDao.Properties.LocalID.eq(ID)).limit(1).list();

        if(items.size() == 0)
            return null;

        return items.get(0);

    }

    public static Discount getItemDiscountAdvanceRealm(DtbDiscount dtbVDiscount, Realm realm) {

        // Realm lookup by the field name "DiscountID"; findFirst returns null when none, which
        // callers check before calling isDiscountValid. Renaming that Realm field breaks this
        // lookup at runtime rather than at compile time.
        Discount realmDiscount = realm.where(Discount.class)
                .equalTo("DiscountID", dtbVDiscount.getDiscountID()).findFirst();
        return realmDiscount;
    }

    public static Discount getItemDiscountAdvanceRealm(Long discountID, Realm realm) {

        // The same lookup by a raw ID.
        Discount realmDiscount = realm.where(Discount.class)
                .equalTo("DiscountID", discountID).findFirst();
        return realmDiscount;
    }

    public static boolean isDiscountDayValid(Discount discountSchema) {
        // No days listed means the discount runs every day.
        if(discountSchema.getDays() == null || discountSchema.getDays().isEmpty() || discountSchema.getDays().size() <= 0) return true;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());

        // Calendar.DAY_OF_WEEK counts Sunday as 1 through Saturday as 7, so stored day values must
        // use that numbering. Example: on a Wednesday this is 4, and days "4" and "6" make the
        // discount valid.
        int currentDay = calendar.get(Calendar.DAY_OF_WEEK);

        for (DiscountDay day : discountSchema.getDays()) {
            // Integer.parseInt throws NumberFormatException for a day value that is not a number.
            if(currentDay == Integer.parseInt(day.getDayValue())) return true;
        }

        return false;

    }

    //if currentPurchase >= minPurchase, return true
    public static boolean isDiscountMinimumPurchaseValid(String minPurchase, BigDecimal currenPurchase) {
        if(minPurchase == null) return true;

        // A non-numeric minPurchase makes the BigDecimal constructor throw. Example: minimum
        // "100000" with a purchase of 99999 compares as -1, giving false.
        int c = currenPurchase.compareTo(new BigDecimal(minPurchase));

        if(c >= 0) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * The same rule as isPromotionStartDateValid, applied to the discount's StartDate: valid from
     * midnight of that day, strictly after.
     */
    public static boolean isDiscountStartDateValid(DtbDiscount dtbVDiscount) {
        if(dtbVDiscount.getStartDate() == null) return true;

        boolean isValid = true;

        Date currentDate = DateHelper.getDateTimeObject("yyyy-MM-dd HH:mm");

        if(dtbVDiscount.getStartDate() != null) {
            try {
                Date startDate = TorlaZoUtil.getDiscountDate(dtbVDiscount.getStartDate() + "  00:00");

                isValid = currentDate.after(startDate);
            } catch (ParseException e) {
                e.printStackTrace();
                isValid = false;
            }
        }

        return isValid;
    }

    /**
     * Valid until 23:59 on EndDate, strictly before that minute.
     */
    public static boolean isDiscountEndDateValid(DtbDiscount dtbVDiscount) {
        if(dtbVDiscount.getEndDate() == null) return true;

        boolean isValid = true;

        Date currentDate = DateHelper.getDateTimeObject("yyyy-MM-dd HH:mm");

        if(dtbVDiscount.getEndDate() != null) {
            try {
                Date endDate = TorlaZoUtil.getDiscountDate(dtbVDiscount.getEndDate() + "  23:59");

                isValid = currentDate.before(endDate);
            } catch (ParseException e) {
                e.printStackTrace();
                isValid = false;
            }
        }

        return isValid;
    }

    /**
     * Today's start hour, with a blank value treated as 00:00.
     */
    public static boolean isDiscountStartHourValid(DtbDiscount dtbVDiscount) {
        if(dtbVDiscount.getStartHour() == null) return true;
        boolean isValid = true;

        Date currentDate = DateHelper.getDateTimeObject("yyyy-MM-dd");
        Date currentDateTime = DateHelper.getDateTimeObject("yyyy-MM-dd HH:mm");

        if(dtbVDiscount.getStartHour() != null) {
            try {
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
     * Today's end hour, with a blank value treated as 23:59; the window cannot wrap past midnight.
     */
    public static boolean isDiscountEndHourValid(DtbDiscount dtbVDiscount) {
        if(dtbVDiscount.getEndHour() == null) return true;
        boolean isValid = true;
        Date currentDate = DateHelper.getDateTimeObject("yyyy-MM-dd");
        Date currentDateTime = DateHelper.getDateTimeObject("yyyy-MM-dd HH:mm");

        if(dtbVDiscount.getEndHour() != null) {
            try {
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
     * Every check runs before the AND, so realmDiscount must be non-null: isDiscountDayValid and
     * getMinPurchase both read from it.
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
     * The same checks without minimum purchase.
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
        // First printer with that local ID, or null.
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();

        List<DtbPrinter> items = daoSession.getDtbPrinterDao().queryBuilder()
                .where(DtbPrinterDao.Properties.LocalID.eq(localId)).limit(1).list();

        if(items.size() == 0)
            return null;

        return items.get(0);

    }

    public static DtbPrinter getOnePrinterByPrinterId(Context context, Long printerId) {
        // First printer with that server PrinterID, or null.
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();

        List<DtbPrinter> items = daoSession.getDtbPrinterDao().queryBuilder()
                .where(DtbPrinterDao.Properties.PrinterID.eq(printerId)).limit(1).list();

        if(items.size() == 0)
            return null;

        return items.get(0);

    }

    /**
     * Single-row write without an explicit transaction.
     */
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
     * Makes value the customer's only default address: every address sharing its local customer ID
     * is set to "N" and saved, then value is set to "Y" and saved last, so it wins even when the
     * query returned it too. Each save is separate, with no transaction around them.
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

    /**
     * Saves a sale and subtracts each detail's quantity from the matching variant's stock. Details
     * without a LocalItemVariantID change no stock. The variant is looked up by either its server
     * or its local ID.
     */
    public static void insertOrReplaceDtbSingleSales(Context mContext, DtbSales value) {
        if (value == null) return;

        List<DtbItemVariant> variantToUpdate = new ArrayList<>();
        if (value.Detail != null) {
            for (ParamSales.Detail detail : value.Detail) {
                TorlaZoUtil.showLog("idDetail : " + detail.LocalItemVariantID);
                if(detail.LocalItemVariantID != null) {
                    DtbItemVariant idVariantDetail = UtilDatas.getOneVariantByLocalorWebId(mContext, detail.LocalItemVariantID);

                    // Stock is stored as a string and parsed as BigDecimal, so both it and
                    // detail.Qty must hold numbers. There is no floor: a stock of 1 minus 3 stores
                    // "-2".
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

        // Stock changes are written in one transaction before the sale, as a separate write, so a
        // failed sale write leaves the stock already reduced. Every call deducts again, so saving
        // the same sale twice subtracts twice.
        if(variantToUpdate.size() > 0) {
            insertOrReplaceDtbitemVariant(mContext, variantToUpdate);
        }

        DaoSession daoSession = ((TorlaZoApplication) mContext).getDaoSession();
        daoSession.getDtbSalesDao().insertOrReplace(value);
    }

    /**
     * Writes the sale as given, without touching stock.
     */
    public static void insertOrReplaceDtbSingleSalesCancel(Context mContext, DtbSales value) {
        if (value == null) return;

        DaoSession daoSession = ((TorlaZoApplication) mContext).getDaoSession();
        daoSession.getDtbSalesDao().insertOrReplace(value);
    }

    /**
     * Writes the voided sale as given, without touching stock.
     */
    public static void insertOrReplaceDtbSingleVoidSales(Context mContext, DtbSales value) {
        if (value == null) return;

        DaoSession daoSession = ((TorlaZoApplication) mContext).getDaoSession();
        daoSession.getDtbSalesDao().insertOrReplace(value);
    }

    public static DtbCustomer getCustomerDetail(Context context, String localId) {
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();
        // Primary-key load; null when absent.
        DtbCustomer customer = daoSession.getDtbCustomerDao().load(localId);
        return customer;
    }

    public static DtbCategory getCategoryDetailByLocalIDCategoryId(Context context, String localId) {
        // First category with that local ID, or null; the log lines only trace progress.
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
        // Hard delete, unlike onprogressDeleteDtbDiscount, which only marks the row.
        daoSession.getDtbDiscountDao().delete(value);
    }


    public static void deleteAllDtbDiscount (Context mContext) {
        DaoSession daoSession = ((TorlaZoApplication) mContext).getDaoSession();
        daoSession.getDtbDiscountDao().deleteAll();
    }

    public static void deleteAllDtbDiscountVariant (Context mContext) {
        DaoSession daoSession = ((TorlaZoApplication) mContext).getDaoSession();
        daoSession.getDtbVariantDiscountDao().deleteAll();
    }


    /**
     * Removes an item together with every variant, variant key, key value and category spec value
     * sharing its ItemID, then the item itself. The context must be the TorlaZoApplication
     * instance, or the cast throws ClassCastException. Each delete commits on its own with no
     * transaction around the whole, so an exception partway leaves some children removed while the
     * item row stays.
     */
    public static void deleteDtbRetailItemComplete(Context context, DtbRetailItem pDtbRetailItem){
        if(pDtbRetailItem == null)
            return;
        DaoSession daosesssion = ((TorlaZoApplication) context).getDaoSession();
        DtbItemVariantDao dtbItemVariantDao = daosesssion.getDtbItemVariantDao();
        // Children are matched on the server ItemID, so a variant linked to the item only through
        // its local ID is not removed.
        List<DtbItemVariant> lstDtbItemVariant = dtbItemVariantDao.queryBuilder()
                .where(DtbItemVariantDao.Properties.ItemID.eq(pDtbRetailItem.getItemID())).build().list();
        for (DtbItemVariant data: lstDtbItemVariant) {
            dtbItemVariantDao.delete(data);
        }

        DtbItemVariantKeyDao dtbItemVariantKeyDao = daosesssion.getDtbItemVariantKeyDao();
        List<DtbItemVariantKey> lstDtbItemVariantKey = dtbItemVariantKeyDao.queryBuilder()
                .where(DtbItemVariantKeyDao.Properties.ItemID.eq(pDtbRetailItem.getItemID())).build().list();
        for (DtbItemVariantKey data: lstDtbItemVariantKey) {
            dtbItemVariantKeyDao.delete(data);
        }

        DtbItemVariantKeyValuesDao dtbItemVariantKeyValuesDao = daosesssion.getDtbItemVariantKeyValuesDao();
        List<DtbItemVariantKeyValues> lstDtbItemVariantKeyValues= dtbItemVariantKeyValuesDao.queryBuilder()
                .where(DtbItemVariantKeyValuesDao.Properties.ItemID.eq(pDtbRetailItem.getItemID())).build().list();
        for (DtbItemVariantKeyValues data: lstDtbItemVariantKeyValues) {
            dtbItemVariantKeyValuesDao.delete(data);
        }

        DtbCategorySpecValueDao dtbCategorySpecValueDao = daosesssion.getDtbCategorySpecValueDao();
        List<DtbCategorySpecValue> lstDtbCategorySpecValue= dtbCategorySpecValueDao.queryBuilder()
                .where(DtbCategorySpecValueDao.Properties.ItemID.eq(pDtbRetailItem.getItemID())).build().list();
        for (DtbCategorySpecValue data: lstDtbCategorySpecValue) {
            dtbCategorySpecValueDao.delete(data);
        }

        DtbRetailItemDao dtbRetailItemDao = daosesssion.getDtbRetailItemDao();
        dtbRetailItemDao.delete(pDtbRetailItem);
    }

    public static void deleteDtbRetailCategory(Context context, DtbCategory pDtbCategory){
        if(pDtbCategory == null)
            return;
        DaoSession daosesssion = ((TorlaZoApplication) context).getDaoSession();
        DtbCategoryDao dtbCategoryDao = daosesssion.getDtbCategoryDao();
        dtbCategoryDao.delete(pDtbCategory);
    }
    /**
     * Hard-deletes, in one transaction, every category whose CategoryID is NULL.
     */
    public static void deleteEmptyDtbRetailCategory(Context context){
        DaoSession daosesssion = ((TorlaZoApplication) context).getDaoSession();
        DtbCategoryDao dtbCategoryDao = daosesssion.getDtbCategoryDao();
        List<DtbCategory> lstDtbCategory = dtbCategoryDao.queryBuilder()
                .where(DtbCategoryDao.Properties.CategoryID.isNull()).list();
        if(lstDtbCategory.size() > 0)
            dtbCategoryDao.deleteInTx(lstDtbCategory);
    }

    /**
     * Deletes the given categories in one transaction.
     */
    public static void deleteAllDtbRetailCategory(Context context, List<DtbCategory> pListOfDtbCategory){
        DaoSession daosesssion = ((TorlaZoApplication) context).getDaoSession();
        DtbCategoryDao dtbCategoryDao = daosesssion.getDtbCategoryDao();
        dtbCategoryDao.deleteInTx(pListOfDtbCategory);
    }

    public static void deleteAllDtbRetailItem(Context context, List<DtbRetailItem> pListOfDtbRetailItem){
        DaoSession daosesssion = ((TorlaZoApplication) context).getDaoSession();
        DtbRetailItemDao dtbRetailItemDao = daosesssion.getDtbRetailItemDao();
        dtbRetailItemDao.deleteInTx(pListOfDtbRetailItem);
    }

    public static void deleteAllDtbItemVariant(Context context, List<DtbItemVariant> pListOfDtbItemVariant){
        DaoSession daosesssion = ((TorlaZoApplication) context).getDaoSession();
        DtbItemVariantDao dtbItemVariantDao = daosesssion.getDtbItemVariantDao();
        dtbItemVariantDao.deleteInTx(pListOfDtbItemVariant);
    }

    public static void deleteDtbRetailCategorySpec(Context context, DtbCategorySpec pDtbCategorySpec){
        if(pDtbCategorySpec == null)
            return;
        DaoSession daosesssion = ((TorlaZoApplication) context).getDaoSession();
        DtbCategorySpecDao dtbCategorySpecDao = daosesssion.getDtbCategorySpecDao();
        dtbCategorySpecDao.delete(pDtbCategorySpec);
    }

    /**
     * delete permanent DtbCategorySpec
     */
    public static void deleteDtbRetailCategorySpecs(Context context, List<DtbCategorySpec> pDtbCategorySpec){
        if(pDtbCategorySpec == null)
            return;
        DaoSession daosesssion = ((TorlaZoApplication) context).getDaoSession();
        DtbCategorySpecDao dtbCategorySpecDao = daosesssion.getDtbCategorySpecDao();
        dtbCategorySpecDao.deleteInTx(pDtbCategorySpec);
    }
    public static void deleteDtbRetailCustomer(Context context, DtbCustomer pDtbCustomer){
        if(pDtbCustomer == null)
            return;
        DaoSession daosesssion = ((TorlaZoApplication) context).getDaoSession();
        DtbCustomerDao dtbCustomerDao = daosesssion.getDtbCustomerDao();
        dtbCustomerDao.delete(pDtbCustomer);
    }
    public static void deleteDtbRetailItemVariant(Context context, DtbItemVariant pDtbItemVariant)
    {
        if(pDtbItemVariant == null)
            return;
        DaoSession daosesssion = ((TorlaZoApplication) context).getDaoSession();
        DtbItemVariantDao dtbItemVariantDao = daosesssion.getDtbItemVariantDao();
        dtbItemVariantDao.delete(pDtbItemVariant);
    }

    // overload taking an existing session
    public static void deleteDtbRetailItemVariant(DaoSession daosesssion, DtbItemVariant pDtbItemVariant)
    {
        if(pDtbItemVariant == null)
            return;
        DtbItemVariantDao dtbItemVariantDao = daosesssion.getDtbItemVariantDao();
        dtbItemVariantDao.delete(pDtbItemVariant);
    }


    public static void deleteDtbRetailItem(Context context, DtbRetailItem pDtbRetailItem){
        if(pDtbRetailItem == null)
            return;
        DaoSession daosesssion = ((TorlaZoApplication) context).getDaoSession();
        DtbRetailItemDao dtbRetailItemDao = daosesssion.getDtbRetailItemDao();
        dtbRetailItemDao.delete(pDtbRetailItem);
    }

    // overload taking an existing session
    public static void deleteDtbRetailItem(DaoSession daosesssion, DtbRetailItem pDtbRetailItem){
        if(pDtbRetailItem == null)
            return;
        DtbRetailItemDao dtbRetailItemDao = daosesssion.getDtbRetailItemDao();
        dtbRetailItemDao.delete(pDtbRetailItem);
    }

    public static void deleteDtbItemVariantKey(Context context, DtbItemVariantKey pDtbItemVariantKey){
        if(pDtbItemVariantKey == null)
            return;
        DaoSession daosesssion = ((TorlaZoApplication) context).getDaoSession();
        DtbItemVariantKeyDao dtbItemVariantKeyDao = daosesssion.getDtbItemVariantKeyDao();
        dtbItemVariantKeyDao.delete(pDtbItemVariantKey);
    }

    public static void deleteDtbCategorySpecValue(Context context, DtbCategorySpecValue pDtbCategorySpecValue){
        if(pDtbCategorySpecValue == null)
            return;
        DaoSession daosesssion = ((TorlaZoApplication) context).getDaoSession();
        DtbCategorySpecValueDao dtbCategorySpecValueDao = daosesssion.getDtbCategorySpecValueDao();
        dtbCategorySpecValueDao.delete(pDtbCategorySpecValue);
    }
    /*****************************************************
     * delete permanently a list of DtbCategorySpecValue
     *****************************************************/
    public static void deleteDtbCategorySpecValues(DaoSession daosesssion, List<DtbCategorySpecValue> pDtbCategorySpecValues){
        if(pDtbCategorySpecValues == null)
            return;
        DtbCategorySpecValueDao dtbCategorySpecValueDao = daosesssion.getDtbCategorySpecValueDao();
        dtbCategorySpecValueDao.deleteInTx(pDtbCategorySpecValues);
    }
    /**
     * Hard delete of one held sale.
     */
    public static void deleteDtbSalesOnHold(Context context, DtbSales pDtbSales){
        if(pDtbSales == null)
            return;
        DaoSession daosesssion = ((TorlaZoApplication) context).getDaoSession();
        DtbSalesDao dtbSalesDao = daosesssion.getDtbSalesDao();
        dtbSalesDao.delete(pDtbSales);
    }


/*****************************************************
 * delete a DtbDiscount from db (soft delete)
 *****************************************************/
    public static void onprogressDeleteDtbDiscount(Context context, DtbDiscount pDtbDiscount){
        if(pDtbDiscount == null)
            return;
        DaoSession daosesssion = ((TorlaZoApplication) context).getDaoSession();
        DtbDiscountDao dtbDiscountDao = daosesssion.getDtbDiscountDao();
        // The row stays: status 3 hides it from the notEq(3) queries and exposes it to the
        // status-3 ones. The passed object is changed in place.
        pDtbDiscount.setStatus_progress(3);
        dtbDiscountDao.insertOrReplace(pDtbDiscount);
    }

    /*
    * delete dbDtbRetailItem (soft delete)
     */
    public static void onprogressDeleteDtbRetailItem(Context context, DtbRetailItem pDtbRetailItem){
        if(pDtbRetailItem == null)
            return;
        DaoSession daosesssion = ((TorlaZoApplication) context).getDaoSession();
        DtbRetailItemDao dtbRetailItemDao = daosesssion.getDtbRetailItemDao();
        // The same soft delete, for an item; its variants keep their own status.
        pDtbRetailItem.setStatus_progress(3);
        dtbRetailItemDao.insertOrReplace(pDtbRetailItem);
    }
    /*
    * delete DtbItemVariant (soft delete)
     */
    public static void onprogressDeleteDtbRetailItemVariant(Context context, DtbItemVariant pDtbItemVariant){
        if(pDtbItemVariant == null)
            return;
        DaoSession daosesssion = ((TorlaZoApplication) context).getDaoSession();
        DtbItemVariantDao dtbItemVariantDao = daosesssion.getDtbItemVariantDao();
        // The same soft delete, for a variant.
        pDtbItemVariant.setStatus_progress(3);
        dtbItemVariantDao.insertOrReplace(pDtbItemVariant);
    }
    /*
    * delete DtbCustomer (soft delete)
     */
    public static void onprogressDeleteDtbCustomer(Context context, DtbCustomer pDtbCustomer){
        if(pDtbCustomer == null)
            return;
        DaoSession daosesssion = ((TorlaZoApplication) context).getDaoSession();
        DtbCustomerDao dtbCustomerDao = daosesssion.getDtbCustomerDao();
        // The same soft delete, for a customer.
        pDtbCustomer.setStatus_progress(3);
        dtbCustomerDao.insertOrReplace(pDtbCustomer);
    }

    /*
    * delete DtbCategory (soft delete)
     */
    public static void onprogressDeleteDtbCategory(Context context, DtbCategory pDtbCategory){
        if(pDtbCategory == null)
            return;
        DaoSession daosesssion = ((TorlaZoApplication) context).getDaoSession();
        DtbCategoryDao dtbCategoryDao = daosesssion.getDtbCategoryDao();
        pDtbCategory.setStatus_progress(3);
        // A category with a positive CategoryID is kept as a soft-deleted row; one with a null or
        // non-positive ID is removed outright.
        if(pDtbCategory.getCategoryID() != null && pDtbCategory.getCategoryID() > 0l) {
            dtbCategoryDao.insertOrReplace(pDtbCategory);
        }else{
            UtilDatas.deleteDtbRetailCategory(context.getApplicationContext(), pDtbCategory);
        }
        // Its specs are then hard-deleted one at a time, found by the category's local ID; specs
        // already at status 3 are not returned by that lookup and stay.
        List<DtbCategorySpec> lstDtbCategorySpec = UtilDatas.getAllCategorySpecByLocalIDCategoryID(context.getApplicationContext(), pDtbCategory.getLocalID());
        for(DtbCategorySpec itemSpec : lstDtbCategorySpec){
            UtilDatas.deleteDtbRetailCategorySpec(context.getApplicationContext(), itemSpec);
        }
    }

    /*
    Change ALL status:4 to status:2
     */
    public static void changeAllStatusProgressFromErrorTOLocal(Context context){
        // Runs the four resets in turn, each in its own transaction, so a failure in one leaves
        // the earlier tables already changed.
        DaoSession daosesssion = ((TorlaZoApplication) context).getDaoSession();
        UtilDatas.changeCategoryStatusProgressFromErrortoLocal(daosesssion);
        UtilDatas.changeRetailItemStatusProgressFromErrortoLocal(daosesssion);
        UtilDatas.changeCustomerStatusProgressFromErrortoLocal(daosesssion);
        UtilDatas.changeSalesStatusProgressFromErrortoLocal(daosesssion);
    }

    public static void changeCategoryStatusProgressFromErrortoLocal(DaoSession daosesssion){
        DtbCategoryDao dtbCategoryDao = daosesssion.getDtbCategoryDao();
        // Example: two categories at status 4 become 2 and are written back in one transaction;
        // with none found, an empty transaction runs.
        List<DtbCategory> lstcategory = dtbCategoryDao.queryBuilder().where(DtbCategoryDao.Properties.Status_progress.eq(4)).list();
        for(DtbCategory data: lstcategory){
            data.setStatus_progress(2);
        }
        dtbCategoryDao.insertOrReplaceInTx(lstcategory);
    }

    public static void changeRetailItemStatusProgressFromErrortoLocal(DaoSession daosesssion){
        DtbRetailItemDao dtbRetailItemDao = daosesssion.getDtbRetailItemDao();
        List<DtbRetailItem> lstItem = dtbRetailItemDao.queryBuilder().where(DtbRetailItemDao.Properties.Status_progress.eq(4)).list();
        for(DtbRetailItem data : lstItem){
            data.setStatus_progress(2);
        }
        dtbRetailItemDao.insertOrReplaceInTx(lstItem);
    }

    public static void changeCustomerStatusProgressFromErrortoLocal(DaoSession daosesssion){
        DtbCustomerDao dtbCustomerDao = daosesssion.getDtbCustomerDao();
        List<DtbCustomer> lstCustomer = dtbCustomerDao.queryBuilder().where(DtbCustomerDao.Properties.Status_progress.eq(4)).list();
        for(DtbCustomer data: lstCustomer){
            data.setStatus_progress(2);
        }
        dtbCustomerDao.insertOrReplaceInTx(lstCustomer);

    }

    public static void changeSalesStatusProgressFromErrortoLocal(DaoSession daosesssion){
        DtbSalesDao dtbSalesDao = daosesssion.getDtbSalesDao();
        List<DtbSales> lstSales = dtbSalesDao.queryBuilder().where(DtbSalesDao.Properties.Status_progress.eq(4)).list();
        for(DtbSales data: lstSales){
            data.setStatus_progress(2);
        }
        dtbSalesDao.insertOrReplaceInTx(lstSales);
    }

    // clear the session cache
    public static void clearDatabaseSession(Context context){
        TorlaZoUtil.showLog("cleardatabasession");
        DaoSession daosesssion = ((TorlaZoApplication) context).getDaoSession();
        // Drops greenDAO's cached entities so that later loads read fresh rows; the stored data is
        // untouched.
        daosesssion.clear();
    }

    /*
     * DROP ALL TABLES and create them again
     */
    public static final void truncateDB(Context context) {
        // Drops every generated table and recreates it empty, so the data in all of them is lost.
        DaoSession daosesssion = ((TorlaZoApplication) context).getDaoSession();
        DaoMaster.dropAllTables(daosesssion.getDatabase(), true);
        DaoMaster.createAllTables(daosesssion.getDatabase(), true);
    }
    // delete all table rows
    public final static void clearDB(Context context){
        DaoSession daosesssion = ((TorlaZoApplication) context).getDaoSession();
        // Only the listed tables are emptied; sales, printers, promos and inventory keep their
        // rows. The session cache is cleared last, so cached copies of the deleted rows are not
        // handed out again.
        daosesssion.getDtbGlobalDiscountDao().deleteAll();
        daosesssion.getDtbPromotionDao().deleteAll();
        daosesssion.getDtbVariantDiscountDao().deleteAll();
        daosesssion.getDtbDiscountDao().deleteAll();
        daosesssion.getDtbCustomerAddressDao().deleteAll();
        daosesssion.getDtbCustomerDao().deleteAll();
        daosesssion.getDtbDeviceTypeDao().deleteAll();
        daosesssion.getDtbLanguageDao().deleteAll();
        daosesssion.getDtbPrinterTypeDao().deleteAll();
        daosesssion.getDtbPaymentMethodDao().deleteAll();
        daosesssion.getDtbPredefinedPaymentMethodDao().deleteAll();
        daosesssion.getDtbPermissionDao().deleteAll();
        daosesssion.getDtbMapUserIDPermissionDao().deleteAll();
        daosesssion.getDtbUserTypeDao().deleteAll();
        daosesssion.getDtbSettingOptionDao().deleteAll();
        daosesssion.getDtbSettingDao().deleteAll();
        daosesssion.getDtbGeneralSettingDao().deleteAll();
        daosesssion.getDtbCategorySpecDao().deleteAll();
        daosesssion.getDtbItemVariantKeyDao().deleteAll();
        daosesssion.getDtbItemVariantKeyValuesDao().deleteAll();
        daosesssion.getDtbItemVariantDao().deleteAll();
        daosesssion.getDtbCategorySpecValueDao().deleteAll();
        daosesssion.getDtbRetailItemDao().deleteAll();
        daosesssion.getDtbCategoryDao().deleteAll();
        daosesssion.getDtbUserDao().deleteAll();
        daosesssion.clear();

    }

    public static void insertDataPaymentMethodRealm(Realm realm, List<DtbPaymentMethod> list){
        if(list != null){
            // Each item is created in its own Realm transaction.
            for(final DtbPaymentMethod items : list){
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // A new random UUID is each object's primary key, so running this twice
                        // creates duplicates instead of updating. A null ID becomes "null" through
                        // String.valueOf, and Long.parseLong then throws NumberFormatException.
                        PaymentMethod paymentMethod = realm.createObject(PaymentMethod.class, UUID.randomUUID().toString());
                        paymentMethod.setPaymentMethodID(Long.parseLong(String.valueOf(items.PaymentMethodID)));
                        paymentMethod.setPaymentMethodName(items.PaymentMethodName);
                        paymentMethod.setType(items.Type);
                        paymentMethod.setPredefinedPaymentMethodID(Long.parseLong(String.valueOf(items.PredefinedPaymentMethodID)));
                    }
                });
            }
        }
    }

    public static void insertDataPredefinedPaymentMethodRealm(Realm realm, List<DtbPredefinedPaymentMethod> list){
        if(list != null){
            for(final DtbPredefinedPaymentMethod items : list){
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Again a fresh UUID key for each record, so repeated calls add new
                        // records.
                        PredefinedPaymentMethod predefinedPaymentMethod = realm.createObject(PredefinedPaymentMethod.class, UUID.randomUUID().toString());
                        predefinedPaymentMethod.setPredefinedPaymentMethodID(items.PredefinedPaymentMethodID);
                        predefinedPaymentMethod.setPredefinedPaymentMethodName(items.PredefinedPaymentMethodName);
                        predefinedPaymentMethod.setImage(items.Image);
                    }
                });
            }
        }
    }

    /**
     * get payment method
     */
    public static RTPaymentMethod getSinglePaymentMethodByPredefinedPMIDRealm(Realm realm, long id){
        // findFirst may return null, which the converter passes on as null.
        PaymentMethod paymentMethod = realm.where(PaymentMethod.class).equalTo("PredefinedPaymentMethodID", id).findFirst();
        return UtilDatas.convertPaymentMethodObject(paymentMethod);
    }

    /**
     * get predefined method
     */
    public static RTPredefinedPaymentMethod getSinglePredefinedPaymentMethodRealm(Realm realm, long id){
        PredefinedPaymentMethod paymentMethod = realm.where(PredefinedPaymentMethod.class).equalTo("PredefinedPaymentMethodID", id).findFirst();
        return UtilDatas.convertPredefinedPaymentMethodObject(paymentMethod);
    }

    public static RTPaymentMethod convertPaymentMethodObject(PaymentMethod p_paymentMethodrealm) {
        if (p_paymentMethodrealm == null)
            return null;
        RTPaymentMethod paymentMethodrt = new RTPaymentMethod();
        // Copies the managed Realm object into a plain RTPaymentMethod that stays usable after the
        // Realm closes.
        paymentMethodrt.setLocalID(p_paymentMethodrealm.getLocalID());
        paymentMethodrt.setMPosLocalID(p_paymentMethodrealm.getMPosLocalID());
        paymentMethodrt.setPaymentMethodID(p_paymentMethodrealm.getPaymentMethodID());
        paymentMethodrt.setPaymentMethodName(p_paymentMethodrealm.getPaymentMethodName());
        paymentMethodrt.setPredefinedPaymentMethodID(p_paymentMethodrealm.getPredefinedPaymentMethodID());
        paymentMethodrt.setRefHQ(p_paymentMethodrealm.getRefHQ());
        paymentMethodrt.setStatus_progress(p_paymentMethodrealm.getStatus_progress());
        paymentMethodrt.setType(p_paymentMethodrealm.getType());
        return paymentMethodrt;
    }

    public static RTPredefinedPaymentMethod convertPredefinedPaymentMethodObject(PredefinedPaymentMethod p_PredefinedPaymentMethodor){
        if(p_PredefinedPaymentMethodor == null)
            return null;
        RTPredefinedPaymentMethod predefined = new RTPredefinedPaymentMethod();
        // Only LocalID is copied; the result's other fields stay at their defaults.
        predefined.setLocalID(p_PredefinedPaymentMethodor.getLocalID());
        return predefined;
    }


    public static void insertHBOttoCashLog(Realm realm, String date, Integer userid){
        // userid must be non-null for toString(); the date is stored exactly as given and parsed
        // back later by the range and current-date lookups.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                HBOttoCash hbOttoCash = realm.createObject(HBOttoCash.class, UUID.randomUUID().toString());
                hbOttoCash.setDate(date);
                hbOttoCash.setUserID(userid.toString());
            }
        });
    }

    /**
     * get hbottocash records within a date range, bounds included
     */
    public static List<PluginHBOttoCash> getHBOttoCashByDateRange(Realm realm, Date pStartDate, Date pEndDate) {
        // Loads every record and filters in Java, so the cost grows with the whole table.
        RealmResults<HBOttoCash> ottocashs = realm.where(HBOttoCash.class).findAll();
        return UtilDatas.convertPluginHBOttoCashObjects(ottocashs, pStartDate, pEndDate);
    }

    public static List<PluginHBOttoCash> convertPluginHBOttoCashObjects(List<HBOttoCash> lstottocashrealm, Date p_startDate, Date p_endDate) {
        if(lstottocashrealm == null)
            return null;
        List<PluginHBOttoCash> lstottocash = new ArrayList<PluginHBOttoCash>();
        for(HBOttoCash itemottocash : lstottocashrealm){
            PluginHBOttoCash hBOttoCash = new PluginHBOttoCash();
            // Each stored date is parsed with DateHelper.date_format, so records must have been
            // written in that format.
            Date itemDate = DateHelper.getDateObjectFromString(itemottocash.getDate(), DateHelper.date_format);
            if(p_startDate.after(itemDate) || p_endDate.before(itemDate))
                continue;
            hBOttoCash.setHBOttoCashID(itemottocash.getHBOttoCashID());
            hBOttoCash.setBranchID(itemottocash.getBranchID());
            hBOttoCash.setDate(itemottocash.getDate());
            hBOttoCash.setCreatedAt(itemottocash.getCreatedAt());
            hBOttoCash.setUserID(itemottocash.getUserID());
            lstottocash.add(hBOttoCash);
        }
        return lstottocash;
    }

    /* check if open cash records exist for the current date */
    public static List<PluginHBOttoCash> getHBOttoCashByCurrentDate(Realm realm, Date pCurrentDate) {
        // Loads every record and keeps those dated on pCurrentDate.
        RealmResults<HBOttoCash> ottocashs = realm.where(HBOttoCash.class).findAll();
        return UtilDatas.convertPluginHBOttoCashObject(ottocashs, pCurrentDate);
    }

    public static List<PluginHBOttoCash> convertPluginHBOttoCashObject(List<HBOttoCash> lstottocashrealm, Date p_currentDate) {
        if(lstottocashrealm == null)
            return null;
        List<PluginHBOttoCash> lstottocash = new ArrayList<PluginHBOttoCash>();
        for(HBOttoCash itemottocash : lstottocashrealm){
            PluginHBOttoCash hBOttoCash = new PluginHBOttoCash();
            Date itemDate = DateHelper.getDateObjectFromString(itemottocash.getDate(), "yyyy-MM-dd");
            // Date.equals compares exact milliseconds, so p_currentDate must equal the instant
            // that the yyyy-MM-dd parse yields for that day; a value still holding a time of day
            // matches nothing.
            if(!p_currentDate.equals(itemDate))
                continue;
            hBOttoCash.setHBOttoCashID(itemottocash.getHBOttoCashID());
            hBOttoCash.setBranchID(itemottocash.getBranchID());
            hBOttoCash.setDate(itemottocash.getDate());
            hBOttoCash.setCreatedAt(itemottocash.getCreatedAt());
            lstottocash.add(hBOttoCash);
        }
        return lstottocash;
    }

    /**
     * Get Payment Method by id
     */
    public static PaymentMethod getPaymentMethodRealmByPaymentMethodId(Realm realm, Long PaymentID) {
        // Returns the managed Realm object itself, which stays valid only while this Realm
        // instance is open and is used on its own thread.
        PaymentMethod paymentMethod = realm.where(PaymentMethod.class).equalTo("PaymentMethodID", PaymentID).findFirst();
        return paymentMethod;
    }
}
