/*
 * Lists the operations the bundle dialog calls, with the same signatures as
 * DialogBundleRepository. That match lets the implementation forward each call directly and keeps
 * the dialog's code away from storage details.
 */
package com.torlazo.hellobillretaillite.refactored.dialog.bundle.usecase

import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantBundle
import com.torlazo.hellobillretaillite.realm.schema.SalesDetail
import com.torlazo.hellobillretaillite.refactored.dialog.bundle.BundleMap

interface DialogBundleUseCase {

    suspend fun getBundleItemsMapQty(itemVariant: DtbItemVariant): HashMap<DtbItemVariantBundle, String>

    fun initBundleMap(
        itemVariant: DtbItemVariant?,
        salesDetail: SalesDetail?,
        salesLocalId: String
    ): BundleMap

    /**
     * A Boolean result lets the caller branch on whether adding the bundle to the sale went
     * through.
     */
    suspend fun addDetailToSales(bundleMap: BundleMap): Boolean

    fun isPettyCashValid(): Boolean

    fun isOttoCashValid(): Boolean

    suspend fun logOttoCash()

    /**
     * Returns a list of Strings for the given bundle entries, fed by getBundleItemsMapQty's map.
     */
    suspend fun getDiscontinued(bundleItems: HashMap<DtbItemVariantBundle, String>): List<String>

    suspend fun getOutOfStock(bundleItems: HashMap<DtbItemVariantBundle, String>): List<String>

}
