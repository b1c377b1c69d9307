/*
 * Keeps the local retail catalogue in step with the server in both directions. Downloading walks
 * pages: syncRetailItemPage posts one page request, handleRemoteSyncRetailItem writes price
 * schemes, licence rows, categories, specs, items, variants and bundles through the DAOs and
 * Realm, then calls syncRetailItemPage again for the next page until the server's total is
 * covered. Uploading reads locally changed items and, by status_progress, posts a save or a
 * delete, updating or removing the local row when the server answers Status 0. Both public entry
 * points run under the mutex inherited from BaseRepository, so a download and an upload never
 * interleave.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.retailitem

import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantKey
import com.torlazo.hellobillretaillite.greendao.model.DtbRetailItem
import com.torlazo.hellobillretaillite.helper.DateHelper
import com.torlazo.hellobillretaillite.realm.schema.LicenseInfo
import com.torlazo.hellobillretaillite.refactored.base.BaseRepository
import com.torlazo.hellobillretaillite.refactored.data.RealmUtil
import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager
import com.torlazo.hellobillretaillite.refactored.data.dao.CategoryDao
import com.torlazo.hellobillretaillite.refactored.data.dao.ItemVariantBundleDao
import com.torlazo.hellobillretaillite.refactored.data.dao.ItemVariantDao
import com.torlazo.hellobillretaillite.refactored.data.dao.PriceSchemeDao
import com.torlazo.hellobillretaillite.refactored.data.dao.RetailItemDao
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.ErrorResult
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil
import com.torlazo.hellobillretaillite.refactored.utils.equalsIgnoreCase
import com.torlazo.hellobillretaillite.rest.params.request.ParamRetailItem
import com.torlazo.hellobillretaillite.rest.params.request.ParamSyncItem
import com.torlazo.hellobillretaillite.rest.params.result.ResultSyncRetailItem
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil

import io.realm.Realm

import java.util.Calendar
import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.sync.withLock

/**
 * Each DAO owns one group of local tables; the Realm used for price schemes and licences is opened
 * per page inside handleRemoteSyncRetailItem rather than injected.
 */
