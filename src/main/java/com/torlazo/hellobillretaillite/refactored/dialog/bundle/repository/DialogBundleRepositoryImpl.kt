/*
 * Backs a bundle-item dialog with Realm and DAO data. It builds the dialog's starting state from
 * an item variant or an existing sales detail, lists bundle parts that are discontinued or out of
 * stock, checks cash-plugin preconditions, and writes the chosen bundle into a sale. initBundleMap
 * stores the edited detail's LocalID in salesDetailLocalId. addDetailToSales and
 * saveSalesDetailBundle later read that field to tell editing from adding, so initBundleMap must
 * run first on the same instance. Writes run on singleThreadExec with their own Realm, then call
 * RealmUtil.refresh.
 */
package com.torlazo.hellobillretaillite.refactored.dialog.bundle.repository

import android.content.Context

import com.torlazo.hellobillretaillite.api.SalesDetailSingleton
import com.torlazo.hellobillretaillite.greendao.model.DaoSession
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantBundle
import com.torlazo.hellobillretaillite.helper.DateHelper
import com.torlazo.hellobillretaillite.realm.schema.SalesDetail
import com.torlazo.hellobillretaillite.realm.schema.SalesDetailBundle
import com.torlazo.hellobillretaillite.refactored.base.BaseRepository
import com.torlazo.hellobillretaillite.refactored.data.RealmUtil
import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager
import com.torlazo.hellobillretaillite.refactored.data.dao.ItemVariantBundleDao
import com.torlazo.hellobillretaillite.refactored.data.dao.ItemVariantDao
import com.torlazo.hellobillretaillite.refactored.data.dao.PluginsDao
import com.torlazo.hellobillretaillite.refactored.data.dao.RetailItemDao
import com.torlazo.hellobillretaillite.refactored.data.dao.SalesDao
import com.torlazo.hellobillretaillite.refactored.dialog.bundle.BundleMap
import com.torlazo.hellobillretaillite.refactored.dialog.bundle.usecase.DialogBundleRepository
import com.torlazo.hellobillretaillite.utils.UtilDatas

import io.realm.Realm

import java.math.BigDecimal

import javax.inject.Inject

import kotlin.io.use

import kotlinx.coroutines.withContext

