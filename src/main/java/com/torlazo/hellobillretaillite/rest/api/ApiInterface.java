/*
 * Declares the backend calls as a Retrofit service interface: Retrofit generates the
 * implementation at run time, and each method turns its argument into a POST request and parses
 * the reply into the type inside Call. Most paths join "index.php/retail-", the TransportVersion
 * constant from ApiConstant and a group/action pair, so postLogin posts to
 * index.php/retail-v10/action/login. The DQR, toolbox and customer display calls at the end use
 * bare paths instead. No path starts with "/", so each resolves against the base URL's own path,
 * which must end in "/" for its last segment to be kept. Each returned Call must be run once with
 * execute() or enqueue().
 */
package com.torlazo.hellobillretaillite.rest.api;

import com.torlazo.hellobillretaillite.parameter.posParam.request.ParamAddTicketRequest;
import com.torlazo.hellobillretaillite.parameter.posParam.request.ParamChangeLogo;
import com.torlazo.hellobillretaillite.parameter.posParam.request.ParamChangePromo;
import com.torlazo.hellobillretaillite.parameter.posParam.request.ParamDefaultRequest;
import com.torlazo.hellobillretaillite.parameter.posParam.request.ParamPairRequest;
import com.torlazo.hellobillretaillite.parameter.posParam.request.ParamPayment;
import com.torlazo.hellobillretaillite.parameter.posParam.request.ParamSaveSettingCustomerDisplay;
import com.torlazo.hellobillretaillite.parameter.posParam.request.ParamSaveSettingKatalogDisplay;
import com.torlazo.hellobillretaillite.parameter.posParam.request.ParamTransaction;
import com.torlazo.hellobillretaillite.parameter.posParam.request.ParamUnpairRequest;
import com.torlazo.hellobillretaillite.parameter.toolboxParam.response.ParamDefaultResponse;
import com.torlazo.hellobillretaillite.parameter.toolboxParam.response.ParamPairResponse;
import com.torlazo.hellobillretaillite.rest.params.request.ParamChangeStock;
import com.torlazo.hellobillretaillite.rest.params.request.ParamCheckTadaVoucher;
import com.torlazo.hellobillretaillite.rest.params.request.ParamChooseOutlet;
import com.torlazo.hellobillretaillite.rest.params.request.ParamClockInOut;
import com.torlazo.hellobillretaillite.rest.params.request.ParamClosePettyCashShift;
import com.torlazo.hellobillretaillite.rest.params.request.ParamCreateTransactionOttopayECR;
import com.torlazo.hellobillretaillite.rest.params.request.ParamCustomer;
import com.torlazo.hellobillretaillite.rest.params.request.ParamDailySalesReport;
import com.torlazo.hellobillretaillite.rest.params.request.ParamDefault;
import com.torlazo.hellobillretaillite.rest.params.request.ParamDeleteDiscount;
import com.torlazo.hellobillretaillite.rest.params.request.ParamDeletePaymentMethod;
import com.torlazo.hellobillretaillite.rest.params.request.ParamEmailRceipt;
import com.torlazo.hellobillretaillite.rest.params.request.ParamGcm;
import com.torlazo.hellobillretaillite.rest.params.request.ParamGetDSPQRCode;
import com.torlazo.hellobillretaillite.rest.params.request.ParamGetDSPQRStatus;
import com.torlazo.hellobillretaillite.rest.params.request.ParamGetOttoQRCode;
import com.torlazo.hellobillretaillite.rest.params.request.ParamGetOttoQRStatus;
import com.torlazo.hellobillretaillite.rest.params.request.ParamGetRefundStatus;
import com.torlazo.hellobillretaillite.rest.params.request.ParamGetStatusOttopayECR;
import com.torlazo.hellobillretaillite.rest.params.request.ParamGetTransaction;
import com.torlazo.hellobillretaillite.rest.params.request.ParamDoListRequest;
import com.torlazo.hellobillretaillite.rest.params.request.ParamGoodReceive;
import com.torlazo.hellobillretaillite.rest.params.request.ParamHBOttoCash;
import com.torlazo.hellobillretaillite.rest.params.request.ParamLogin;
import com.torlazo.hellobillretaillite.rest.params.request.ParamLogout;
import com.torlazo.hellobillretaillite.rest.params.request.ParamLoyaltyEarning;
import com.torlazo.hellobillretaillite.rest.params.request.ParamNextBill;
import com.torlazo.hellobillretaillite.rest.params.request.ParamPayAccountReceivableTerm;
import com.torlazo.hellobillretaillite.rest.params.request.ParamPoRequest;
import com.torlazo.hellobillretaillite.rest.params.request.ParamPrinter;
import com.torlazo.hellobillretaillite.rest.params.request.ParamReattach;
import com.torlazo.hellobillretaillite.rest.params.request.ParamRedeemTadaVoucher;
import com.torlazo.hellobillretaillite.rest.params.request.ParamReport;
import com.torlazo.hellobillretaillite.rest.params.request.ParamRetailCategory;
import com.torlazo.hellobillretaillite.rest.params.request.ParamRetailCategorySpec;
import com.torlazo.hellobillretaillite.rest.params.request.ParamRetailCustomer;
import com.torlazo.hellobillretaillite.rest.params.request.ParamRetailItem;
import com.torlazo.hellobillretaillite.rest.params.request.ParamRetailItemVariant;
import com.torlazo.hellobillretaillite.rest.params.request.ParamSales;
import com.torlazo.hellobillretaillite.rest.params.request.ParamSalesSummary;
import com.torlazo.hellobillretaillite.rest.params.request.ParamSaveDiscount;
import com.torlazo.hellobillretaillite.rest.params.request.ParamSaveItemModifierPrice;
import com.torlazo.hellobillretaillite.rest.params.request.ParamSavePaymentMethod;
import com.torlazo.hellobillretaillite.rest.params.request.ParamSavePettyCashShift;
import com.torlazo.hellobillretaillite.rest.params.request.ParamSaveSalesHeaderShift;
import com.torlazo.hellobillretaillite.rest.params.request.ParamSaveTransaction;
import com.torlazo.hellobillretaillite.rest.params.request.ParamSyncItem;
import com.torlazo.hellobillretaillite.rest.params.request.ParamSyncMaster;
import com.torlazo.hellobillretaillite.rest.params.request.ParamTadaIntegration;
import com.torlazo.hellobillretaillite.rest.params.request.ParamUpdateStock;
import com.torlazo.hellobillretaillite.rest.params.request.ParamVariantKey;
import com.torlazo.hellobillretaillite.rest.params.request.ParamVoid;
import com.torlazo.hellobillretaillite.rest.params.result.ResultAccountReceivable;
import com.torlazo.hellobillretaillite.rest.params.result.ResultAccountReceivables;
import com.torlazo.hellobillretaillite.rest.params.result.ResultBranchList;
import com.torlazo.hellobillretaillite.rest.params.result.ResultChangeStock;
import com.torlazo.hellobillretaillite.rest.params.result.ResultCheckTadaVoucher;
import com.torlazo.hellobillretaillite.rest.params.result.ResultChooseBranch;
import com.torlazo.hellobillretaillite.rest.params.result.ResultClockInOutAttendance;
import com.torlazo.hellobillretaillite.rest.params.result.ResultCreateTransactionOttopayECR;
import com.torlazo.hellobillretaillite.rest.params.result.ResultDailySalesReport;
import com.torlazo.hellobillretaillite.rest.params.result.ResultDefault;
import com.torlazo.hellobillretaillite.rest.params.result.ResultGetDSPQRCode;
import com.torlazo.hellobillretaillite.rest.params.result.ResultGetDSPQRStatus;
import com.torlazo.hellobillretaillite.rest.params.result.ResultGetOttoQRCode;
import com.torlazo.hellobillretaillite.rest.params.result.ResultGetOttoQRStatus;
import com.torlazo.hellobillretaillite.rest.params.result.ResultGetRefundStatus;
import com.torlazo.hellobillretaillite.rest.params.result.ResultGetStatusOttopayECR;
import com.torlazo.hellobillretaillite.rest.params.result.ResultGetTransaction;
import com.torlazo.hellobillretaillite.rest.params.result.ResultGetTransactionAdvance;
import com.torlazo.hellobillretaillite.rest.params.result.ResultDoRequestList;
import com.torlazo.hellobillretaillite.rest.params.result.ResultGoodReceive;
import com.torlazo.hellobillretaillite.rest.params.result.ResultLogin;
import com.torlazo.hellobillretaillite.rest.params.result.ResultLoyaltyEarning;
import com.torlazo.hellobillretaillite.rest.params.result.ResultNextBill;
import com.torlazo.hellobillretaillite.rest.params.result.ResultOttoCash;
import com.torlazo.hellobillretaillite.rest.params.result.ResultPrinter;
import com.torlazo.hellobillretaillite.rest.params.result.ResultRedeemTadaVoucher;
import com.torlazo.hellobillretaillite.rest.params.result.ResultReport;
import com.torlazo.hellobillretaillite.rest.params.result.ResultReportDailyFigure;
import com.torlazo.hellobillretaillite.rest.params.result.ResultRetailCategory;
import com.torlazo.hellobillretaillite.rest.params.result.ResultRetailCustomer;
import com.torlazo.hellobillretaillite.rest.params.result.ResultRetailItem;
import com.torlazo.hellobillretaillite.rest.params.result.ResultSales;
import com.torlazo.hellobillretaillite.rest.params.result.ResultSalesSummary;
import com.torlazo.hellobillretaillite.rest.params.result.ResultSaveDiscount;
import com.torlazo.hellobillretaillite.rest.params.result.ResultSavePaymentMethod;
import com.torlazo.hellobillretaillite.rest.params.result.ResultSaveSalesHeader;
import com.torlazo.hellobillretaillite.rest.params.result.ResultSaveTransaction;
import com.torlazo.hellobillretaillite.rest.params.result.ResultShiftingUpdate;
import com.torlazo.hellobillretaillite.rest.params.result.ResultSyncBranch;
import com.torlazo.hellobillretaillite.rest.params.result.ResultSyncCustomer;
import com.torlazo.hellobillretaillite.rest.params.result.ResultSyncDevice;
import com.torlazo.hellobillretaillite.rest.params.result.ResultSyncGeneralSetting;
import com.torlazo.hellobillretaillite.rest.params.result.ResultSyncGetCashes;
import com.torlazo.hellobillretaillite.rest.params.result.ResultSyncInventory;
import com.torlazo.hellobillretaillite.rest.params.result.ResultSyncMaster;
import com.torlazo.hellobillretaillite.rest.params.result.ResultSyncMenu;
import com.torlazo.hellobillretaillite.rest.params.result.ResultSyncPromotion;
import com.torlazo.hellobillretaillite.rest.params.result.ResultSyncRetailItem;
import com.torlazo.hellobillretaillite.rest.params.result.ResultSyncUser;
import com.torlazo.hellobillretaillite.rest.params.result.ResultTadaIntegration;
import com.torlazo.hellobillretaillite.rest.params.result.ResultUpdateStockByCategoryID;
import com.torlazo.hellobillretaillite.rest.params.result.ResultUploadLocal;
import com.torlazo.hellobillretaillite.rest.params.result.ResultVariantKeyDelete;
import com.torlazo.hellobillretaillite.rest.params.result.ResultVoid;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiInterface {

    /**METHOD POSTS**/
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/action/attach")
    Call<ResultChooseBranch> postChooseBranch(@Body ParamChooseOutlet body);

    /**
     * Posts to action/reauthenticate but reads the reply as ResultLogin, the same type postLogin
     * uses, so a reattach and a fresh login are parsed alike.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/action/reauthenticate")
    Call<ResultLogin> postReattach(@Body ParamReattach body);

    /**
     * A rejected login answered with a non-2xx code does not throw from execute() or reach
     * onFailure; body() is null and the details are in errorBody(), so callers must check
     * isSuccessful() first.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/action/login")
    Call<ResultLogin> postLogin(@Body ParamLogin param);

    /**
     * Reads the shared ResultDefault type. A network failure surfaces as an IOException from
     * execute() or through onFailure, never as a ResultDefault.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/action/logout")
    Call<ResultDefault> postLogout(@Body ParamLogout param);

    /**
     * The only call whose result is a plain String. The Retrofit instance needs a converter that
     * can produce String, or the first use of this method throws an IllegalArgumentException.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/action/register_device")
    Call<String> postGcmId(@Body ParamGcm parameter);

    /**
     * Each Call is single use, so retrying a failed next-bill request needs clone() or a fresh
     * call to this method.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/action/get_next_bill_value")
    Call<ResultNextBill> postGetNextBill(@Body ParamNextBill body);

    /**
     * Sends ParamDefault, the request type shared by many sync and report calls that need no extra
     * fields.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/action/get_branch_list")
    Call<ResultBranchList> postGetBranchList(@Body ParamDefault param);

    /**
     * Check and redeem are separate requests with their own request and result types. Nothing in
     * this interface links them, so callers decide the order in which they run.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/action/tada_check_voucher")
    Call<ResultCheckTadaVoucher> postCheckTadaVoucher(@Body ParamCheckTadaVoucher paramCheckTadaVoucher);

    /**
     * The redeem reply is parsed into ResultRedeemTadaVoucher, not the check's result type, so the
     * two answers are read by different classes even though both paths sit under action.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/action/tada_redeem_voucher")
    Call<ResultRedeemTadaVoucher> postReedemTadaVoucher(@Body ParamRedeemTadaVoucher paramCheckTadaVoucher);

    /**
     * The path puts this call in the sync group (sync/otto_cash), though it is declared among the
     * action calls; the path string, not its place in this file, decides the endpoint.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/sync/otto_cash")
    Call<ResultOttoCash> postOttoCash(@Body ParamHBOttoCash param);

    /**
     * Posts to action/print_sales and reads only ResultDefault; the endpoint is the one in the
     * path, whatever the method name suggests.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/action/print_sales")
    Call<ResultDefault> postSendEmailReceipt(@Body ParamEmailRceipt paramEmailRceipt);

    // ### This is multi part request
    @Multipart
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/action/upload_local_data")
    Call<ResultUploadLocal> postUploadLocal(@Part MultipartBody.Part file, @Part("Token") RequestBody name);
    // ----------------------------------------------------------------------------

    /**POST SYNC**/
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/sync/get_current_branch")
    Call<ResultSyncBranch> postSyncBranch(@Body ParamDefault param);

    /**
     * Fetches sync/get_general_settings into ResultSyncGeneralSetting with the shared ParamDefault
     * body.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/sync/get_general_settings")
    Call<ResultSyncGeneralSetting> postSyncGeneralSetting(@Body ParamDefault param);

    /**
     * Device list sync from sync/get_devices.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/sync/get_devices")
    Call<ResultSyncDevice> postSyncDevice(@Body ParamDefault param);

    /**
     * Menu sync from sync/get_menu into ResultSyncMenu.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/sync/get_menu")
    Call<ResultSyncMenu> postSyncMenu(@Body ParamDefault param);

    /**
     * Promotion sync from sync/get_promotions.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/sync/get_promotions")
    Call<ResultSyncPromotion> postSyncPromotion(@Body ParamDefault param);

    /**
     * One of three sync calls with its own request type, here ParamSyncItem, instead of
     * ParamDefault; the other two are customer and master sync below.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/sync/get_item")
    Call<ResultSyncRetailItem> postSyncRetailItem(@Body ParamSyncItem param);

    /**
     * Reads sync/get_inventory into ResultSyncInventory. This is a different endpoint from
     * item/get_stock, which postUpdateStock uses.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/sync/get_inventory")
    Call<ResultSyncInventory> postSyncInventory(@Body ParamDefault param);

    /**
     * User list sync from sync/get_users.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/sync/get_users")
    Call<ResultSyncUser> postSyncUser(@Body ParamDefault param);

    /**
     * Customer sync sends ParamCustomer to sync/get_customer. Saving and deleting customers go
     * through the customer group further down, with other types.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/sync/get_customer")
    Call<ResultSyncCustomer> postSyncCustomer(@Body ParamCustomer param);

    /**
     * Cash data sync from sync/get_cashes into ResultSyncGetCashes.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/sync/get_cashes")
    Call<ResultSyncGetCashes> postSyncGetCashes(@Body ParamDefault param);

    /**
     * Master data sync sends ParamSyncMaster and reads ResultSyncMaster; it closes the sync group.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/sync/get_master")
    Call<ResultSyncMaster> postSyncMaster(@Body ParamSyncMaster param);
    /**POST SYNC END**/

    /***POST REPORT***/
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/report/staff_online_status")
    Call<ResultClockInOutAttendance> postGetClockInOutData(@Body ParamDefault param);

    /**
     * Fetches the whole receivable list as ResultAccountReceivables (plural), while paying one
     * term below returns the singular ResultAccountReceivable.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/report/get_account_receivable")
    Call<ResultAccountReceivables> postGetAccountReceivable(@Body ParamDefault param);

    /**
     * Its path is under action, not report, though it sits in the report block; the block comments
     * only group methods for reading and do not change paths.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/action/pay_account_receivable_term")
    Call<ResultAccountReceivable> postPayAccountReceivableTerm(@Body ParamPayAccountReceivableTerm param);

    /**
     * The daily sales report has its own request type, ParamDailySalesReport, rather than the
     * ParamReport the other report calls use.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/report/daily_sales_report")
    Call<ResultDailySalesReport> postGetDailySalesReport(@Body ParamDailySalesReport param);

    /**
     * This method and postGetSalesSummary both post to report/sales. Retrofit treats them as
     * separate methods, so the reply is parsed into whichever result type the chosen method
     * declares: ResultReport here, ResultSalesSummary there.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/report/sales")
    Call<ResultReport> postGetReport(@Body ParamReport param);

    /**
     * Shares the report/sales path with postGetReport; editing one method's path does not move the
     * other.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/report/sales")
    Call<ResultSalesSummary> postGetSalesSummary(@Body ParamSalesSummary param);

    /**
     * Reuses ParamReport as the request, like postGetReport, but reads ResultReportDailyFigure
     * from report/daily_report_figures.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/report/daily_report_figures")
    Call<ResultReportDailyFigure> postGetReportDailyFigure(@Body ParamReport param);
    /***POST REPORT END***/

    /***POST CASH***/
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/cash/set_petty_cash_advance")
    Call<ResultShiftingUpdate> postSyncSavePettyCashShift(@Body ParamSavePettyCashShift param);

    /**
     * Opening (set_petty_cash_advance) and closing a petty cash advance both return
     * ResultShiftingUpdate, so callers read the shift state with one type for both steps.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/cash/close_petty_cash_advance")
    Call<ResultShiftingUpdate> postSyncClosePettyCashShift(@Body ParamClosePettyCashShift param);

    /**
     * Reads cash/get_petty_cash_advance into ResultGetTransactionAdvance, sending the same
     * ParamGetTransaction type as postSyncGetTransaction.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/cash/get_petty_cash_advance")
    Call<ResultGetTransactionAdvance> postSyncGetTransactionAdvance(@Body ParamGetTransaction param);

    /**
     * This method and postSyncSaveTransaction share request and result types and differ only in
     * path: save_transaction_advance here, save_transaction there.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/cash/save_transaction_advance")
    Call<ResultSaveTransaction> postSyncSaveTransactionAdvance(@Body ParamSaveTransaction param);

    /**
     * Reads the cash transaction list from cash/get_transactions.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/cash/get_transactions")
    Call<ResultGetTransaction> postSyncGetTransaction(@Body ParamGetTransaction param);

    /**
     * Saves a cash transaction through cash/save_transaction.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/cash/save_transaction")
    Call<ResultSaveTransaction> postSyncSaveTransaction(@Body ParamSaveTransaction param);

    /**
     * Sends a ParamSaveSalesHeaderShift to cash/input_sales_petty_cash. Its result type,
     * ResultSaveSalesHeader, is used by no other call here.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/cash/input_sales_petty_cash")
    Call<ResultSaveSalesHeader> postSaveSalesHeaderShift(@Body ParamSaveSalesHeaderShift body);

    /**
     * Clock in or out is written through action/input_attendance and read back through
     * postGetClockInOutData in the report group.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/action/input_attendance")
    Call<ResultDefault> postClockInOut(@Body ParamClockInOut param);

    /**
     * Sales are saved through action/input_sales, under action in the path even though the method
     * is declared inside the cash block.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/action/input_sales")
    Call<ResultSales> postSaveSales(@Body ParamSales param);

    /**
     * Voiding updates a sale's status at action/update_void_status and returns ResultVoid.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/action/update_void_status")
    Call<ResultVoid> postVoidSales(@Body ParamVoid param);
    /***POST CASH END***/

    /***POST ITEM***/
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/item/save_category")
    Call<ResultRetailCategory> postSaveRetailCategory(@Body ParamRetailCategory paramRetailCategory);

    /**
     * Saving a spec category sends the same ParamRetailCategory as postSaveRetailCategory; only
     * the path differs.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/item/save_spec_category")
    Call<ResultRetailCategory> postSaveRetailCategorySpec(@Body ParamRetailCategory paramRetailCategory);


    /**
     * Deleting a category uses the same request and result types as saving one.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/item/delete_category")
    Call<ResultRetailCategory> postDeleteCategory(@Body ParamRetailCategory paramRetailCategory);

    /**
     * Unlike saving a spec category, deleting one sends ParamRetailCategorySpec and reads only
     * ResultDefault.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/item/delete_spec_category")
    Call<ResultDefault> postDeleteCategorySpec(@Body ParamRetailCategorySpec paramRetailCategory);
    /**
     * Saves an item through item/save_item and reads ResultRetailItem.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/item/save_item")
    Call<ResultRetailItem> postSaveRetailItem(@Body ParamRetailItem paramRetailItem);

    /**
     * Customer save, address save and delete all send ParamRetailCustomer and read
     * ResultRetailCustomer; the path alone picks the action.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/customer/save_customer")
    Call<ResultRetailCustomer> postSaveRetailCustomer(@Body ParamRetailCustomer paramRetailCustomers);

    /**
     * Saves a customer address through customer/save_customer_address.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/customer/save_customer_address")
    Call<ResultRetailCustomer> postSaveRetailCustomerAddress(@Body ParamRetailCustomer paramRetailCustomers);

    /**
     * Deletes a customer through customer/delete_customer.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/customer/delete_customer")
    Call<ResultRetailCustomer> postDeleteCustomer(@Body ParamRetailCustomer paramRetailCustomers);

    /**
     * Saves item modifier prices for the menu; the reply carries only ResultDefault.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/item/save_item_modifier_price_for_menu")
    Call<ResultDefault> postSaveModifierPriceMenu(@Body ParamSaveItemModifierPrice paramSaveItemModifierPrice);

    /**
     * Item delete shares ParamRetailItem and ResultRetailItem with postSaveRetailItem.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/item/delete_item")
    Call<ResultRetailItem> postDeleteItem(@Body ParamRetailItem paramRetailItem);

    /**
     * Fetches items from item/get_item, a different path from sync/get_item used by
     * postSyncRetailItem, and parses them as ResultRetailItem.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/item/get_item")
    Call<ResultRetailItem> postGetItem(@Body ParamDefault param);

    /**
     * Changes stock through item/update_latest_stock with ParamChangeStock.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/item/update_latest_stock")
    Call<ResultChangeStock> postChangeStock(@Body ParamChangeStock paramChangeStock);

    /**
     * Records a goods receipt through item/good_receive.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/item/good_receive")
    Call<ResultGoodReceive> postGoodReceive(@Body ParamGoodReceive paramGoodReceive);

    /**
     * Fetches delivery orders from item/get_delivery_order into ResultDoRequestList.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/item/get_delivery_order")
    Call<ResultDoRequestList> postGetDeliveryOrder(@Body ParamDoListRequest paramDoListRequest);

    /**
     * Deleting a variant reads only ResultDefault, while deleting a variant key below reads
     * ResultVariantKeyDelete.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/item/delete_variant")
    Call<ResultDefault> postDeleteItemVariant(@Body ParamRetailItemVariant paramRetailItemVariant);

    /**
     * Deletes a variant key through item/delete_variant_key.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/item/delete_variant_key")
    Call<ResultVariantKeyDelete> postDeleteVariantKey(@Body ParamVariantKey paramRetailVariantKey);

    /**
     * The path is item/get_stock, whatever the method name says, and the reply is parsed as
     * ResultUpdateStockByCategoryID.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/item/get_stock")
    Call<ResultUpdateStockByCategoryID> postUpdateStock(@Body ParamUpdateStock paramChangeStock);

    /***POST ITEM END***/

    /***POST PAYMENT METHOD***/
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/payment_method/save_payment_method")
    Call<ResultSavePaymentMethod> postSavePaymentMethod(@Body ParamSavePaymentMethod paramPaymentMethod);

    /**
     * Deleting a payment method reads only ResultDefault, while saving one reads
     * ResultSavePaymentMethod.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/payment_method/delete_payment_method")
    Call<ResultDefault> postDeletePaymentMethod(@Body ParamDeletePaymentMethod paramDeletePaymentMethod);
    /*** POST PAYMENT METHOD END***/

    /***POST DISCOUNT***/
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/discount/save")
    Call<ResultSaveDiscount> postSaveDiscount(@Body ParamSaveDiscount paramSaveDiscount);

    /**
     * Deleting a discount reads only ResultDefault.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/discount/delete_discount")
    Call<ResultDefault> postDeleteDiscount(@Body ParamDeleteDiscount paramDeleteDiscount);
    /***POST DISCOUNT END***/

    /***POST PRINTER***/
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/device/save_printer")
    Call<ResultPrinter> postPrinter(@Body  ParamPrinter paramPrinter);

    /**
     * Printer save and delete both send ParamPrinter and read ResultPrinter; only the path
     * differs.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/device/delete_printer")
    Call<ResultPrinter> postDeletePrinter(@Body ParamPrinter paramPrinter);
    /**POST PRINTER END**/

    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/dummy/create_purchase_order")
    Call<ResultDefault> postPoRequest(@Body  ParamPoRequest paramPoRequest);

    /**
     * The provider name OttopointV2 is a fixed path segment, so another loyalty provider would
     * need its own method.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/integration/loyalty_earning/OttopointV2")
    Call<ResultLoyaltyEarning> postOttopointV2Integration(@Body ParamLoyaltyEarning param);

    /**
     * This integration sits under action, not integration, in its path.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/action/tada_integration")
    Call<ResultTadaIntegration> postTadaIntegration(@Body ParamTadaIntegration param);

    /**
     * Creating an ECR transaction and reading its status use two paths under integration for
     * OttopayV3, each with its own types. The status call can be repeated, but each repeat needs a
     * new Call.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/integration/create_transaction/OttopayV3")
    Call<ResultCreateTransactionOttopayECR> postCreateTransactionOttopayECR(@Body ParamCreateTransactionOttopayECR param);

    /**
     * Reads the OttopayV3 transaction status into ResultGetStatusOttopayECR.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/integration/get_status/OttopayV3")
    Call<ResultGetStatusOttopayECR> postGetStatusOttopayECR(@Body ParamGetStatusOttopayECR param);

    /**
     * The DSP calls come as a pair: get_status/DSP here and get_qr/DSP below, each with its own
     * result type.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/integration/get_status/DSP")
    Call<ResultGetDSPQRStatus> postGetDSPQRStatus(@Body ParamGetDSPQRStatus param);

    /**
     * Requests a DSP QR code from integration/get_qr/DSP.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/integration/get_qr/DSP")
    Call<ResultGetDSPQRCode> postGetDSPQRCode(@Body ParamGetDSPQRCode param);

    /**
     * The provider segment is the lower-case ottopayv2, unlike OttopayV3 above; paths are sent
     * exactly as written.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/integration/get_qr/ottopayv2")
    Call<ResultGetOttoQRCode> postGetOttoQRCode(@Body ParamGetOttoQRCode param);

    /**
     * Reads the ottopayv2 QR payment status.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/integration/get_status/ottopayv2")
    Call<ResultGetOttoQRStatus> postGetOttoQRStatus(@Body ParamGetOttoQRStatus param);

    /**
     * Reads a refund status into ResultGetRefundStatus.
     */
    @POST("index.php/retail-" +ApiConstant.TransportVersion+"/integration/get_refund_status")
    Call<ResultGetRefundStatus> postGetRefundStatus(@Body ParamGetRefundStatus param);

    /**DQR**/
    @POST("add_ticket")
    Call<ParamDefaultResponse> postAddTicket(@Body ParamAddTicketRequest param);

    /** TOOLBOX **/
    @POST("pairdevice")
    Call<ParamPairResponse> postPairDevice(@Body ParamPairRequest param);
    /**
     * Toolbox and DQR paths carry no index.php/retail- prefix, so TransportVersion does not affect
     * them; they resolve directly under the base URL of the Retrofit instance that builds this
     * interface.
     */
    @POST("unpairdevice")
    Call<ParamDefaultResponse> postUnpairDevice(@Body ParamUnpairRequest param);
    /**
     * The two postUpdateToolbox overloads post to save_setting. Java picks an overload from the
     * argument's static type, and Retrofit handles each overload as its own method.
     */
    @POST("save_setting")
    Call<ParamDefaultResponse> postUpdateToolbox(@Body ParamSaveSettingCustomerDisplay param);
    /**
     * Same save_setting path as the overload above; the two differ only in the body type they
     * serialise.
     */
    @POST("save_setting")
    Call<ParamDefaultResponse> postUpdateToolbox(@Body ParamSaveSettingKatalogDisplay param);

    /** CUSTOMER DISPLAY**/
    @POST("customerdisplay-transaction-init")
    Call<ParamDefaultResponse> postInitTransaction(@Body ParamTransaction param);

    /**
     * Payment init and payment sync both send ParamPayment and differ only in path.
     */
    @POST("customerdisplay-payment-init")
    Call<ParamDefaultResponse> postInitPayment(@Body ParamPayment param);

    /**
     * Posts the payment sync to customerdisplay-payment-sync.
     */
    @POST("customerdisplay-payment-sync")
    Call<ParamDefaultResponse> postSyncPayment(@Body ParamPayment param);

    /**
     * The slideshow call sends the shared ParamDefaultRequest rather than a display-specific type.
     */
    @POST("customerdisplay-slideshow")
    Call<ParamDefaultResponse> postInitSlideshow(@Body ParamDefaultRequest param);

    /**
     * Transaction sync sends the same ParamTransaction type as postInitTransaction.
     */
    @POST("customerdisplay-transaction-sync")
    Call<ParamDefaultResponse> postSyncTransaction(@Body ParamTransaction param);

    /**
     * Sends a ParamChangeLogo to change_logo.
     */
    @POST("change_logo")
    Call<ParamDefaultResponse> postUpdateLogo(@Body ParamChangeLogo param);

    /**
     * Sends a ParamChangePromo to change_promo and, like every other device call here, reads
     * ParamDefaultResponse.
     */
    @POST("change_promo")
    Call<ParamDefaultResponse> postUpdatePromo(@Body ParamChangePromo param);

}
