package com.torlazo.hellobillretaillite.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoApplication;
import com.torlazo.hellobillretaillite.greendao.model.DaoSession;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategory;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategoryDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbClient;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomer;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomerAddress;
import com.torlazo.hellobillretaillite.greendao.model.DtbDiscount;
import com.torlazo.hellobillretaillite.greendao.model.DtbDiscountDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbGeneralSetting;
import com.torlazo.hellobillretaillite.greendao.model.DtbIngredients;
import com.torlazo.hellobillretaillite.greendao.model.DtbInventory;
import com.torlazo.hellobillretaillite.greendao.model.DtbInventoryCategories;
import com.torlazo.hellobillretaillite.greendao.model.DtbInventoryDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantBundle;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantBundleDao;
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
import com.torlazo.hellobillretaillite.greendao.model.DtbVariantDiscount;
import com.torlazo.hellobillretaillite.greendao.model.DtbVariantDiscountDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbVendor;
import de.greenrobot.dao.query.QueryBuilder;
import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers that insert, replace, delete and query the local database through the DAO session.
 */
public class UtilDatas {

    /**
     * Removes the link rows matching each entry's (ItemVariantID, DiscountID) pair, one
     * bound-parameter DELETE per entry. The statements are not wrapped in a shared transaction,
     * and the session argument is not used. A null list is a no-op.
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
     * Removes every local customer whose CustomerID is absent from customersServer. An empty
     * server list therefore deletes all local customers. customersServer must not be null, and
     * each server customer needs a non-null CustomerID, because equals is called on it.
     */
    public static void deleteDtbCustomerThatNotExistsOnServer(Context context, List<DtbCustomer> customersServer){
        boolean isExist;
        List<DtbCustomer> customers = UtilDatas.getAllCustomer(context);
        // Matches are collected first and deleted only after the scan finishes, so the loop always
        // walks the complete list read at the start.
        List<DtbCustomer> customersToDelete = new ArrayList<>();

        // The nested scan costs local count times server count comparisons, e.g. 500 local and 500
        // server customers give up to 250,000 equals calls.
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

        // Each customer is deleted through its own call rather than as one batch.
        if(customersToDelete.size() > 0){
            for(DtbCustomer cusToDelete : customersToDelete)
                UtilDatas.deleteDtbRetailCustomer(context, cusToDelete);
        }
    }

    public static void insertOrReplaceDtbAddress(Context context, List<DtbCustomerAddress> dtbCustomerAddresses){
        if (dtbCustomerAddresses == null) return;
        ((TorlaZoApplication)context).getDaoSession().getDtbCustomerAddressDao().insertOrReplaceInTx(dtbCustomerAddresses);
    }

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
     * Empties the whole payment method table. Calling it before insertOrReplaceDtbPaymentMethod
     * leaves only the new list, while calling insertOrReplaceDtbPaymentMethod alone keeps rows
     * that are not in the list.
     */
    public static void clearDtbPaymentMethod(Context context){
        ((TorlaZoApplication)context).getDaoSession().getDtbPaymentMethodDao().deleteAll();
    }

    public static void insertOrReplaceDtbPaymentMethod(Context context, List<DtbPaymentMethod> dtbPaymentMethods){
        if (dtbPaymentMethods == null) return;
        ((TorlaZoApplication)context).getDaoSession().getDtbPaymentMethodDao().insertOrReplaceInTx(dtbPaymentMethods);
    }

    public static void insertOrReplaceSingleDtbPaymentMethod(Context context, DtbPaymentMethod dtbPaymentMethods){
        if (dtbPaymentMethods == null) return;
        ((TorlaZoApplication)context).getDaoSession().getDtbPaymentMethodDao().insertOrReplace(dtbPaymentMethods);
    }

    public static void insertOrReplaceSingleDtbPaymentMethod(DaoSession session, DtbPaymentMethod dtbPaymentMethods){
        if (dtbPaymentMethods == null) return;
        session.getDtbPaymentMethodDao().insertOrReplace(dtbPaymentMethods);
    }

    public static void insertOrReplaceDtbPredefinedPaymentMethod(Context context, List<DtbPredefinedPaymentMethod> dtbPredefinedPaymentMethods){
        if (dtbPredefinedPaymentMethods == null) return;
        ((TorlaZoApplication)context).getDaoSession().getDtbPredefinedPaymentMethodDao().insertOrReplaceInTx(dtbPredefinedPaymentMethods);
    }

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