class DialogBundleRepositoryImpl @Inject constructor(
        private val appContext: Context,
        private val daoSession: DaoSession,
        private val sharedPreferenceManager: SharedPreferenceManager,
        private val itemVariantBundleDao: ItemVariantBundleDao,
        private val itemDao: RetailItemDao,
        private val itemVariantDao: ItemVariantDao,
        private val pluginsDao: PluginsDao,
        private val salesDao: SalesDao
): BaseRepository(), DialogBundleRepository {

    /**
     * Non-null means an existing SalesDetail is being edited: its old qty is subtracted before
     * saving, and each part's qty replaces the stored value instead of adding to it.
     */
    private var salesDetailLocalId: String? = null

    override suspend fun getBundleItemsMapQty(itemVariant: DtbItemVariant): HashMap<DtbItemVariantBundle, String> {
        // Loads the component rows of this bundle by the parent variant id, then tags each with
        // its list position and whether its retail item allows decimal stock.
        val bundleItems = itemVariantBundleDao.getByParentItemVariantID(itemVariant.itemVariantID.toLong())

        //map out which items have allow decimal enabled so decimal values can be allowed by the dialog
        bundleItems.forEachIndexed { index, dtbItemVariantBundle ->
            dtbItemVariantBundle.index = index
            val bundleItemVariant = itemVariantDao.getOneVariantByLocalOrWebId(dtbItemVariantBundle.itemVariantID.toString())
            // Comes out false when either the variant or its retail item is not found, since a
            // null allowDecimalStock never equals "1".
            dtbItemVariantBundle.isAllowDecimal = (bundleItemVariant?.let { itemDao.getOneRetailItemByLocalId(it) })?.allowDecimalStock == "1"
        }

        val bundleMap = hashMapOf<DtbItemVariantBundle, String>()
        // Fixed bundles start each part at qtyDecrement, while open bundles start each part at
        // itemMinQty.
        if (itemVariant.isBundleFixed) {
            for (bundle in bundleItems) {
                bundleMap[bundle] = bundle.qtyDecrement
            }
        } else {
            for (bundle in bundleItems) {
                bundleMap[bundle] = bundle.itemMinQty
            }
        }

        return bundleMap
    }

    override fun initBundleMap(itemVariant: DtbItemVariant?, salesDetail: SalesDetail?, salesLocalId: String): BundleMap {
        salesDetailLocalId = salesDetail?.localID
        // Reuses the shared RealmUtil Realm when there is one, else the default instance; this
        // method does not close either.
        val realm = RealmUtil.instance?.realm ?: Realm.getDefaultInstance()
        val sales = salesDao.getSales(salesLocalId, realm)

        // The `!!` throws if neither a variant nor a detail whose variant id can be found is
        // supplied.
        val mItemVariant = itemVariant ?: itemVariantDao.getOneVariantByLocalOrWebId(salesDetail?.itemVariantID.toString())!!
        val item = itemDao.getOneRetailItemByWebId(mItemVariant.itemID.toString())!!
        val itemName = item.itemName ?: ""
        // A missing bundleSetQty counts as zero stock per bundle.
        val perBundleStock = mItemVariant.bundleSetQty?.let { BigDecimal(it) } ?: BigDecimal.ZERO

        // A new line starts at qty 1, while an edited detail keeps its saved qty.
        var initQty = "1"
        if (salesDetail != null) {
            initQty = salesDetail.qty
        }
        var additionalInfo = ""
        if (salesDetail != null && salesDetail.notes != null) {
            additionalInfo = salesDetail.notes
        }

        // Maps each part's variant id to its saved qty so the dialog can be prefilled when
        // editing; it is empty for a new line.
        val bundleItemsQty = hashMapOf<Long, String>()
        if (salesDetail != null && salesDetail.salesDetailBundles != null) {
            val salesDetailBundles = salesDetail.salesDetailBundles
            for (detailBundle in salesDetailBundles) {
                val itemVariantId = detailBundle.itemVariantID.toLong()
                val qty = detailBundle.qty
                bundleItemsQty[itemVariantId] = qty
            }
        }

        // total stock of the bundle set scales with the existing detail qty
        var totalStock = perBundleStock
        // For example, bundleSetQty 5 with detail qty 2 gives totalStock 10; without a detail
        // totalStock stays at 5.
        if (salesDetail != null) {
            totalStock = perBundleStock.multiply(BigDecimal(salesDetail.qty))
        }

        // Price follows the sale's modifier price scheme, passing "" when the sale or its scheme
        // id is missing.
        val price = mItemVariant.getPriceFromPriceScheme(sales?.itemModifierPriceID ?: "")
        val allowDecimalStock = item.allowDecimalStock == "1"

        return BundleMap(salesLocalId, mItemVariant, initQty, totalStock, perBundleStock, emptyList(), bundleItemsQty, additionalInfo, itemName, price, allowDecimalStock)
    }

    override suspend fun addDetailToSales(bundleMap: BundleMap): Boolean = withContext(singleThreadExec) {
        var isSuccess = false
        Realm.getDefaultInstance().use { realm ->

            // check for existing detail for qty subtraction
            var qty = BigDecimal(bundleMap.qty)
            // Turns the qty into a delta: editing a detail saved at 3 with dialog qty 5 passes 2,
            // which is added to the existing detail.
            if (salesDetailLocalId != null) {
                realm.where(SalesDetail::class.java).equalTo("LocalID", salesDetailLocalId).findFirst()?.let {
                    qty = qty.subtract(BigDecimal(it.qty))
                }
            }

            // create new detail or add qty to detail if found
            val salesDetail =
                    SalesDetailSingleton.getInstance().addDetailToSales(realm, appContext, daoSession, bundleMap.salesLocalId, UtilDatas.getNoDecimalValue(qty), bundleMap.itemVariant)

            // Part rows and the note are written in one transaction, so they commit together.
            realm.executeTransaction {

                if (salesDetail != null) {
                    // save this detail's bundle items
                    for (mapBundleItemQty in bundleMap.mapBundleItemsQty.entries) {
                        saveSalesDetailBundle(it, salesDetail, mapBundleItemQty, bundleMap)
                    }

                    salesDetail.notes = bundleMap.additionalInfo

                    // remove promo
                    salesDetail.promoPrice = null
                    salesDetail.fromDetailID = null
                    salesDetail.promotionName = null
                    salesDetail.promoQty = null
                    salesDetail.promoPrice = null
                }
            }
            // Set whenever no exception escapes, including when the singleton returned no detail.
            isSuccess = true
        }
        // Runs after the write Realm has been closed by use.
        RealmUtil.refresh()
        return@withContext isSuccess
    }

    /**
     * Upserts one part row of the detail, looked up by detail LocalID and part variant id and
     * created and appended when absent; createObject requires the caller's open transaction.
     */
    private fun saveSalesDetailBundle(realm: Realm, salesDetail: SalesDetail, mapBundleItemsQty: MutableMap.MutableEntry<Long, String>, bundleMap: BundleMap) {
        var salesDetailBundle = salesDetail.salesDetailBundles.where()
            .equalTo("SalesDetailLocalID", salesDetail.localID)
            .equalTo("ItemVariantID", mapBundleItemsQty.key.toString())
            .findFirst()
        if (salesDetailBundle == null) {
            salesDetailBundle = realm.createObject(SalesDetailBundle::class.java)
            salesDetail.salesDetailBundles.add(salesDetailBundle)
        }

        // Part metadata comes from bundleMap.bundleItems; if no entry matches, the name becomes
        // "", the index 0, and the variant lookup gets "null".
        val bundle = bundleMap.bundleItems.firstOrNull { it.itemVariantID == mapBundleItemsQty.key }
        val itemVariant = itemVariantDao.getOneVariantByLocalOrWebId(bundle?.itemVariantID.toString())
        
        var qty = BigDecimal(mapBundleItemsQty.value)
        if (salesDetailBundle != null && salesDetailBundle.qty != null) {
            // append qty to the existing bundle when not editing an existing SalesDetail
            if (salesDetailLocalId == null) {
                qty = qty.add(BigDecimal(salesDetailBundle.qty))
            }
        }

        val sales = salesDao.getSales(bundleMap.salesLocalId, realm)

        val price = itemVariant?.getPriceFromPriceScheme(sales?.itemModifierPriceID ?: "")
        // subTotal is this part's qty times its variant price under the sale's price scheme.
        val subTotal: BigDecimal = qty.multiply(BigDecimal(price))

        salesDetailBundle?.salesDetailLocalID = salesDetail.localID
        salesDetailBundle?.itemVariantID = mapBundleItemsQty.key.toString()
        salesDetailBundle?.variantName = bundle?.variantName ?: ""
        salesDetailBundle?.index = bundle?.index ?: 0
        salesDetailBundle?.qty = UtilDatas.getNoDecimalValue(qty)
        salesDetailBundle?.price = itemVariant?.getPriceFromPriceScheme(sales?.itemModifierPriceID ?: "")
        salesDetailBundle?.subTotal = subTotal.toString()
    }

    override fun isOttoCashValid(): Boolean {
        // With the plugin off the check passes; otherwise at least one log must fall between
        // today's 00:00:00 and 23:59:59.
        return if (sharedPreferenceManager.hBOttoCash) {
            val startDate = DateHelper.getDateObjectFromString(DateHelper.getDateTime("yyyy-MM-dd 00:00:00"), DateHelper.date_format)
            val endDate = DateHelper.getDateObjectFromString(DateHelper.getDateTime("yyyy-MM-dd 23:59:59"), DateHelper.date_format)
            val realm = RealmUtil.instance?.realm ?: Realm.getDefaultInstance()
            val hbOttoCashLogs = pluginsDao.getHBOttoCashByDateRange(startDate, endDate, realm)
            hbOttoCashLogs.isNotEmpty()
        } else {
            true
        }
    }

    override fun isPettyCashValid(): Boolean {
        // Passes when advanced petty cash is off, or when the shift status flag is set.
        return !sharedPreferenceManager.advancedPettyCash || sharedPreferenceManager.pettyCashShiftStatus
    }

    /**
     * Records the current timestamp and the user id as the log's sales person.
     */
    override suspend fun logOttoCash() = withContext(singleThreadExec) {
        Realm.getDefaultInstance().use { realm ->
            val timestamp = DateHelper.getDateTime(DateHelper.date_format)
            val salesPerson = sharedPreferenceManager.userID
            pluginsDao.insertHBOttoCashLog(timestamp, salesPerson, realm)
        }
        RealmUtil.refresh()
    }

    override suspend fun getDiscontinued(bundleItems: HashMap<DtbItemVariantBundle, String>): List<String> {
        val discontinuedItems: MutableList<String> = mutableListOf()
        // A part counts as discontinued when its variant id no longer resolves to a variant; the
        // qty values are not read.
        for ((bundleItem, qty) in bundleItems) {
            if (itemVariantDao.getOneVariantByLocalOrWebId(bundleItem.itemVariantID.toString()) == null) {
                discontinuedItems.add(bundleItem.variantName)
            }
        }
        return discontinuedItems
    }

    override suspend fun getOutOfStock(bundleItems: HashMap<DtbItemVariantBundle, String>): List<String> {
        val stockItems: MutableList<String> = mutableListOf()
        for ((bundleItem, qty) in bundleItems) {
            val itemVariant = itemVariantDao.getOneVariantByLocalOrWebId(bundleItem.itemVariantID.toString())
            val stock = BigDecimal(itemVariant?.stock ?: "0")
            // A part is listed only if its variant exists, disallows negative stock ("0") and has
            // stock at or below zero; a missing variant is not listed here.
            if (itemVariant?.allowStockBelowZero == "0" && stock <= BigDecimal.ZERO) {
                stockItems.add(bundleItem.variantName)
            }
        }
        return stockItems
    }
}
