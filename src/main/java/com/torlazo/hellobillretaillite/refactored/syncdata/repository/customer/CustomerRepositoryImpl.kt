/*
 * Syncs customer records between the local store and the remote API. postSyncCustomer pulls the
 * server's customer list, fills in missing localIDs, suffixes repeated ones, stores addresses and
 * customers, then asks the DAO to delete customers not in that list. postSaveRetailCustomer walks
 * the offline customers with status_progress 2, posts each one, and on success stores the server's
 * copy marked 1 under the same localID. Both public calls run under the same mutex, so on one
 * instance a pull and a push never overlap. Each returns an ErrorResult that pairs an error count
 * with a timeout flag.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.customer

import com.torlazo.hellobillretaillite.greendao.model.DtbCustomer
import com.torlazo.hellobillretaillite.refactored.base.BaseRepository
import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager
import com.torlazo.hellobillretaillite.refactored.data.dao.CustomerDao
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.ErrorResult
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.TimeoutResult
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil
import com.torlazo.hellobillretaillite.rest.params.request.ParamDefault
import com.torlazo.hellobillretaillite.rest.params.request.ParamRetailCustomer
import com.torlazo.hellobillretaillite.rest.params.result.ResultRetailCustomer
import com.torlazo.hellobillretaillite.rest.params.result.ResultSyncCustomer

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.sync.withLock

class CustomerRepositoryImpl @Inject constructor(
    private val customerDao: CustomerDao,
    private val sharedPreferences: SharedPreferenceManager,
    internal val retrofit: ApiService,
) : BaseRepository(), CustomerRepository {
    override suspend fun postSyncCustomer(): ErrorResult = mutex.withLock {
        val paramDefault = ParamDefault()
        paramDefault.Token = sharedPreferences.accessToken
        try {
            CrashlyticsUtil.log("postSyncCustomer")
            // timerJob's result is cast to TimeoutResult, whose timeout flag is passed back on
            // failure so callers can tell a timeout apart from a rejected call.
            val result = timerJob {
                retrofit.postSyncCustomer(paramDefault)
            } as TimeoutResult<ResultSyncCustomer>
            // A call that yields no result is reported as a failure without touching local data.
            if (result.result != null && result.result?.Errors == null) {
                // The server date is recorded before the customers are written, and only on a
                // result without Errors.
                updateServerDate(result.result, sharedPreferences)
                result.result?.let {
                    handleRemoteSyncCustomer(it)
                }
                // Success is reported as 0 errors; a null result or one with Errors gives -1 with
                // the timeout flag.
                ErrorResult(0, false)
            } else ErrorResult(-1, result.timeout)
        } catch (e: java.lang.Exception) {
            CrashlyticsUtil.log(e)
            e.printStackTrace()
            // Any exception, including a failed cast, is reported as -1 with no timeout.
            ErrorResult(-1, false)
        }
    }

    private fun handleRemoteSyncCustomer(resultSyncCustomer: ResultSyncCustomer) {
        // This pass runs first, so every customer has a non-empty localID for the duplicate check
        // below.
        resultSyncCustomer.Customers.forEachIndexed { idx, dtbCustomer ->

            //set a random LocalID when the customer has none
            if (dtbCustomer.localID.isNullOrEmpty()) dtbCustomer.localID = UUID.randomUUID().toString()
        }

        //make localID unique among the received customers
        resultSyncCustomer.Customers.forEach { dtbCustomer ->
            val duplicateLocalID = resultSyncCustomer.Customers.filter {
                // For three customers all with localID "A", the first outer step matches all
                // three; the second becomes "A-DUPLICATE-1" and the third "A-DUPLICATE-2". Their
                // own outer steps then match nothing, because their ids now contain the marker.
                it.localID == dtbCustomer.localID && !dtbCustomer.localID.contains("-DUPLICATE-")
            }
            duplicateLocalID.forEachIndexed { x, s ->
                if (x != 0) {
                    // Index 0 keeps its original localID, so the first customer in server order
                    // owns it.
                    s.localID = s.localID + "-DUPLICATE-" + x
                }
            }
        }

        // Addresses are stored after the duplicate pass, so they carry each customer's final
        // localID.
        resultSyncCustomer.Customers.forEach { dtbCustomer ->
            dtbCustomer.Addresses.forEach { dtbCustomerAddress ->
                dtbCustomerAddress.setLocalIDCustomerID(dtbCustomer.localID)
            }
            // Addresses are written before their customers.
            customerDao.insertOrReplaceDtbAddress(dtbCustomer.Addresses)
        }

        customerDao.insertOrReplaceDtbCustomer(resultSyncCustomer.Customers)

        //delete customers that no longer exist on server
        customerDao.deleteDtbCustomerThatNotExistsOnServer(resultSyncCustomer.Customers)
    }

    override suspend fun postSaveRetailCustomer(): ErrorResult = mutex.withLock {
        var totalError = 0
        var timeout = false
        CrashlyticsUtil.log("postSaveRetailCustomer")
        // Rows or the list itself may be null; both are skipped.
        val listCustomer: List<DtbCustomer?>? = customerDao.getAllCustomerOffline()
        listCustomer?.forEach { dtbCustomer ->
            if (dtbCustomer != null) {
                // Only status 2 customers are sent, and a successful save rewrites the stored copy
                // to status 1, so it is not sent again.
                if (dtbCustomer.status_progress == 2) {
                    val errorResult = saveCustomerToRemote(dtbCustomer)
                    totalError += errorResult.errorCount
                    // The timeout flag stays true once any customer times out.
                    if (!timeout) timeout = errorResult.timeout
                }
            }
        }
        // totalError counts failed customers: with three pending and one failing, the result is
        // ErrorResult(1, timeout).
        return@withLock ErrorResult(totalError, timeout)
    }

    private suspend fun saveCustomerToRemote(dtbCustomer: DtbCustomer): ErrorResult {
        val paramRetailCustomer = ParamRetailCustomer()
        paramRetailCustomer.Token = sharedPreferences.accessToken
        // A customerID of 0 or less is not sent, leaving the request's default.
        if (dtbCustomer.customerID.toInt() > 0) paramRetailCustomer.CustomerID =
            dtbCustomer.customerID.toInt()
        paramRetailCustomer.CustomerName = dtbCustomer.customerName
        paramRetailCustomer.BypassUniquePhone = true
        paramRetailCustomer.PhoneNumber = dtbCustomer.phoneNumber
        paramRetailCustomer.LocalID = dtbCustomer.localID
        paramRetailCustomer.BypassUniqueEmail = true
        paramRetailCustomer.Email = dtbCustomer.email
        paramRetailCustomer.Note = dtbCustomer.note
        paramRetailCustomer.DOB = dtbCustomer.lastUpdate
        paramRetailCustomer.Gender = dtbCustomer.gender
        paramRetailCustomer.IDNumberType = dtbCustomer.idNumberType
        paramRetailCustomer.IDNumber = dtbCustomer.idNumber
        // Addresses are fetched by the customer's localID, the same key the sync pass sets on
        // them.
        paramRetailCustomer.Addresses = customerDao.getAllCustomerAddressByLocalIDCustomerID(dtbCustomer.localID)
        paramRetailCustomer.ModifierPriceID = dtbCustomer.modifierPriceID
        return try {
            val result = timerJob {
                retrofit.postSaveRetailCustomer(paramRetailCustomer)
            } as TimeoutResult<ResultRetailCustomer>
            // Unlike the pull, the server date is updated before the result is checked, so a null
            // result reaches updateServerDate.
            updateServerDate(result.result, sharedPreferences)
            // Status 0 marks success; anything else counts as one error for this customer.
            if (result.result != null && result.result!!.Status == 0) {
                result.result!!.let { handleRemoteSaveCustomer(it, dtbCustomer.localID) }
                ErrorResult(0, false)
            } else ErrorResult(1, result.timeout)
        } catch (e: java.lang.Exception) {
            CrashlyticsUtil.log(e)
            e.printStackTrace()
            ErrorResult(1, false)
        }
    }

    private fun handleRemoteSaveCustomer(resultRetailCustomer: ResultRetailCustomer, localID: String) {
        // The server's copy gets the localID sent in the request, so the stored record keeps the
        // key its addresses are looked up by.
        resultRetailCustomer.Customer!!.setStatus_progress(1)
        resultRetailCustomer.Customer!!.setLocalID(localID)
        customerDao.insertOrReplaceDtbAddress(resultRetailCustomer.Customer!!.Addresses)
        resultRetailCustomer.Customer?.let {
            customerDao.insertOrReplaceDtbSingleCustomer(it)
        }
    }

}
