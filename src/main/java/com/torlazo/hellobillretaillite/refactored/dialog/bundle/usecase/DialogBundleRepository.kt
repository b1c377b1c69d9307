/*
 * Declares the data operations behind the bundle dialog. They cover reading a variant's bundle
 * entries, building and saving a BundleMap into a sale, cash-related checks and logging, and
 * screening bundle entries for discontinued or out-of-stock items.
 */
package com.torlazo.hellobillretaillite.refactored.dialog.bundle.usecase

import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantBundle
import com.torlazo.hellobillretaillite.realm.schema.SalesDetail
import com.torlazo.hellobillretaillite.refactored.dialog.bundle.BundleMap

interface DialogBundleRepository {

    /**
     * The result is keyed by bundle entry with String values. That same map shape is what
     * getDiscontinued and getOutOfStock accept.
     */
    suspend fun getBundleItemsMapQty(itemVariant: DtbItemVariant): HashMap<DtbItemVariantBundle, String>

    /**
     * Both the variant and the sales detail are nullable, while salesLocalId is required.
     */
    fun initBundleMap(
        itemVariant: DtbItemVariant?,
        salesDetail: SalesDetail?,
        salesLocalId: String
    ): BundleMap

    /**
     * This is a suspend function, so callers must invoke it from a coroutine.
     */
    suspend fun addDetailToSales(bundleMap: BundleMap): Boolean

    fun isPettyCashValid(): Boolean

    fun isOttoCashValid(): Boolean

    suspend fun logOttoCash()

    /**
     * Both checks take a map shaped like getBundleItemsMapQty's result.
     */
    suspend fun getDiscontinued(bundleItems: HashMap<DtbItemVariantBundle, String>): List<String>

    suspend fun getOutOfStock(bundleItems: HashMap<DtbItemVariantBundle, String>): List<String>

}
