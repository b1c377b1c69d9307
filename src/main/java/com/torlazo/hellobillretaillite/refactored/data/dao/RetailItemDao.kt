/*
 * Reads and writes retail item rows through the greenDAO DaoSession, mostly by building
 * QueryBuilder queries on the retail item table. Most list queries leave out rows whose
 * Status_progress is 3 and sort by item name with SQLite's COLLATE NOCASE; the offline query
 * instead leaves out statuses 1 and 4. The search methods first match items by name or code, then
 * match variants and pull in each variant's parent item through getOneRetailItemByLocalId, using a
 * map of item local IDs to skip parents already found. The complete delete removes rows in four
 * related tables keyed by item ID before the item itself.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao

import com.torlazo.hellobillretaillite.greendao.model.DaoSession
import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpecValueDao
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantDao
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantKeyDao
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantKeyValuesDao
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItemDao
import com.torlazo.hellobillretaillite.refactored.utils.equalsIgnoreCase

import javax.inject.Inject

class RetailItemDao @Inject constructor(
    private val daoSession: DaoSession
) {

    /**
     * deleteInTx removes the whole list inside one database transaction.
     */
    fun deleteAllDtbRetailItem(allRetailItems: List<DtbRetailItem>) {
        daoSession.dtbRetailItemDao.deleteInTx(allRetailItems)
    }

    fun getAllRetailItems(): MutableList<DtbRetailItem> {
        // In SQL a row with a null Status_progress fails the notEq comparison too, so such rows
        // are also left out; COLLATE NOCASE makes "apple" sort before "Banana".
        return daoSession.dtbRetailItemDao.queryBuilder()
            .where(DtbRetailItemDao.Properties.Status_progress.notEq(3))
            .orderCustom(DtbRetailItemDao.Properties.ItemName, "COLLATE NOCASE")
            .list()
    }

    /**
     * Rows whose key already exists are overwritten, and the whole list is written in one
     * transaction.
     */
    fun insertOrReplaceDtbRetailItem(dtbRetailItems: List<DtbRetailItem>) {
        daoSession.dtbRetailItemDao.insertOrReplaceInTx(dtbRetailItems)
    }

    fun getAllRetailItemsOffline(): MutableList<DtbRetailItem> {
        // Conditions passed to one where call are ANDed, so a row comes back only if its status is
        // neither 1 nor 4; no ordering is applied.
        return daoSession.dtbRetailItemDao.queryBuilder()
            .where(
                DtbRetailItemDao.Properties.Status_progress.notEq(1),
                DtbRetailItemDao.Properties.Status_progress.notEq(4)
            ).list()
    }

    fun insertOrReplaceDtbSingleRetailItem(dtbRetailItem: DtbRetailItem) {
        daoSession.dtbRetailItemDao.insertOrReplace(dtbRetailItem)
    }

    /**
     * Dependent rows are found by ItemID and deleted one at a time, table by table; these deletes
     * are not wrapped in one transaction here, so a failure partway leaves earlier deletions in
     * place.
     */
    fun deleteDtbRetailItemComplete(dtbRetailItem: DtbRetailItem) {
        val daoVariant = daoSession.dtbItemVariantDao
        daoVariant.queryBuilder()
            .where(DtbItemVariantDao.Properties.ItemID.eq(dtbRetailItem.itemID))
            .build().list().forEach { variant ->
                daoVariant.delete(variant)
            }

        val daoKey = daoSession.dtbItemVariantKeyDao
        daoKey.queryBuilder()
            .where(DtbItemVariantKeyDao.Properties.ItemID.eq(dtbRetailItem.itemID))
            .build().list().forEach { key ->
                daoKey.delete(key)
            }

        val daoKeyValue = daoSession.dtbItemVariantKeyValuesDao
        daoKeyValue.queryBuilder()
            .where(DtbItemVariantKeyValuesDao.Properties.ItemID.eq(dtbRetailItem.itemID))
            .build().list().forEach { values ->
                daoKeyValue.delete(values)
            }

        val daoCatSpecValue = daoSession.dtbCategorySpecValueDao
        daoCatSpecValue.queryBuilder()
            .where(DtbCategorySpecValueDao.Properties.ItemID.eq(dtbRetailItem.itemID))
            .build().list().forEach { catSpecValue ->
                daoCatSpecValue.delete(catSpecValue)
            }

        // The item row goes last, after every row that refers to its ItemID.
        daoSession.dtbRetailItemDao.delete(dtbRetailItem)
    }

    fun getAllItemByCategoryID(categoryId: String): List<DtbRetailItem> {
        return daoSession.dtbRetailItemDao.queryBuilder()
            .where(
                DtbRetailItemDao.Properties.Status_progress.notEq(3),
                DtbRetailItemDao.Properties.LocalIDCategoryID.eq(categoryId)
            )
            .orderCustom(DtbRetailItemDao.Properties.ItemName, "COLLATE NOCASE")
            .list()
    }

    /**
     * limit(1) keeps at most one row; an empty result gives null.
     */
    fun getOneRetailItemByWebId(itemID: String): DtbRetailItem? {
        val list = daoSession.dtbRetailItemDao.queryBuilder()
            .where(
                DtbRetailItemDao.Properties.ItemID.eq(itemID)
            ).limit(1).list()
        return if (list.isEmpty()) null else list[0]
    }

    /**
     * paging is used directly as the row offset, not as a page number: with 10 rows per call,
     * paging 20 returns rows 21 to 30 in name order.
     */
    fun getAllItemByCategoryIDPaging(
        categoryId: String?,
        paging: Int
    ): MutableList<DtbRetailItem> {

        val builder = daoSession.dtbRetailItemDao.queryBuilder()
        builder.where(DtbRetailItemDao.Properties.Status_progress.notEq(3))

        // Successive where calls are ANDed; a null categoryId searches every category.
        if (categoryId != null) {
            builder.where(DtbRetailItemDao.Properties.LocalIDCategoryID.eq(categoryId))
        }

        return builder.orderCustom(DtbRetailItemDao.Properties.ItemName, "COLLATE NOCASE")
            .limit(10).offset(paging).list()
    }

    /**
     * Prefers the variant's localIDItemID and matches it against the item LocalID; otherwise it
     * matches ItemID against the variant's itemID, or against 0 when the variant itself is null.
     */
    fun getOneRetailItemByLocalId(dtbItemVariant: DtbItemVariant?): DtbRetailItem? {
        val dao = daoSession.dtbRetailItemDao
        val list = if (dtbItemVariant?.localIDItemID != null) {
            dao.queryBuilder()
                .where(DtbRetailItemDao.Properties.LocalID.eq(dtbItemVariant.localIDItemID))
                .limit(1).list()
        } else {
            dao.queryBuilder()
                .where(DtbRetailItemDao.Properties.ItemID.eq(dtbItemVariant?.itemID ?: 0L))
                .limit(1).list()
        }

        return if (list.isNotEmpty()) list[0] else null
    }

    /**
     * The search text goes straight into LIKE, so callers must supply wildcards such as "%soap%";
     * without them only a whole field matches, ignoring ASCII case in SQLite.
     */
    fun getAllItemByCategoryIDOnSearch(categoryId: String?, search: String): MutableList<DtbRetailItem> {
        // Strip NUL characters before using the text as a LIKE pattern
        val sanitizedSearch = search.replace("\u0000", "")

        val builder = daoSession.dtbRetailItemDao.queryBuilder()

        builder.where(DtbRetailItemDao.Properties.Status_progress.notEq(3))

        if (categoryId != null) {
            builder.where(DtbRetailItemDao.Properties.LocalIDCategoryID.eq(categoryId))
        }

        // whereOr forms one name-or-code clause that is ANDed with the status and category
        // conditions above.
        builder.whereOr(
            DtbRetailItemDao.Properties.ItemName.like(sanitizedSearch),
            DtbRetailItemDao.Properties.ItemCode.like(sanitizedSearch)
        )

        var list: MutableList<DtbRetailItem>? =
            builder.orderCustom(DtbRetailItemDao.Properties.ItemName, "COLLATE NOCASE").list()

        if (list == null) {
            list = mutableListOf()
        }

        // Variants are matched by code, name or barcode without any category filter; the category
        // is checked on each parent item below.
        val varAllList = daoSession.dtbItemVariantDao.queryBuilder()
            .where(DtbItemVariantDao.Properties.Status_progress.notEq(3))
            .whereOr(
                DtbItemVariantDao.Properties.VariantCode.like(sanitizedSearch),
                DtbItemVariantDao.Properties.VariantName.like(sanitizedSearch),
                DtbItemVariantDao.Properties.Barcode.like(sanitizedSearch)
            ).list()

        // Holds the local IDs of items already in the result, so variants whose parent is already
        // listed are skipped.
        val mapList = mutableMapOf<String, Boolean>()

        list.forEach { dtbRetailItem ->
            mapList[dtbRetailItem.localID] = true
        }

        // Example: item A matches by name and a variant of item B matches by barcode; B is not in
        // the map, so it is loaded and appended after the name-sorted items, unsorted. The map is
        // not updated here, so a second variant of B loads B again and only the contains check
        // stops a duplicate.
        varAllList.forEach { dtbItemVariant ->
            if (!mapList.containsKey(dtbItemVariant.localIDItemID)) {
                val ri = getOneRetailItemByLocalId(dtbItemVariant)
                var insert = true
                if (categoryId != null) {
                    // With a category filter the parent is kept only when its category equals
                    // categoryId ignoring case; a missing parent or null category gives false.
                    insert = ri?.localIDCategoryID?.equalsIgnoreCase(categoryId) ?: false
                }

                if (ri != null && !list.contains(ri) && insert) {
                    (list as MutableList<DtbRetailItem?>).add(ri)
                }
            }
        }

        return list
    }

    /**
     * Unlike the other overload, this one takes a nullable search, does not strip NUL characters,
     * and lets queryAll choose between matching variants by code, name or barcode and by name
     * alone.
     */
    fun getAllItemByCategoryIDOnSearch(
        categoryId: String?,
        search: String?,
        queryAll: Boolean
    ): MutableList<DtbRetailItem> {

        val builder = daoSession.dtbRetailItemDao.queryBuilder()

        builder.where(DtbRetailItemDao.Properties.Status_progress.notEq(3))

        if (categoryId != null) {
            builder.where(DtbRetailItemDao.Properties.LocalIDCategoryID.eq(categoryId))
        }

        builder.whereOr(
            DtbRetailItemDao.Properties.ItemName.like(search),
            DtbRetailItemDao.Properties.ItemCode.like(search)
        )

        var list: MutableList<DtbRetailItem>? =
            builder.orderCustom(DtbRetailItemDao.Properties.ItemName, "COLLATE NOCASE").list()

        if (list == null || list.isEmpty()) {
            list = mutableListOf()
        }

        val builder1 = daoSession.dtbItemVariantDao.queryBuilder()
        builder1.where(DtbItemVariantDao.Properties.Status_progress.notEq(3))

        if (queryAll) {
            builder1.whereOr(
                DtbItemVariantDao.Properties.VariantCode.like(search),
                DtbItemVariantDao.Properties.VariantName.like(search),
                DtbItemVariantDao.Properties.Barcode.like(search)
            )
        } else {
            // Without queryAll only the variant name is compared.
            builder1.where(DtbItemVariantDao.Properties.VariantName.like(search))
        }

        var varAllList: MutableList<DtbItemVariant>? = builder1.list()

        if (varAllList == null || varAllList.isEmpty()) {
            varAllList = mutableListOf()
        }

        val mapList = mutableMapOf<String, Boolean>()

        list.forEach {
            mapList[it.localID] = true
        }

        varAllList.forEach {
            if (!mapList.containsKey(it.localIDItemID)) {
                val ri = getOneRetailItemByLocalId(it)
                var insert = true
                if (categoryId != null) {
                    // A null parent or null category compares unequal, so insert becomes false.
                    insert = ri?.localIDCategoryID.equals(categoryId, true)
                }

                if (ri != null && !list.contains(ri) && insert) {
                    (list as MutableList<DtbRetailItem?>).add(ri)
                }
                // The parent is marked whether or not it was added, so later variants of the same
                // item skip the lookup.
                mapList[it.localIDItemID] = true
            }
        }

        return list
    }

    /**
     * unique() throws when more than one row shares the ItemID; no row or a null image gives an
     * empty string.
     */
    fun getPhotoItemByItemId(itemId: Long): String {
        val dao = daoSession.dtbRetailItemDao
        val builder = dao.queryBuilder()
        builder.where(DtbRetailItemDao.Properties.ItemID.eq(itemId))
        return builder.unique()?.image ?: ""
    }

    /**
     * load looks the item up by its primary key, returning null when absent.
     */
    fun getOneRetailItemByLocalId(localID: String): DtbRetailItem? {
        return daoSession.dtbRetailItemDao.load(localID)
    }

    /**
     * Same lookup as getOneRetailItemByWebId: at most one row, null when none match.
     */
    fun getOneRetailItemByItemId(itemId: String): DtbRetailItem? {
        val list = daoSession.dtbRetailItemDao.queryBuilder()
            .where(DtbRetailItemDao.Properties.ItemID.eq(itemId))
            .limit(1).list()

        return if (list != null && list.size != 0) list[0] else null
    }
}
