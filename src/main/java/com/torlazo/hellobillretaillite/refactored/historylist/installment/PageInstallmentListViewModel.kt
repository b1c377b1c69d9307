/*
 * Loads the installment (account receivable) list in a fixed order. It waits until no installment
 * payment upload is running, fetches records from the server with the API token, writes them into
 * realm and deletes local records the server no longer returns. It then rebuilds the screen list
 * from realm. Failures post an error dialog event but still fall back to the local data.
 * `showLocalData` groups unpaid records under formatted dates, posts them to `data` and clears the
 * loading flag. `getSalesLocalId` and `isSalesVoid` resolve the linked sale by transaction ID
 * first, then by local ID.
 */
package com.torlazo.hellobillretaillite.refactored.historylist.installment

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.torlazo.hellobillretaillite.R
import com.torlazo.hellobillretaillite.api.SalesSingleton
import com.torlazo.hellobillretaillite.helper.DateHelper
import com.torlazo.hellobillretaillite.realm.schema.AccountReceivable
import com.torlazo.hellobillretaillite.realm.schema.Sales
import com.torlazo.hellobillretaillite.refactored.base.BaseViewModel
import com.torlazo.hellobillretaillite.refactored.core.DialogModel
import com.torlazo.hellobillretaillite.refactored.data.AccountReceivablePaymentSingleton
import com.torlazo.hellobillretaillite.refactored.data.AccountReceivableSingleton
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.sales.SalesRepositoryImpl
import com.torlazo.hellobillretaillite.refactored.utils.Event
import com.torlazo.hellobillretaillite.rest.params.request.ParamDefault
import com.torlazo.hellobillretaillite.rest.params.result.ResultAccountReceivables
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.HttpException
import retrofit2.await

import kotlin.text.Regex

