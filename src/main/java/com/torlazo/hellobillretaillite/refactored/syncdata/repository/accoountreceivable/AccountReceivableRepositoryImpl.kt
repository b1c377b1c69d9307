/*
 * Uploads locally stored installment payments on accounts receivable to the server.
 * postPendingInstallment holds the shared mutex and switches to singleThreadExec. It then reads
 * pending receivables and their terms from Realm and builds one ParamPayAccountReceivableTerm
 * request for each term that has pending payments. postOfflineAccountReceivable sends each request
 * through timerJob, marks the payments as uploaded or errored in Realm, and returns an
 * ErrorResult. The caller sums the error counts from these results and sets its timeout flag if
 * any of them reports a timeout. Both methods open their own default Realm instance and call
 * RealmUtil.refresh before closing it.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.accoountreceivable

import com.torlazo.hellobillretaillite.realm.schema.SalesPayment
import com.torlazo.hellobillretaillite.refactored.base.BaseRepository
import com.torlazo.hellobillretaillite.refactored.data.RealmUtil
import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager
import com.torlazo.hellobillretaillite.refactored.data.dao.AccountReceivableDao
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.ErrorResult
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil
import com.torlazo.hellobillretaillite.rest.params.request.ParamPayAccountReceivableTerm
import com.torlazo.hellobillretaillite.rest.params.request.ParamSales

import io.realm.Realm

import javax.inject.Inject

import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class AccountReceivableRepositoryImpl @Inject constructor(
    val accountReceivableDao: AccountReceivableDao,
    val sharedPreferences: SharedPreferenceManager,
    private val retrofit: ApiService
) : BaseRepository(), AccountReceivableRepository {

    // uploads the pending installment payments of every pending account receivable
    override suspend fun postPendingInstallment(): ErrorResult = mutex.withLock {
        // Becomes true if any single term's upload reports a timeout.
        var timeout = false
        // Running sum of errorCount values: a term adds 0 on success, 1 on a null result and -1 on
        // a non-zero status or exception, so results of 1 and -1 sum to 0.
        var errResult = 0

        // Realm instances are thread-confined, so this instance and the helper's instance are
        // opened, used and closed on this single dispatcher.
        withContext(singleThreadExec) {
            val realm = Realm.getDefaultInstance()

            val accountReceivables = accountReceivableDao.getAllAccountReceivablePending(realm)
            accountReceivables.forEach { ar ->
                ar.accountReceivableID ?: return@forEach
                ar.terms.forEach { arTerm ->
                    if (arTerm.salesPayment.isEmpty()) return@forEach
                    // Terms without a server detail ID are also skipped.
                    if (arTerm.accountReceivableDetailID.isNullOrEmpty()) return@forEach
                    // Looks up, by the term's local ID, which of its payments still await upload.
                    val pendingPayment =
                        accountReceivableDao.getPendingPaymentTerms(arTerm.localID, realm)
                    if (pendingPayment.isNotEmpty()) {
                        val params = ParamPayAccountReceivableTerm()
                        params.Token = sharedPreferences.accessToken
                        params.CustomerID = ar.customerID
                        params.UserID = ar.userID
                        params.AccountReceivableDetailID = arTerm.accountReceivableDetailID
                        params.Payments = ArrayList()
                        pendingPayment.forEach {
                            val payment = ParamSales.Payments()
                            payment.PaymentMethodName = it.paymentMethodName
                            payment.Payment = it.payment
                            // A missing ID or the literal text "null" becomes null; any other
                            // value goes through toLong, which throws NumberFormatException on
                            // non-numeric text.
                            payment.PaymentMethodID =
                                if (it.paymentMethodID == null
                                    || it.paymentMethodID == "null"
                                ) {
                                    null
                                } else {
                                    it.paymentMethodID!!.toLong()
                                }
                            payment.Date = it.date
                            // A null userID stays null instead of being parsed.
                            payment.UserID = it.userID?.toLong()
                            payment.PluginsData = it.pluginsData
                            payment.RefApproveNumber = it.refApproveNumber
                            params.Payments.add(payment)
                        }

                        // Each term is posted and marked separately, so one failed term does not
                        // stop the remaining terms.
                        val result = postOfflineAccountReceivable(params, pendingPayment)
                        if (result.timeout)
                            timeout = true
                        errResult += result.errorCount
                    }
                }
            }

            RealmUtil.refresh()

            realm.close()
        }

        // withLock is inline, so this returns from postPendingInstallment while still holding the
        // mutex for the whole pass.
        return ErrorResult(errResult, timeout)
    }

    /**
     * Sends one term's payments and records the outcome on those SalesPayment rows.
     */
    private suspend fun postOfflineAccountReceivable(
        param: ParamPayAccountReceivableTerm,
        payments: List<SalesPayment>
    ): ErrorResult {
        try {
            CrashlyticsUtil.log("postOfflineAccountReceivable")
            val realm = Realm.getDefaultInstance()

            // timerJob's result carries a nullable response body and a timeout flag.
            val result =
                timerJob { retrofit.postPayAccountReceivableTerm(param) }
            if (result.result != null) {
                // The server date is updated from every non-null result, whatever its status.
                updateServerDate(result.result, sharedPreferences)
                val status = result.result.Status
                // Only status 0 counts as success; a null or any other status marks the payments
                // as errored.
                if (status != null && status == 0) {
                    accountReceivableDao.setPaymentSuccessUpload(payments, realm)
                } else {
                    accountReceivableDao.setPaymentsErrorUpload(payments, realm)
                }

                RealmUtil.refresh()

                realm.close()
                // For example, status 0 gives ErrorResult(0, timeout), and status 2 gives
                // ErrorResult(-1, false).
                return if (status == null || status != 0) ErrorResult(-1, false)
                else ErrorResult(0, result.timeout)
            }

            // A null result also marks the payments as errored, and the call's timeout flag is
            // passed up.
            accountReceivableDao.setPaymentsErrorUpload(payments, realm)

            RealmUtil.refresh()

            realm.close()
            return ErrorResult(1, result.timeout)
        } catch (e: Exception) {
            CrashlyticsUtil.log(e)
            e.printStackTrace()
        }

        return ErrorResult(-1, false)
    }


}
