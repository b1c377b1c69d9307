/*
 * Wraps the greenDAO session for item variants and their keys, key values and images, offering
 * bulk insert-or-replace, deletes and filtered reads. Most reads leave out rows whose
 * Status_progress is 3, while allDtbItemVariantKeyByDelete and getAllOnProgressDeleteItemVariant
 * return exactly those rows. The search methods build one QueryBuilder step by step. Each where or
 * whereOr call adds a clause that is ANDed with the earlier ones, so the branches only decide
 * which clauses are added, not how they combine.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao

import com.torlazo.hellobillretaillite.greendao.model.DaoSession
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantDao
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantImage
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantKey
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantKeyDao
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantKeyValues
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantKeyValuesDao
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem
import javax.inject.Inject

class ItemVariantDao @Inject constructor(
    private val daoSession: DaoSession,
) {
    fun getOneVariantByLocalOrWebId(itemID: String): DtbItemVariant? {
        // Matches the id against either ItemVariantID or LocalID. Because limit(1) comes with no
        // ordering, any one of several matching rows may be returned.
        val dtbItemVariants: List<DtbItemVariant?>? = daoSession.dtbItemVariantDao.queryBuilder()
            .whereOr(
                DtbItemVariantDao.Properties.ItemVariantID.eq(itemID),
                DtbItemVariantDao.Properties.LocalID.eq(itemID)
            ).limit(1).list()
        // An empty result gives null rather than throwing.
        if (dtbItemVariants != null && dtbItemVariants.isNotEmpty()) return dtbItemVariants[0]
        return null
    }

    fun deleteAllDtbItemVariant(allItemVariant: List<DtbItemVariant>) {
        daoSession.dtbItemVariantDao.deleteInTx(allItemVariant)
    }

    fun getAllItemVariant(): List<DtbItemVariant>? {
        // Returns variants whose Status_progress is not 3, with the lowest Stock first.
        return daoSession.dtbItemVariantDao.queryBuilder()
            .where(DtbItemVariantDao.Properties.Status_progress.notEq(3))
            .orderAsc(DtbItemVariantDao.Properties.Stock).list()
    }

    fun deleteAllDtbVariantKeyValue() {
        // Clears every key-value row with no status check, unlike the key table, which is deleted
        // one row at a time.
        daoSession.dtbItemVariantKeyValuesDao.deleteAll()
    }

    fun insertOrReplaceDtbVariantKey(dtbItemVariantKeyList: List<DtbItemVariantKey>) {
        // Rows whose primary key already exists are overwritten, so sending the same keys again
        // does not fail on duplicates.
        daoSession.dtbItemVariantKeyDao.insertOrReplaceInTx(dtbItemVariantKeyList)
    }

    fun insertOrReplaceSingleDtbVariantKeyValue(dtbItemVariantKeyValuesList: DtbItemVariantKeyValues) {
        // Even a single entity is wrapped in a transaction by insertOrReplaceInTx.
        daoSession.dtbItemVariantKeyValuesDao.insertOrReplaceInTx(dtbItemVariantKeyValuesList)
    }

    fun insertOrReplaceDtbItemVariant(
        dtbItemVariantList: List<DtbItemVariant>
    ) {
        daoSession.dtbItemVariantDao.insertOrReplaceInTx(dtbItemVariantList)
    }

    /**
     * Evaluated afresh on each access, so every read runs the query again.
     */
    val allDtbItemVariantKeyByDelete: List<DtbItemVariantKey?>?
        get() = daoSession.dtbItemVariantKeyDao.queryBuilder()
            .where(DtbItemVariantKeyDao.Properties.Status_progress.eq(3)).list()

    fun deleteDtbItemVariantKey(dtbItemVariantKey: DtbItemVariantKey?) {
        daoSession.dtbItemVariantKeyDao.delete(dtbItemVariantKey)
    }

    fun getAllOnProgressDeleteItemVariant(): List<DtbItemVariant?>? {
        return daoSession.dtbItemVariantDao.queryBuilder()
            .where(DtbItemVariantDao.Properties.Status_progress.eq(3)).list()
    }

    fun deleteDtbRetailItemVariant(dtbItemVariant: DtbItemVariant) {
        daoSession.dtbItemVariantDao.delete(dtbItemVariant)
    }

    /**
     * Successive where and whereOr calls are ANDed together. With or without a query, a variant
     * matching either ItemID or LocalIDItemID is enough.
     */
    fun getAllItemVariantByItemOrSearchWithDiscontinue(
        dtbRetailItem: DtbRetailItem,
        query: String?
    ): List<DtbItemVariant> {
        // The Status_progress clause and the owner clause are the same in both branches; only the
        // text-match clause depends on the query.
        val dtbItemVariantQueryBuilder = daoSession.dtbItemVariantDao.queryBuilder()
        if (!query.isNullOrEmpty()) {
            dtbItemVariantQueryBuilder.where(DtbItemVariantDao.Properties.Status_progress.notEq(3))
            // Owner match: ItemID equals the item's itemID or LocalIDItemID equals its localID, so
            // variants linked by either id are found.
            dtbItemVariantQueryBuilder.whereOr(
                DtbItemVariantDao.Properties.ItemID.eq(dtbRetailItem.itemID),
                DtbItemVariantDao.Properties.LocalIDItemID.eq(dtbRetailItem.localID)
            )
            // LIKE uses the query as given, with no wildcards added here. "red" matches only a
            // field equal to it (ignoring ASCII case in SQLite), while "%red%" matches any field
            // containing it.
            dtbItemVariantQueryBuilder.whereOr(
                DtbItemVariantDao.Properties.VariantName.like(query),
                DtbItemVariantDao.Properties.VariantCode.like(query),
                DtbItemVariantDao.Properties.Barcode.like(query)
            )
        } else {
            dtbItemVariantQueryBuilder.where(DtbItemVariantDao.Properties.Status_progress.notEq(3))
            dtbItemVariantQueryBuilder.whereOr(
                DtbItemVariantDao.Properties.ItemID.eq(dtbRetailItem.itemID),
                DtbItemVariantDao.Properties.LocalIDItemID.eq(dtbRetailItem.localID)
            )
        }

        // Not discontinued, or discontinued but still in stock
        dtbItemVariantQueryBuilder.whereOr(
            DtbItemVariantDao.Properties.Discontinued.eq("0"),
            dtbItemVariantQueryBuilder.and(
                DtbItemVariantDao.Properties.Discontinued.eq("1"),
                DtbItemVariantDao.Properties.Stock.gt("0")
            )
        )
        // Example: for query "%red%" the clauses are status not 3, AND owner match, AND any text
        // field LIKE it, AND (Discontinued "0" OR Discontinued "1" with Stock above "0"). A
        // discontinued variant with Stock 0 is therefore left out.
        return dtbItemVariantQueryBuilder.list()
    }

    fun getAllItemVariantByItemOrSearchWithDiscontinue(
        query: String, queryAll: Boolean
    ): List<DtbItemVariant?>? {
        val dtbItemVariantQueryBuilder = daoSession.dtbItemVariantDao.queryBuilder()
        // Unlike the DtbRetailItem overload, there is no owner clause, so this searches the
        // variants of all items.
        if (query.isNotEmpty()) {
            dtbItemVariantQueryBuilder.where(DtbItemVariantDao.Properties.Status_progress.notEq(3))

            // queryAll widens the text match from VariantName alone to VariantCode and Barcode as
            // well.
            if (queryAll) {
                dtbItemVariantQueryBuilder.whereOr(
                    DtbItemVariantDao.Properties.VariantName.like(query),
                    DtbItemVariantDao.Properties.VariantCode.like(query),
                    DtbItemVariantDao.Properties.Barcode.like(query)
                )
            } else {
                dtbItemVariantQueryBuilder.where(DtbItemVariantDao.Properties.VariantName.like(query))
            }
        } else {
            // An empty query returns every variant whose status is not 3, still subject to the
            // discontinued clause below.
            dtbItemVariantQueryBuilder.where(DtbItemVariantDao.Properties.Status_progress.notEq(3))
        }

        // Not discontinued, or discontinued but still in stock
        dtbItemVariantQueryBuilder.whereOr(
            DtbItemVariantDao.Properties.Discontinued.eq("0"),
            dtbItemVariantQueryBuilder.and(
                DtbItemVariantDao.Properties.Discontinued.eq("1"),
                DtbItemVariantDao.Properties.Stock.gt("0")
            )
        )
        return dtbItemVariantQueryBuilder.list()
    }

    fun getAllItemVariantByItemOrSearch(
        query: String,
        queryAll: Boolean
    ): List<DtbItemVariant?>? {
        // Builds the same clauses as the query-only WithDiscontinue overload but has no
        // discontinued clause, so discontinued variants are returned whatever their stock.
        val dtbItemVariantQueryBuilder = daoSession.dtbItemVariantDao.queryBuilder()
        if (query.isNotEmpty()) {
            dtbItemVariantQueryBuilder.where(DtbItemVariantDao.Properties.Status_progress.notEq(3))

            if (queryAll) {
                dtbItemVariantQueryBuilder.whereOr(
                    DtbItemVariantDao.Properties.VariantName.like(query),
                    DtbItemVariantDao.Properties.VariantCode.like(query),
                    DtbItemVariantDao.Properties.Barcode.like(query)
                )
            } else {
                dtbItemVariantQueryBuilder.where(DtbItemVariantDao.Properties.VariantName.like(query))
            }
        } else {
            dtbItemVariantQueryBuilder.where(DtbItemVariantDao.Properties.Status_progress.notEq(3))
        }

        return dtbItemVariantQueryBuilder.list()
    }

    /**
     * As in the overload taking a DtbRetailItem and a nullable query, either ItemID or
     * LocalIDItemID is enough, with or without a query. No discontinued
     * filter is applied.
     */
    fun getAllItemVariantByItemOrSearch(
        dtbRetailItem: DtbRetailItem,
        query: String
    ): List<DtbItemVariant?>? {
        // Builds the same clauses as the DtbRetailItem WithDiscontinue overload. Here the query
        // cannot be null, so only an empty string skips the text match.
        val dtbItemVariantQueryBuilder = daoSession.dtbItemVariantDao.queryBuilder()
        if (query.isNotEmpty()) {
            dtbItemVariantQueryBuilder.where(DtbItemVariantDao.Properties.Status_progress.notEq(3))
            dtbItemVariantQueryBuilder.whereOr(
                DtbItemVariantDao.Properties.ItemID.eq(dtbRetailItem.itemID),
                DtbItemVariantDao.Properties.LocalIDItemID.eq(dtbRetailItem.localID)
            )
            dtbItemVariantQueryBuilder.whereOr(
                DtbItemVariantDao.Properties.VariantName.like(query),
                DtbItemVariantDao.Properties.VariantCode.like(query),
                DtbItemVariantDao.Properties.Barcode.like(query)
            )
        } else {
            dtbItemVariantQueryBuilder.where(DtbItemVariantDao.Properties.Status_progress.notEq(3))
            dtbItemVariantQueryBuilder.whereOr(
                DtbItemVariantDao.Properties.ItemID.eq(dtbRetailItem.itemID),
                DtbItemVariantDao.Properties.LocalIDItemID.eq(dtbRetailItem.localID)
            )
        }

        return dtbItemVariantQueryBuilder.list()
    }

    fun getSpecificDtbItemVariantKeyValuesByVariantItemId(
        variantItemID: Long
    ): List<DtbItemVariantKeyValues> {
        // The two conditions passed to one where call are ANDed, giving that variant's key values
        // whose Status_progress is not 3.
        return daoSession.dtbItemVariantKeyValuesDao.queryBuilder()
            .where(
                DtbItemVariantKeyValuesDao.Properties.ItemVariantID.eq(variantItemID),
                DtbItemVariantKeyValuesDao.Properties.Status_progress.notEq(3)
            )
            .list()
    }

    fun getAllItemVariantByLocalItemID(itemLocalId: String): List<DtbItemVariant?>? {
        // Only the LocalIDItemID column is checked, so variants linked solely through ItemID are
        // not returned.
        return daoSession.dtbItemVariantDao.queryBuilder()
            .where(
                DtbItemVariantDao.Properties.Status_progress.notEq(3),
                DtbItemVariantDao.Properties.LocalIDItemID.eq(itemLocalId)
            )
            .list()
    }

    fun insertOrReplaceDtbItemVariantImage(images: List<DtbItemVariantImage>) {
        // Images whose key already exists are replaced instead of causing a constraint failure.
        daoSession.dtbItemVariantImageDao.insertOrReplaceInTx(images)
    }
}
