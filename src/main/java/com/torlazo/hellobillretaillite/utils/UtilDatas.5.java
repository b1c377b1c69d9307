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
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomer;
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomerDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantKey;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantKeyDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantKeyValues;
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantKeyValuesDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbMPOST;
import com.torlazo.hellobillretaillite.greendao.model.DtbMapUserIDPermission;
import com.torlazo.hellobillretaillite.greendao.model.DtbMapUserIDPermissionDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbPermission;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem;
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItemDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbUser;
import com.torlazo.hellobillretaillite.greendao.model.DtbUserDao;
import com.torlazo.hellobillretaillite.greendao.model.DtbUserType;
import com.torlazo.hellobillretaillite.greendao.model.DtbUserTypeDao;
import de.greenrobot.dao.query.QueryBuilder;
import java.util.List;

/**
 * Static read-only queries over the greenDAO tables. Methods taking a Context cast it to
 * TorlaZoApplication, so the caller must pass the Application instance; an Activity throws
 * ClassCastException. Overloads taking a DaoSession skip that cast. List queries return an empty
 * list when nothing matches.
 */
public class UtilDatas {

    /**
     * No Status_progress filter, so spec values of every status are returned. This overload
     * matches on the local string ids.
     */
    public static List< DtbCategorySpecValue > getSpecificCategorySpecValueByID(Context _context, String ItemID, String CategoryID) {
        List<DtbCategorySpecValue> data = ((TorlaZoApplication) _context).getDaoSession().getDtbCategorySpecValueDao().queryBuilder()
                .where(DtbCategorySpecValueDao.Properties.LocalIDItemID.eq(ItemID),
                        DtbCategorySpecValueDao.Properties.LocalIDCategoryID.eq(CategoryID)).list();
        return data;
    }

    /**
     * Same lookup, keyed on the Long ItemID and CategoryID columns instead of the local ids. There
     * is still no status filter.
     */
    public static List< DtbCategorySpecValue > getSpecificCategorySpecValueByIDTemporary(Context _context,  Long ItemID, Long CategoryID) {
        List<DtbCategorySpecValue> data = ((TorlaZoApplication) _context).getDaoSession().getDtbCategorySpecValueDao().queryBuilder()
                .where(DtbCategorySpecValueDao.Properties.ItemID.eq(ItemID),
                        DtbCategorySpecValueDao.Properties.CategoryID.eq(CategoryID)).list();
        return data;
    }

    /**
     * Items with Status_progress 3 are left out, the value that getAllDtbItemVariantKeyByDelete
     * and getAllRetailCategorySpecOfflineOnDelete select. COLLATE NOCASE orders ItemName without
     * regard to ASCII case, so "apple" sorts before "Banana".
     */
    public static List<DtbRetailItem> getAllRetailItems(Context _context) {
        List<DtbRetailItem> data = ((TorlaZoApplication) _context).getDaoSession().getDtbRetailItemDao().queryBuilder().where(DtbRetailItemDao.Properties.Status_progress.notEq(3)).orderCustom(DtbRetailItemDao.Properties.ItemName, "COLLATE NOCASE").list();
        return data;
    }

    /**
     * The search text goes to LIKE unchanged, so the caller adds any % wildcards; without them
     * only a whole ItemName or ItemCode matches. The two LIKE tests form one OR group that is
     * ANDed with the status filter. SQLite LIKE ignores ASCII case.
     */
    public static List<DtbRetailItem> getSearchRetailItemsByNameAndCode(Context _context,String search) {
        List<DtbRetailItem> data = ((TorlaZoApplication) _context).getDaoSession().getDtbRetailItemDao().queryBuilder()
                .where(DtbRetailItemDao.Properties.Status_progress.notEq(3))
                .whereOr(DtbRetailItemDao.Properties.ItemName.like(search),
                        DtbRetailItemDao.Properties.ItemCode.like(search)).list();
        return data;
    }
    public static List<DtbItemVariantKey> getAllDtbItemVariantKey( Context _context) {
        List<DtbItemVariantKey> data = ((TorlaZoApplication) _context).getDaoSession().getDtbItemVariantKeyDao()
                .queryBuilder().where(DtbItemVariantKeyDao.Properties.Status_progress.notEq(3)).list();
        return data;
    }
    /**
     * load() is a primary-key lookup, so LocalID must be the key value. It returns null when no
     * row has that key. It ignores Status_progress, so a row with status 3 can still come back.
     */
    public static DtbItemVariantKey getOneDtbItemVariantKeyByLocalID( Context _context,String LocalID) {
        DtbItemVariantKey data = ((TorlaZoApplication) _context).getDaoSession().getDtbItemVariantKeyDao()
                .load(LocalID);
        return data;
    }
    public static List<DtbItemVariantKey> getSpecificDtbItemVariantKeyByItemId(Context _context, Long ItemID) {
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
        List<DtbItemVariantKeyValues> data = daoSession.getDtbItemVariantKeyValuesDao()
                .queryBuilder().where(DtbItemVariantKeyValuesDao.Properties.ItemVariantID.eq(ItemVariantID),
                        DtbItemVariantKeyValuesDao.Properties.Status_progress.notEq(3)).list();
        return data;
    }

