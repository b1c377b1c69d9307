/*
 * Drives an ECR payment dialog. It asks the backend to create a transaction for the sale, then
 * polls for that transaction's status until the backend reports success, a final code or an error,
 * or until the polling budget runs out. createTransaction starts the flow, and on response status
 * "00" it hands off to doLoopCheckStatus, which calls _checkStatus repeatedly on an IO coroutine.
 * Progress goes out through viewState and error popups through _showDialog, both posted from
 * background threads. model must be set before any call, and onSuccessPayment is filled only once
 * a status check returns "00".
 */
package com.torlazo.hellobillretaillite.customview.dialog.ottopayecr

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.torlazo.hellobillretaillite.R
import com.torlazo.hellobillretaillite.refactored.base.BaseViewModel
import com.torlazo.hellobillretaillite.refactored.core.DialogModel
import com.torlazo.hellobillretaillite.refactored.utils.Event
import com.torlazo.hellobillretaillite.rest.params.request.ParamCreateTransactionOttopayECR
import com.torlazo.hellobillretaillite.rest.params.request.ParamGetStatusOttopayECR
import com.torlazo.hellobillretaillite.rest.params.result.ResultCreateTransactionOttopayECR
import com.torlazo.hellobillretaillite.rest.params.result.ResultGetStatusOttopayECR
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.await

