package com.torlazo.hellobillretaillite.utils;

import android.content.Context;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoApplication;
import com.torlazo.hellobillretaillite.greendao.model.DaoMaster;
import com.torlazo.hellobillretaillite.greendao.model.DaoSession;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategory;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategoryDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpec;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpecDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpecValue;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpecValueDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomer;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomerDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbDiscount;
import com.torlazo.hellobillretaillite.greendao.model.DtbDiscountDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantKey;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantKeyDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantKeyValues;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantKeyValuesDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbPaymentMethod;
import com.torlazo.hellobillretaillite.greendao.model.DtbPredefinedPaymentMethod;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItemDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbSales;
import com.torlazo.hellobillretaillite.greendao.model.DtbSalesDao;
import com.torlazo.hellobillretaillite.helper.DateHelper;
import com.torlazo.hellobillretaillite.realm.schema.HBOttoCash;
import com.torlazo.hellobillretaillite.realm.schema.PaymentMethod;
import com.torlazo.hellobillretaillite.realm.schema.PredefinedPaymentMethod;
import com.torlazo.hellobillretaillite.rest.params.item.PluginHBOttoCash;
import com.torlazo.hellobillretaillite.rest.params.item.RTPaymentMethod;
import com.torlazo.hellobillretaillite.rest.params.item.RTPredefinedPaymentMethod;