    /**
     * Inverse of getAllDtbItemVariantKey: only rows whose Status_progress is 3.
     */
    public static List<DtbItemVariantKey> getAllDtbItemVariantKeyByDelete(Context _context) {
        List<DtbItemVariantKey> data = ((TorlaZoApplication) _context).getDaoSession().getDtbItemVariantKeyDao()
                .queryBuilder().where(DtbItemVariantKeyDao.Properties.Status_progress.eq(3)).list();
        return data;
    }
    public static List< DtbItemVariant > getSpecificDtbItemVariantByItemId(Context _context, Long itemId) {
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
    /**
     * Only Status_progress 1 and 4 are excluded here, so rows with 3 are returned, unlike
     * getAllRetailItems. Categories and customers below use the same rule.
     */
    public static List<DtbRetailItem> getAllRetailItemsOffline(Context _context ) {
        List<DtbRetailItem> data = ((TorlaZoApplication) _context).getDaoSession().getDtbRetailItemDao().queryBuilder()
                .where(DtbRetailItemDao.Properties.Status_progress.notEq(1),
                        DtbRetailItemDao.Properties.Status_progress.notEq(4))
                .list();
        return data;
    }
    public static List<DtbCategory> getAllRetailCategoryOffline(Context _context) {
        List<DtbCategory> data = ((TorlaZoApplication) _context).getDaoSession().getDtbCategoryDao().queryBuilder().where(DtbCategoryDao.Properties.Status_progress.notEq(1),
                DtbCategoryDao.Properties.Status_progress.notEq(4)).list();
        return data;
    }

    /**
     * Only Status_progress 1 is excluded for specs; rows with 4 are kept.
     */
    public static List<DtbCategorySpec> getAllRetailCategorySpecOffline(Context _context) {
        List<DtbCategorySpec> data = ((TorlaZoApplication) _context).getDaoSession().getDtbCategorySpecDao().queryBuilder().where(DtbCategorySpecDao.Properties.Status_progress.notEq(1)).list();
        return data;
    }


    /**
     * Only specs whose Status_progress is exactly 2 and that belong to the given category local
     * id.
     */
    public static List<DtbCategorySpec> getAllRetailCategorySpecOfflineByLocalIDCategoryID(Context _context, String LocalID) {
        List<DtbCategorySpec> data = ((TorlaZoApplication) _context).getDaoSession().getDtbCategorySpecDao().queryBuilder().where(DtbCategorySpecDao.Properties.Status_progress.eq(2), DtbCategorySpecDao.Properties.LocalIDCategoryID.eq(LocalID)).list();
        return data;
    }
    public static List<DtbCategorySpec> getAllRetailCategorySpecOfflineOnDelete(Context _context) {
        List<DtbCategorySpec> data = ((TorlaZoApplication) _context).getDaoSession().getDtbCategorySpecDao().queryBuilder().where(DtbCategorySpecDao.Properties.Status_progress.eq(3)).list();
        return data;
    }

    public static List<DtbCustomer> getAllCustomerOffline(Context _context) {
        List<DtbCustomer> data = ((TorlaZoApplication) _context).getDaoSession().getDtbCustomerDao().queryBuilder().where(DtbCustomerDao.Properties.Status_progress.notEq(1),
                DtbCustomerDao.Properties.Status_progress.notEq(4)).list();
        return data;
    }

    /**
     * No status filter: every user row is returned.
     */
    public static List<DtbUser> getAllUser(Context _context) {
        List<DtbUser> data = ((TorlaZoApplication) _context).getDaoSession().getDtbUserDao().queryBuilder().list();
        return data;
    }

    /**
     * The join links DtbPermission to DtbMapUserIDPermission on PermissionID. It then filters the
     * mapping on its UserTypeID column, using the value passed as UserID. A permission comes back
     * once for each mapping row that matches, so repeated mappings give repeated entries.
     */
    public static List<DtbPermission> getAllPermissionByUserID(Context _context, Long UserID) {
        QueryBuilder<DtbPermission> qb = ((TorlaZoApplication) _context).getDaoSession().getDtbPermissionDao().queryBuilder();
        qb.join(DtbMapUserIDPermissionDao.Properties.PermissionID, DtbMapUserIDPermission.class , DtbMapUserIDPermissionDao.Properties.PermissionID)
                .where(DtbMapUserIDPermissionDao.Properties.UserTypeID.eq(UserID));
        List<DtbPermission> data = qb.list();
        return data;
    }

    /**
     * Every user with this PIN is returned, so duplicates stay in the list; an empty list means no
     * match.
     */
    public static List<DtbUser> getUserByPin(Context _context, String userPin) {
        List<DtbUser> data = ((TorlaZoApplication) _context).getDaoSession().getDtbUserDao().queryBuilder().where(DtbUserDao.Properties.PIN.eq(userPin)).list();
        return data;
    }

    /**
     * Returns null without querying when UserID is null, and also when no row matches. limit(1)
     * keeps the first match. With no ordering, which row wins among users sharing a UserID is left
     * to SQLite.
     */
    public static DtbUser getOneUserByUserID(Context _context, Long UserID) {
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

    /**
     * The int is boxed for the query and compared with the UserTypeID column.
     */
    public static List<DtbUserType> getUserTypeByUserTypeID(Context _context, int UserID) {
        List<DtbUserType> data = ((TorlaZoApplication) _context).getDaoSession().getDtbUserTypeDao().queryBuilder().where(DtbUserTypeDao.Properties.UserTypeID.eq(UserID)).list();
        return data;
    }

    public static List<DtbMPOST> getAllDtbMPos(Context _context) {
        List<DtbMPOST> data = ((TorlaZoApplication) _context).getDaoSession().getDtbMPOSTDao().queryBuilder().list();
        return data;
    }
    /**
     * Primary-key lookup; null when no row has this localID.
     */
    public static DtbMPOST getDtbMPosByLocalID(Context _context,String localID) {
        DtbMPOST data = ((TorlaZoApplication) _context).getDaoSession().getDtbMPOSTDao().load(localID);
        return data;
    }

    /**
     * No status filter, so variants with Status_progress 3 are included.
     */
    public static List<DtbItemVariant> getVariantByItemVariantID(Context _context, Long variantID) {
        List<DtbItemVariant> data = ((TorlaZoApplication) _context).getDaoSession().getDtbItemVariantDao().queryBuilder().where(DtbItemVariantDao.Properties.ItemVariantID.eq(variantID)).list();
        return data;
    }
    /**
     * A variant qualifies only when Qty or QtyAdjusted is strictly above 0 and its Status_progress
     * is not 3. A row whose two columns are both null, zero or negative is left out.
     */
    public static List<DtbItemVariant> getAllItemVariantWhereQtyOrQtyAdjustNotNull(Context _context) {
        List<DtbItemVariant> data = ((TorlaZoApplication) _context).getDaoSession().getDtbItemVariantDao().queryBuilder().
                where(DtbItemVariantDao.Properties.Status_progress.notEq(3))
                .whereOr(DtbItemVariantDao.Properties.Qty.gt(0),DtbItemVariantDao.Properties.QtyAdjusted.gt(0))
                .list();
        return data;
    }
    /**
     * The key is a LIKE pattern tested against name, code and barcode; any one match is enough.
     * The caller supplies the % wildcards.
     */
    public static List<DtbItemVariant> searchAllItemVariantByNameCode(Context _context, String key) {
        List<DtbItemVariant> data = ((TorlaZoApplication) _context).getDaoSession().getDtbItemVariantDao()
                .queryBuilder().where(DtbItemVariantDao.Properties.Status_progress.notEq(3))
                .whereOr(DtbItemVariantDao.Properties.VariantName.like(key),
                        DtbItemVariantDao.Properties.VariantCode.like(key),
                        DtbItemVariantDao.Properties.Barcode.like(key))
                .list();
        return data;
    }
    /**
     * Matches only on the local item id, so variants linked only through ItemID are not found.
     */
    public static List<DtbItemVariant> getAllItemVariantByLocalItemID(Context _context, String LocalItemID) {
        List<DtbItemVariant> data = ((TorlaZoApplication) _context).getDaoSession().getDtbItemVariantDao().queryBuilder()
                .where(DtbItemVariantDao.Properties.Status_progress.notEq(3), DtbItemVariantDao.Properties.LocalIDItemID.eq(LocalItemID))
                .list();
        return data;
    }
    /**
     * A variant belongs to the item when either its ItemID or its LocalIDItemID matches, so rows
     * carrying only one of the two ids are still found. item must not be null.
     */
    public static List<DtbItemVariant> getAllItemVariantByItem(Context _context, DtbRetailItem item) {
        QueryBuilder<DtbItemVariant> qb = ((TorlaZoApplication) _context).getDaoSession().getDtbItemVariantDao().queryBuilder();
        qb.where(DtbItemVariantDao.Properties.Status_progress.notEq(3));

        qb.whereOr(DtbItemVariantDao.Properties.ItemID.eq(item.getItemID()),
                DtbItemVariantDao.Properties.LocalIDItemID.eq(item.getLocalID()));
        List<DtbItemVariant> data = qb.list();
        return data;
    }

    public static List<DtbItemVariant> getAllItemVariantByItem(DaoSession daoSession, DtbRetailItem item) {
        QueryBuilder<DtbItemVariant> qb = daoSession.getDtbItemVariantDao().queryBuilder();
        qb.where(DtbItemVariantDao.Properties.Status_progress.notEq(3));

        qb.whereOr(DtbItemVariantDao.Properties.ItemID.eq(item.getItemID()),
                DtbItemVariantDao.Properties.LocalIDItemID.eq(item.getLocalID()));
        List<DtbItemVariant> data = qb.list();
        return data;
    }

    /**
     * An empty or null key returns every variant whose Status_progress is not 3. Otherwise the key
     * is a LIKE pattern over name, code and barcode, with the caller supplying any % wildcards.
     */
    public static List<DtbItemVariant> getAllItemVariantByItemOrSearch(DaoSession daoSession, Context _context, String key) {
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

    public static List<DtbItemVariant> getAllItemVariantByItemOrSearch(DaoSession daoSession, Context _context, String key, Boolean isSearchAlsoExpiryBarcode) {
        QueryBuilder<DtbItemVariant> qb = daoSession.getDtbItemVariantDao().queryBuilder();
        if (key!=null && key.length()>0) {
            qb.where(DtbItemVariantDao.Properties.Status_progress.notEq(3));
            // The flag is unboxed only when key is non-empty, so a null flag then throws
            // NullPointerException. With false, only VariantName is matched against the key.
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
            // With no key the flag is never read, so a null flag is harmless here.
            qb.where(DtbItemVariantDao.Properties.Status_progress.notEq(3));
        }
        List<DtbItemVariant> data = qb.list();
        return data;
    }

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


    public static List<DtbItemVariant> getAllItemVariantByItemOrSearch(DaoSession daoSession,Context _context, DtbRetailItem item, String key) {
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
            // Without a key, a variant belongs to the item when either its ItemID or its
            // LocalIDItemID matches.
            qb.where(DtbItemVariantDao.Properties.Status_progress.notEq(3));
            qb.whereOr(
                    DtbItemVariantDao.Properties.ItemID.eq(item.getItemID()),
                    DtbItemVariantDao.Properties.LocalIDItemID.eq(item.getLocalID())
            );
        }

        List<DtbItemVariant> data = qb.list();
        return data;
    }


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
            // Without a key, either id matching the item is enough.
            qb.where(DtbItemVariantDao.Properties.Status_progress.notEq(3));
            qb.whereOr(
                    DtbItemVariantDao.Properties.ItemID.eq(item.getItemID()),
                    DtbItemVariantDao.Properties.LocalIDItemID.eq(item.getLocalID())
            );
        }

        List<DtbItemVariant> data = qb.list();
        return data;
    }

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
            // Without a key, either id matching the item is enough.
            qb.where(DtbItemVariantDao.Properties.Status_progress.notEq(3));
            qb.whereOr(
                    DtbItemVariantDao.Properties.ItemID.eq(item.getItemID()),
                    DtbItemVariantDao.Properties.LocalIDItemID.eq(item.getLocalID())
            );
        }

        List<DtbItemVariant> data = qb.list();
        return data;
    }
}