    public static void insertOrReplaceDtbRetailItem(Context context, List<DtbRetailItem> dtbRetailItems){
        if (dtbRetailItems == null) return;
        ((TorlaZoApplication)context).getDaoSession().getDtbRetailItemDao().insertOrReplaceInTx(dtbRetailItems);
    }

    public static void insertOrReplaceDtbMPost(Context context, List<DtbMPOST> dtbmPosts){
        if (dtbmPosts == null) return;
        ((TorlaZoApplication)context).getDaoSession().getDtbMPOSTDao().insertOrReplaceInTx(dtbmPosts);
    }

    public static void insertOrReplaceSingleDtbMPost(Context context, DtbMPOST dtbmPost){
        if (dtbmPost == null) return;
        ((TorlaZoApplication)context).getDaoSession().getDtbMPOSTDao().insertOrReplace(dtbmPost);
    }

    /**
     * Passing a single entity to the InTx variant still wraps the write in a transaction.
     */
    public static void insertOrReplaceSingleDtbItemVariant(Context context, DtbItemVariant dtbItemVariants){
        if (dtbItemVariants == null) return;
        ((TorlaZoApplication)context).getDaoSession().getDtbItemVariantDao().insertOrReplaceInTx(dtbItemVariants);
    }

    public static void insertOrReplaceDtbitemVariant(Context context, List<DtbItemVariant> dtbItemVariants){
        if (dtbItemVariants == null) return;
        ((TorlaZoApplication)context).getDaoSession().getDtbItemVariantDao().insertOrReplaceInTx(dtbItemVariants);
    }

    /**
     * Drops and recreates the bundle table instead of deleting its rows. The true flags make the
     * drop skip a missing table and the create skip an existing one, so repeated calls do not
     * throw.
     */
    public static void deleteAllDtbItemVariantBundle(Context context) {
        DaoSession mdb = ((TorlaZoApplication)context).getDaoSession();
        DtbItemVariantBundleDao.dropTable(mdb.getDatabase(), true);
        DtbItemVariantBundleDao.createTable(mdb.getDatabase(), true);
    }

