/*
 * Declares the backend's remote calls as Retrofit suspend functions, each a POST that sends its
 * parameter object as the body and converts the response to the declared result type. Paths are
 * relative, and when requests pass through BaseUrlInterceptor only their path segments are kept,
 * placed onto its host. The paths fall into groups: action for login, attach and sales; sync for
 * pulling data; cash for transactions and petty cash shifts; item, device and customer for edits;
 * and report. Because the calls suspend, callers invoke them from a coroutine, and a non-2xx
 * response surfaces as an exception instead of a result.
 */
package com.torlazo.hellobillretaillite.refactored.data.network

import com.torlazo.hellobillretaillite.rest.params.request.ParamChooseOutlet
import com.torlazo.hellobillretaillite.rest.params.request.ParamClosePettyCashShift
import com.torlazo.hellobillretaillite.rest.params.request.ParamDailySalesReport
import com.torlazo.hellobillretaillite.rest.params.request.ParamDefault
import com.torlazo.hellobillretaillite.rest.params.request.ParamEmailRceipt
import com.torlazo.hellobillretaillite.rest.params.request.ParamGcm
import com.torlazo.hellobillretaillite.rest.params.request.ParamHBOttoCash
import com.torlazo.hellobillretaillite.rest.params.request.ParamLogin
import com.torlazo.hellobillretaillite.rest.params.request.ParamLogout
import com.torlazo.hellobillretaillite.rest.params.request.ParamNextBill
import com.torlazo.hellobillretaillite.rest.params.request.ParamPayAccountReceivableTerm
import com.torlazo.hellobillretaillite.rest.params.request.ParamPrinter
import com.torlazo.hellobillretaillite.rest.params.request.ParamRetailCategory
import com.torlazo.hellobillretaillite.rest.params.request.ParamRetailCustomer
import com.torlazo.hellobillretaillite.rest.params.request.ParamRetailItem
import com.torlazo.hellobillretaillite.rest.params.request.ParamRetailItemVariant
import com.torlazo.hellobillretaillite.rest.params.request.ParamSales
import com.torlazo.hellobillretaillite.rest.params.request.ParamSavePettyCashShift
import com.torlazo.hellobillretaillite.rest.params.request.ParamSaveSalesHeaderShift
import com.torlazo.hellobillretaillite.rest.params.request.ParamSaveTransaction
import com.torlazo.hellobillretaillite.rest.params.request.ParamSyncItem
import com.torlazo.hellobillretaillite.rest.params.request.ParamVariantKey
import com.torlazo.hellobillretaillite.rest.params.result.ResultAccountReceivable
import com.torlazo.hellobillretaillite.rest.params.result.ResultChooseBranch
import com.torlazo.hellobillretaillite.rest.params.result.ResultDailySalesReport
import com.torlazo.hellobillretaillite.rest.params.result.ResultDefault
import com.torlazo.hellobillretaillite.rest.params.result.ResultLogin
import com.torlazo.hellobillretaillite.rest.params.result.ResultNextBill
import com.torlazo.hellobillretaillite.rest.params.result.ResultOttoCash
import com.torlazo.hellobillretaillite.rest.params.result.ResultPrinter
import com.torlazo.hellobillretaillite.rest.params.result.ResultRetailCategory
import com.torlazo.hellobillretaillite.rest.params.result.ResultRetailCustomer
import com.torlazo.hellobillretaillite.rest.params.result.ResultRetailItem
import com.torlazo.hellobillretaillite.rest.params.result.ResultSales
import com.torlazo.hellobillretaillite.rest.params.result.ResultSaveSalesHeader
import com.torlazo.hellobillretaillite.rest.params.result.ResultSaveTransaction
import com.torlazo.hellobillretaillite.rest.params.result.ResultShiftingUpdate
import com.torlazo.hellobillretaillite.rest.params.result.ResultSyncBranch
import com.torlazo.hellobillretaillite.rest.params.result.ResultSyncCustomer
import com.torlazo.hellobillretaillite.rest.params.result.ResultSyncDevice
import com.torlazo.hellobillretaillite.rest.params.result.ResultSyncGetCashes
import com.torlazo.hellobillretaillite.rest.params.result.ResultSyncMaster
import com.torlazo.hellobillretaillite.rest.params.result.ResultSyncPromotion
import com.torlazo.hellobillretaillite.rest.params.result.ResultSyncRetailItem
import com.torlazo.hellobillretaillite.rest.params.result.ResultSyncUser
import com.torlazo.hellobillretaillite.rest.params.result.ResultVariantKeyDelete
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit generates the implementation; each method pairs one path with one request type and one
 * response type.
 */