class RetailItemRepositoryImpl @Inject constructor(
    private val categoryDao: CategoryDao,
    private val retailItemDao: RetailItemDao,
    private val itemVariantDao: ItemVariantDao,
    private val priceSchemeDao: PriceSchemeDao,
    private val itemVariantBundleDao: ItemVariantBundleDao,
    private val sharedPreferences: SharedPreferenceManager,
    val retrofit: ApiService,
    private val appContext: Context
) : BaseRepository(), RetailItemRepository {

    /**
     * The lock is held for the whole chain of pages, because each following page is fetched from
     * inside syncRetailItemPage; the recursion calls the private method, since a kotlinx Mutex is
     * not reentrant and calling this method again while holding it would suspend forever.
     */
    override suspend fun postSyncRetailItem(pageNumber: String, pageSize: String): ErrorResult {
        mutex.withLock {
            return syncRetailItemPage(pageNumber, pageSize)
        }
    }

    private suspend fun syncRetailItemPage(pageNumber: String, pageSize: String): ErrorResult {
        run {
            val item = ParamSyncItem().apply {
                Token = sharedPreferences.accessToken
                // Empty arguments fall back to page 1 with 1000 items per page.
                PageNumber = if(pageNumber.isEmpty()) "1"
                else pageNumber
                PageSize = if(pageSize.isEmpty()) "1000"
                else pageSize
            }

            try {
                CrashlyticsUtil.log("postSyncRetailItem")
                timerJob { retrofit.postSyncRetailItem(item) }.let {
                    // The server date is updated before the null check, so it runs even when the
                    // call yields no result.
                    updateServerDate(it.result, sharedPreferences)
                    it.result?.let { result ->
                        handleRemoteSyncRetailItem(result, pageNumber)
                        // Returned only after this page and every later page fetched by the
                        // recursion have been stored; the ErrorResult of those later pages is not
                        // passed back, so the caller sees the outcome of the page it requested.
                        return ErrorResult(0, it.timeout)
                    } ?: return ErrorResult(-1, it.timeout)
                }
            } catch (e: Exception) {
                // Any exception, including one thrown while storing this page or fetching later
                // pages, ends in -1 with no timeout.
                CrashlyticsUtil.log(e)
                e.printStackTrace()
                return ErrorResult(-1, false)
            }
        }
    }

    private suspend fun handleRemoteSyncRetailItem(resultSyncRetailItem: ResultSyncRetailItem, pageNumber: String) {
        val mRealm = Realm.getDefaultInstance()
        try {
        // Runs on every page before that page's schemes are added; the lookup below skips a
        // PriceSchemeID already stored, so an ID repeated within the response is written once.
        priceSchemeDao.clearAll(mRealm)

        resultSyncRetailItem.PriceSchemes?.forEach {
            if(priceSchemeDao.getByItemModifierPriceID(it.PriceSchemeID, mRealm) == null) {
                priceSchemeDao.create(it, mRealm)
            }
        }

        resultSyncRetailItem.LicenseInfo?.forEach {
            // A SentryBranchID, when present, is used as the branch key in place of BranchID.
            if(it.SentryBranchID != null)
                handleLicenceInfo(it.Date, it.SentryBranchID, it.ProductID, mRealm)
            else
                handleLicenceInfo(it.Date, it.BranchID, it.ProductID, mRealm)
        }

        // The first page replaces all locally stored item data
        if(equalsIgnoreCase(pageNumber, "1")) {
            // Each getAll call may return null, in which case that delete is skipped; variant key
            // values and bundles are deleted without a lookup.
            categoryDao.getAllCategory()?.let { categoryDao.deleteAllDtbRetailCategory(it) }
            retailItemDao.getAllRetailItems()?.let { retailItemDao.deleteAllDtbRetailItem(it) }
            itemVariantDao.getAllItemVariant()?.let { itemVariantDao.deleteAllDtbItemVariant(it) }
            itemVariantDao.deleteAllDtbVariantKeyValue()
            itemVariantBundleDao.deleteAllDtbItemVariantBundle()
        }

        // Categories the server sent without a localID get a fresh UUID, so the specs and items
        // below can link to them through localIDCategoryID.
        resultSyncRetailItem.Categories.forEach { ends ->
            ends.localID = ends.localID ?: UUID.randomUUID().toString()
            val listItemID = arrayListOf<Long>()

            ends.SpecificationKeys?.forEach { cat ->
                cat.localID = cat.localID ?: UUID.randomUUID().toString()
                cat.categoryID = ends.categoryID
                cat.localIDCategoryID = ends.localID
            }

            // Stored specs for this category are deleted by local ID before the new list is
            // inserted, so specs no longer in the response do not remain.
            ends.localID!!.let { localID ->
                categoryDao.getAllCategorySpecByLocalIDCategoryID(localID)?.let {
                    categoryDao.deleteDtbRetailCategorySpecs(it)
                }
            }
            ends.SpecificationKeys?.let { categoryDao.insertOrReplaceDtbCategorySpec(it) }

            ends.Items.forEach {
                it.localID = it.localID ?: UUID.randomUUID().toString()
                it.localIDCategoryID = ends.localID
                // Variant keys are kept on the item as JSON; postSaveRetailItem later parses
                // jsonVariantKeys back into the upload request.
                it.jsonVariantKeys = Gson().toJson(it.VariantKeys)
                listItemID.add(it.itemID)
                itemVariantDao.insertOrReplaceDtbVariantKey(it.VariantKeys)
                it.Variants.forEach { variant ->
                    variant.localIDItemID = it.localID
                    variant.jsonVariantKey = Gson().toJson(variant.VariantKeyValues)
                    variant.jsonPriceSchemes = Gson().toJson(variant.PriceSchemes)
                    variant.jsonInventoryConversion = Gson().toJson(variant.InventoryConversion)
                    variant.VariantKeyValues.forEach { variantKeyValue ->
                        itemVariantDao.insertOrReplaceSingleDtbVariantKeyValue(variantKeyValue)
                    }

                    itemVariantDao.insertOrReplaceDtbItemVariantImage(variant.Images)
                }
                // Variants are written only after the loop above has filled their localIDItemID
                // and JSON columns.
                itemVariantDao.insertOrReplaceDtbItemVariant(it.Variants)

                it.Variants.forEach { variant ->
                    if(variant.bundle) {
                        // A variant flagged as bundle whose Bundles is null passes an empty list.
                        itemVariantBundleDao.insertDtbItemVariantBundle(variant.Bundles ?: arrayListOf(), variant.itemVariantID)
                    }
                }

                it.SpecificationValues.forEach { rView ->
                    rView.localID = rView.localID ?: UUID.randomUUID().toString()
                    rView.localIDItemID = it.localID
                }

                // The item's stored spec values are replaced, looked up by the item's localID.
                it.localID!!.let { localID ->
                    categoryDao.getSpecificCategorySpecValueByID(localID)?.let {dtbCategorySpecValues ->
                        categoryDao.deleteDtbCategorySpecValues(dtbCategorySpecValues)
                    }
                }
                categoryDao.insertOrReplaceDtbCategorySpecValue(it.SpecificationValues)
            }

            retailItemDao.insertOrReplaceDtbRetailItem(ends.Items)

            // Set before the categories are inserted at the end, so each stored category carries
            // the IDs of its items from this response.
            ends.jsonItems = Gson().toJson(listItemID)
        }

        // Categories without a server categoryID are not stored, although their items and specs
        // were already written above.
        categoryDao.insertOrReplaceDtbCategory(resultSyncRetailItem.Categories.filter{ it.categoryID != null })
        RealmUtil.refresh()
        } finally {
            // The Realm is closed before paging continues, so each page opens and closes its own
            // instance.
            mRealm.close()
        }

        // Request the next page while the server still has more items
        resultSyncRetailItem.PageSize.takeUnless { it.isNullOrEmpty() }?.let { strPageSize ->
            val pageIndex = strPageSize.toInt()
            val pageNo = resultSyncRetailItem.PageNumber?.toInt() ?: 0
            val dataCount = strPageSize.toInt() * (resultSyncRetailItem.PageNumber?.toInt() ?: 0)
            val totalItem = resultSyncRetailItem.TotalItemCount?.toInt() ?: 0
            if(dataCount <= totalItem)
                syncRetailItemPage((pageNo + 1).toString(), pageIndex.toString())
        }
    }

    private fun handleLicenceInfo(licenseInfoDate: String, branchId: String?, productId: String?, mRealm: Realm) {
        val date = DateHelper.getDateObjectFromString(licenseInfoDate, DateHelper.date_format)
        // Each non-null branch overwrites branchIDLogin, so with several licence rows the last one
        // processed wins.
        branchId?.let { sharedPreferences.branchIDLogin = it }
        mRealm.executeTransaction {
            // Upserts by BranchID inside one transaction: a new row gets a random UUID primary
            // key, an existing row has its product and date replaced.
            if(it.where(LicenseInfo::class.java).equalTo("BranchID", branchId).findFirst() == null) {
                it.createObject(LicenseInfo::class.java, UUID.randomUUID().toString()).apply {
                    this.branchID = branchId
                    this.productID = productId
                    this.licenseDate = date
                }
            } else {
                it.where(LicenseInfo::class.java).equalTo("BranchID", branchId).findFirst()?.let {
                    it.productID = productId
                    it.licenseDate = date
                }
            }
        }
    }

    override suspend fun postOfflineRetailItem(): ErrorResult {
        mutex.withLock {
            // Sums per-item error counts, while timeout latches to true once any call reports it;
            // for example results (1, true) then (0, false) give ErrorResult(1, true).
            var errorCount = 0
            var timeout = false

            retailItemDao.getAllRetailItemsOffline()?.forEach { dtbRetailItem->
                dtbRetailItem?.let {
                    // status_progress 2 posts a save and 3 a delete; any other value is skipped
                    // and adds no error.
                    val errorResult = when(it.status_progress) {
                        2-> {
                            CrashlyticsUtil.log("postSaveRetailItem")
                            postSaveRetailItem(it)
                        }
                        3->{
                            CrashlyticsUtil.log("postDeleteRetailItem")
                            postDeleteRetailItem(it)
                        }
                        else-> null
                    }

                    errorCount += errorResult?.errorCount ?: 0
                    timeout = if (!timeout) errorResult?.timeout ?: false else timeout
                }
            }

            return ErrorResult(errorCount, timeout)
        }
    }

    private suspend fun postSaveRetailItem(dtbRetailItem: DtbRetailItem): ErrorResult {
        val item = ParamRetailItem().apply {
            this.Token = sharedPreferences.accessToken
            this.ItemName = dtbRetailItem.itemName
            this.ItemCode = dtbRetailItem.itemCode
            this.Description = dtbRetailItem.description
            this.AllowDecimalStock = dtbRetailItem.allowDecimalStock
            this.InventoryUnitTypeID = dtbRetailItem.inventoryUnitTypeID
            this.LocalID = dtbRetailItem.localID
            // An itemID of zero or below is sent as a null ItemID.
            this.ItemID = if (dtbRetailItem.itemID > 0) dtbRetailItem.itemID.toString() else null
        }
        TorlaZoUtil.showLog("postSaveRetailItem")

        // Image fields are set only when image is not a URL: a non-empty value is sent as data, an
        // empty or null one sets DeleteImage; a URL leaves both unset.
        if(!TorlaZoUtil.isUrl(dtbRetailItem.image)) {
            if(!dtbRetailItem.image.isNullOrEmpty()) {
                val imageDataView = ParamRetailItem.ImageData().apply {
                    this.Data = dtbRetailItem.image
                    val itemName = dtbRetailItem.itemName.trim()
                    val itemCode = dtbRetailItem.itemCode.trim()
                    // For itemName " Tea " and itemCode "T01" the filename is "TeaT01" followed by
                    // the current epoch milliseconds.
                    this.Filename = itemName + itemCode + Calendar.getInstance().timeInMillis
                }
                item.ImageData = imageDataView
            } else {
                item.DeleteImage = true
            }
        }
        TorlaZoUtil.showLog("postSaveRetailItem abis getitemid")

        // A negative categoryID sends the category only by localIDCategoryID with CategoryID null;
        // otherwise only the server ID is sent.
        if(dtbRetailItem.categoryID < 0) {
            item.CategoryID = null
            item.LocalIDCategoryID = dtbRetailItem.localIDCategoryID
        } else {
            item.CategoryID = dtbRetailItem.categoryID.toString()
            item.LocalIDCategoryID = null
        }
        TorlaZoUtil.showLog("postSaveRetailItem abis getcategoryid")

        item.SpecificationValues = categoryDao.getSpecificCategorySpecValueByID(dtbRetailItem.localID)
        item.SpecificationValues?.forEach {
            if(it != null) {
                // For a spec value with a negative categoryID, the specification ID is looked up
                // from the locally stored spec via localIDSpecificationID.
                if(it.categoryID < 0) {
                    it.categoryID = null
                    it.CategorySpecificationID = categoryDao.getOneCategorySpec(it.localIDSpecificationID)?.specificationID
                } else {
                    it.CategorySpecificationID = it.specificationID
                }
            }
        }
        TorlaZoUtil.showLog("postSaveRetailItem abis getspecvalue")

        item.VariantKeys = Gson().fromJson(dtbRetailItem.jsonVariantKeys, object : TypeToken<List<DtbItemVariantKey>>() {}.type)
        item.VariantKeys.forEach {
            // Keys that already carry an itemVariantKeyID are sent without their localID.
            if(it.itemVariantKeyID != null) {
                it.localID = null
            }
        }
        TorlaZoUtil.showLog("VariantKeys : "+ Gson().toJson(item.VariantKeys))

        item.Variants = Gson().fromJson(dtbRetailItem.jsonVariants, object : TypeToken<List<DtbItemVariant>>() {}.type)
        TorlaZoUtil.showLog("variants : "+ Gson().toJson(item.Variants))
        item.Variants?.forEach {
            // Variant and item IDs below 1 are sent as null.
            if(it.itemID < 1) it.itemID = null
            if(it.itemVariantID != null && it.itemVariantID < 1) it.itemVariantID = null
            if(it.VariantKeyValues != null && it.VariantKeyValues.size > 0) {
                it.VariantKeyValues.forEach { keyValue ->
                    if(keyValue.itemVariantKeyID != null && keyValue.itemVariantKeyID > 0) {
                        keyValue.localID = null
                        keyValue.localIDVariantKey = null
                    } else {
                        keyValue.itemVariantKeyID = null
                    }
                }
            }
        }
        TorlaZoUtil.showLog("postSaveRetailItem abis loop variants")
        // Keep the access token out of the log output
        val token = item.Token
        item.Token = null
        Log.i("PARAMS_SEND", Gson().toJson(item))
        item.Token = token

        try{
            timerJob { retrofit.postSaveRetailItem(item) }.let {
                updateServerDate(it.result, sharedPreferences)
                // On Status 0 the local row takes the server's image and ItemID and
                // status_progress 1, so the status switch in postOfflineRetailItem no longer picks
                // it up.
                if(it.result?.Status == 0) {
                    dtbRetailItem.image = it.result.Item.image
                    dtbRetailItem.status_progress = 1
                    dtbRetailItem.itemID = it.result.ItemID.toLong()
                    retailItemDao.insertOrReplaceDtbSingleRetailItem(dtbRetailItem)
                    return ErrorResult(0, false)
                } else return ErrorResult(1, it.timeout)
            }
        } catch (e: Exception) {
            CrashlyticsUtil.log(e)
            e.printStackTrace()
            // An exception counts as one error without timeout, and the local row keeps its status
            // for the next upload run.
            return ErrorResult(1, false)
        }

    }

    private suspend fun postDeleteRetailItem(dtbRetailItem: DtbRetailItem): ErrorResult {
        val item = ParamRetailItem()
        item.Token = sharedPreferences.accessToken
        item.LocalID = dtbRetailItem.localID
        item.ItemID = dtbRetailItem.itemID.toString()

        try {
            timerJob { retrofit.postDeleteItem(item) }.let {
                updateServerDate(it.result, sharedPreferences)
                if(it.result?.Status == 0) {
                    // Only on Status 0 is the local row removed; otherwise it keeps
                    // status_progress 3 and is posted again on the next upload run.
                    retailItemDao.deleteDtbRetailItemComplete(dtbRetailItem)
                    return ErrorResult(0, false)
                } else return ErrorResult(1, it.timeout)
            }
        } catch (e: java.lang.Exception) {
            CrashlyticsUtil.log(e)
            e.printStackTrace()
            return ErrorResult(1, false)
        }
    }
}
