/*
 * Rebuilds and fills the local table of bundle components, where each row links a component
 * variant to a parent variant, and reads those rows back by parent. A full refresh is
 * deleteAllDtbItemVariantBundle followed by insertDtbItemVariantBundle for each parent; the insert
 * only adds rows and never replaces them.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao

import com.torlazo.hellobillretaillite.greendao.model.DaoSession
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantBundle
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantBundleDao
import javax.inject.Inject

class ItemVariantBundleDao @Inject constructor(
    private val daoSession: DaoSession,
) {
    fun deleteAllDtbItemVariantBundle() {
        // Dropping and recreating the table empties it, and the true flags make each step skip
        // quietly when the table is already absent or already present.
        DtbItemVariantBundleDao.dropTable(daoSession.database, true)
        DtbItemVariantBundleDao.createTable(daoSession.database, true)
    }

    fun insertDtbItemVariantBundle(
        bundles: List<DtbItemVariant.BundlesData>,
        itemVariantParentID: Long
    ) {
        val dtbItemVariantBundleDao = daoSession.dtbItemVariantBundleDao
        for (data in bundles) {
            // Each bundle is written in its own transaction. A non-numeric ItemVariantID makes
            // parseLong throw, which stops the loop with the earlier rows already stored.
            dtbItemVariantBundleDao.insertInTx(
                DtbItemVariantBundle(
                    java.lang.Long.parseLong(data.ItemVariantID),
                    itemVariantParentID, data.QtyDecrement,
                    data.VariantName, data.VariantCode, data.ItemMinQty, data.ItemMaxQty
                )
            )
        }
    }

    fun getByParentItemVariantID(itemVariantID: Long): List<DtbItemVariantBundle> {
        return daoSession.dtbItemVariantBundleDao.queryBuilder()
            .where(DtbItemVariantBundleDao.Properties.ItemVariantParentID.eq(itemVariantID))
            .list()
    }
}
