/*
 * Declares the operation that uploads pending installment payments and returns an ErrorResult.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.accoountreceivable

import com.torlazo.hellobillretaillite.refactored.syncdata.repository.ErrorResult

interface AccountReceivableRepository {

    suspend fun postPendingInstallment(): ErrorResult
}
