/*
 * Sends queued e-mail receipts to the server and deletes each queued entry the server accepts.
 * sendEmailReceipt takes the mutex from BaseRepository, switches to singleThreadExec, and opens
 * one Realm instance that it passes to every DAO call and to postEmail. postEmail builds each
 * request from stored JSON and returns a Boolean, which the caller counts into the ErrorResult.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.salesemail

import com.google.gson.Gson
import com.torlazo.hellobillretaillite.realm.schema.Sales
import com.torlazo.hellobillretaillite.realm.schema.SalesEmail
import com.torlazo.hellobillretaillite.refactored.base.BaseRepository
import com.torlazo.hellobillretaillite.refactored.data.RealmUtil
import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager
import com.torlazo.hellobillretaillite.refactored.data.dao.SalesDao
import com.torlazo.hellobillretaillite.refactored.data.dao.SalesEmailDao
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.ErrorResult
import com.torlazo.hellobillretaillite.rest.params.request.ParamEmailRceipt
import io.realm.Realm
import javax.inject.Inject
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SalesEmailRepositoryImpl @Inject constructor(
    val salesDao: SalesDao,
    val salesEmailDao: SalesEmailDao,
    private val retrofit: ApiService,
    private val sharedPreference: SharedPreferenceManager

) : BaseRepository(), SalesEmailRepository {

    /**
     * Returns the number of failed sends. Entries whose sale is missing or not at status 1 are
     * skipped and not counted. For example, three entries with one failed post and one skipped
     * sale give 1.
     */
    override suspend fun sendEmailReceipt() : ErrorResult {

        var errorCount = 0

        // Concurrent calls through this lock never walk the queue at the same time.
        mutex.withLock {

            // Realm instances are thread-confined, so the realm and the query results stay on this
            // single-thread context.
            withContext(singleThreadExec){

                val realm = Realm.getDefaultInstance()

                val list = salesEmailDao.getAll(realm)

                list.forEach {
                    // If the sale cannot be found, the entry stays queued.
                    val sales = salesDao.getSales(it.salesLocalID,realm)

                    sales?.let { s->

                        // only sales whose progress status is 1 get their receipt e-mailed
                        if(s.status_progress != null && s.status_progress == 1){

                            val success = postEmail(s, it, realm)

                            if(!success)
                                errorCount++

                        }
                    }
                }

                RealmUtil.refresh()
                realm.close()

            }
        }

        return ErrorResult(errorCount)
    }
    

    /**
     * Returns true only when the response has Status 0, after deleting the entry. A null response,
     * a non-zero status or any exception gives false and keeps the entry queued.
     */
    suspend fun postEmail(sales: Sales, salesEmail: SalesEmail,realm: Realm): Boolean {

        var result = false

        try {

            // The token and the transaction ID from the stored JSON are replaced with current
            // values.
            val email = Gson().fromJson(salesEmail.jsonEmailParam, ParamEmailRceipt::class.java)

            email.apply {
                Token = sharedPreference.accessToken
                SalesTransactionID = sales.salesTransactionID.toLong()
            }

            val rd = retrofit.postSendEmailReceipt(email)

            // Runs before the status check, whatever the status is.
            updateServerDate(rd,sharedPreference)

            rd?.let {

                if (it.Status == 0){
                    salesEmailDao.delete(salesEmail,realm)
                    result = true
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

}
