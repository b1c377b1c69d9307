package com.torlazo.hellobillretaillite.utils;

import android.content.Context;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoApplication;
import com.torlazo.hellobillretaillite.greendao.model.DaoSession;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategory;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategoryDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpec;
import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpecDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantImage;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantImageDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbPrinter;
import com.torlazo.hellobillretaillite.greendao.model.DtbPrinterDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbPrinterType;
import com.torlazo.hellobillretaillite.greendao.model.DtbPrinterTypeDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbPromoFreeVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItemDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbSales;
import com.torlazo.hellobillretaillite.greendao.model.DtbSalesDao;
import de.greenrobot.dao.query.QueryBuilder;
import java.util.ArrayList;
import java.util.List;

/**
 * Static greenDAO read helpers. Overloads that take a Context cast it to TorlaZoApplication to
 * reach its DaoSession, so passing any other Context fails with ClassCastException. Overloads that
 * take a DaoSession query that session instead.
 */
public class UtilDatas {

    public static List<DtbItemVariant> getAllItemVariantByItemOrSearchWithDiscontinue(DaoSession daoSession, String search) {
        QueryBuilder<DtbItemVariant> queryBuilder = daoSession.getDtbItemVariantDao().queryBuilder();
        // Rows with Status_progress 3 are always left out here. getAllonProgressDeleteItemVariant
        // returns exactly those rows.
        Integer status_process_to_delete = 3;
        // A null search and an empty search both count as no search. Only the status and
        // discontinued filters then apply.
        if (search != null && search.length() > 0) {
            queryBuilder.where(DtbItemVariantDao.Properties.Status_progress.notEq(status_process_to_delete));

            // like() takes search as the pattern unchanged and no % is added here. A caller that
            // wants a partial match must put the wildcards into search itself.
            queryBuilder.whereOr(
                    DtbItemVariantDao.Properties.VariantName.like(search),
                    DtbItemVariantDao.Properties.VariantCode.like(search),
                    DtbItemVariantDao.Properties.Barcode.like(search)
            );
        } else {
            queryBuilder.where(DtbItemVariantDao.Properties.Status_progress.notEq(status_process_to_delete));
        }

        // Each where/whereOr call on a greenDAO QueryBuilder is ANDed with the calls before it, so
        // this group narrows the status and search filters rather than widening them. A variant
        // that is not discontinued is listed at any stock level. A discontinued one is listed only
        // while its stock is above zero.
        queryBuilder.whereOr(
                DtbItemVariantDao.Properties.Discontinued.eq("0"),
                queryBuilder.and(
                        DtbItemVariantDao.Properties.Discontinued.eq("1"),
                        DtbItemVariantDao.Properties.Stock.gt("0")
                )
        );

        return queryBuilder.list();
    }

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

