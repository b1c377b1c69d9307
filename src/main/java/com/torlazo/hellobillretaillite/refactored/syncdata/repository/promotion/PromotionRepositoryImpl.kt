/*
 * Fetches promotions from the server and rewrites the stored promotion and discount tables with
 * them. postSyncPromotion holds the inherited mutex and sends the stored access token. Only when a
 * response arrives with no Errors does it pass the data to handleRemoteSyncPromotion. That method
 * clears each table and then refills it through PromotionDao, and it shares one Realm instance
 * across the Realm-side discount inserts.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.promotion

import com.torlazo.hellobillretaillite.greendao.model.DtbPromoApplyVariant
import com.torlazo.hellobillretaillite.greendao.model.DtbPromoFreeVariant
import com.torlazo.hellobillretaillite.greendao.model.DtbVariantDiscount
import com.torlazo.hellobillretaillite.refactored.base.BaseRepository
import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager
import com.torlazo.hellobillretaillite.refactored.data.dao.PromotionDao
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.ErrorResult
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil
import com.torlazo.hellobillretaillite.rest.params.request.ParamDefault
import com.torlazo.hellobillretaillite.rest.params.result.ResultSyncPromotion
import io.realm.Realm
import kotlinx.coroutines.sync.withLock
import javax.inject.Inject

class PromotionRepositoryImpl @Inject constructor(
    private val promotionDao: PromotionDao,
    private val sharedPreferences: SharedPreferenceManager,
    private val retrofit: ApiService
) : BaseRepository(), PromotionRepository {

    /**
     * Each table is cleared before it is refilled, so the stored rows match the response exactly.
     * Global discounts are tagged type 1 and item discounts type 2 before they are stored.
     */
    private fun handleRemoteSyncPromotion(remotePromotions: ResultSyncPromotion) {
        // One Realm instance serves both Realm inserts and is closed in the finally block, even
        // when a DAO call throws.
        val realm = Realm.getDefaultInstance()
        try {
        promotionDao.deleteAllDtbDiscount()
        promotionDao.deleteAllDtbPromo()

        // The tag is set before both inserts so that both stored copies carry it.
        remotePromotions.GlobalDiscounts.forEach { it.discountType = 1 }
        promotionDao.insertOrReplaceDtbDiscount(remotePromotions.GlobalDiscounts)
        promotionDao.insertItemDiscountAdvanceRealm(remotePromotions.GlobalDiscounts, realm)

        promotionDao.deleteAllDtbPromoApplyVariant()
        promotionDao.deleteAllDtbPromoFreeVariant()
        // Each promotion yields one apply-variant row per AppliedFor entry and one free-variant
        // row per PromotionItem entry, all keyed by promotionID. For example, 2 applied entries
        // and 1 free entry give 3 rows.
        remotePromotions.Promotions.forEach { promotion ->
            promotion.AppliedFor.forEach {
                promotionDao.insertOrReplaceDtbPromoApplyVariant(DtbPromoApplyVariant().also { itm ->
                    itm.itemVariantID = it.itemVariantID
                    itm.promotionID = promotion.promotionID
                })
            }
            promotion.PromotionItem.forEach {
                promotionDao.insertOrReplaceDtbPromoFreeVariant(DtbPromoFreeVariant().also { itm ->
                    itm.itemVariantID = it.itemVariantID
                    itm.promotionID = promotion.promotionID
                })
            }
        }
        promotionDao.insertOrReplaceDtbPromo(remotePromotions.Promotions)

        promotionDao.deleteAllDtbDiscountVariant()
        remotePromotions.ItemDiscounts.forEach {
            // An item discount with a null Detail gets no variant rows and keeps its incoming
            // discountType. An empty Detail also gets no rows, but it is still tagged type 2.
            if (it.Detail != null) {
                if (it.Detail.size > 0) {
                    it.Detail.forEach { vrnt ->
                        promotionDao.insertOrReplaceDtbVariantDiscount(DtbVariantDiscount().also { itm ->
                            itm.discountID = it.discountID
                            itm.itemVariantID = vrnt.itemVariantID
                        })
                    }
                }
                it.discountType = 2
            }
        }
        promotionDao.insertOrReplaceDtbDiscount(remotePromotions.ItemDiscounts)
        promotionDao.insertItemDiscountAdvanceRealm(remotePromotions.ItemDiscounts, realm)
        } finally {
            realm.close()
        }
    }

    /**
     * Runs under the inherited mutex, so overlapping calls cannot interleave their
     * clear-and-refill of the tables.
     */
    override suspend fun postSyncPromotion(): ErrorResult = mutex.withLock {
        val pd = ParamDefault()
        pd.Token = sharedPreferences.accessToken
        try {
            CrashlyticsUtil.log("sync promotion")
            val result = timerJob { retrofit.postSyncPromotion(pd) }
            // Called before the Errors check, so it runs for any response, including one that
            // reports Errors.
            updateServerDate(result.result, sharedPreferences)
            val errors = result.result?.Errors
            // Local data is rewritten only when a response arrives and carries no Errors. A call
            // that yields no result is reported as a failure.
            if (result.result != null && errors == null) {
                result.result?.let { handleRemoteSyncPromotion(it) }
                return ErrorResult(0, false)
            } else {
                // -1 marks failure, and the flag passes on the timeout reported by timerJob.
                return ErrorResult(-1, result.timeout)
            }
        } catch (e: Exception) {
            // Any exception, from the call or from the local rewrite, is logged and falls through
            // to -1 with no timeout.
            CrashlyticsUtil.log(e)
            e.printStackTrace()
        }
        return ErrorResult(-1, false)
    }
}