import io.realm.Realm;
import io.realm.RealmResults;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class UtilDatas {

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

        // The item goes last, so a failure in any earlier step leaves the item row in place.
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
    public static void deleteEmptyDtbRetailCategory(Context context){
        DaoSession daosesssion = ((TorlaZoApplication) context).getDaoSession();
        DtbCategoryDao dtbCategoryDao = daosesssion.getDtbCategoryDao();
        // Only categories whose CategoryID is null are removed.
        List<DtbCategory> lstDtbCategory = dtbCategoryDao.queryBuilder()
                .where(DtbCategoryDao.Properties.CategoryID.isNull()).list();
        // The size check skips the transaction when nothing matched.
        if(lstDtbCategory.size() > 0)
            dtbCategoryDao.deleteInTx(lstDtbCategory);
    }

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
        pDtbCustomer.setStatus_progress(3);
        dtbCustomerDao.insertOrReplace(pDtbCustomer);
    }

    /*
    * delete DtbCategory (soft delete)
     */
    public static void onprogressDeleteDtbCategory(Context context, DtbCategory pDtbCategory){
        if(pDtbCategory == null)
            return;
        // The cast needs the context itself to be the application, even though the helpers below
        // are handed getApplicationContext().
        DaoSession daosesssion = ((TorlaZoApplication) context).getDaoSession();
        DtbCategoryDao dtbCategoryDao = daosesssion.getDtbCategoryDao();
        pDtbCategory.setStatus_progress(3);
        // The null check must come first, because unboxing a null CategoryID for the comparison
        // would throw NullPointerException.
        if(pDtbCategory.getCategoryID() != null && pDtbCategory.getCategoryID() > 0l) {
            dtbCategoryDao.insertOrReplace(pDtbCategory);
        }else{
            UtilDatas.deleteDtbRetailCategory(context.getApplicationContext(), pDtbCategory);
        }
        // Specs are found by the category's LocalID, so this still works for a category that never
        // got a CategoryID.
        List<DtbCategorySpec> lstDtbCategorySpec = UtilDatas.getAllCategorySpecByLocalIDCategoryID(context.getApplicationContext(), pDtbCategory.getLocalID());
        for(DtbCategorySpec itemSpec : lstDtbCategorySpec){
            UtilDatas.deleteDtbRetailCategorySpec(context.getApplicationContext(), itemSpec);
        }
    }

    /*
    Change ALL status:4 to status:2
     */
    public static void changeAllStatusProgressFromErrorTOLocal(Context context){
        DaoSession daosesssion = ((TorlaZoApplication) context).getDaoSession();
        UtilDatas.changeCategoryStatusProgressFromErrortoLocal(daosesssion);
        UtilDatas.changeRetailItemStatusProgressFromErrortoLocal(daosesssion);
        UtilDatas.changeCustomerStatusProgressFromErrortoLocal(daosesssion);
        UtilDatas.changeSalesStatusProgressFromErrortoLocal(daosesssion);
    }

    /**
     * Rows with Status_progress 4 are saved back with 2; an empty result writes nothing.
     */
    public static void changeCategoryStatusProgressFromErrortoLocal(DaoSession daosesssion){
        DtbCategoryDao dtbCategoryDao = daosesssion.getDtbCategoryDao();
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
        daosesssion.clear();
    }

    /*
     * DROP ALL TABLES and create them again
     */
    public static final void truncateDB(Context context) {
        DaoSession daosesssion = ((TorlaZoApplication) context).getDaoSession();
        DaoMaster.dropAllTables(daosesssion.getDatabase(), true);
        DaoMaster.createAllTables(daosesssion.getDatabase(), true);
    }
    // delete all table rows
    public final static void clearDB(Context context){
        DaoSession daosesssion = ((TorlaZoApplication) context).getDaoSession();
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
        // Clearing the session last keeps cached entities of the emptied tables from being
        // returned by later loads.
        daosesssion.clear();

    }

    /**
     * Each item is written in its own Realm transaction, so a failure keeps the items already
     * inserted. A null list does nothing.
     */
    public static void insertDataPaymentMethodRealm(Realm realm, List<DtbPaymentMethod> list){
        if(list != null){
            for(final DtbPaymentMethod items : list){
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // The primary key is a fresh random UUID, so calling this twice with the
                        // same list stores every payment method twice.
                        PaymentMethod paymentMethod = realm.createObject(PaymentMethod.class, UUID.randomUUID().toString());
                        // The ID passes through its text form before parsing; a null value becomes
                        // the text "null" and throws NumberFormatException.
                        paymentMethod.setPaymentMethodID(Long.parseLong(String.valueOf(items.PaymentMethodID)));
                        paymentMethod.setPaymentMethodName(items.PaymentMethodName);
                        paymentMethod.setType(items.Type);
                        paymentMethod.setPredefinedPaymentMethodID(Long.parseLong(String.valueOf(items.PredefinedPaymentMethodID)));
                    }
                });
            }
        }
    }

    /**
     * One Realm transaction per item, keyed by a fresh random UUID, so repeated calls add
     * duplicates. A null list does nothing.
     */
    public static void insertDataPredefinedPaymentMethodRealm(Realm realm, List<DtbPredefinedPaymentMethod> list){
        if(list != null){
            for(final DtbPredefinedPaymentMethod items : list){
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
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
        // Returns null when no payment method matches; when several share the predefined ID, only
        // the first found is used.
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

    /**
     * A null input gives null, so a lookup that found nothing passes straight through.
     */
    public static RTPaymentMethod convertPaymentMethodObject(PaymentMethod p_paymentMethodrealm) {
        if (p_paymentMethodrealm == null)
            return null;
        RTPaymentMethod paymentMethodrt = new RTPaymentMethod();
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
        predefined.setLocalID(p_PredefinedPaymentMethodor.getLocalID());
        return predefined;
    }


    /**
     * The date text is stored as given. Later lookups parse it with DateHelper.date_format and
     * with "yyyy-MM-dd", so it has to match those patterns. A null userid throws
     * NullPointerException at toString.
     */
    public static void insertHBOttoCashLog(Realm realm, String date, Integer userid){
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
        // Loads every record and filters by date in memory, so the cost grows with the whole log,
        // not with the range.
        RealmResults<HBOttoCash> ottocashs = realm.where(HBOttoCash.class).findAll();
        return UtilDatas.convertPluginHBOttoCashObjects(ottocashs, pStartDate, pEndDate);
    }

    /**
     * Both bounds must be non-null. Because only dates strictly before the start or strictly after
     * the end are skipped, a record exactly on either bound is kept. A null list gives null, not
     * an empty list.
     */
    public static List<PluginHBOttoCash> convertPluginHBOttoCashObjects(List<HBOttoCash> lstottocashrealm, Date p_startDate, Date p_endDate) {
        if(lstottocashrealm == null)
            return null;
        List<PluginHBOttoCash> lstottocash = new ArrayList<PluginHBOttoCash>();
        for(HBOttoCash itemottocash : lstottocashrealm){
            PluginHBOttoCash hBOttoCash = new PluginHBOttoCash();
            // Each stored date is parsed with DateHelper.date_format. The comparison runs at
            // whatever precision that format keeps.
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
        // Loads every record and filters in memory.
        RealmResults<HBOttoCash> ottocashs = realm.where(HBOttoCash.class).findAll();
        return UtilDatas.convertPluginHBOttoCashObject(ottocashs, pCurrentDate);
    }

    /**
     * A null list gives null. Records with another date are skipped, so an empty list means no
     * match for that day.
     */
    public static List<PluginHBOttoCash> convertPluginHBOttoCashObject(List<HBOttoCash> lstottocashrealm, Date p_currentDate) {
        if(lstottocashrealm == null)
            return null;
        List<PluginHBOttoCash> lstottocash = new ArrayList<PluginHBOttoCash>();
        for(HBOttoCash itemottocash : lstottocashrealm){
            PluginHBOttoCash hBOttoCash = new PluginHBOttoCash();
            // The stored text is parsed as "yyyy-MM-dd", which has no time of day, and is compared
            // with Date.equals. So pCurrentDate only matches when it carries the same day with no
            // time of day. A date holding the current time never matches.
            Date itemDate = DateHelper.getDateObjectFromString(itemottocash.getDate(), "yyyy-MM-dd");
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
        // Returns the managed Realm object, or null when no PaymentMethodID matches; when several
        // match, only the first is returned.
        PaymentMethod paymentMethod = realm.where(PaymentMethod.class).equalTo("PaymentMethodID", PaymentID).findFirst();
        return paymentMethod;
    }
}