    public static List<DtbItemVariant> getAllItemVariantByItemOrSearchWithDiscontinue(DaoSession daoSession, Context context, DtbRetailItem dtbRetailItem, String search) {
        QueryBuilder<DtbItemVariant> queryBuilder = daoSession.getDtbItemVariantDao().queryBuilder();
        Integer status_process_to_delete = 3;
        if (search != null && search.length() > 0) {
            // With a search term, the variant must match both the item's ItemID and its LocalID.
            // Without one, the else branch accepts a match on either.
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
     * searchAllFields is unboxed when search is non-empty, so a null flag then throws
     * NullPointerException. dtbRetailItem must be non-null in every branch.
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
                // The name-only match is still ANDed with the status and item filters above.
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

    /**
     * Images are matched by their ObjectID against the given ID. The result is an empty list when
     * none match.
     */
    public static List<DtbItemVariantImage> getAllItemVariantImageByItemVariantID(Context context, String webItemVariantID) {
        QueryBuilder<DtbItemVariantImage> queryBuilderItemVariant = ((TorlaZoApplication) context).getDaoSession().getDtbItemVariantImageDao().queryBuilder();
        queryBuilderItemVariant.where(DtbItemVariantImageDao.Properties.ObjectID.eq(webItemVariantID));
        return queryBuilderItemVariant.list();
    }

    public static List<DtbItemVariant> getAllonProgressDeleteItemVariant(Context context) {
        QueryBuilder<DtbItemVariant> queryDelete = ((TorlaZoApplication) context).getDaoSession().getDtbItemVariantDao().queryBuilder();
        // Returns exactly the Status_progress 3 rows that the variant searches leave out.
        queryDelete.where(DtbItemVariantDao.Properties.Status_progress.eq(3));
        return queryDelete.list();
    }

    // region Offline
    public static List<DtbSales> getAllSalesOffline(Context context) {
        QueryBuilder<DtbSales> queryBuilder = ((TorlaZoApplication) context).getDaoSession().getDtbSalesDao().queryBuilder();
        // Both conditions must hold: Status_progress 2 and Type 4.
        queryBuilder.where(
                DtbSalesDao.Properties.Status_progress.eq(2),
                DtbSalesDao.Properties.Type.eq(4)
        );
        List<DtbSales> listSales = queryBuilder.list();
        return listSales;
    }
    public static List<DtbSales> getAllVoidedSalesOffline(Context context) {

        QueryBuilder<DtbSales> queryBuilder = ((TorlaZoApplication) context).getDaoSession().getDtbSalesDao().queryBuilder();
        queryBuilder.where(
                DtbSalesDao.Properties.Flagvoid.eq(0)
        );
        return queryBuilder.list();
    }
    // endregion

    // region History
    public static List<DtbSales> getAllSalesForHistory(Context context, String StartDate, String EndDate) {
        QueryBuilder<DtbSales> queryBuilder = ((TorlaZoApplication) context).getDaoSession().getDtbSalesDao().queryBuilder();
        // BETWEEN includes both bounds. StartDate and EndDate are compared with the Date column as
        // stored, so they must use the same format.
        queryBuilder.where(
                DtbSalesDao.Properties.Type.eq(4),
                DtbSalesDao.Properties.Date.between(StartDate, EndDate)
        );

        return queryBuilder.list();
    }
    // endregion

    // region Hold order
    public static List<DtbSales> getAllSalesForHoldOrder(Context context, String StartDate, String EndDate) {
        QueryBuilder<DtbSales> queryBuilder = ((TorlaZoApplication) context).getDaoSession().getDtbSalesDao().queryBuilder();
        // Same date rule as history: both bounds are included.
        queryBuilder.where(
                DtbSalesDao.Properties.Type.eq(3), // Hold Order
                DtbSalesDao.Properties.Date.between(StartDate, EndDate)
        );

        return queryBuilder.list();
    }
    //endregion

    // region Printer
    public static List<DtbPrinterType> getAllPrinterType(Context context) {
        QueryBuilder<DtbPrinterType> queryBuilder = ((TorlaZoApplication) context).getDaoSession().getDtbPrinterTypeDao().queryBuilder();
        // Printer types not flagged AvailableForAndroid = 1 are never returned.
        queryBuilder.where(DtbPrinterTypeDao.Properties.AvailableForAndroid.eq(1));
        List<DtbPrinterType> listPrinterType = queryBuilder.list();
        return listPrinterType;
    }

    public static DtbPrinterType getPrinterType(Context context, String printerTypeID) {
        QueryBuilder<DtbPrinterType> queryBuilder = ((TorlaZoApplication) context).getDaoSession().getDtbPrinterTypeDao().queryBuilder();
        // The Android flag still applies, so an existing ID without it gives null.
        queryBuilder.where(DtbPrinterTypeDao.Properties.AvailableForAndroid.eq(1));
        queryBuilder.where(DtbPrinterTypeDao.Properties.PrinterTypeID.eq(printerTypeID));
        List<DtbPrinterType> listPrinterType = queryBuilder.list();
        // Returns null when the ID is unknown or the type is not available for Android.
        if (listPrinterType.size() > 0) {
            return listPrinterType.get(0);
        } else {
            return null;
        }
    }

    public static List<DtbPrinter> getAllPrinter(Context context) {
        QueryBuilder<DtbPrinter> queryBuilder = ((TorlaZoApplication) context).getDaoSession().getDtbPrinterDao().queryBuilder();
        // StatusProgress is compared as a string. Rows in state "3" are dropped here but appear in
        // getAllPrinterOffline.
        queryBuilder.where(
                DtbPrinterDao.Properties.StatusProgress.notEq("3")
        );
        List<DtbPrinter> listPrinter = queryBuilder.list();
        return listPrinter;
    }

    public static List<DtbPrinter> getAllPrinterOffline(Context context) {
        QueryBuilder<DtbPrinter> queryBuilder = ((TorlaZoApplication) context).getDaoSession().getDtbPrinterDao().queryBuilder();
        // Returns rows in state "2" or "3". State "3" rows are the ones getAllPrinter excludes.
        queryBuilder.whereOr(DtbPrinterDao.Properties.StatusProgress.eq("2"),
                DtbPrinterDao.Properties.StatusProgress.eq("3")
        );
        List<DtbPrinter> listPrinter = queryBuilder.list();
        return listPrinter;
    }
    // endregion
    
    public static DtbRetailItem getOneRetailItemByLocalId(Context context, String localId) {
        // load() looks up by primary key and returns null when no row has that key.
        return ((TorlaZoApplication) context).getDaoSession().getDtbRetailItemDao().load(localId);
    }

    public static DtbRetailItem getOneRetailItemByItemId(Context context, String itemId) {
        // limit(1) has no ordering, so if several rows share the ItemID, which one comes back is
        // not fixed.
        List<DtbRetailItem> list = ((TorlaZoApplication) context).getDaoSession().getDtbRetailItemDao().queryBuilder().where(DtbRetailItemDao.Properties.ItemID.eq(itemId)).limit(1).list();
        if (list == null || list.size() == 0) {
            return null;
        } else {
            return list.get(0);
        }
    }

    // region Variant
    public static DtbItemVariant getOneVariantByItemVariantId(Context context, Long itemVariantId) {
        // Returns null when no variant has this ItemVariantID.
        List<DtbItemVariant> list = ((TorlaZoApplication) context).getDaoSession().getDtbItemVariantDao().queryBuilder().where(DtbItemVariantDao.Properties.ItemVariantID.eq(itemVariantId)).limit(1).list();
        if (list == null || list.isEmpty())
            return null;
        return list.get(0);
    }

    /**
     * Returns one entry per promo row, in the same order. A variant ID with no local row adds null
     * to the list, so callers must check each entry. Null or empty input gives an empty list.
     */
    public static List<DtbItemVariant> getItemVariantListFromPromoFreeVariant(Context context, List<DtbPromoFreeVariant> promoFreeVariantList) {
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
        // dtbItemVariant must be non-null. If the LocalIDItemID lookup finds nothing, ItemID is
        // not tried.
        DtbRetailItemDao dtbRetailItemDao = daoSession.getDtbRetailItemDao();

        List<DtbRetailItem> list;

        // The local link takes precedence. ItemID is used only when LocalIDItemID is null.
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

    /**
     * Same lookup as the DaoSession overload, but the session comes from the application object.
     */
    public static DtbRetailItem getOneRetailItemByLocalId(Context context, DtbItemVariant dtbItemVariant) {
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

    /**
     * Unlike getOneRetailItemByItemId, a null list is not checked here. Only an empty result gives
     * null.
     */
    public static DtbRetailItem getOneRetailItemByWebId(Context context, String itemId) {
        List<DtbRetailItem> list = ((TorlaZoApplication) context).getDaoSession().getDtbRetailItemDao().queryBuilder().where(DtbRetailItemDao.Properties.ItemID.eq(itemId)).limit(1).list();

        if (list.size() == 0) {
            return null;
        } else {
            return list.get(0);
        }
    }

    /**
     * Same lookup as the Context overload, but against the given session. A null list is not
     * checked.
     */
    public static DtbRetailItem getOneRetailItemByWebId(DaoSession daoSession, String itemId) {
        List<DtbRetailItem> list = daoSession.getDtbRetailItemDao().queryBuilder().where(DtbRetailItemDao.Properties.ItemID.eq(itemId)).limit(1).list();

        if (list.size() == 0) {
            return null;
        } else {
            return list.get(0);
        }
    }

    public static DtbItemVariant getOneVariantByLocalorWebId(Context context, String localorWebid) {
        List<DtbItemVariant> list = null;
        QueryBuilder<DtbItemVariant> queryBuilderItemVariant = ((TorlaZoApplication) context).getDaoSession().getDtbItemVariantDao().queryBuilder();
        // The same string is tried as the web ItemVariantID and as the LocalID. With limit(1) and
        // no ordering, if both match different rows, which one is returned is not fixed.
        queryBuilderItemVariant.whereOr(
                DtbItemVariantDao.Properties.ItemVariantID.eq(localorWebid),
                DtbItemVariantDao.Properties.LocalID.eq(localorWebid)
        );
        // A failing query is logged and reported as null, the same as no match.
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

    /**
     * The SKU is looked up in the VariantCode column by exact match. Duplicates return an
     * unspecified one.
     */
    public static DtbItemVariant getOneVariantBySKU(DaoSession daoSession, String sku) {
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
        // The category must exist: an empty result makes get(0) throw IndexOutOfBoundsException
        // instead of returning null.
        return ((TorlaZoApplication) context).getDaoSession().getDtbCategoryDao().queryBuilder().where(DtbCategoryDao.Properties.CategoryID.eq(categoryID)).limit(1).list().get(0);
    }

    public static DtbCategory getOneCategory(DaoSession daoSession, Long categoryID){
        // Same rule as the Context overload: a missing category throws on get(0).
        return daoSession.getDtbCategoryDao().queryBuilder().where(DtbCategoryDao.Properties.CategoryID.eq(categoryID)).limit(1).list().get(0);
    }

    public static DtbCategorySpec getOneCategorySpec(Context context, String categoryID){
        // The argument is compared with the LocalID column.
        List<DtbCategorySpec> listCategorySpec = ((TorlaZoApplication) context).getDaoSession().getDtbCategorySpecDao().queryBuilder().where(DtbCategorySpecDao.Properties.LocalID.eq(categoryID)).limit(1).list();
        if (listCategorySpec != null && listCategorySpec.size() > 0) {
            return listCategorySpec.get(0);
        } else {
            return null;
        }
    }

    public static DtbSales getOneSales(Context context, String localOrServerId) {

        QueryBuilder<DtbSales> queryBuilder = ((TorlaZoApplication) context).getDaoSession().getDtbSalesDao().queryBuilder();
        // Accepts either a local ID or a SalesTransactionID. or() inside where() keeps both tests
        // in one parenthesized condition.
        queryBuilder.where(queryBuilder.or(DtbSalesDao.Properties.LocalID.eq(localOrServerId), DtbSalesDao.Properties.SalesTransactionID.eq(localOrServerId)));
        List<DtbSales> listSales = queryBuilder.limit(1).list();
        if (listSales != null && listSales.size() > 0)
            return listSales.get(0);
        else
            return null;
    }
}
