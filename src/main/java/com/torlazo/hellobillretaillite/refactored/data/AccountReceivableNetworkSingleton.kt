/*
 * Uploads installment payments that were recorded offline against account receivable terms.
 * postPendingInstallment finds accounts whose terms hold payments in local or error status, copies
 * each term's payments out of Realm and passes them to postOfflineAccountReceivable. That method
 * sends one blocking request per term and marks the payments as uploaded or failed through
 * AccountReceivablePaymentSingleton. After a run, err_result counts the failed terms and timeout
 * tells whether the latest request was cut off.
 */
package com.torlazo.hellobillretaillite.refactored.data

import android.os.Handler
import android.os.Looper
import com.torlazo.hellobillretaillite.realm.schema.AccountReceivable
import com.torlazo.hellobillretaillite.realm.schema.SalesPayment
import com.torlazo.hellobillretaillite.realm.schema.Terms
import com.torlazo.hellobillretaillite.rest.api.ApiInterface
import com.torlazo.hellobillretaillite.rest.params.request.ParamPayAccountReceivableTerm
import com.torlazo.hellobillretaillite.rest.params.request.ParamSales
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil
import io.realm.Realm
import java.io.IOException

object AccountReceivableNetworkSingleton {
    const val DELAY_1_MINUTE = 60 * 1000
    private var handlerNetworkTimer: Handler? = null
    /**
     * True after a 408 reply or after the one-minute timer cancels a request; it is cleared before
     * each term's request, so it reflects only the latest one.
     */
    var timeout = false
    /**
     * Counts terms whose upload failed in the current run and is reset at the start of each run.
     * For example, three terms that get a 200 reply, a 408 reply and a Status 1 reply give 2.
     */
    var err_result = 0
    var isPaymentInstallmentProcessRunning = false
        private set

    /**
     * The timeout Handler runs on the main Looper, and execute() blocks, so this must run off
     * the main thread.
     */
    @Synchronized
    fun postPendingInstallment(token: String, apiInterface: ApiInterface, mRealm: Realm) {
        println("postPendingInstallment")
        err_result = 0
        val listPendingAccountReceivable = getAllAccountReceivablePending(mRealm)
        // A run that starts while the flag is set uploads nothing; the finally block clears the
        // flag even when a request throws.
        if (!isPaymentInstallmentProcessRunning) {
            isPaymentInstallmentProcessRunning = true
            try {
            for (pendingAR in listPendingAccountReceivable) {
                if (pendingAR.accountReceivableID == null) continue
                val listTerms: List<Terms> = pendingAR.terms
                for (singleTerm in listTerms) {
                    // A term is sent only when it has payments and a detail ID, because the
                    // request is keyed by AccountReceivableDetailID.
                    if (singleTerm.salesPayment.isEmpty() || singleTerm.accountReceivableDetailID.isNullOrEmpty()) continue
                    val listPayments = ArrayList<SalesPayment>()
                    // pendingAR is a detached copy, so the term is looked up again by LocalID in
                    // the live Realm. Its LOCAL and ERROR payments are copied out so they stay
                    // readable after the transaction ends.
                    mRealm.executeTransaction { realm: Realm ->
                        val term = realm.where(Terms::class.java).equalTo("LocalID", singleTerm.localID).findFirst()
                        val pays = term?.salesPayment?.where()?.equalTo("status_progress", SalesPayment.STATUS_LOCAL)?.or()?.equalTo("status_progress", SalesPayment.STATUS_ERROR)?.findAll()
                        if (pays != null) listPayments.addAll(realm.copyFromRealm(pays))
                    }
                    if (listPayments.isNotEmpty()) {
                        timeout = false
                        postOfflineAccountReceivable(pendingAR, singleTerm, listPayments, token, apiInterface, mRealm)
                    }
                }
            }
            } finally {
                isPaymentInstallmentProcessRunning = false
            }
        }
    }

