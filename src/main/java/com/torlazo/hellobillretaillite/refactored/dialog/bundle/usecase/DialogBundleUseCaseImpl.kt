/*
 * Implements the bundle dialog's use case by handing each call straight to the injected
 * repository. It adds no caching, validation, threading or exception handling. Results and
 * exceptions come back exactly as the repository produced them. Suspend functions stay suspend, so
 * callers keep the same coroutine requirements.
 */
package com.torlazo.hellobillretaillite.refactored.dialog.bundle.usecase

import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantBundle
import com.torlazo.hellobillretaillite.realm.schema.SalesDetail
import com.torlazo.hellobillretaillite.refactored.dialog.bundle.BundleMap

import javax.inject.Inject

class DialogBundleUseCaseImpl @Inject constructor(
    private val repository: DialogBundleRepository
) : DialogBundleUseCase {

    /**
     * Returns the repository's map object itself, not a copy.
     */
    override suspend fun getBundleItemsMapQty(itemVariant: DtbItemVariant): HashMap<DtbItemVariantBundle, String> =
        repository.getBundleItemsMapQty(itemVariant)

    override fun initBundleMap(
        itemVariant: DtbItemVariant?,
        salesDetail: SalesDetail?,
        salesLocalId: String
    ): BundleMap = repository.initBundleMap(itemVariant, salesDetail, salesLocalId)

    override suspend fun addDetailToSales(bundleMap: BundleMap): Boolean =
        repository.addDetailToSales(bundleMap)

    /**
     * This check is synchronous, so it runs on whatever thread the caller uses.
     */
    override fun isPettyCashValid(): Boolean = repository.isPettyCashValid()

    override fun isOttoCashValid(): Boolean = repository.isOttoCashValid()

    /**
     * Returns Unit after the repository call finishes.
     */
    override suspend fun logOttoCash() = repository.logOttoCash()

    override suspend fun getDiscontinued(bundleItems: HashMap<DtbItemVariantBundle, String>): List<String> =
        repository.getDiscontinued(bundleItems)

    override suspend fun getOutOfStock(bundleItems: HashMap<DtbItemVariantBundle, String>): List<String> =
        repository.getOutOfStock(bundleItems)

}