    /**
     * Every bundle becomes a row owned by itemVariantId. bundlesData must not be null.
     */
    public static void insertDtbItemVariantBundle(Context context, List<DtbItemVariant.BundlesData> bundlesData, Long itemVariantId) {
        DtbItemVariantBundleDao itemVariantBundleDao = ((TorlaZoApplication)context).getDaoSession().getDtbItemVariantBundleDao();
        // Each row is inserted in its own transaction. If a later bundle fails, the rows already
        // inserted stay in place.
        for(DtbItemVariant.BundlesData bundle : bundlesData) {
            // ItemVariantID arrives as a string and must parse as a long. A null or non-numeric
            // value throws NumberFormatException and stops the loop.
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

    public static void insertOrReplaceDtbitemVariant(DaoSession session, List<DtbItemVariant> dtbItemVariants){
        if (dtbItemVariants == null) return;
        session.getDtbItemVariantDao().insertOrReplaceInTx(dtbItemVariants);
    }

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
     * Uses the InTx variant for a single entity, so the write gets its own transaction.
     */
    public static void insertOrReplaceSingleDtbVariantKeyValue(Context context, DtbItemVariantKeyValues dtbVariantKeyValues){
        if (dtbVariantKeyValues == null) return;
        ((TorlaZoApplication)context).getDaoSession().getDtbItemVariantKeyValuesDao().insertOrReplaceInTx(dtbVariantKeyValues);
    }

    public static void deleteAllDtbVariantKeyValue(Context context){
        ((TorlaZoApplication)context).getDaoSession().getDtbItemVariantKeyValuesDao().deleteAll();
    }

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
     * Returns an empty list, not null, when no setting has that category.
     */
    public static List<DtbSetting> getAllSettingByCategory(Context context, String category){
        DaoSession daoSession = ((TorlaZoApplication)context).getDaoSession();
        List<DtbSetting> lstSetting = daoSession.getDtbSettingDao().queryBuilder()
                .where(DtbSettingDao.Properties.Category.eq(category)).list();
        return  lstSetting;
    }

    public static List<DtbSetting> getAllSettingByCategory(DaoSession session, String category){
        List<DtbSetting> lstSetting = session.getDtbSettingDao().queryBuilder()
                .where(DtbSettingDao.Properties.Category.eq(category)).list();
        return  lstSetting;
    }

    public static List<DtbSetting> getAllSettingByGeneralSettingID(Context context, String GeneralSettingID){
        List<DtbSetting> lstSetting = ((TorlaZoApplication)context).getDaoSession()
                .getDtbSettingDao().queryBuilder()
                .where(DtbSettingDao.Properties.GeneralSettingID.eq(GeneralSettingID)).list();
        return  lstSetting;
    }

    public static List<DtbSettingOption> getAllSettingOptionByGeneralSettingID(Context context, String GeneralSettingID){
        List<DtbSettingOption> lstOption = ((TorlaZoApplication)context).getDaoSession()
                .getDtbSettingOptionDao().queryBuilder()
                .where(DtbSettingOptionDao.Properties.GeneralSettingID.eq(GeneralSettingID)).list();
        return  lstOption;
    }

    /**
     * When several settings share the GeneralSettingID, the first row returned is used. No
     * ordering is applied, so which one is returned is not fixed. Returns null when nothing
     * matches.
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
     * COLLATE NOCASE sorts case-insensitively, so "apple" comes before "Banana". A plain sort
     * would put every uppercase name first.
     */
    public static List<DtbInventory> getAllInventoryItem(Context context){
        DaoSession daoSession = ((TorlaZoApplication)context).getDaoSession();
        List<DtbInventory> lstInventory = daoSession.getDtbInventoryDao().queryBuilder()
                .orderCustom(DtbInventoryDao.Properties.InventoryName, "COLLATE NOCASE")
                .list();
        return  lstInventory;
    }

    /**
     * LIKE uses key exactly as passed, so the caller must add % wildcards. Without them, "milk"
     * only matches a whole field equal to "milk", ignoring ASCII case. Results are unordered.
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
     * The where and whereOr conditions are ANDed: Status_progress != 3 AND (name LIKE key OR code
     * LIKE key). The same wildcard rule as the inventory search applies.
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
        // Rows with Status_progress 3 are left out, and the rest are sorted by Stock from lowest
        // to highest.
        DaoSession daoSession = ((TorlaZoApplication)context).getDaoSession();
        List<DtbItemVariant> lstRetailItemVariant = daoSession.getDtbItemVariantDao().queryBuilder()
                .where(DtbItemVariantDao.Properties.Status_progress.notEq(3))
                .orderAsc(DtbItemVariantDao.Properties.Stock)
                .list();
        return lstRetailItemVariant;
    }

    /**
     * This overload returns rows in table order, while the DaoSession overload sorts by
     * PaymentMethodName. The two can list the same methods in different orders.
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
     * Returns the first payment method linked to the predefined method, or null when none is
     * linked.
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
     * The name must match exactly. With duplicate names, the first row returned wins.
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
     * The context argument is not used; all reads go through mdb. Returns the first match or null.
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
     * Leaves out discounts whose Status_progress is 3.
     */
    public static List<DtbDiscount> getAllDiscount(Context context){
        DaoSession daoSession = ((TorlaZoApplication)context).getDaoSession();
        List<DtbDiscount> lst = daoSession.getDtbDiscountDao().queryBuilder()
                .where(DtbDiscountDao.Properties.Status_progress.notEq(3))
                .list();
        return lst;
    }

    /**
     * Finds discounts through the DtbVariantDiscount link table by DiscountID. Unlike
     * getAllDiscount, it does not filter on Status_progress.
     */
    public static List<DtbDiscount> getAllDiscountByItemVariant(Context context, Long ItemVariantID){
        DaoSession daoSession = ((TorlaZoApplication)context).getDaoSession();
        QueryBuilder<DtbDiscount> queryBuilder = daoSession.getDtbDiscountDao().queryBuilder();
        queryBuilder.join(DtbDiscountDao.Properties.DiscountID,
                        DtbVariantDiscount.class, DtbVariantDiscountDao.Properties.DiscountID)
                .where(DtbVariantDiscountDao.Properties.ItemVariantID.eq(ItemVariantID));

        return queryBuilder.list();
    }
}
