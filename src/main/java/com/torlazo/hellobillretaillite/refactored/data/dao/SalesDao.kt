/*
 * Keeps a point-of-sale transaction and its item lines, bundles, discounts, payments and
 * receivable terms in a Realm database, with two calls going to a greenDAO table instead. A sale
 * moves through integer codes in status_progress: createNewSales makes an active row at 5;
 * finishPaidOrder moves the active row at 6 to 2; updateSales moves a row at 2 (or any row when
 * isDuplicate is set) to 1 after copying server-issued IDs onto it. addSalesFromOnline merges a
 * server copy into a matching row or builds a new row at 1, and the history and cash queries read
 * only rows at 1 or 2, or not at 5. Every write runs in the caller's Realm through
 * executeTransaction, so when the block throws, the whole transaction is cancelled. The
 * statusHeaderShift field is a separate flag, selected at 2 by getAllSalesShiftPettyCash and set
 * to 3 by updateSalesHeader and createNewSales.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao

import android.text.TextUtils
import android.util.Log

import com.google.gson.Gson
import com.torlazo.hellobillretaillite.greendao.model.DaoSession
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomer
import com.torlazo.hellobillretaillite.greendao.model.DtbDiscount
import com.torlazo.hellobillretaillite.greendao.model.DtbSales
import com.torlazo.hellobillretaillite.greendao.model.DtbSalesDao
import com.torlazo.hellobillretaillite.helper.DateHelper
import com.torlazo.hellobillretaillite.parameter.plugin.PluginResult
import com.torlazo.hellobillretaillite.realm.schema.Sales
import com.torlazo.hellobillretaillite.realm.schema.SalesDetail
import com.torlazo.hellobillretaillite.realm.schema.SalesDetailBundle
import com.torlazo.hellobillretaillite.realm.schema.SalesDetailDiscounts
import com.torlazo.hellobillretaillite.realm.schema.SalesDiscounts
import com.torlazo.hellobillretaillite.realm.schema.SalesPayment
import com.torlazo.hellobillretaillite.refactored.utils.equalsIgnoreCase
import com.torlazo.hellobillretaillite.rest.params.request.ParamSales
import com.torlazo.hellobillretaillite.rest.params.result.ResultAccountReceivables
import com.torlazo.hellobillretaillite.rest.params.result.ResultSales
import com.torlazo.hellobillretaillite.rest.params.result.ResultSaveSalesHeader

import io.realm.Case
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

import java.math.BigDecimal
import java.util.ArrayList
import java.util.UUID

import javax.inject.Inject

/**
 * Injected with a greenDAO session that only getAllSalesOffline and
 * insertOrReplaceDtbSingleVoidSales use; every other method works on the Realm instance passed in
 * by the caller, which must be open on the calling thread.
 */
class SalesDao @Inject constructor(private val daoSession: DaoSession) {

    /**
     * Looks up the first Sales row whose SalesTransactionID equals the one in the server result
     * and sets its statusHeaderShift to 3, whatever its value was before. If nothing matches, the
     * transaction commits with no change.
     */
    fun updateSalesHeader(resultSaveSalesHeader: ResultSaveSalesHeader, mRealm: Realm) {

        mRealm.executeTransaction { realm ->

            val sales = realm.where(Sales::class.java)
                .equalTo("SalesTransactionID", resultSaveSalesHeader.SalesTransactionID).findFirst()

            if (sales != null) {
                sales.statusHeaderShift = 3
            }
        }

    }

    /**
     * Returns every sale still flagged at statusHeaderShift 2 that already has a server
     * SalesTransactionID. A row without that ID is skipped even when its flag is 2, because
     * updateSalesHeader can only match rows by that ID.
     */
    fun getAllSalesShiftPettyCash(mRealm: Realm): List<Sales> {
        return mRealm.where(Sales::class.java)
                .equalTo("statusHeaderShift", 2)
                .isNotNull("SalesTransactionID")
                .findAll()
    }

    /**
     * Only two conditions are joined by or(), so no beginGroup is needed: the result holds every
     * sale at status_progress 2 or 6.
     */
    fun getLocalSales(mRealm: Realm): RealmResults<Sales> {
        return mRealm.where(Sales::class.java)
                .equalTo("status_progress", 2).or()
                .equalTo("status_progress", 6).findAll()
    }

    /**
     * Both conditions passed to where() must hold, so this returns the greenDAO rows at
     * Status_progress 2 whose Type is 4. That Type matches the one addSalesFromOnline stamps on
     * the Realm rows it creates.
     */
    fun getAllSalesOffline(): List<DtbSales> {
        return daoSession.dtbSalesDao.queryBuilder()
                .where(DtbSalesDao.Properties.Status_progress.eq(2), DtbSalesDao.Properties.Type.eq(4))
                .list()
    }

    /**
     * The greenDAO row is inserted, or an existing row with the same key is overwritten.
     */
    fun insertOrReplaceDtbSingleVoidSales(dtbSales : DtbSales){
        daoSession.dtbSalesDao.insertOrReplace(dtbSales)
    }