interface ApiService {


    /**
     * Login and logout sit in the action group; logout needs only a ResultDefault back.
     */
    @POST("index.php/retail-v10/action/login")
    suspend fun postLogin(
        @Body login: ParamLogin
    ) : ResultLogin

    /**
     * Returns the generic ResultDefault, which the variant deletion and emailed receipt calls also
     * use.
     */
    @POST("index.php/retail-v10/action/logout")
    suspend fun postLogout(
        @Body paramLogout: ParamLogout
    ) : ResultDefault


    /**
     * The only call declared to return a plain String, so the configured converter must be able to
     * turn this response body into a String.
     */
    @POST("index.php/retail-v10/action/register_device")
    suspend fun postGcmId(
        @Body paramGcm: ParamGcm
    ): String


    /**
     * Posts the outlet choice to the attach action and receives a ResultChooseBranch.
     */
    @POST("index.php/retail-v10/action/attach")
    suspend fun postChooseBranch(
        @Body paramChooseOutlet: ParamChooseOutlet
    ): ResultChooseBranch


    /**
     * The sync getters below take ParamDefault, except get_item, which takes ParamSyncItem; each
     * returns its own result type.
     */
    @POST("index.php/retail-v10/sync/get_master")
    suspend fun postSyncMaster(
        @Body paramDefault: ParamDefault
    ): ResultSyncMaster

    /**
     * Item sync is the one sync call with its own request type, ParamSyncItem.
     */
    @POST("index.php/retail-v10/sync/get_item")
    suspend fun postSyncRetailItem(
        @Body paramDefault: ParamSyncItem
    ): ResultSyncRetailItem


    /**
     * Pulls users with the same ParamDefault body as the master sync.
     */
    @POST("index.php/retail-v10/sync/get_users")
    suspend fun postSyncUser(
        @Body paramDefault: ParamDefault
    ) : ResultSyncUser


    /**
     * Pulls promotions into ResultSyncPromotion.
     */
    @POST("index.php/retail-v10/sync/get_promotions")
    suspend fun postSyncPromotion(
        @Body paramDefault: ParamDefault
    ) : ResultSyncPromotion

    /**
     * Pulls devices into ResultSyncDevice.
     */
    @POST("index.php/retail-v10/sync/get_devices")
    suspend fun postSyncDevice(
        @Body paramDefault: ParamDefault
    ) : ResultSyncDevice

    /**
     * Pulls cash records into ResultSyncGetCashes.
     */
    @POST("index.php/retail-v10/sync/get_cashes")
    suspend fun postSyncGetCashes(
        @Body paramDefault: ParamDefault
    ) : ResultSyncGetCashes


    /**
     * Customer sync posts to the get_customer_v5 path.
     */
    @POST("index.php/retail-v10/sync/get_customer_v5")
    suspend fun postSyncCustomer(
        @Body paramDefault: ParamDefault
    ) : ResultSyncCustomer


    /**
     * Reads the get_current_branch endpoint into ResultSyncBranch.
     */
    @POST("index.php/retail-v10/sync/get_current_branch")
    suspend fun postSyncBranch(
        @Body paramDefault: ParamDefault
    ) : ResultSyncBranch


    /**
     * The plain and advance transaction saves take the same ParamSaveTransaction and return the
     * same ResultSaveTransaction; only the path differs.
     */
    @POST("index.php/retail-v10/cash/save_transaction")
    suspend fun postSyncSaveTransaction(
        @Body paramSaveTransaction: ParamSaveTransaction
    ) : ResultSaveTransaction


    /**
     * Same types as postSyncSaveTransaction, posted to save_transaction_advance instead.
     */
    @POST("index.php/retail-v10/cash/save_transaction_advance")
    suspend fun postSyncSaveTransactionAdvance(
        @Body paramSaveTransaction: ParamSaveTransaction
    ) : ResultSaveTransaction


    /**
     * Opening and closing a petty cash shift both answer with ResultShiftingUpdate, though each
     * has its own request type.
     */
    @POST("index.php/retail-v10/cash/set_petty_cash_advance")
    suspend fun postSyncSavePettyCashShift(
        @Body paramSavePettyCashShift: ParamSavePettyCashShift
    ) : ResultShiftingUpdate


    /**
     * The closing counterpart of postSyncSavePettyCashShift in the cash group.
     */
    @POST("index.php/retail-v10/cash/close_petty_cash_advance")
    suspend fun postSyncClosePettyCashShift(
        @Body paramClosePettyCashShift: ParamClosePettyCashShift
    ) : ResultShiftingUpdate


