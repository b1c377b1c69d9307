/*
 * Fetches this register's last bill sequence number from the server and reconciles it with the
 * locally stored current bill value. getNextBillValue builds the request from the stored token and
 * terminal number and runs it through timerJob. On Status 0 it passes the response to
 * handleResponseGetNextBill, which may overwrite SharedPreferenceManager.currentBillValue. Every
 * outcome becomes an ErrorResult: errorCount 0 on success and -1 otherwise.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.nextbillvalue

import com.torlazo.hellobillretaillite.refactored.base.BaseRepository
import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.ErrorResult
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.TimeoutResult
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil
import com.torlazo.hellobillretaillite.rest.params.request.ParamNextBill
import com.torlazo.hellobillretaillite.rest.params.result.ResultNextBill
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.coroutines.sync.withLock

class NextBillValueRepositoryImpl @Inject constructor(
    private val sharedPreferences: SharedPreferenceManager,
    private val retrofit: ApiService
) : BaseRepository(), NextBillValueRepository {

    override suspend fun getNextBillValue(): ErrorResult {
        // The repository's mutex is held across the request and the preference writes.
        mutex.withLock {
            // Year and month come from TorlaZoUtil, and handleResponseGetNextBill calls the same
            // two helpers again to build the bill prefix.
            val data = ParamNextBill().apply {
                this.Token = sharedPreferences.accessToken
                this.Year = TorlaZoUtil.getYearForNextBill()
                this.Month = TorlaZoUtil.getMonthForNextBill()
                this.RegisterNumber = sharedPreferences.terminalNumber
            }

            try {
                CrashlyticsUtil.log("getNextBillValue start")
                val result: TimeoutResult<ResultNextBill?> = timerJob { retrofit.postGetNextBill(data) }
                // updateServerDate receives the result before Status is checked, so it also sees
                // failed or null responses.
                updateServerDate(result.result, sharedPreferences)

                // A null result makes Status null, which falls to the else branch; only Status 0
                // changes the stored bill state.
                when (result.result?.Status){
                    0 -> {
                        handleResponseGetNextBill(result.result)
                        return ErrorResult(
                            errorCount = 0,
                            timeout = false
                        )
                    }

                    else -> return ErrorResult(
                        errorCount = -1,
                        timeout = result.timeout
                    )
                }
            } catch (ex: Exception){
                // Any exception from the request or the reconciliation is reported as errorCount
                // -1 with timeout false.
                CrashlyticsUtil.log(ex)
                ex.printStackTrace()
                return ErrorResult(
                    errorCount = -1,
                    timeout = false
                )
            }
        }
    }

    /**
     * Splits both values into a prefix, a terminal digit and a sequence: the server number loses
     * its first five characters (sArray), and the stored value loses its fifth character. For
     * example, if the year-month prefix is 2405, a stored 240530017 gives terminal 3 and the
     * number 24050017. A server number whose text after five characters is 0020 gives 24050020.
     * Since 24050017 is smaller, the stored value becomes 2405 + terminal + 0020.
     */
    private fun handleResponseGetNextBill(result: ResultNextBill) {
        val nextYear = StringBuilder().apply {
            append(TorlaZoUtil.getYearForNextBill())
            append(TorlaZoUtil.getMonthForNextBill())
        }
        val terminalNumber = sharedPreferences.terminalNumber
        val sArray = result.LastBillSequenceNumber.substring(5,result.LastBillSequenceNumber.length)
        val intLastOnlineBillValue = BigDecimal(nextYear.toString() + sArray)
        val currentBillValue = sharedPreferences.currentBillValue
        TorlaZoUtil.showLog("current bill value = $currentBillValue")
        CrashlyticsUtil.log("current bill value = $currentBillValue")
        TorlaZoUtil.showLog("last online bill value = ${result.LastBillSequenceNumber}")
        CrashlyticsUtil.log("last online bill value = ${result.LastBillSequenceNumber}")
        // A missing or zero stored value is seeded straight from the server sequence, with no
        // comparison.
        if (currentBillValue == "0" || currentBillValue.isEmpty()){
            val billValue = nextYear.toString() + terminalNumber + sArray
            TorlaZoUtil.showLog("2 saving new bill value = $billValue")
            sharedPreferences.currentBillValue = billValue
        } else {
            val currentBillTerminalNumber = currentBillValue.substring(4,5)
            val intCurrentBillValue = (currentBillValue.substring(0,4) + currentBillValue.substring(5,currentBillValue.length)).toBigDecimal()
            val isInvalid = intCurrentBillValue < intLastOnlineBillValue
            TorlaZoUtil.showLog("bill value = $intCurrentBillValue < $intLastOnlineBillValue = $isInvalid")
            CrashlyticsUtil.log("bill value = $intCurrentBillValue < $intLastOnlineBillValue = $isInvalid")
            // A stored value is replaced only when it is behind the server's; an equal or higher
            // local value is kept.
            if (intCurrentBillValue < intLastOnlineBillValue){
                val billValue = nextYear.toString() + terminalNumber + sArray
                TorlaZoUtil.showLog("1 saving new bill value = $billValue")
                sharedPreferences.currentBillValue = billValue
            }
            // A terminal mismatch also rewrites the value; it writes the same string as the branch
            // above, so both firing leaves the same result.
            if (terminalNumber != currentBillTerminalNumber){
                val billValue = nextYear.toString() + terminalNumber + sArray
                TorlaZoUtil.showLog("2 saving new bill value = $billValue")
                sharedPreferences.currentBillValue = billValue
            }
        }

    }


}
