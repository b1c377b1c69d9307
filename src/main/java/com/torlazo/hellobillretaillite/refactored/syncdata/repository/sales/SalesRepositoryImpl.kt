/*
 * Uploads sales recorded on the device to the server and writes the server's reply back into local
 * storage. doSync first sends every sale returned from Realm, building each request in
 * postSaveSalesRealm, then sends GreenDao sales whose status_progress is 2 through
 * postSaveSalesGreenDao; both post a ParamSales to the same endpoint and return an ErrorResult,
 * and doSync adds these together. syncSalesShift separately tells the server which petty cash
 * shift header each listed sale belongs to. doSync and syncSalesShift each hold the inherited
 * mutex for their whole run, so neither can run while the other is in progress. Realm work runs
 * inside singleThreadExec, on an instance opened and closed in that same block.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.sales

import android.util.Log
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant
import com.torlazo.hellobillretaillite.greendao.model.DtbSales
import com.torlazo.hellobillretaillite.helper.DateHelper
import com.torlazo.hellobillretaillite.realm.schema.Sales
import com.torlazo.hellobillretaillite.refactored.base.BaseRepository
import com.torlazo.hellobillretaillite.refactored.data.RealmUtil
import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager
import com.torlazo.hellobillretaillite.refactored.data.dao.CustomerDao
import com.torlazo.hellobillretaillite.refactored.data.dao.ItemVariantDao
import com.torlazo.hellobillretaillite.refactored.data.dao.SalesDao
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.ErrorResult
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil
import com.torlazo.hellobillretaillite.refactored.utils.equalsIgnoreCase
import com.torlazo.hellobillretaillite.rest.params.request.ParamSaveSalesHeaderShift
import com.torlazo.hellobillretaillite.rest.params.request.ParamSales
import com.torlazo.hellobillretaillite.rest.params.result.ResultSales
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil
import io.realm.Realm
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Reads pending sales through the DAOs, takes the access token, terminal number and discount
 * settings from preferences, and posts through ApiService; the mutex, singleThreadExec and
 * timerJob it uses come from BaseRepository.
 */