    private fun getAllAccountReceivablePending(mRealm: Realm): List<AccountReceivable> {
        val listAccountReceivable = ArrayList<AccountReceivable>()
        // copyFromRealm detaches the results, so the caller can loop over them while its own
        // transactions change the same rows. The link query matches an account when any of its
        // terms meets the conditions, so the caller still checks each term.
        mRealm.executeTransaction { realm: Realm ->
            val accountReceivables = realm.copyFromRealm(
                realm.where(AccountReceivable::class.java)
                    .isNotNull("terms.AccountReceivableDetailID")
                    .and().beginGroup()
                    .equalTo("terms.SalesPayment.status_progress", SalesPayment.STATUS_LOCAL)
                    .or()
                    .equalTo("terms.SalesPayment.status_progress", SalesPayment.STATUS_ERROR)
                    .endGroup().findAll()
            )
            listAccountReceivable.addAll(accountReceivables)
        }
        return listAccountReceivable
    }

    private fun postOfflineAccountReceivable(
        pendingAR: AccountReceivable,
        singleTerm: Terms,
        listPayments: ArrayList<SalesPayment>,
        token: String,
        apiInterface: ApiInterface,
        mRealm: Realm
    ) {
        val accountReceivable = ParamPayAccountReceivableTerm()
        accountReceivable.Token = token
        accountReceivable.CustomerID = pendingAR.customerID
        accountReceivable.UserID = pendingAR.userID
        accountReceivable.AccountReceivableDetailID = singleTerm.accountReceivableDetailID
        accountReceivable.Payments = ArrayList()
        for (pymt in listPayments) {
            accountReceivable.Payments.add(ParamSales.Payments().apply {
                PaymentMethodName = pymt.paymentMethodName
                Payment = pymt.payment
                // A payment method ID stored as the text "null" is sent as null, the same as a
                // missing one.
                PaymentMethodID = if (pymt.paymentMethodID == null || pymt.paymentMethodID == "null") null else pymt.paymentMethodID.toLong()
                Date = pymt.date
                UserID = if (pymt.userID == null) null else pymt.userID.toLong()
                PluginsData = pymt.pluginsData
                RefApproveNumber = pymt.refApproveNumber
            })
        }
        val paramPayAccountReceivableCall = apiInterface.postPayAccountReceivableTerm(accountReceivable)
        // Cancel the request if it has not finished within a minute
        handlerNetworkTimer = Handler(Looper.getMainLooper())
        // The cancel runs on the main thread after 60000 ms. A cancelled execute() throws an
        // IOException whose message contains "Canceled", which sets timeout in the catch below.
        handlerNetworkTimer?.postDelayed({ paramPayAccountReceivableCall.cancel() }, DELAY_1_MINUTE.toLong())
        try {
            val response = paramPayAccountReceivableCall.execute()
            if (response.code() == 200) {
                handlerNetworkTimer?.removeCallbacksAndMessages(null)
                handlerNetworkTimer = null
                val payAccountReceivable = response.body()
                if (payAccountReceivable == null) {
                    AccountReceivablePaymentSingleton.setPaymentsErrorUpload(listPayments, mRealm)
                    err_result++
                    return
                }
                // A null body or Status 1 marks the payments as failed; any other status marks
                // them as uploaded.
                if (payAccountReceivable.Status == 1) {
                    AccountReceivablePaymentSingleton.setPaymentsErrorUpload(listPayments, mRealm)
                    err_result++
                    return
                } else {
                    AccountReceivablePaymentSingleton.setPaymentSuccessUpload(listPayments, mRealm)
                }
            } else if (response.code() == 408) {
                // A 408 reply marks the payments as failed and also sets timeout.
                AccountReceivablePaymentSingleton.setPaymentsErrorUpload(listPayments, mRealm)
                timeout = true
                err_result++
            } else {
                AccountReceivablePaymentSingleton.setPaymentsErrorUpload(listPayments, mRealm)
                err_result++
            }
        } catch (e: IOException) {
            // Network failures and the timer's cancel both end here. The payments get error
            // status, so the pending query picks them up again on a later run.
            handlerNetworkTimer?.removeCallbacksAndMessages(null)
            handlerNetworkTimer = null
            val error = e.message
            TorlaZoUtil.showLog("error sales message = $error")
            if (error.orEmpty().contains("Canceled")) timeout = true
            e.printStackTrace()
            AccountReceivablePaymentSingleton.setPaymentsErrorUpload(listPayments, mRealm)
            err_result++
        }
    }
}