class PageInstallmentListViewModel(application: Application) : BaseViewModel(application) {
    private val _data = MutableLiveData<List<PageInstallmentListsModel>>()
    val data : LiveData<List<PageInstallmentListsModel>> = _data
    /**
     * The loading flag is set here and only cleared at the end of `showLocalData`, which every
     * path below reaches.
     */
    fun getInstallment() {
        _showLoading.value = true
        viewModelScope.launch {
            // check if there is currently still process upload installment payment
            // waiting for it to be finished
            while (SalesRepositoryImpl.isUploadRun) {
                TorlaZoUtil.showLog("some installment payment process is still running")
                delay(1000)
            }
            val request = ParamDefault()
            request.Token = apiToken
            val call: Call<ResultAccountReceivables?> = apiInterface.postGetAccountReceivable(request)
            try {
                // A null body skips syncing and pruning and only redraws from realm.
                val ro = call.await()
                if (ro != null) {
                    // Sync runs first, then pruning, then display, so the list shown reflects the
                    // server response applied to realm.
                    syncLocalWithOnlineData(ro)
                    // old data removed
                    compareThenRemoveNonExist(ro)
                    showLocalData()
                } else showLocalData()
            } catch (e: HttpException) {
                // The HTTP status code is passed as the dialog argument, for example "404".
                _showDialog.postValue(
                    Event(
                        DialogModel(
                            R.string.label_error, R.string.error_code,
                            null, e.code().toString()
                        )
                    )
                )
                showLocalData()
            } catch (e: Exception) {
                _showDialog.postValue(
                    Event(
                        DialogModel(
                            R.string.label_error,
                            R.string.unknown_error
                        )
                    )
                )
                showLocalData()
            }
        }
    }
    /**
     * Realm is read on the calling thread before the coroutine starts, and only the grouping runs
     * inside the launch.
     */
    private fun showLocalData() {
        TorlaZoUtil.showLog("start showLocalData - start realm")
        val arReList = AccountReceivableSingleton.getAllByDate(realm)
        TorlaZoUtil.showLog("start showLocalData - stop realm")
        viewModelScope.launch {
            val mList = mutableListOf<PageInstallmentListsModel>()
            var lastDate = ""
            var currentList = mutableListOf<PageInstallmentListsModel.AccountReceivable>()
            // Only consecutive records with the same formatted date share a group. Dates A, A, B
            // give [A:2, B:1], while A, B, A give three groups.
            arReList.forEach { localAR ->
                if (!AccountReceivableSingleton.isAllPaid(localAR)) {
                    // A failure parsing the date or mapping a record drops only that record, and
                    // the loop continues.
                    try {
                        val currentDate =
                            TorlaZoUtil.getDiscountPrettyDate(
                                DateHelper.getDateObjectFromString(
                                    localAR.date,
                                    DateHelper.date_format
                                )
                            )
                        if (lastDate == currentDate) currentList.add(mapToModelAccountReceivable(localAR))
                        else {
                            // On the first kept record, both lastDate and currentList are empty,
                            // so no empty group is flushed.
                            if (currentList.isNotEmpty() && lastDate.isNotEmpty()) {
                                mList.add(
                                    PageInstallmentListsModel(
                                        date = lastDate,
                                        accountReceivables = currentList
                                    )
                                )
                                currentList = mutableListOf()
                            }
                            lastDate = currentDate
                            currentList.add(mapToModelAccountReceivable(localAR))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Flushes the last open group. With no unpaid records, an empty list is still posted
            // and loading is cleared.
            if (lastDate.isNotEmpty() && currentList.isNotEmpty()) {
                mList.add(PageInstallmentListsModel(date = lastDate, accountReceivables = currentList))
            }
            TorlaZoUtil.showLog("start showLocalData - data ready")
            // loading finished, data ready
            _showLoading.postValue(false)
            _data.postValue(mList)
        }
    }

    /**
     * Builds one row with the remaining amount over all terms. Commas from convertPrice become
     * dots, so "1,500,000" would show as "Rp. 1.500.000".
     */
    private fun mapToModelAccountReceivable(accountReceivable: AccountReceivable): PageInstallmentListsModel.AccountReceivable {
        val remaining =
            AccountReceivablePaymentSingleton.getRemainingPaymentAllTerm(
                accountReceivable
            )
        val formatPrice =
            TorlaZoUtil.convertPrice(remaining.toDouble()).replace(
                Regex(","),
                "."
            )
        // A null receivable number shows as "AR #-".
        val defaultAccountReceivableNumber = "-"
        // The void flag is true only if a sale is found by salesLocalID and its void field equals
        // "Y". A missing sale gives false.
        return PageInstallmentListsModel.AccountReceivable(
            "AR #${accountReceivable.accountReceivableNumber ?: defaultAccountReceivableNumber}",
            accountReceivable.formatedDateToTime,
            "Rp. ${formatPrice}",
            accountReceivable.salesLocalID,
            accountReceivable.salesTransactionID,
            SalesSingleton.getInstance()
                .getSales(realm, accountReceivable.salesLocalID)?.void =="Y"
        )
    }

    /**
     * check local data of AR, if AR can't be found in the online data, delete it
     * @param body contain data of AR from the online server
     */
    private fun compareThenRemoveNonExist(body: ResultAccountReceivables) {
        // Each local record is matched against the online list by a linear search. An empty online
        // list therefore marks every local record for deletion.
        val listInDB = AccountReceivableSingleton.getAll(realm)
        val listToDelete = arrayListOf<String>()
        listInDB.forEach { lar ->
            val onlineAr = body.AccountReceivables.find {
                it.AccountReceivableID == lar.accountReceivableID
            }
            if (onlineAr == null) listToDelete.add(lar.localID)
        }
        // Deletes by localID in a single call, and only when something is marked.
        if (listToDelete.isNotEmpty()) AccountReceivableSingleton.delete(listToDelete, realm)
    }

    /**
     * update local realm (if exist) with server data
     * @param data Online AR data, return from server
     */
    private fun syncLocalWithOnlineData(data: ResultAccountReceivables) {
        // The single try wraps the whole loop, so one exception stops the records after it from
        // syncing. The records before it stay written.
        try {
            data.AccountReceivables.forEach {
                // Online records without a sales transaction are skipped entirely: no sale is
                // added and no receivable is saved.
                if (it.SalesTransaction != null) {
                    // Looks up the existing local record through a probe object carrying only the
                    // online ID and number.
                    val localAR = AccountReceivableSingleton.getOneAccountReceivable(
                        AccountReceivable().apply {
                            accountReceivableID = it.AccountReceivableID
                            accountReceivableNumber = it.AccountReceivableNumber
                        },
                        realm
                    )
                    // The sale is added first because both save and update take the sale returned
                    // here.
                    val newSales =
                        SalesSingleton.getInstance().addSalesFromOnline(realm, it.SalesTransaction)
                    if (localAR == null) AccountReceivableSingleton.save(newSales, it, realm)
                    else AccountReceivableSingleton.update(localAR, it, newSales, realm)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The transaction ID takes priority over the local ID. If neither is set or no sale is found,
     * the result is "".
     */
    fun getSalesLocalId(accountReceivable : PageInstallmentListsModel.AccountReceivable) : String{
        val sales : Sales? = when{
            accountReceivable.salesTransactionId != null -> SalesSingleton.getInstance().getSales(
                realm, Sales().apply { salesTransactionID = accountReceivable.salesTransactionId })
            accountReceivable.salesLocalId != null -> SalesSingleton.getInstance().getSales(
                realm,
            Sales().apply { localID = accountReceivable.salesLocalId })
            else -> null
        }
        return sales?.localID ?: ""
    }

    /**
     * Uses the same lookup order as getSalesLocalId. It returns false when no sale is found or its
     * void field is anything other than "Y".
     */
    fun isSalesVoid(accountReceivable : PageInstallmentListsModel.AccountReceivable) : Boolean {
        val sales: Sales? = when {
            accountReceivable.salesTransactionId != null -> SalesSingleton.getInstance()
                .getSales(
                    realm, Sales().apply { salesTransactionID = accountReceivable.salesTransactionId }
                )
            accountReceivable.salesLocalId != null -> SalesSingleton.getInstance()
                .getSales(
                realm,
                Sales().apply { localID = accountReceivable.salesLocalId }
            )
            else -> null
        }
        return sales?.void =="Y"
    }

}