    /**
     * Posts a sales header with a petty cash shift parameter, in the cash group rather than the
     * action group.
     */
    @POST("index.php/retail-v10/cash/input_sales_petty_cash")
    suspend fun postSaveSalesHeaderShift(
        @Body paramSaveSalesHeaderShift: ParamSaveSalesHeaderShift
    ) : ResultSaveSalesHeader


    /**
     * Plain sales input goes through the action group and returns ResultSales.
     */
    @POST("index.php/retail-v10/action/input_sales")
    suspend fun postSaveSales(
        @Body paramSales: ParamSales
    ) : ResultSales



    /**
     * Saving and deleting a printer share ParamPrinter and ResultPrinter.
     */
    @POST("index.php/retail-v10/device/save_printer")
    suspend fun postPrinter(
        @Body paramPrinter: ParamPrinter
    ) : ResultPrinter


    /**
     * Category save and delete share ParamRetailCategory and ResultRetailCategory.
     */
    @POST("index.php/retail-v10/item/save_category")
    suspend fun postSaveRetailCategory(
        @Body paramRetailCategory: ParamRetailCategory
    ) : ResultRetailCategory

    /**
     * Deletes a category with the same request type used to save one.
     */
    @POST("index.php/retail-v10/item/delete_category")
    suspend fun postDeleteCategory(
        @Body paramRetailCategory: ParamRetailCategory
    ) : ResultRetailCategory

    /**
     * Item save and delete share ParamRetailItem and ResultRetailItem.
     */
    @POST("index.php/retail-v10/item/save_item")
    suspend fun postSaveRetailItem(
        @Body paramRetailItem: ParamRetailItem
    ) : ResultRetailItem

    /**
     * Deletes an item with the same request type as postSaveRetailItem.
     */
    @POST("index.php/retail-v10/item/delete_item")
    suspend fun postDeleteItem(
        @Body paramRetailItem: ParamRetailItem
    ) : ResultRetailItem


    /**
     * Removing a variant returns only the generic ResultDefault.
     */
    @POST("index.php/retail-v10/item/delete_variant")
    suspend fun postDeleteItemVariant(
        @Body paramRetailItemVariant: ParamRetailItemVariant
    ) : ResultDefault


    /**
     * The body is a ParamVariantKey, and the result is ResultVariantKeyDelete.
     */
    @POST("index.php/retail-v10/item/delete_variant_key")
    suspend fun postDeleteVariantKey(
        @Body paramRetailItemVariant: ParamVariantKey
    ) : ResultVariantKeyDelete

    /**
     * Uses the same ParamPrinter and ResultPrinter as postPrinter, posted to delete_printer.
     */
    @POST("index.php/retail-v10/device/delete_printer")
    suspend fun postDeletePrinter(
        @Body paramPrinter: ParamPrinter
    ) : ResultPrinter



    /**
     * Saves a customer; this is the only call in the customer group.
     */
    @POST("index.php/retail-v10/customer/save_customer")
    suspend fun postSaveRetailCustomer(
        @Body paramRetailCustomer: ParamRetailCustomer
    ) : ResultRetailCustomer

    /**
     * Asks for the next bill value with ParamNextBill.
     */
    @POST("index.php/retail-v10/action/get_next_bill_value")
    suspend fun postGetNextBill(
        @Body paramNextBill: ParamNextBill
    ) : ResultNextBill

    /**
     * Fetches the daily sales report for the ParamDailySalesReport sent.
     */
    @POST("index.php/retail-v10/report/daily_sales_report")
    suspend fun postGetDailySalesReport(
        @Body paramDailySalesReport: ParamDailySalesReport
    ) : ResultDailySalesReport

    /**
     * Posts the emailed receipt request to the print_sales action path and gets back only a
     * ResultDefault.
     */
    @POST("index.php/retail-v10/action/print_sales")
    suspend fun postSendEmailReceipt(
        @Body paramEmailRceipt: ParamEmailRceipt
    ) : ResultDefault

    /**HB OTTO CASH*/
    @POST("index.php/retail-v10/sync/otto_cash")
    suspend fun postOttoCash(
        @Body paramHBOttoCash: ParamHBOttoCash
    ) : ResultOttoCash

    /**
     * Pays an account receivable term and returns ResultAccountReceivable.
     */
    @POST("index.php/retail-v10/action/pay_account_receivable_term")
    suspend fun postPayAccountReceivableTerm(
        @Body param: ParamPayAccountReceivableTerm
    ) : ResultAccountReceivable
}
