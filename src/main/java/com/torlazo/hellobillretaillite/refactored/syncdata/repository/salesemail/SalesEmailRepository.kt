/*
 * Declares one suspending call that sends e-mail receipts and returns an ErrorResult.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.salesemail

import com.torlazo.hellobillretaillite.refactored.syncdata.repository.ErrorResult

interface SalesEmailRepository {


    suspend fun sendEmailReceipt(): ErrorResult


}
