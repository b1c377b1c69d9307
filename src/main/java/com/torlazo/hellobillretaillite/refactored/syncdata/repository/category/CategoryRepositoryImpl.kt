/*
 * Pushes locally pending category changes to the server and reconciles the local database with the
 * replies. postOfflineRetailCategory holds the inherited mutex, reads offline categories from the
 * DAO and routes each one by status_progress to a save or delete call. Each call wraps its request
 * in timerJob, updates the server date whenever a reply arrives, and returns an ErrorResult that
 * the loop adds up. A successful save writes the server's category and specifications back with
 * status_progress 1, while a successful delete removes the local row.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.category

import com.torlazo.hellobillretaillite.greendao.model.DtbCategory
import com.torlazo.hellobillretaillite.refactored.base.BaseRepository
import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager
import com.torlazo.hellobillretaillite.refactored.data.dao.CategoryDao
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.ErrorResult
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil
import com.torlazo.hellobillretaillite.rest.params.request.ParamRetailCategory

import javax.inject.Inject

import kotlinx.coroutines.sync.withLock

class CategoryRepositoryImpl @Inject constructor(
    private val categoryDao: CategoryDao,
    private val sharedPreferences: SharedPreferenceManager,
    private val retrofit: ApiService,
) : BaseRepository(), CategoryRepository {

    override suspend fun postOfflineRetailCategory(): ErrorResult {
        // Holding the lock for the whole loop makes overlapping calls run one after another, so a
        // pending row is not posted twice at once.
        mutex.withLock {
            var errorCount = 0
            var timeout = false
            // A null list or null entries are skipped, and any status other than 2 or 3 yields
            // null, which adds zero errors.
            categoryDao.getAllRetailCategoryOffline()?.forEach { category ->
                if (category != null) {
                    // status_progress: 2 = pending save, 3 = pending delete
                    val errorResult = when (category.status_progress) {
                        2 -> {
                            CrashlyticsUtil.log("postSaveRetailCategory")
                            postSaveRetailCategory(category)
                        }
                        3 -> {
                            CrashlyticsUtil.log("postDeleteRetailCategory")
                            postDeleteRetailCategory(category)
                        }
                        else -> null
                    }
                    errorCount += errorResult?.errorCount ?: 0
                    // Timeout is sticky: results (1, true) then (0, false) give ErrorResult(1,
                    // true).
                    if (!timeout) timeout = errorResult?.timeout == true
                }
            }
            return ErrorResult(errorCount, timeout)
        }
    }

    private suspend fun postSaveRetailCategory(dtbCategory: DtbCategory): ErrorResult {
        try {
            val retailCategoryRequest = ParamRetailCategory()
            retailCategoryRequest.Token = sharedPreferences.accessToken
            retailCategoryRequest.CategoryName = dtbCategory.categoryName
            retailCategoryRequest.Description = dtbCategory.description
            retailCategoryRequest.CategoryCode = dtbCategory.categoryCode
            // The elvis binds before the comparison, so a categoryID of 15 sends CategoryID 15 and
            // no LocalID, while a null or negative categoryID sends the LocalID and no CategoryID.
            // LocalIDCategoryID carries the local ID in every case.
            retailCategoryRequest.LocalID = if (dtbCategory.categoryID ?: -1L >= 0) null else dtbCategory.localID
            retailCategoryRequest.CategoryID = if (dtbCategory.categoryID ?: -1L >= 0) dtbCategory.categoryID?.toInt() else null
            retailCategoryRequest.LocalIDCategoryID = dtbCategory.localID
            // Specifications with a server specificationID above zero have their localID cleared
            // on the DAO-returned objects before they are sent.
            retailCategoryRequest.CategorySpecifications = categoryDao.getAllCategorySpecByLocalIDCategoryID(dtbCategory.localID)?.onEach { dtbCategorySpec ->
                if (dtbCategorySpec?.specificationID ?: -1L > 0) {
                    dtbCategorySpec?.localID = null
                }
            }
            val timerResponse = timerJob { retrofit.postSaveRetailCategory(retailCategoryRequest) }
            // A missing reply returns one error flagged with timerJob's timeout. A reply whose
            // Status is not 0 counts as one error without a timeout.
            timerResponse.result?.let { defaultData ->
                updateServerDate(defaultData, sharedPreferences)
                // Only status 0 counts as success, as on the delete path.
                if (defaultData.Status == 0) {
                    defaultData.Category.status_progress = 1
                    // Each returned specification is tied to the saved category's local and server
                    // IDs and marked status 1. The specifications are stored before the category
                    // itself.
                    defaultData.Category.CategorySpecification.forEach { categorySpec ->
                        categorySpec.CategorySpecificationID = categorySpec.specificationID
                        categorySpec.setLocalIDCategoryID(defaultData.Category.localID)
                        categorySpec.setCategoryID(defaultData.Category.categoryID)
                        categorySpec.setStatus_progress(1)

                    }
                    categoryDao.insertOrReplaceDtbCategorySpec(defaultData.Category.CategorySpecification)
                    categoryDao.insertOrReplaceDtbSingleRetailCategory(defaultData.Category)
                    return ErrorResult(0, false)
                } else {
                    return ErrorResult(1, false)
                }
            } ?: return ErrorResult(1, timerResponse.timeout)
        } catch (e: Exception) {
            // Any exception, including one from the DAO or request building, counts as one error
            // and never as a timeout.
            CrashlyticsUtil.log(e)
            e.printStackTrace()
            return ErrorResult(1, false)
        }
    }

    private suspend fun postDeleteRetailCategory(dtbCategory: DtbCategory): ErrorResult {
        try {
            // The delete request identifies the category by both its local ID and its server ID.
            val categoryDeleteRequest = ParamRetailCategory().apply {
                Token = sharedPreferences.accessToken
                LocalID = dtbCategory.localID
                CategoryID = dtbCategory.categoryID.toInt()
            }
            val timerResponse = timerJob { retrofit.postDeleteCategory(categoryDeleteRequest) }
            timerResponse.result?.let { defaultData ->
                updateServerDate(defaultData, sharedPreferences)
                if (defaultData.Status == 0) {
                    // The local row is removed only after the server confirms with Status 0. On
                    // any other outcome it is left unchanged.
                    categoryDao.deleteDtbRetailCategory(dtbCategory)
                    return ErrorResult(0, false)
                } else {
                    return ErrorResult(1, false)
                }
            } ?: return ErrorResult(1, timerResponse.timeout)
        } catch (e: Exception) {
            e.printStackTrace()
            CrashlyticsUtil.log(e)
            return ErrorResult(1, false)
        }
    }

}