class SalesRepositoryImpl @Inject constructor(
    private val salesDao: SalesDao,
    private val customerDao: CustomerDao,
    private val itemVariantDao: ItemVariantDao,
    private val sharedPreferences: SharedPreferenceManager,
    private val retrofit: ApiService
) : BaseRepository(), SalesRepository {

    companion object {
        /**
         * Lives in the companion object, so every instance of this repository sees the same value.
         */
        var isUploadRun: Boolean = false
    }

    /**
     * Errors from both upload passes are summed into one result. For example, two failed Realm
     * sales and one failed GreenDao sale give an errorCount of 3. The timeout flag is true if any
     * single upload reported a timeout.
     */
    override suspend fun doSync(): ErrorResult = mutex.withLock {
        var errorCount = 0
        var timeout = false

        // Realm instances are confined to the thread that opened them, so the instance is opened,
        // passed to postSaveSalesRealm for its updates, and closed all within this one context.
        withContext(singleThreadExec) {
            val realm = Realm.getDefaultInstance()
            salesDao.getLocalSales(realm).forEach {
                val result = postSaveSalesRealm(it, realm)
                errorCount += result.errorCount
                // Once a timeout is seen it stays true; later successful uploads do not clear it.
                if (!timeout) timeout = result.timeout
            }
            RealmUtil.refresh()
            realm.close()
        }

        // Only sales with status_progress 2 are sent. A successful upload sets the status to 1, so
        // that sale is skipped on the next run.
        salesDao.getAllSalesOffline()?.forEach {
            if (it?.status_progress == 2) {
                // The entity stores payments and detail lines as JSON text. They are parsed into
                // its Payments and Detail lists here because postSaveSalesGreenDao reads those
                // lists, not the JSON.
                it.Payments = Gson().fromJson(it.jsonPayments,  object : TypeToken<List<ParamSales.Payments>>(){}.type)
                it.Detail = Gson().fromJson(it.jsonSalesDetail,  object : TypeToken<List<ParamSales.Detail>>(){}.type)

                TorlaZoUtil.showLog("getvat : ${it.vat}")
                val result = postSaveSalesGreenDao(it)
                errorCount += result.errorCount
                if (!timeout) timeout = result.timeout
            }
        }

        ErrorResult(errorCount, timeout)
    }

    /**
     * Runs on the caller's thread and does not take the mutex, unlike the sync methods.
     */
    override fun deleteAllSales() {
        val realm = Realm.getDefaultInstance()
        salesDao.deleteAllSales(realm)
        RealmUtil.refresh()
        realm.close()
    }

    /**
     * Builds the request from a GreenDao sale, resolves variant IDs and view prices on its detail
     * lines, and posts it. On Status 0 it saves the server's SalesTransactionID and marks the sale
     * as uploaded. Any other status counts as one error, with the timeout flag taken from
     * timerJob. An exception counts as one error without a timeout.
     */
    private suspend fun postSaveSalesGreenDao(dtbSales: DtbSales): ErrorResult {
        val sales = ParamSales()
        sales.Token = sharedPreferences.accessToken
        sales.LocalID = dtbSales.localID
        sales.RegisterNumber = sharedPreferences.terminalNumber
        // Year and Month come from the current next-bill values, not from the sale's own date.
        sales.Year = TorlaZoUtil.getYearForNextBill()
        sales.Month = TorlaZoUtil.getMonthForNextBill()
        sales.Date = dtbSales.date
        sales.Sales = dtbSales.sales
        sales.VATPercentage = dtbSales.vatPercentage
        sales.VAT = dtbSales.vat
        sales.Rounding = dtbSales.rounding
        sales.TotalSalesTransaction = dtbSales.totalSalesTransaction
        sales.TotalPayment = dtbSales.totalPayment
        sales.Changes = dtbSales.changes
        sales.Notes = dtbSales.notes
        sales.UserID = dtbSales.userID
        sales.Discount = dtbSales.discount
        sales.DiscountName = dtbSales.discountName
        sales.DiscountID = dtbSales.discountID
        sales.Void = dtbSales.void
        sales.VoidDate = null
        sales.VoidDescription = dtbSales.voidDescription
        sales.VoidBy = if (dtbSales.voidBy == null) {
            null
        } else {
            dtbSales.voidBy
        }
        sales.SalesTransactionNumber = dtbSales.salesTransactionNumber
        sales.CustomerName = dtbSales.customerName
        sales.TotalPlatformFeePercentageValue = dtbSales.totalPlatformFeePercentageValue
        sales.TotalPlatformFeeValue = dtbSales.totalPlatformFeeValue
        sales.TotalSalesPlatformFee = dtbSales.totalSalesPlatformFee
        sales.TotalSalesAfterPlatformFee = dtbSales.totalSalesAfterPlatformFee
        // The customer found by local ID has its photo cleared before it is attached, which keeps
        // the image out of the request. If there is no customer ID, or no customer matches it,
        // Customer is sent as null.
        sales.Customer = if (dtbSales.customerID != null) {
            val customer = customerDao.getOneCustomerByLocalId(dtbSales.customerID)
            if (customer != null) {
                customer.photo = null
                customer
            } else {
                null
            }
        } else {
            null
        }

        sales.Detail = dtbSales.Detail

        sales.Detail.forEach {
            TorlaZoUtil.showLog("Itemvariant ID : ${it.ItemVariantID}")
            // A negative ItemVariantID marks a variant the server has not assigned an ID to yet.
            // The variant is looked up by its local ID, and its server ID and AllowTax replace the
            // line's values. If no variant is found, the line keeps its negative ID.
            if (it.ItemVariantID!! < 0) {
                val getLocalItemVariantId = it.LocalItemVariantID
                val itemVariant =
                    itemVariantDao.getOneVariantByLocalOrWebId(getLocalItemVariantId)
                if (itemVariant != null) {
                    TorlaZoUtil.showLog("getvariant ID : ${itemVariant.itemVariantID}")
                    it.ItemVariantID = itemVariant.itemVariantID
                    it.AllowTax = itemVariant.allowTax

                    TorlaZoUtil.showLog("detail.ItemVariantID : ${it.ItemVariantID}")
                }
            }

            // resolve the view price, from the matching price scheme when one is set
            if (sharedPreferences.isPrintDetail) {
                it.ViewPrice = it.Price

            } else {
                // Starts from OriginalPrice, and a matching price scheme overrides it. Example:
                // OriginalPrice 10000 with schemes A at 9000 and B at 8500, and
                // ItemModifierPriceID "b", gives ViewPrice "8500". With no modifier ID, no scheme
                // JSON or no match, ViewPrice is "10000".
                var finalPrice = BigDecimal(it.OriginalPrice)
                if (it.ItemModifierPriceID != null && it.jsonPriceSchemes != null) {
                    val type = object :
                        TypeToken<List<DtbItemVariant.DtbPriceSchemes?>?>() {}.type
                    val listPriceSchemes =
                        Gson().fromJson<List<DtbItemVariant.DtbPriceSchemes>>(
                            it.jsonPriceSchemes,
                            type
                        )
                    for (priceScheme in listPriceSchemes) {
                        // IDs are compared without regard to case, and the first matching scheme
                        // wins.
                        if (equalsIgnoreCase(it.ItemModifierPriceID, priceScheme.PriceSchemeID)) {
                            finalPrice = BigDecimal(priceScheme.Price)
                            break
                        }
                    }
                }
                it.ViewPrice = finalPrice.toString()
            }
        }

        sales.Payments = dtbSales.Payments

        sales.TransactionIDMPOS = dtbSales.transactionIdMPos ?: null

        Log.i("POS", "Sync Sales Intent S2")
        // the access token is left out of the logged payload
        Log.i("PARAMS_SEND", GsonBuilder().setExclusionStrategies(object : ExclusionStrategy {
            // Only the field named Token declared on ParamSales itself is skipped; fields of
            // nested classes are all serialized.
            override fun shouldSkipField(f: FieldAttributes): Boolean =
                f.declaringClass == ParamSales::class.java && f.name == "Token"
            override fun shouldSkipClass(clazz: Class<*>): Boolean = false
        }).create().toJson(sales))
        Log.d("Disini", "SSIS 334")

        return try {
            CrashlyticsUtil.log("postSaveSalesGreenDao")
            val result = timerJob {
                retrofit.postSaveSales(sales)
            }

            // Saving with status_progress 1 and the server ID is what keeps this sale out of the
            // status 2 filter in doSync.
            if (result.result?.Status == 0) {
                dtbSales.status_progress = 1
                dtbSales.salesTransactionID = result.result?.SalesTransactionID
                salesDao.insertOrReplaceDtbSingleVoidSales(dtbSales)
                Log.i("TESAT","RETAIL ITEM success")
                ErrorResult(0, false)
            } else {
                ErrorResult(1, result.timeout)
            }
        } catch (e: Exception) {
            CrashlyticsUtil.log(e)
            e.printStackTrace()
            ErrorResult(1, false)
        }

    }

    /**
     * Builds the request from a Realm sale, including header discounts, detail lines with bundles
     * and line discounts, payments and account receivable terms, then posts it. Status 0 and 100
     * both update the stored sale and the saved server date and count as success, so doSync does
     * not count them as errors.
     */
    private suspend fun postSaveSalesRealm(
        sales: Sales,
        realm: Realm
    ): ErrorResult {
        val param = ParamSales()
        param.Token = sharedPreferences.accessToken
        param.LocalID = sales.localID
        param.RegisterNumber = sharedPreferences.terminalNumber
        param.Year = TorlaZoUtil.getYearForNextBill()
        param.Month = TorlaZoUtil.getMonthForNextBill()
        // The Realm date is formatted to text with DateHelper.date_format; the GreenDao path sends
        // its stored date as it is.
        param.Date = DateHelper.format(sales.date, DateHelper.date_format)
        param.Sales = sales.sales
        param.VATPercentage = sales.vatPercentage
        param.VAT = sales.vat
        param.Rounding = sales.rounding
        param.TotalSalesTransaction = sales.totalSalesTransaction
        param.TotalPayment = sales.totalPayment
        param.Changes = sales.changes
        param.Notes = sales.notes
        param.UserID = sales.userID.toLong()
        param.Discount = sales.discount
        param.DiscountName = sales.discountName
        param.DiscountID = sales.discountID
        param.Void = sales.void
        param.VoidDate = null
        param.VoidDescription = sales.voidDescription
        param.VoidBy = if (sales.voidBy == null) {
            null
        } else {
            sales.voidBy
        }
        // Both version strings are fixed values sent with every Realm upload; the GreenDao path
        // does not set them.
        param.TransportVersion = "v10"
        param.ClientVersion = "2.9.0"
        param.SalesTransactionNumber = sales.salesTransactionNumber
        param.CustomerName = sales.customerName
        param.TotalPlatformFeePercentageValue = sales.totalPlatformFeePercentageValue
        param.TotalPlatformFeeValue = sales.totalPlatformFeeValue
        param.TotalSalesPlatformFee = sales.totalSalesPlatformFee
        param.TotalSalesAfterPlatformFee = sales.totalSalesAfterPlatformFee
        param.Customer = if (sales.customerID != null) {
            val customer = customerDao.getOneCustomerByLocalId(sales.customerID)
            if (customer != null) {
                customer.photo = null
                customer
            } else {
                null
            }
        } else {
            null
        }

        // The first discount always sends SecondDiscountUseBasePrice as null, and each later one
        // sends "1" or "0" from the preference. With three discounts and the preference on, the
        // values are null, "1", "1". Detail line discounts below follow the same rule.
        if (sales.sortedSalesDiscount.isNotEmpty()) {
            param.DiscountDetail = arrayListOf()
            sales.sortedSalesDiscount?.forEachIndexed { index, discount ->
                val params = ParamSales.DiscountDetail()
                if (index > 0) {
                    params.SecondDiscountUseBasePrice = if (sharedPreferences.secondDiscountUseBasePrice) {
                        "1"
                    } else {
                        "0"
                    }
                } else {
                    params.SecondDiscountUseBasePrice = null
                }
                params.DiscountName = discount.discountName
                params.DiscountPercent = if (discount.discountPercent != null) discount.discountPercent else null
                params.Discount = discount.discount
                params.DiscountID = discount.discountID
                params.Order = discount.order
                param.DiscountDetail.add(params)
            }
        }

        param.Detail = arrayListOf()
        sales.salesDetails?.forEach {
            if (it != null) {
                val detail = ParamSales.Detail()
                detail.LocalID = it.localID
                detail.Void = it.void
                detail.DiscountID = it.discountID
                detail.Discount = it.discount
                detail.UnitType = it.unitType
                detail.VoidDescription = it.voidDescription
                detail.VoidDate = it.voidDate
                detail.VoidBy = it.voidBy
                detail.VAT = it.vat
                detail.VariantName = it.variantName
                detail.UnitTypeID = it.unitTypeID
                detail.SubTotal = it.subTotal
                detail.SalesTransactionDetailID = it.salesTransactionDetailID
                detail.Qty = it.qty
                detail.Price = it.price
                detail.OriginalPrice = it.originalPrice
                // The server field md5Key carries the detail's detailIdentifier.
                detail.md5Key = it.detailIdentifier
                detail.LocalItemVariantID = it.localItemVariantID
                detail.jsonPriceSchemes = it.jsonPriceSchemes
                detail.ItemVariantID = it.itemVariantID.toLong()
                // The modifier price ID comes from the sale header, so every line sends the same
                // value in both ItemModifierPriceID and ModifierPriceID.
                detail.ItemModifierPriceID = sales.itemModifierPriceID
                detail.ItemID = it.itemID
                detail.DiscountPercent = it.discountPercent
                detail.DiscountName = it.discountName
                detail.COGS = it.cogs
                detail.AllowTax = it.allowTax
                detail.addDate = DateHelper.format(it.date, DateHelper.date_format)
                detail.Version = it.version
                detail.ViewPrice = it.viewPrice
                detail.Notes = it.notes
                detail.PromotionID = it.promotionID
                detail.FromDetailID = it.fromDetailID
                detail.PromotionName = it.promotionName
                detail.PromoQty = it.promoQty
                detail.PromoPrice = it.promoPrice
                detail.ModifierPriceID = sales.itemModifierPriceID

                if (it.salesDetailBundles.isNotEmpty()) {
                    detail.Bundles = arrayListOf()
                    it.salesDetailBundles.forEach { detailBundle ->
                        val bundle = ParamSales.Bundle()
                        // A bundle's LocalID is the parent detail line's localID, so all bundles
                        // of one line share it.
                        bundle.LocalID = it.localID
                        bundle.ItemVariantID = detailBundle.itemVariantID
                        bundle.Qty = detailBundle.qty
                        bundle.Price = detailBundle.price
                        bundle.SubTotal = detailBundle.subTotal

                        detail.Bundles.add(bundle)
                    }
                }

                if (it.sortedSalesDetailDiscounts.isNotEmpty()) {
                    detail.DiscountDetail = arrayListOf()
                    it.sortedSalesDetailDiscounts?.forEachIndexed { index, discount ->
                        val params = ParamSales.DiscountDetail()
                        if (index > 0) {
                            params.SecondDiscountUseBasePrice = if (sharedPreferences.secondDiscountUseBasePrice) {
                                "1"
                            } else {
                                "0"
                            }
                        } else {
                            params.SecondDiscountUseBasePrice = null
                        }
                        params.DiscountName = discount.discountName
                        params.DiscountPercent = if (discount.discountPercent != null) discount.discountPercent else null
                        params.Discount = discount.discount
                        params.DiscountID = discount.discountID
                        params.Order = discount.order
                        detail.DiscountDetail.add(params)
                    }
                }

                param.Detail.add(detail)
            }
        }

        param.Payments = arrayListOf()
        sales.salesPayments?.forEach {
            if (it != null) {
                val payment = ParamSales.Payments()
                payment.PaymentMethodName = it.paymentMethodName
                payment.Payment = it.payment
                // A payment method ID stored as the text "null" in any letter case is treated like
                // a missing ID and sent as null. Any other value is converted to Long.
                payment.PaymentMethodID = if(!equalsIgnoreCase(it.paymentMethodID,"null") && it.paymentMethodID != null){
                    it.paymentMethodID.toLong()
                } else{
                    null
                }
                payment.Date = it.date
                payment.UserID = if (it.userID == null) {
                    null
                } else {
                    it.userID.toLong()
                }
                payment.PluginsData = it.pluginsData
                payment.RefApproveNumber = it.refApproveNumber
                payment.PlatformFeePercentageValue = it.platformFeePercentageValue
                payment.PlatformFeeValue = it.platformFeeValue
                payment.TotalPaymentPlatformFee = it.totalPaymentPlatformFee
                payment.TotalPaymentAfterPlatformFee = it.totalPaymentAfterPlatformFee

                param.Payments.add(payment)
            }
        }

        // A sale with an account receivable sends an empty payment list. Only the receivable
        // number, notes and due terms describe how it is paid.
        if (sales.accountReceivable != null) {
            param.Payments.clear()

            param.AccountReceivable = ParamSales.AccountReceivable()
            param.AccountReceivable.AccountReceivableNumber =
                sales.accountReceivable.accountReceivableNumber
            param.AccountReceivable.Notes = sales.accountReceivable.notes

            param.AccountReceivable.Terms = arrayListOf()
            sales?.accountReceivable?.terms?.forEach {
                val terms = ParamSales.AccountReceivable.Terms()
                terms.DueDate = it.dueDate
                terms.DuePayment = it.duePayment
                // DuePercent is sent as text made by string interpolation of the stored value.
                terms.DuePercent = "${it.duePercent}"

                param.AccountReceivable.Terms.add(terms)
            }
        }

        return try {
            CrashlyticsUtil.log("postSaveSalesRealm")

            val result = timerJob {
                retrofit.postSaveSales(param)
            }

            if (result.result?.Status == 0) {
                TorlaZoUtil.showLog("synced bill value = ${sales.salesTransactionNumber}")
                salesDao.updateSales(result.result!!, realm)
                sharedPreferences.serverDate = result.result!!.ServerDate
                ErrorResult(0, false)
            } else if (result.result?.Status == 100) {
                // Status 100 is also treated as success, but the stored sale is updated with the
                // extra true flag instead of the plain update used for Status 0.
                salesDao.updateSales(result.result!!, realm, true)
                sharedPreferences.serverDate = result.result!!.ServerDate
                ErrorResult(0, false)
            } else {
                ErrorResult(1, result.timeout)
            }
        } catch (e: Exception) {
            CrashlyticsUtil.log(e)
            e.printStackTrace()
            ErrorResult(1, false)
        }
    }

    /**
     * Posts each sales-to-petty-cash-shift link returned by the DAO. A link is updated locally
     * only when the server returns Status 0. A non-zero status, a null result or an exception each
     * add one error.
     */
    override suspend fun syncSalesShift(): ErrorResult = mutex.withLock {
        var errorCount = 0

        withContext(singleThreadExec) {
            val realm = Realm.getDefaultInstance()
            salesDao.getAllSalesShiftPettyCash(realm).forEach {
                val param = ParamSaveSalesHeaderShift()
                param.Token = sharedPreferences.accessToken
                param.SalesTransactionID = it.salesTransactionID
                param.PettyCashHeaderID = it.pettyCashShiftID

                try {
                    CrashlyticsUtil.log("syncSalesShift")
                    // The call is not wrapped in timerJob, so a timeout can never be reported and
                    // the returned ErrorResult carries only the error count.
                    val result = retrofit.postSaveSalesHeaderShift(param)
                    if (result?.Status == 0) {
                        salesDao.updateSalesHeader(result, realm)
                    } else {
                        errorCount++
                    }
                } catch (e: Exception) {
                    CrashlyticsUtil.log(e)
                    e.printStackTrace()
                    errorCount++
                }
            }

            RealmUtil.refresh()
            realm.close()
        }

        ErrorResult(errorCount)
    }

}
