package com.torlazo.hellobillretaillite.utils;

import android.content.Context;

import com.torlazo.hellobillretaillite.customactivity.TorlaZoActivity;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoApplication;
import com.torlazo.hellobillretaillite.greendao.model.DaoSession;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategory;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategoryDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpec;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpecDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpecValue;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpecValueDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomerAddress;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomerAddressDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbInventoryUnitType;
import com.torlazo.hellobillretaillite.greendao.model.DtbInventoryUnitTypeDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItemDao;

import de.greenrobot.dao.query.QueryBuilder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Read-only query helpers over the greenDAO session. Most lists leave out rows whose
 * Status_progress is 3. Overloads taking Context cast it to TorlaZoApplication, so callers must
 * pass the application context or the cast throws ClassCastException.
 */
public class UtilDatas {
    /**
     * gerAllCustomerAddresDefault berdasarkan Status Progress
     *
     * @return List<DtbCustomerAddress>
     */
    public static List<DtbCustomerAddress> getCustomerAddressDefault(Context context, String customerId) {
        // Matching is on the customer's local ID and IsDefault "Y". The result is a list, so more
        // than one default address can come back.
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
        // search is wrapped in % on both sides, so it matches anywhere in Street. For example,
        // "Jl" matches "Main Jl 5". An empty search matches every non-deleted address of the
        // customer.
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
        // COLLATE NOCASE sorts names without regard to case, so "apple" comes before "Banana".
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
        // No Status_progress filter is applied, so every unit type row is returned.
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

        daoSession.getDtbItemVariantDao().queryBuilder();

        // Variants are gathered item by item in the category's name order. Items with no variants
        // add nothing.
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
        QueryBuilder<DtbRetailItem> dtbRetailItemQuery =
                ((TorlaZoApplication) context).getDaoSession().getDtbRetailItemDao().queryBuilder();
        dtbRetailItemQuery.where(DtbRetailItemDao.Properties.Status_progress.notEq(3));
        // A null categoryId drops the category filter and pages across all non-deleted items.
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
     * Items come from two sources here: the item's own name or code, or any non-deleted variant
     * whose code, name or barcode matches. That second set is reduced to parent LocalIDs and
     * joined by IN, so a variant match pulls in its item even when the item's own fields don't
     * match. The category filter is applied unconditionally.
     */
    public static List<DtbRetailItem> getAllItemByCategoryIDOnSearch2(Context context, String categoryId, String initSearch, int startRow) {
        DaoSession daoSession = ((TorlaZoApplication) context).getDaoSession();

        QueryBuilder<DtbRetailItem> dtbRetailItemQuery = daoSession.getDtbRetailItemDao().queryBuilder();

        QueryBuilder<DtbItemVariant> dtbItemVariantQuery = daoSession.getDtbItemVariantDao().queryBuilder();
        dtbItemVariantQuery.where(DtbItemVariantDao.Properties.Status_progress.notEq(3));
        // initSearch goes to LIKE unchanged, so the caller supplies any % wildcards. Without them
        // the match is against the whole value.
        dtbItemVariantQuery.whereOr(
                DtbItemVariantDao.Properties.VariantCode.like(initSearch),
                DtbItemVariantDao.Properties.VariantName.like(initSearch), DtbItemVariantDao.Properties.Barcode.like(initSearch));
        List<DtbItemVariant> dtbItemVariants = dtbItemVariantQuery.list();

        List<String> idsVar = new ArrayList<>();
        for (DtbItemVariant item : dtbItemVariants) {
            if (!idsVar.contains(item.getLocalIDItemID())) {
                idsVar.add(item.getLocalIDItemID());
            }
        }
        TorlaZoUtil.showLog("included var : " + idsVar.size());

        // greenDAO ANDs the whereOr group with the earlier where conditions. The filter is
        // Status_progress != 3 AND category AND (name OR code OR one of the variant parents).
        dtbRetailItemQuery.where(
                DtbRetailItemDao.Properties.Status_progress.notEq(3),
                DtbRetailItemDao.Properties.LocalIDCategoryID.eq(categoryId)
                )
                .whereOr(
                        DtbRetailItemDao.Properties.ItemName.like(initSearch),
                        DtbRetailItemDao.Properties.ItemCode.like(initSearch),
                        DtbRetailItemDao.Properties.LocalID.in(idsVar))
                .orderCustom(DtbRetailItemDao.Properties.ItemName, "COLLATE NOCASE");
        // Pages hold 10 rows and startRow is a row offset, not a page number. For example, the
        // third page needs startRow 20.
        dtbRetailItemQuery.limit(10).offset(startRow);
        List<DtbRetailItem> dtbRetailItems = dtbRetailItemQuery.list();
        if (dtbRetailItems == null) {
            dtbRetailItems = new ArrayList<>();
        }

        return dtbRetailItems;
    }

    /**
     * This builds the same merged item list as getAllItemByCategoryIDOnSearch and then pairs each
     * item with its variants. A HashMap keeps no order, so the name sort from the query is lost in
     * the result.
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

        // This holds the LocalIDs already in the result, so every variant of an already-listed
        // item is skipped without a lookup.
        HashMap<String, Boolean> bar = new HashMap<>();

        for (DtbRetailItem item : dtbRetailItems) {
            bar.put(item.getLocalID(), true);
        }

        if (result != null) {
            for (DtbItemVariant item : result) {

                // When a variant matched but its parent item did not, the parent is fetched and
                // appended after the name-sorted rows. Appended items keep the variant query order
                // and are not sorted.
                if (!bar.containsKey(item.getLocalIDItemID())) {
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
                    // The ID is marked even when the category check rejects the parent, so later
                    // variants of the same item are not looked up again.
                    bar.put(item.getLocalIDItemID(), true);
                }

            }
        }

        // Both branches make the same call, so every item is mapped to
        // getAllItemVariantByItemOrSearch for the same initSearch.
        HashMap<DtbRetailItem, List<DtbItemVariant>> maps = new HashMap<>();
        for (DtbRetailItem item : dtbRetailItems) {
            if (categoryId != null) {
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

        HashMap<String, Boolean> bar = new HashMap<>();

        for (DtbRetailItem item : dtbRetailItems) {
            bar.put(item.getLocalID(), true);
        }

        if (result != null) {
            for (DtbItemVariant item : result) {

                if (!bar.containsKey(item.getLocalIDItemID())) {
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
                    bar.put(item.getLocalIDItemID(), true);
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
        // When fullSearch is true, this matches the other overloads: code, name or barcode.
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

        HashMap<String, Boolean> bar = new HashMap<>();

        for (DtbRetailItem item : dtbRetailItems) {
            bar.put(item.getLocalID(), true);
        }

        if (result != null) {
            for (DtbItemVariant item : result) {

                if (!bar.containsKey(item.getLocalIDItemID())) {
                    // A parent lookup that returns null is skipped here in both branches, so a
                    // variant with no retail item adds nothing.
                    DtbRetailItem item2 = getOneRetailItemByLocalId(daoSession, context, item);

                    // The category test is case-insensitive, while the SQL filter above uses eq.
                    // An item found through a variant can therefore pass with a differently-cased
                    // category ID.
                    if (categoryId != null) {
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
                    bar.put(item.getLocalIDItemID(), true);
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
        // NUL characters are stripped before the string reaches the LIKE bindings. initSearch must
        // not be null or this line throws.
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

        HashMap<String, Boolean> bar = new HashMap<>();

        for (DtbRetailItem item : dtbRetailItems) {
            bar.put(item.getLocalID(), true);
        }

        if (result != null) {
            for (DtbItemVariant item : result) {

                if (!bar.containsKey(item.getLocalIDItemID())) {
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
                    bar.put(item.getLocalIDItemID(), true);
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
        // limit(1) with no ordering keeps just one row when several share the item and
        // specification. The method returns null when none exist.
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
        // Spec values are not filtered by Status_progress, unlike the category specs above.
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


}