    /**
     * Copies server-assigned IDs and void data from an upload result onto the local sale, then
     * marks it done (status_progress 1) and inactive.
     */
    fun updateSales(
        resultSales: ResultSales,
        mRealm: Realm,
        isDuplicate: Boolean = false
    ) {
        mRealm.executeTransaction { realm ->
            var sales: Sales?

            if (isDuplicate) {

                sales = realm.where(Sales::class.java).equalTo("LocalID", resultSales.Sales.localID).findFirst()
            } else {
                sales = realm.where(Sales::class.java)
                    .equalTo("LocalID", resultSales.Sales.localID)
                    .equalTo("SalesTransactionNumber", resultSales.Sales.salesTransactionNumber)
                    .equalTo("status_progress", 2)
                    .findFirst()
            }

            // If no row qualifies, nothing below runs and the transaction commits empty.
            if (sales != null) {
                // Appending "" turns the server ID into its text form, because the local field
                // stores text.
                sales.salesTransactionID = resultSales.Sales.salesTransactionID.toString() + ""
                sales.void = resultSales.Sales.void
                sales.voidDescription = resultSales.Sales.voidDescription
                sales.voidBy = resultSales.Sales.voidBy
                sales.voidDate = resultSales.Sales.date
                sales.status_progress = 1
                sales.active = false
                // Each server detail is matched to a local SalesDetail by LocalID across the whole
                // table, not only within this sale's own list. Server details with no local match
                // are ignored.
                val Detail = resultSales.Sales.Detail
                for (tmpDetail in Detail) {
                    val salesDetail =
                        realm.where(SalesDetail::class.java)
                            .equalTo("LocalID", tmpDetail.LocalID).findFirst()
                    if (salesDetail != null) {
                        salesDetail.void = tmpDetail.Void
                        salesDetail.voidDescription = tmpDetail.VoidDescription
                        salesDetail.voidDate = tmpDetail.VoidDate
                        salesDetail.voidBy = tmpDetail.VoidBy
                        salesDetail.salesTransactionDetailID = tmpDetail.SalesTransactionDetailID

                        val salesDiscountDetails = salesDetail.sortedSalesDetailDiscounts
                        // Discount IDs are copied only when the local line already has discount
                        // rows; server discounts are never added here.
                        if (!salesDiscountDetails.isEmpty()) {
                            val discountDetails = tmpDetail.DiscountDetail
                            updateSalesDetailDiscounts(salesDetail, discountDetails)
                        }
                    }
                }

                // The receivable IDs are patched only when both the server result and the local
                // sale carry a receivable; if either side is missing, the terms keep their old
                // IDs.
                val accountReceivable = resultSales.AccountReceivable
                if (accountReceivable != null) {
                    if (sales.accountReceivable != null) {
                        sales.accountReceivable.accountReceivableID = accountReceivable.AccountReceivableID
                        sales.accountReceivable.customerID = accountReceivable.CustomerID
                        for (term in sales.accountReceivable.terms) {
                            term.accountReceivableID = accountReceivable.AccountReceivableID
                            // The candidate list is rebuilt for each term. It takes Detail when
                            // present and falls back to AccountReceivableDetail only when Detail
                            // is null, never both.
                            val detailsReceivable: MutableList<ResultAccountReceivables.ResultAccountReceivable.Detail> = ArrayList()

                            if (accountReceivable.Detail != null) {
                                detailsReceivable.addAll(accountReceivable.Detail!!)
                            } else if (accountReceivable.AccountReceivableDetail != null) {
                                detailsReceivable.addAll(accountReceivable.AccountReceivableDetail!!)
                            }

                            // A term gets the ID of a server detail whose DueDate equals its own.
                            // If several match, the last one in the list wins; if none match, the
                            // term keeps its old detail ID.
                            for (detail in detailsReceivable) {
                                if (detail.DueDate == term.dueDate)
                                    term.accountReceivableDetailID = detail.AccountReceivableDetailID
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * For each local discount row, takes the first server discount with the same DiscountID and
     * copies its server detail ID. Example: local rows for discount IDs 7 and 9, with server
     * entries only for 7, leave the row for 9 unchanged. Must run inside a write transaction,
     * which updateSales provides.
     */
    private fun updateSalesDetailDiscounts(
        salesDetail: SalesDetail,
        discountDetails: List<ParamSales.DiscountDetail>
    ) {
        for (salesDiscountDetail in salesDetail.sortedSalesDetailDiscounts) {
            val discount = discountDetails.find { it.DiscountID == salesDiscountDetail.discountID }

            if (discount != null) {
                salesDiscountDetail.salesTransactionDiscountDetailID = discount.SalesTransactionDiscountDetailID
            }
        }
    }

    /**
     * Returns the LocalID of the first active sale at status_progress 6, or an empty string when
     * there is none. Callers must treat the empty result as "no sale".
     */
    fun getLastActivePaidDataLocalID(mRealm: Realm): String {
        val sales = mRealm.where(Sales::class.java).equalTo("IsActive", true)
            .equalTo("status_progress", 6).findFirst()
        return sales?.localID ?: ""
    }

    /**
     * Ends the active paid sale: it is made inactive and moved back to status_progress 2, where
     * getLocalSales and the history queries can see it.
     */
    fun finishPaidOrder(mRealm: Realm) {
        mRealm.executeTransaction { realm ->
            val salesPaidLocalID = getLastActivePaidDataLocalID(realm)
            val sales = realm.where(Sales::class.java).equalTo("LocalID", salesPaidLocalID)
                .equalTo("status_progress", 6).findFirst()
            if (sales != null) {
                sales.active = false
                sales.status_progress = 2
            }
        }
    }

    /**
     * Removes sales still at status_progress 5 that have no item lines, meaning carts that were
     * opened but never filled.
     */
    fun deleteEmptySales(mRealm: Realm) {
        mRealm.executeTransaction { realm ->
            realm.where(Sales::class.java).isEmpty("salesDetails").equalTo(
                "status_progress",
                5
            ).findAll().deleteAllFromRealm()
        }
    }

    /**
     * beginGroup/endGroup keep the three status codes as one or-clause. Every sale at 5, 1 or 6 is
     * made inactive, while rows at 2 keep their flag.
     */
    fun deActiveSales(mRealm: Realm) {
        mRealm.executeTransaction { realm ->
            val salesList = realm.where(Sales::class.java).beginGroup()
                .equalTo("status_progress", 5).or()
                .equalTo("status_progress", 1).or()
                .equalTo("status_progress", 6).endGroup().findAll()
            for (sales in salesList) {
                sales.active = false
            }
        }
    }

    /**
     * Wipes all Sales, SalesDetail and SalesPayment rows in one transaction, so either all three
     * tables are cleared or, on failure, none is.
     */
    fun deleteAllSales(mRealm: Realm) {
        mRealm.executeTransaction { realm ->
            val sales = realm.where(Sales::class.java).findAll()
            val salesDetails = realm.where(SalesDetail::class.java).findAll()
            val salesPayments = realm.where(SalesPayment::class.java).findAll()

            sales.deleteAllFromRealm()
            salesDetails.deleteAllFromRealm()
            salesPayments.deleteAllFromRealm()
        }
    }

    /**
     * Returns the first sale with this LocalID, or null when none exists. This is a read, so it
     * needs no transaction.
     */
    fun getSales(localId: String, realm: Realm): Sales? {
        return realm.where(Sales::class.java)
            .equalTo("LocalID", localId).findFirst()
    }

    /**
     * Returns the LocalID of the cart the user should work on. The first active sale at
     * status_progress 5 is reused; otherwise a new one is created with a random UUID key and
     * zeroed totals.
     */
    fun createNewSales(userId: String, mRealm: Realm): String {
        // The lambda assigns this variable. executeTransaction runs the block before it returns,
        // so the value is set by the time it is returned.
        var localId = ""

        mRealm.executeTransaction { realm ->
            val salesList = realm.where(Sales::class.java).equalTo(
                "IsActive",
                true
            ).equalTo("status_progress", 5).findAll()
            if (salesList != null && salesList.isNotEmpty()) {
                val sales = salesList[0]
                localId = sales?.localID ?: ""
            } else {
                // The UUID is both the new row's primary key and the value returned to the caller.
                localId = UUID.randomUUID().toString()
                val newSale = realm.createObject(Sales::class.java, localId)
                newSale.itemModifierPriceID = null
                newSale.active = true
                newSale.changes = "0"
                newSale.customerID = null
                newSale.customerName = null
                newSale.date = DateHelper.getDateTimeObject()
                newSale.discount = "0"
                newSale.discountID = null
                newSale.discountID = null
                newSale.discountName = null
                newSale.discountPercent = null
                newSale.notes = null
                newSale.pluginResult = null
                newSale.rounding = "0"
                newSale.sales = "0"
                newSale.salesTransactionID = null
                newSale.salesTransactionNumber = null
                // Status 5 together with active true is exactly what
                // getLastActiveProgressDataLocalID and the reuse branch above look for.
                newSale.status_progress = 5
                newSale.totalPayment = "0"
                newSale.totalSalesTransaction = "0"
                newSale.userID = userId
                newSale.VAT = "0"
                newSale.VATPercentage = "0"
                newSale.void = "N"
                newSale.voidBy = null
                newSale.voidDate = null
                newSale.voidDescription = null
                // Starts at 3, so getAllSalesShiftPettyCash, which selects 2, does not pick up a
                // fresh cart.
                newSale.statusHeaderShift = 3
            }
        }

        return localId
    }

    /**
     * Undoes the vouchers recorded in the sale's plugin JSON. Item lines and payments of this sale
     * whose VoucherID equals a voucher's code are deleted, and then the voucher list is emptied
     * and the JSON is written back. The sale must be a managed object, since its lists are queried
     * with where().
     */
    fun clearTadaVoucher(sales: Sales, mRealm: Realm) {
        mRealm.executeTransaction { realm ->
            if (!TextUtils.isEmpty(sales.pluginResult)) {
                val pluginResult =
                    Gson().fromJson(sales.pluginResult, PluginResult::class.java)
                if (pluginResult != null) {
                    if (pluginResult.tadaVoucherResult != null
                        && pluginResult.tadaVoucherResult!!.tadaVoucherList != null
                    ) {
                        for (tadaVoucher in pluginResult.tadaVoucherResult!!.tadaVoucherList!!) {
                            // Null entries in the voucher list are skipped. Each remaining code
                            // removes matching rows from both lists, so one voucher that added an
                            // item and a payment loses both.
                            if (tadaVoucher != null) {
                                sales.salesDetails.where()
                                    .equalTo("VoucherID", tadaVoucher.voucherCode).findAll()
                                    .deleteAllFromRealm()
                                sales.salesPayments.where()
                                    .equalTo("VoucherID", tadaVoucher.voucherCode).findAll()
                                    .deleteAllFromRealm()
                            }
                        }
                    }
                    // The list is cleared only after the deletions, so every code has been used
                    // before it is dropped. Other fields of the plugin result survive the
                    // re-serialization.
                    if (pluginResult.tadaVoucherResult != null && pluginResult.tadaVoucherResult!!.tadaVoucherList != null) {
                        pluginResult.tadaVoucherResult!!.tadaVoucherList!!.clear()
                    }
                    sales.pluginResult = Gson().toJson(pluginResult)
                }
            }
        }

    }

    /**
     * Adds up qty over every SalesDetail whose linked sale has this LocalID, voided lines
     * included. BigDecimal keeps the sum exact until the final conversion: lines of 1.5 and 2
     * return 3.5. With no lines, the result is 0.0.
     */
    fun countItemOnSales(salesLocalId: String, mRealm: Realm): Double {
        val sales = mRealm.where(SalesDetail::class.java)
            .equalTo("Sales.LocalID", salesLocalId).findAll()
        var totalQty = BigDecimal.ZERO


        for (s in sales) {
            totalQty = totalQty.add(BigDecimal(s.qty))
        }
        return totalQty.toDouble()
    }

    /**
     * Uses the same filter as the reuse branch of createNewSales (active, status_progress 5) and
     * returns that cart's LocalID, or an empty string when there is none.
     */
    fun getLastActiveProgressDataLocalID(mRealm: Realm): String {
        val sales = mRealm.where(Sales::class.java).equalTo("IsActive", true)
            .equalTo("status_progress", 5).findAll()

        val sale = sales?.firstOrNull()

        return sale?.localID ?: ""
    }

    /**
     * Sets or clears the customer on the sale with this LocalID. The sale is read before the
     * transaction opens, and the !! throws inside the transaction when no such sale exists, which
     * cancels it.
     */
    fun addCustomer(
        localID: String, dtbCustomer: DtbCustomer?,
        mRealm: Realm
    ) {
        var sales: Sales? = null
        sales = getSales(localID, mRealm)
        mRealm.executeTransaction {
            if (dtbCustomer != null) {
                // The customer ID is stored as text, and the name is copied alongside it so the
                // two stay paired.
                sales!!.customerID = dtbCustomer.customerID.toString() + ""
                sales.customerName = dtbCustomer.customerName
            } else {
                sales!!.customerID = null
                sales.customerName = null
            }
        }
    }

    /**
     * Stores the modifier price ID, which may be null, on the matching sale. When no sale has this
     * LocalID, nothing changes.
     */
    fun setItemModifierPriceID(
        localID: String, itemModifierPriceID: String?,
        mRealm: Realm
    ) {
        mRealm.executeTransaction { realm ->
            val sales =
                realm.where(Sales::class.java).equalTo("LocalID", localID).findFirst()
            if (sales != null) {
                sales.itemModifierPriceID = itemModifierPriceID
            }
        }
    }

    /**
     * Applies a header discount as either a fixed value or a percent, never both. A null or empty
     * discountPercent means value mode and clears the percent; otherwise the percent is kept and
     * the value cleared. Passing null removes the discount and resets the discount amount to "0".
     */
    fun setDiscountSales(
        sales: Sales,
        dtbDiscount: DtbDiscount?, mRealm: Realm
    ) {
        mRealm.executeTransaction {
            if (dtbDiscount != null) {
                sales.discountID = dtbDiscount.discountID.toString() + ""
                sales.discountName = dtbDiscount.discountName
                // Example: a discount with percent "10" stores discountPercent "10" and
                // discountValue null. The same discount with an empty percent and value "5000"
                // stores discountValue "5000" and discountPercent null.
                if (dtbDiscount.discountPercent == null || dtbDiscount.discountPercent!!.isEmpty()) {
                    sales.discountValue = dtbDiscount.discountValue
                    sales.discountPercent = null
                } else {
                    sales.discountPercent = dtbDiscount.discountPercent
                    sales.discountValue = null
                }
            } else {
                sales.discountID = null
                sales.discountName = null
                sales.discountPercent = null
                sales.discountValue = null
                sales.discount = "0"
            }
        }
    }

    /**
     * Clears the same two fields as the null branch of addCustomer, but works on a sale object the
     * caller already holds.
     */
    fun removeCustomer(sales: Sales, mRealm: Realm) {
        mRealm.executeTransaction {
            sales.customerID = null
            sales.customerName = null
        }
    }

    /**
     * notes is assigned inside the transaction, as a managed object requires, and
     * copyToRealmOrUpdate then upserts the object by its primary key.
     */
    fun setSalesNotes(sales: Sales, notes: String?, mRealm: Realm) {
        mRealm.executeTransaction { realm ->
            sales.notes = notes
            realm.copyToRealmOrUpdate(sales)
        }
    }

    /**
     * Voids the sale and every one of its item lines with the same user ID and an empty
     * description. The sale becomes inactive at status_progress 2, so it leaves the active cart
     * and shows up in the status-2 queries.
     */
    fun cancelSales(sales: Sales, userId: String, mRealm: Realm) {
        mRealm.executeTransaction {
            sales.void = "Y"
            sales.voidDate = DateHelper.getDateTime()
            sales.voidBy = userId
            sales.voidDescription = ""
            sales.active = false
            sales.status_progress = 2
            for (detail in sales.salesDetails) {
                detail.void = "Y"
                detail.voidBy = userId
                detail.voidDate = DateHelper.getDateTime()
                detail.voidDescription = ""
            }
        }
    }

    /**
     * Sets only the active flag, without changing status_progress.
     */
    fun setActive(sales: Sales, state: Boolean, mRealm: Realm) {
        mRealm.executeTransaction { sales.active = state }
    }

    /**
     * Merges a server copy of a sale into Realm. An existing row found by SalesTransactionID or
     * LocalID is updated in place; otherwise a new row is built with its lines, bundles, discounts
     * and payments.
     */
    fun addSalesFromOnline(
        dtbSales: DtbSales,
        mRealm: Realm
    ) {
        mRealm.executeTransaction { realm ->
            Log.d("Disini", "FROM ONLINE NEH GAES")
            // The beginGroup keeps the two IDs as one or-clause. The first row matching either ID
            // is used.
            val sales = realm.where(Sales::class.java)
                .beginGroup().equalTo("SalesTransactionID", dtbSales.salesTransactionID.toString() + "").or()
                .equalTo("LocalID", dtbSales.localID).endGroup().findFirst()
            if (sales != null) {
                // Any void value that is not "Y", in any case, is stored as "N", and so is null.
                if (dtbSales.void != null && equalsIgnoreCase(dtbSales.void,"Y")) {
                    sales.void = "Y"
                } else {
                    sales.void = "N"
                }
                sales.sales = dtbSales.sales
                sales.VAT = dtbSales.getVAT()
                sales.voidDate = ""
                sales.voidBy = dtbSales.voidBy
                sales.voidDescription = dtbSales.voidDescription
                // Header discounts are matched by DiscountID within this sale only. Server
                // discounts with no local row are skipped, not created.
                if (dtbSales.DiscountDetail != null) for (paramDiscountDetail in dtbSales.DiscountDetail!!) {
                    val salesDiscount = sales.salesDiscounts.where()
                        .equalTo("DiscountID", paramDiscountDetail.DiscountID).findFirst()
                    if (salesDiscount != null) {
                        salesDiscount.salesTransactionID = paramDiscountDetail.SalesTransactionID
                        salesDiscount.salesTransactionDiscountDetailID =
                            paramDiscountDetail.SalesTransactionDiscountDetailID
                        salesDiscount.discountID = paramDiscountDetail.DiscountID
                        salesDiscount.discountName = paramDiscountDetail.DiscountName
                        salesDiscount.discountPercent = paramDiscountDetail.DiscountPercent
                        salesDiscount.discount = paramDiscountDetail.Discount
                        salesDiscount.order = paramDiscountDetail.Order
                    }
                }
                for (tmpDetail in dtbSales.Detail) {
                    // Lines are matched by SalesTransactionDetailID across the whole table. Local
                    // lines that never received a server ID cannot match and stay unchanged.
                    val salesDetail = realm.where(SalesDetail::class.java).equalTo("SalesTransactionDetailID", tmpDetail.SalesTransactionDetailID).findFirst()
                    if (salesDetail != null) {
                        salesDetail.voidBy = tmpDetail.VoidBy
                        if (tmpDetail.Void != null && equalsIgnoreCase(tmpDetail.Void,"Y")) {
                            salesDetail.void = "Y"
                        } else {
                            salesDetail.void = "N"
                        }
                        salesDetail.discount = tmpDetail.Discount
                        salesDetail.voidDate = tmpDetail.VoidDate
                        salesDetail.voidDescription = tmpDetail.VoidDescription
                        if (tmpDetail.Bundles != null) {
                            // position counts entries in the server bundle list, so each bundle's
                            // index follows the server order from 0.
                            var position = 0
                            for (tmpBundle in tmpDetail.Bundles!!) {
                                // A bundle is matched by its parent line's LocalID and its
                                // ItemVariantID. When none is found, a new one is created and
                                // appended, so unlike discounts, missing bundles are added.
                                var bundle = salesDetail.salesDetailBundles.where()
                                    .equalTo("SalesDetailLocalID", salesDetail.localID)
                                    .equalTo("ItemVariantID", tmpBundle.ItemVariantID).findFirst()

                                if (bundle == null) {
                                    bundle = realm.createObject(SalesDetailBundle::class.java)
                                    salesDetail.salesDetailBundles.add(bundle)
                                }
                                if (bundle != null) {
                                    bundle.salesDetailLocalID = salesDetail.localID
                                }
                                if (bundle != null) {
                                    bundle.itemVariantID = tmpBundle.ItemVariantID
                                }
                                if (bundle != null) {
                                    bundle.variantName = tmpBundle.VariantName
                                }
                                if (bundle != null) {
                                    bundle.index = position
                                }
                                if (bundle != null) {
                                    bundle.qty = tmpBundle.Qty
                                }
                                if (bundle != null) {
                                    bundle.price = tmpBundle.Price
                                }
                                if (bundle != null) {
                                    bundle.subTotal = tmpBundle.SubTotal
                                }
                                position++
                            }
                        }
                        // Line discounts are matched by DiscountID within this line. As with
                        // header discounts, unmatched server entries are ignored.
                        if (tmpDetail.DiscountDetail != null) for (paramDiscountDetail in tmpDetail.DiscountDetail!!) {
                            val salesDiscount = salesDetail.salesDetailDiscounts.where()
                                .equalTo("DiscountID", paramDiscountDetail.DiscountID).findFirst()
                            if (salesDiscount != null) {
                                salesDiscount.salesTransactionDetailID =
                                    paramDiscountDetail.SalesTransactionDetailID
                                salesDiscount.salesTransactionDiscountDetailID =
                                    paramDiscountDetail.SalesTransactionDiscountDetailID
                                salesDiscount.discountID = paramDiscountDetail.DiscountID
                                salesDiscount.discountName = paramDiscountDetail.DiscountName
                                salesDiscount.discountPercent = paramDiscountDetail.DiscountPercent
                                salesDiscount.discount = paramDiscountDetail.Discount
                                salesDiscount.order = paramDiscountDetail.Order
                            }
                        }
                    }
                }
            } else {
                // The new row gets a fresh random LocalID, not the server's. It is marked done
                // (1), inactive and type 4, so it appears in history but never as the active cart.
                val newSale = realm.createObject(Sales::class.java, UUID.randomUUID().toString())
                newSale.status_progress = 1
                if (dtbSales.void != null && equalsIgnoreCase(dtbSales.void,"Y")) {
                    newSale.void = "Y"
                } else {
                    newSale.void = "N"
                }
                newSale.voidBy = dtbSales.voidBy
                newSale.voidDescription = dtbSales.voidDescription
                // voidDate is reset to an empty string on both paths, whatever the server sent.
                newSale.voidDate = ""
                newSale.active = false
                newSale.changes = dtbSales.changes
                // The server's date text is parsed with DateHelper.date_format. The history
                // queries parse their bounds with the same format, so the two must stay in step.
                newSale.date = DateHelper.getDateObjectFromString(dtbSales.date, DateHelper.date_format)
                newSale.discount = dtbSales.discount
                newSale.discountID = dtbSales.discountID
                newSale.discountName = dtbSales.discountName
                newSale.discountPercent = dtbSales.discountPercent
                // The header is built in percent/amount form with discountValue "0".
                // setDiscountSales is not involved here.
                newSale.discountValue = "0"
                newSale.itemModifierPriceID = ""
                newSale.customerID = dtbSales.customerID
                newSale.customerName = dtbSales.customerName
                newSale.notes = dtbSales.notes
                newSale.pluginResult = dtbSales.pluginResult
                newSale.rounding = dtbSales.rounding
                newSale.salesTransactionID = dtbSales.salesTransactionID.toString() + ""
                newSale.totalSalesTransaction = dtbSales.totalSalesTransaction
                newSale.type = 4
                newSale.userID = dtbSales.userID.toString() + ""
                newSale.VATPercentage = dtbSales.getVATPercentage()
                newSale.totalPayment = dtbSales.totalPayment
                newSale.salesTransactionNumber = dtbSales.salesTransactionNumber
                newSale.sales = dtbSales.sales
                newSale.VAT = dtbSales.getVAT()
                // Each header discount gets its own random key and is linked to the new sale in
                // the server's list order.
                if (dtbSales.DiscountDetail != null) for (paramDiscountDetail in dtbSales.DiscountDetail!!) {
                    val salesDiscount = realm.createObject(
                        SalesDiscounts::class.java,
                        UUID.randomUUID().toString()
                    )
                    salesDiscount.salesTransactionID = paramDiscountDetail.SalesTransactionID
                    salesDiscount.salesTransactionDiscountDetailID =
                        paramDiscountDetail.SalesTransactionDiscountDetailID
                    salesDiscount.discountID = paramDiscountDetail.DiscountID
                    salesDiscount.discountName = paramDiscountDetail.DiscountName
                    salesDiscount.discountPercent = paramDiscountDetail.DiscountPercent
                    salesDiscount.discount = paramDiscountDetail.Discount
                    salesDiscount.order = paramDiscountDetail.Order
                    newSale.salesDiscounts.add(salesDiscount)
                }
                for (tmpDetail in dtbSales.Detail) {
                    // Each line gets a random LocalID. Its bundles below read newDetail.localID,
                    // so the line has to exist before them.
                    val newDetail = realm.createObject(SalesDetail::class.java, UUID.randomUUID().toString())
                    if (tmpDetail.Void != null && equalsIgnoreCase(tmpDetail.Void,"Y")) {
                        newDetail.void = "Y"
                    } else {
                        newDetail.void = "N"
                    }
                    newDetail.voidBy = tmpDetail.VoidBy
                    newDetail.voidDescription = tmpDetail.VoidDescription
                    newDetail.voidDate = tmpDetail.VoidDate
                    newDetail.isPriceEdit = false
                    newDetail.unitType = tmpDetail.UnitType
                    newDetail.unitTypeID = tmpDetail.UnitTypeID
                    newDetail.date = DateHelper.getDateObjectFromString(tmpDetail.addDate,DateHelper.date_format)
                    newDetail.itemID = tmpDetail.ItemID
                    // The item name and local item ID stay empty because the server detail does
                    // not carry them; defaultSellingPrice starts equal to the original price.
                    newDetail.itemName = ""
                    newDetail.itemVariantID = tmpDetail.ItemVariantID.toString() + ""
                    newDetail.itemLocalId = ""
                    newDetail.jsonPriceSchemes = tmpDetail.jsonPriceSchemes
                    newDetail.localItemVariantID = tmpDetail.LocalItemVariantID
                    newDetail.subTotal = tmpDetail.SubTotal
                    newDetail.salesTransactionDetailID = tmpDetail.SalesTransactionDetailID
                    newDetail.VAT = tmpDetail.VAT
                    // updateDate is stamped with the current time, while date keeps the server's
                    // add date.
                    newDetail.updateDate = DateHelper.getDateTimeObject()
                    newDetail.detailIdentifier = tmpDetail.md5Key
                    newDetail.variantName = tmpDetail.VariantName
                    newDetail.price = tmpDetail.Price
                    newDetail.originalPrice = tmpDetail.OriginalPrice
                    newDetail.defaultSellingPrice = tmpDetail.OriginalPrice
                    newDetail.qty = tmpDetail.Qty
                    newDetail.discount = tmpDetail.Discount
                    newDetail.discountID = tmpDetail.DiscountID
                    newDetail.discountName = tmpDetail.DiscountName
                    newDetail.discountPercent = tmpDetail.DiscountPercent
                    newDetail.discountValue = "0"
                    newDetail.allowTax = tmpDetail.AllowTax
                    newDetail.COGS = tmpDetail.COGS
                    newDetail.version = tmpDetail.Version
                    newDetail.viewPrice = tmpDetail.ViewPrice
                    if (tmpDetail.Bundles != null) {
                        var position = 0
                        for (tmpBundle in tmpDetail.Bundles!!) {
                            // A bundle created here is linked only through the add() below, and
                            // its index follows its position in the server list.
                            val bundle = realm.createObject(SalesDetailBundle::class.java)
                            if (bundle != null) {
                                bundle.salesDetailLocalID = newDetail.localID
                            }
                            if (bundle != null) {
                                bundle.itemVariantID = tmpBundle.ItemVariantID
                            }
                            if (bundle != null) {
                                bundle.variantName = tmpBundle.VariantName
                            }
                            if (bundle != null) {
                                bundle.index = position
                            }
                            if (bundle != null) {
                                bundle.qty = tmpBundle.Qty
                            }
                            if (bundle != null) {
                                bundle.price = tmpBundle.Price
                            }
                            if (bundle != null) {
                                bundle.subTotal = tmpBundle.SubTotal
                            }

                            newDetail.salesDetailBundles.add(bundle)
                            position++
                        }
                    }
                    // Line discounts are created with random keys and attached to the new line in
                    // server order.
                    if (tmpDetail.DiscountDetail != null) for (paramDiscountDetail in tmpDetail.DiscountDetail!!) {
                        val salesDiscount = realm.createObject(
                            SalesDetailDiscounts::class.java, UUID.randomUUID().toString()
                        )
                        salesDiscount.salesTransactionDetailID =
                            paramDiscountDetail.SalesTransactionDetailID
                        salesDiscount.salesTransactionDiscountDetailID =
                            paramDiscountDetail.SalesTransactionDiscountDetailID
                        salesDiscount.discountID = paramDiscountDetail.DiscountID
                        salesDiscount.discountName = paramDiscountDetail.DiscountName
                        salesDiscount.discountPercent = paramDiscountDetail.DiscountPercent
                        salesDiscount.discount = paramDiscountDetail.Discount
                        salesDiscount.order = paramDiscountDetail.Order
                        newDetail.salesDetailDiscounts.add(salesDiscount)
                    }
                    // The line is added to the sale only after its bundles and discounts are
                    // attached.
                    newSale.salesDetails.add(newDetail)
                }
                // Payments are copied one to one. Method and user IDs are stored as text by
                // appending "".
                for (salesPayment in dtbSales.Payments) {
                    val newPayment =
                        realm.createObject(SalesPayment::class.java, UUID.randomUUID().toString())
                    newPayment.paymentMethodName = salesPayment.PaymentMethodName
                    newPayment.payment = salesPayment.Payment
                    newPayment.date = salesPayment.Date
                    // getCashTotalPerPettyCashShift compares this stored text with the literal
                    // "null", so whatever text ends up here decides whether the payment counts as
                    // cash.
                    newPayment.paymentMethodID = salesPayment.PaymentMethodID.toString()+""
                    newPayment.ISSUER_IDENTIFICATION_NUMBER = salesPayment.ISSUER_IDENTIFICATION_NUMBER
                    newPayment.TRANSACTION_REFERENCE = salesPayment.TRANSACTION_REFERENCE
                    newPayment.userID = salesPayment.UserID.toString() + ""
                    newSale.salesPayments.add(newPayment)
                }
            }
        }
    }

    /**
     * Returns sales dated from start to end, both bounds included, at status_progress 1 or 2,
     * newest first. The or-clauses on each bound make the endpoints count even if between() alone
     * left them out. Both strings are parsed with DateHelper.date_format.
     */
    fun getAllSalesHistoryLocalAndOnline(
        startDayDateTime: String,
        endDayDateTime: String,
        realm: Realm
    ): RealmResults<Sales> {
        return realm.where(Sales::class.java)
            .beginGroup()
            .between(
                "Date", DateHelper.getDateObjectFromString(
                    startDayDateTime,
                    DateHelper.date_format
                ),
                DateHelper.getDateObjectFromString(endDayDateTime, DateHelper.date_format)
            )
            .or()
            .equalTo("Date", DateHelper.getDateObjectFromString(startDayDateTime, DateHelper.date_format))
            .or()
            .equalTo("Date", DateHelper.getDateObjectFromString(endDayDateTime, DateHelper.date_format))
            .endGroup()
            .and()
            .beginGroup()
            .equalTo("status_progress", 2).or()
            .equalTo("status_progress", 1)
            .endGroup()
            .sort("Date", Sort.DESCENDING)
            .findAll()
    }

    /**
     * Every sale in any status, newest first.
     */
    fun getAllSales(mRealm: Realm): RealmResults<Sales> {
        return mRealm.where(Sales::class.java).sort("Date", Sort.DESCENDING).findAll()
    }

    /**
     * Works out the cash total for one petty-cash shift as text. Only non-voided sales outside
     * status_progress 5 count.
     */
    fun getCashTotalPerPettyCashShift(
        pettyCashShiftID: String, mRealm: Realm
    ): String {
        var total = BigDecimal.ZERO
        val allSales = mRealm.where(Sales::class.java)
            .notEqualTo("status_progress", 5)
            .equalTo("PettyCashShiftID", pettyCashShiftID).findAll()
        for (sales in allSales) {
            // A void value other than "N" (case ignored), including null, leaves the sale out.
            if (sales.void != null && equalsIgnoreCase(sales.void,"N")) {
                val salesPaymentList = sales.salesPayments
                // Change is taken off once per sale, on its first cash payment. Example: cash
                // payments of 50000 and 20000 with change 5000 add 65000. A sale with no cash
                // payment adds nothing and has no change subtracted.
                var changesSubtracted = false
                for (salesPayment in salesPaymentList) {
                    // payments whose method ID is the text "null" are counted as cash
                    if (salesPayment != null && equalsIgnoreCase(salesPayment.paymentMethodID,"null")) {
                        total = total.add(BigDecimal(salesPayment.payment))
                        var changes = BigDecimal.ZERO
                        // An empty or null changes value counts as zero.
                        if (!TextUtils.isEmpty(sales.changes)) {
                            changes = BigDecimal(sales.changes)
                        }
                        if (!changesSubtracted) total = total.subtract(changes)
                        changesSubtracted = true
                    }
                }
            }
        }

        // The BigDecimal text keeps the scale of its inputs, with no rounding applied here.
        return total.toString()
    }

    /**
     * Uses the same date and status filter as the history query, without sorting, plus two
     * optional filters. A non-empty terminal keeps only transaction numbers that begin with it,
     * with case respected. A staff value other than "-1" keeps only that UserID.
     */
    fun getAllSalesHistoryForSummaryWithFilter(
        realm: Realm,
        startDayDateTime: String?,
        endDayDateTime: String?,
        filterSummaryTerminal: String,
        filterSummaryStaff: String
    ): RealmResults<Sales> {

        // The query is reassigned as each filter is applied, because the RealmQuery chain is
        // extended with and() before findAll() runs.
        var query = realm.where(Sales::class.java)
            .beginGroup()
            .between(
                "Date", DateHelper.getDateObjectFromString(
                    startDayDateTime,
                    DateHelper.date_format
                ),
                DateHelper.getDateObjectFromString(
                    endDayDateTime,
                    DateHelper.date_format
                )
            )
            .or()
            .equalTo(
                "Date", DateHelper.getDateObjectFromString(
                    startDayDateTime,
                    DateHelper.date_format
                )
            )
            .or()
            .equalTo(
                "Date", DateHelper.getDateObjectFromString(
                    endDayDateTime,
                    DateHelper.date_format
                )
            )
            .endGroup()
            .and()
            .beginGroup()
            .equalTo("status_progress", 2).or()
            .equalTo("status_progress", 1)
            .endGroup()

        // An empty terminal string turns the prefix filter off.
        if (filterSummaryTerminal.isNotEmpty()) {
            query = query.and()
                .beginsWith("SalesTransactionNumber", filterSummaryTerminal, Case.SENSITIVE)
        }

        // "-1" is compared case-insensitively and turns the staff filter off; any other text must
        // equal UserID exactly.
        if (!equalsIgnoreCase(filterSummaryStaff,"-1")) {
            query = query.and()
                .equalTo("UserID", filterSummaryStaff)
        }

        return query.findAll()
    }


    /**
     * Same filter as the three-argument overload, but it takes nullable bounds and returns the
     * rows unsorted.
     */
    fun getAllSalesHistoryLocalAndOnline(
        realm: Realm,
        startDayDateTime: String?,
        endDayDateTime: String?
    ): RealmResults<Sales> {
        return realm.where(Sales::class.java)
            .beginGroup()
            .between(
                "Date", DateHelper.getDateObjectFromString(
                    startDayDateTime,
                    DateHelper.date_format
                ),
                DateHelper.getDateObjectFromString(
                    endDayDateTime,
                    DateHelper.date_format
                )
            )
            .or()
            .equalTo(
                "Date", DateHelper.getDateObjectFromString(
                    startDayDateTime,
                    DateHelper.date_format
                )
            )
            .or()
            .equalTo(
                "Date", DateHelper.getDateObjectFromString(
                    endDayDateTime,
                    DateHelper.date_format
                )
            )
            .endGroup()
            .and()
            .beginGroup()
            .equalTo("status_progress", 2).or()
            .equalTo("status_progress", 1)
            .endGroup()
            .findAll()
    }

}
