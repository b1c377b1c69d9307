/*
 * Thin suspend entry point that invokes postSyncPromotion and returns that call's result.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository

import com.torlazo.hellobillretaillite.refactored.syncdata.repository.promotion.PromotionRepository

suspend fun postSyncPromotion(repo: PromotionRepository) = repo.postSyncPromotion()