class DialogOttopayECRViewModel(
        application: Application
) : BaseViewModel(application) {

    companion object {
        /**
         * Poll interval in milliseconds; each round adds DELAY / 1000 = 5 to timeoutCounter.
         */
        private const val DELAY = 5000 // 5s
        /**
         * Polling budget in seconds, compared against timeoutCounter. The loop runs while the
         * counter is at most 300 and grows by 5, so it makes up to 61 status checks (counter 0, 5,
         * ..., 300).
         */
        private const val TIMEOUT = 300 // 5 minutes (300 seconds)
    }

    /**
     * WAIT_PAYMENT and LOADING alternate while polling, and PAYMENT_SUCCESS, FAIL_REQ_TRANSACTION
     * and FAIL_REQ_STATUS each end a flow.
     */
    enum class ViewState {
        INIT,
        LOADING,
        WAIT_PAYMENT,
        PAYMENT_SUCCESS,
        FAIL_REQ_TRANSACTION,
        FAIL_REQ_STATUS,
        EXPIRED,
    }

    /**
     * Must be assigned before createTransaction, checkStatus or formattedPayment is used, or a
     * lateinit access exception is thrown.
     */
    lateinit var model: DialogOttopayECRModel
    /**
     * Assigned only in _checkStatus on status "00"; reading it before then throws.
     */
    lateinit var onSuccessPayment: OnSuccessPayment
    /**
     * Kept in a field so onCleared can cancel the request.
     */
    private var requestCreateTransaction: Call<ResultCreateTransactionOttopayECR>? = null
    private var requestGetStatus: Call<ResultGetStatusOttopayECR>? = null
    /**
     * Seconds of polling so far; reset to 0 when a transaction is created and shared with the
     * loop.
     */
    private var timeoutCounter = 0

    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = _viewState

    /**
     * Last status code from a status check, or empty when the response carried none. The loop
     * reads it after exiting to decide whether to report a timeout.
     */
    private var status: String = ""

    /**
     * The payment amount is converted through BigDecimal to a Double and formatted by
     * TorlaZoUtil.convertPrice using daoSession.
     */
    val formattedPayment: String
        get() = TorlaZoUtil.convertPrice(daoSession, BigDecimal(model.payment).toDouble(), true)

    /**
     * Sends the create request for the model's sale and amount, then branches on the response
     * status. INIT is set with value, so this must be called on the main thread; later updates use
     * postValue because they run on the IO dispatcher.
     */
    fun createTransaction() {
        _viewState.value = ViewState.INIT
        val param = ParamCreateTransactionOttopayECR()
        param.LocalID = model.salesDetailLocalId
        param.Token = apiToken
        param.GrossAmount = model.payment
        param.PaymentType = model.paymentType.value

        viewModelScope.launch(Dispatchers.IO) {
            requestCreateTransaction = apiInterface.postCreateTransactionOttopayECR(param)
            try {
                val ecr = requestCreateTransaction?.await()
                if (ecr != null) {
                    if (ecr.data != null) {
                        when (ecr.data?.status) {
                            // no status in the response: nothing to show
                            null -> {}

                            "00" -> {
                                // Starts a fresh polling budget before the loop begins.
                                timeoutCounter = 0
                                _viewState.postValue(ViewState.WAIT_PAYMENT)
                                // Launches a separate coroutine, so this call returns right away.
                                doLoopCheckStatus()
                            }

                            else -> {
                                _viewState.postValue(ViewState.FAIL_REQ_TRANSACTION)
                                // Status "99" gets a generic resource message; any other code
                                // builds its text from the response.
                                if (ecr.data?.status == "99") {
                                    _showDialog.postValue(Event((DialogModel(
                                            titleRes = R.string.label_error,
                                            messageRes = R.string.error_something_went_wrong
                                    ))))
                                } else {
                                    val responseDescription = ecr.data?.data?.responseDescription
                                            ?: ""
                                    // The backend description is used only when message is null or
                                    // empty and a description is present. For example, a null
                                    // message with description "Declined" shows "Declined", while
                                    // a non-empty message shows the fixed text.
                                    val errorMessage = if (ecr.data?.message.isNullOrEmpty() && responseDescription.isNotEmpty()) {
                                        responseDescription
                                    } else "Cannot create transaction"
                                    _showDialog.postValue(Event((DialogModel(
                                            titleRes = R.string.label_error,
                                            messageRes = R.string.empty_string,
                                            messageText = errorMessage
                                    ))))
                                }
                            }

                        }
                    } else {
                        // A response without data still shows its top-level Message in the dialog.
                        _viewState.postValue(ViewState.FAIL_REQ_TRANSACTION)
                        _showDialog.postValue(Event((DialogModel(
                                titleRes = R.string.label_error,
                                messageRes = R.string.empty_string,
                                messageText = "Getting null response, please try again later.\n Error message: ${ecr.Message
                                        ?: ""}"
                        ))))
                    }
                } else {
                    _viewState.postValue(ViewState.FAIL_REQ_TRANSACTION)
                    _showDialog.postValue(Event((DialogModel(
                            titleRes = R.string.label_error,
                            messageRes = R.string.empty_string,
                            messageText = "Getting null response, please try again later!"
                    ))))
                }
            } catch (e: HttpException) {
                // On an HTTP error status, the status code is appended to the message.
                _viewState.postValue(ViewState.FAIL_REQ_TRANSACTION)
                _showDialog.postValue(Event((DialogModel(
                        titleRes = R.string.label_error,
                        messageRes = R.string.empty_string,
                        messageText = "Getting null response, please try again later. Network Error ${e.code()}"
                ))))
            } catch (e: Exception) { e.printStackTrace()
                // Any other failure, including network I/O errors, gets a generic message.
                _viewState.postValue(ViewState.FAIL_REQ_TRANSACTION)
                _showDialog.postValue(Event((DialogModel(
                        titleRes = R.string.label_error,
                        messageRes = R.string.empty_string,
                        messageText = "Getting null response, please try again later."
                ))))
            }
        }
    }

    /**
     * Calls _checkStatus every DELAY ms until it returns false or timeoutCounter passes TIMEOUT.
     */
    private fun doLoopCheckStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            while (timeoutCounter <= TIMEOUT) {
                TorlaZoUtil.showLog("timeout counter = $timeoutCounter")
                // false means a final outcome was reached, success or failure, so polling stops
                // without waiting again.
                if (!_checkStatus()) {
                    break
                }
                timeoutCounter += (DELAY / 1000)
                delay(DELAY.toLong())
            }

            // Reached either by break or by running out the budget. Any final status other than
            // "00" posts FAIL_REQ_STATUS with a timeout message.
            if (status != "00") {
                _viewState.postValue(ViewState.FAIL_REQ_STATUS)
                _showDialog.postValue(Event((DialogModel(
                        titleRes = R.string.label_error,
                        messageRes = R.string.empty_string,
                        messageText = "Transaction Timeout"
                ))))
            }
        }
    }

    /**
     * Makes one status request and returns true only when polling should continue. On "00" it
     * stores the response as JSON in model.pluginsData and builds onSuccessPayment; on "09" it
     * keeps waiting; every other outcome, exceptions included, returns false.
     */
    private suspend fun _checkStatus(): Boolean {
        _viewState.postValue(ViewState.LOADING)
        val statusParam = ParamGetStatusOttopayECR()
        statusParam.Token= apiToken
        statusParam.LocalID = model.salesDetailLocalId

        requestGetStatus = apiInterface.postGetStatusOttopayECR(statusParam)
        try {
            if (requestGetStatus?.isExecuted == true) requestGetStatus?.cancel()
            val ecr = requestGetStatus?.await()
            if (ecr != null) {
                // A missing Data or status becomes an empty string, which falls into else and
                // stops polling. The loop then reports a timeout because status is not "00".
                status = ecr.Data?.status ?: ""
                when (status) {
                    "00" -> {
                        // The whole Data object is serialized so the success payload carries the
                        // full status response.
                        model.pluginsData = Gson().toJson(ecr.Data)
                        onSuccessPayment = OnSuccessPayment(
                                dtbPaymentMethod = model.dtbPaymentMethod,
                                amount = model.payment,
                                multiPayment = model.multiPayment,
                                forcePayment = model.forcePayment,
                                pluginsData = model.pluginsData
                        )
                        _viewState.postValue(ViewState.PAYMENT_SUCCESS)
                        return false
                    }
                    "09" -> {
                        _viewState.postValue(ViewState.WAIT_PAYMENT)
                        return true
                    }
                    "99" -> {
                        _viewState.postValue(ViewState.FAIL_REQ_STATUS)
                        _showDialog.postValue(Event((DialogModel(
                                titleRes = R.string.label_error,
                                messageRes = R.string.empty_string,
                                messageText = "Transaction Timeout"
                        ))))
                        return false
                    }
                    else -> {
                        // Other codes stop polling without a dialog here; reporting is left to the
                        // loop's check after it exits.
                        return false
                    }
                }
            } else {
                _viewState.postValue(ViewState.FAIL_REQ_STATUS)
                _showDialog.postValue(Event((DialogModel(
                        titleRes = R.string.label_error,
                        messageRes = R.string.empty_string,
                        messageText = "Getting null response"
                ))))
                return false
            }
        } catch (e: HttpException) {
            _viewState.postValue(ViewState.FAIL_REQ_STATUS)
            _showDialog.postValue(Event((DialogModel(
                    titleRes = R.string.label_error,
                    messageRes = R.string.empty_string,
                    messageText = "Status: ${e.code()}, ${e.message()}"
            ))))
            return false
        } catch (e: Exception) {
            _viewState.postValue(ViewState.FAIL_REQ_STATUS)
            _showDialog.postValue(Event((DialogModel(
                    titleRes = R.string.label_error,
                    messageRes = R.string.empty_string,
                    messageText = "Something went wrong"
            ))))
            return false
        }
    }

    /**
     * Runs a single status check on the main dispatcher without the loop. The returned flag is
     * ignored, so this never restarts polling.
     */
    fun checkStatus() {
        viewModelScope.launch {
            _checkStatus()
        }
    }

    /**
     * Cancels any HTTP calls that were started so they do not outlive the ViewModel; the
     * coroutines themselves end with viewModelScope.
     */
    override fun onCleared() {
        super.onCleared()
        if (requestGetStatus?.isExecuted == true) requestGetStatus?.cancel()
        if (requestCreateTransaction?.isExecuted == true) requestCreateTransaction?.cancel()
    }

}
