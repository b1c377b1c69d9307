/*
 * Wraps the shared greenDAO session for three category tables: categories, the specs that belong
 * to a category, and the spec values that belong to an item. Most list reads leave out rows whose
 * Status_progress is 3. The "offline" read instead keeps every row whose status is neither 1 nor
 * 4. Writes go through greenDAO's insertOrReplace and delete calls; the list versions run in a
 * single transaction.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao

import com.torlazo.hellobillretaillite.greendao.model.DaoSession
import com.torlazo.hellobillretaillite.greendao.model.DtbCategory
import com.torlazo.hellobillretaillite.greendao.model.DtbCategoryDao
import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpec
import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpecDao
import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpecValue
import com.torlazo.hellobillretaillite.greendao.model.DtbCategorySpecValueDao
import javax.inject.Inject

class CategoryDao @Inject constructor(private val daoSession: DaoSession) {

    fun deleteAllDtbRetailCategory(allCategory: List<DtbCategory>) {
        daoSession.dtbCategoryDao.deleteInTx(allCategory)
    }

    fun getAllCategory(): List<DtbCategory> {
        // Sorting uses SQLite's COLLATE NOCASE, so "apple" and "Banana" sort as a, B rather than
        // B, a.
        return daoSession.dtbCategoryDao.queryBuilder()
            .where(DtbCategoryDao.Properties.Status_progress.notEq(3))
            .orderCustom(DtbCategoryDao.Properties.CategoryName, "COLLATE NOCASE").list()
    }

    fun deleteDtbRetailCategorySpecs(dtbCategorySpecs: List<DtbCategorySpec>) {
        daoSession.dtbCategorySpecDao.deleteInTx(dtbCategorySpecs)
    }

    fun getAllCategorySpecByLocalIDCategoryID(LocalIDCategoryID: String): List<DtbCategorySpec> {
        // greenDAO ANDs the where conditions: the spec must belong to this category and must not
        // have status 3.
        return daoSession.dtbCategorySpecDao.queryBuilder()
            .where(
                DtbCategorySpecDao.Properties.LocalIDCategoryID.eq(LocalIDCategoryID),
                DtbCategorySpecDao.Properties.Status_progress.notEq(3)
            ).list()
    }

    fun insertOrReplaceDtbCategorySpec(dtbCategorySpecs: List<DtbCategorySpec>) {
        daoSession.dtbCategorySpecDao.insertOrReplaceInTx(dtbCategorySpecs)
    }

    fun getSpecificCategorySpecValueByID(LocalIDItemId: String): List<DtbCategorySpecValue> {
        return daoSession.dtbCategorySpecValueDao.queryBuilder()
            .where(DtbCategorySpecValueDao.Properties.LocalIDItemID.eq(LocalIDItemId)).list()
    }

    fun deleteDtbCategorySpecValues(dtbCategorySpecValues: List<DtbCategorySpecValue>) {
        daoSession.dtbCategorySpecValueDao.deleteInTx(dtbCategorySpecValues)
    }

    fun insertOrReplaceDtbCategorySpecValue(dtbCategorySpecValueList: List<DtbCategorySpecValue>) {
        daoSession.dtbCategorySpecValueDao.insertOrReplaceInTx(dtbCategorySpecValueList)
    }

    fun insertOrReplaceDtbCategory(dtbCategories: List<DtbCategory>?) {
        daoSession.dtbCategoryDao.insertOrReplaceInTx(dtbCategories)
    }

    fun getOneCategorySpec(specLocalID: String): DtbCategorySpec? {
        // The query is limited to one row; the method returns it, or null when nothing matches.
        val dtbCategorySpec =
            daoSession.dtbCategorySpecDao.queryBuilder().where(DtbCategorySpecDao.Properties.LocalID.eq(specLocalID))
                .limit(1).list()
        return if (dtbCategorySpec != null && dtbCategorySpec.isNotEmpty()) {
            dtbCategorySpec[0]
        } else null
    }

    fun getAllRetailCategoryOffline(): MutableList<DtbCategory> {
        // Both conditions must hold, so a row is kept only if its status is neither 1 nor 4. Rows
        // with status 3, which the other reads hide, are included here.
        return daoSession.dtbCategoryDao.queryBuilder()
            .where(
                DtbCategoryDao.Properties.Status_progress.notEq(1),
                DtbCategoryDao.Properties.Status_progress.notEq(4)

            ).list()
    }

    fun insertOrReplaceDtbSingleRetailCategory(dtbCategory: DtbCategory) {
        // Replaces the row when one with the same key already exists; otherwise inserts it.
        daoSession.dtbCategoryDao.insertOrReplace(dtbCategory)
    }

    fun deleteDtbRetailCategory(dtbCategory: DtbCategory) {
        daoSession.dtbCategoryDao.delete(dtbCategory)
    }

    /**
     * Unlike getOneCategorySpec, this indexes [0] directly, so it throws IndexOutOfBoundsException
     * when no category has this CategoryID.
     */
    fun getOneCategory(categoryID: Long?): DtbCategory {
        return daoSession.dtbCategoryDao.queryBuilder().where(DtbCategoryDao.Properties.CategoryID.eq(categoryID))
            .limit(1).list()[0]
    }
}
