/*
 * Reads a JSON payment result and, when its status is "1", applies it to the local sale named by
 * order_id. The payment is added, then the subtotal and total are recalculated, a new bill number
 * is assigned and the sale is advanced, stock is updated and the raw payload is stored. Last, the
 * receipt print screen opens. All steps share the same realm, daoSession and sales id, in a fixed
 * order. The bill counter lives in shared preferences, so each successful call moves it forward by
 * one.
 */
package com.torlazo.hellobillretaillite.refactored.thirdparty.ottopay

import android.content.Context
import android.content.Intent

import com.google.gson.Gson
import com.torlazo.hellobillretaillite.activity.PrintStructActivity
import com.torlazo.hellobillretaillite.api.SalesDetailSingleton
import com.torlazo.hellobillretaillite.api.SalesPaymentSingleton
import com.torlazo.hellobillretaillite.api.SalesSingleton
import com.torlazo.hellobillretaillite.greendao.model.DaoSession
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider
import com.torlazo.hellobillretaillite.storage.intentparam.PrintStructActivityIntentParam
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil
import com.torlazo.hellobillretaillite.utils.UtilDatas

import io.realm.Realm

import java.math.BigDecimal

object OttoPayAppSingleton {
    fun processData(data: String, daoSession: DaoSession, context: Context, realm: Realm) {
        // Fields missing from the JSON stay null on the parsed object.
        val ottoPayData = Gson().fromJson<OttoPayData>(data, OttoPayData::class.java)
        // Only the exact string "1" continues; any other status, including null, makes the call do
        // nothing.
        if (ottoPayData.status != null && ottoPayData.status == "1") {
            // This skips the work only when both fields are empty strings; a null value is not
            // equal to "" and so passes.
            if (ottoPayData.orderId != "" || ottoPayData.paymentMethod != "") {
                // "CARD" selects predefined method "100"; every other value, null included,
                // selects "8".
                val paymentMethodId =
                    if (ottoPayData.paymentMethod == "CARD") UtilDatas.getOnePaymentMethodByPredefinePaymentMethod(
                        daoSession,
                        "100"
                    ) else UtilDatas.getOnePaymentMethodByPredefinePaymentMethod(daoSession, "8")
                val salesLocalId = ottoPayData.orderId
                SalesPaymentSingleton.getInstance().addPaymentOtto(
                    realm,
                    context.applicationContext,
                    daoSession,
                    salesLocalId,
                    paymentMethodId,
                    ottoPayData.amount,
                    data
                )
                // The subtotal is recalculated after the payment is added and before the sale
                // total.
                SalesDetailSingleton.getInstance()
                    .calculateSubtotal(realm, context, daoSession, salesLocalId)
                SalesSingleton.getInstance()
                    .calculateTotalSalesTransaction(context, realm, daoSession, salesLocalId)
                var currBillNumber = SharedPreferencesProvider.getInstance()
                    .getCurrentBillValue(context)
                val addToBillNo = TorlaZoUtil.getYearForNextBill() +
                        TorlaZoUtil.getMonthForNextBill()
                // This drops the first five characters and keeps the counter part. For example,
                // "ABCDE00042" becomes "00042"; a stored value shorter than five characters makes
                // substring throw.
                currBillNumber = currBillNumber.substring(5, currBillNumber.length)
                // The counter is incremented and zero-padded, so "00042" becomes "00043".
                // BigDecimal throws if the rest is not numeric, and 99999 grows to the six digits
                // "100000".
                currBillNumber =
                    String.format("%05d", BigDecimal(currBillNumber).add(BigDecimal.ONE).toLong())
                // The new bill number is the year/month prefix, then the terminal number, then the
                // five-digit counter.
                val newBillNumber = addToBillNo +
                        SharedPreferencesProvider.getInstance().getTerminalNumber(context) +
                        currBillNumber
                // The same number is saved as both current and previous bill value.
                SharedPreferencesProvider.getInstance().setCurrentBillValue(
                    context, newBillNumber
                )
                SharedPreferencesProvider.getInstance().setPrevBillValue(
                    context, newBillNumber
                )
                SalesSingleton.getInstance().setSalesTransactionNumber(
                    context, realm, salesLocalId, newBillNumber
                )
                SalesSingleton.getInstance().setProgress(realm, salesLocalId, 6)
                SalesSingleton.getInstance().updateLocalStockAfterPaid(
                    context.applicationContext,
                    realm,
                    salesLocalId
                )
                SalesSingleton.getInstance().setPluginResult(
                    realm,
                    salesLocalId,
                    data
                )
                val printStructIntentParam = PrintStructActivityIntentParam()
                // A null order id is stored as an empty string.
                printStructIntentParam.salesLastActiveLocalId = (salesLocalId ?: "")
                SharedPreferencesProvider.getInstance().setPrintStructIntentParam(
                    context,
                    printStructIntentParam
                )
                val printIntent = Intent(context, PrintStructActivity::class.java)
                // The flag is required because the context passed in need not be an Activity.
                printIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(printIntent)
            }
        }
    }
}
