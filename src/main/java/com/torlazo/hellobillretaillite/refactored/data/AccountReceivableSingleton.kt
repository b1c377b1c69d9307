/*
 * Creates, syncs, queries and deletes Realm account-receivable records linked to sales. addToSales
 * builds a local record with a generated number and one term per installment, while save and
 * update copy a server record into Realm, either creating terms and payments or refreshing the
 * stored ones. Each write runs in its own transaction on the passed Realm, and generateNewNumber
 * keeps the running counter in shared preferences.
 */
package com.torlazo.hellobillretaillite.refactored.data

import android.content.Context

import com.torlazo.hellobillretaillite.helper.DateHelper
import com.torlazo.hellobillretaillite.realm.schema.AccountReceivable
import com.torlazo.hellobillretaillite.realm.schema.Sales
import com.torlazo.hellobillretaillite.realm.schema.SalesPayment
import com.torlazo.hellobillretaillite.realm.schema.Terms
import com.torlazo.hellobillretaillite.refactored.installment.model.InstallmentTerm
import com.torlazo.hellobillretaillite.rest.params.request.ParamSales
import com.torlazo.hellobillretaillite.rest.params.result.ResultAccountReceivables
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil

import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.UUID

object AccountReceivableSingleton {
    fun addToSales(mRealm: Realm, sales: Sales, installmentTerm: InstallmentTerm, context: Context, notes: String = "") {
        mRealm.executeTransaction { realm ->

            val accountReceivable = realm.createObject(AccountReceivable::class.java, UUID.randomUUID().toString())
            accountReceivable.apply {
                salesLocalID = sales.localID
                accountReceivableNumber = generateNewNumber(context)
                this.notes = notes
                date = DateHelper.getDateTime()
                customerID = sales.customerID
                totalSalesTransaction = sales.totalSalesTransaction
                userID = sales.userID
                terms.addAll(installmentTerm.due.map {
                    realm.createObject(Terms::class.java, UUID.randomUUID().toString()).apply {
                        dueDate = it.getFormattedServerDate()
                        // The amount is truncated to a whole number, so 1500.75 is stored as
                        // "1500".
                        duePayment = it.payment.setScale(0, RoundingMode.DOWN).toString()
                        duePercent = it.percent

                    }
                })
            }

            sales.accountReceivable = accountReceivable
        }
    }

    fun save(sales: Sales, remoteData: ResultAccountReceivables.ResultAccountReceivable, mRealm: Realm) {
        lateinit var accountReceivable: AccountReceivable
        // Only the sale link is set here. Update fills every other field in a second transaction,
        // and lateinit lets the lambda assign the object used after it.
        mRealm.executeTransaction { realm ->
            accountReceivable =
                realm.createObject(AccountReceivable::class.java, UUID.randomUUID().toString()).also {
                    it.salesLocalID = sales.localID
                }
        }

        update(accountReceivable, remoteData, sales, mRealm)
    }

    /**
     * Server values overwrite the record's fields except userID, which is taken from the sale.
     */
    fun update(localManaged: AccountReceivable, remoteData: ResultAccountReceivables.ResultAccountReceivable, sales: Sales, mRealm: Realm) {
        mRealm.executeTransaction { realm ->
            sales.accountReceivable = localManaged.apply {
                accountReceivableNumber = remoteData.AccountReceivableNumber
                notes = remoteData.Notes
                salesTransactionID = remoteData.SalesTransactionID
                accountReceivableID = remoteData.AccountReceivableID
                date = remoteData.Date
                customerID = remoteData.CustomerID
                totalSalesTransaction = remoteData.TotalSalesTransaction
                userID = sales.userID
            }

            // Details come from AccountReceivableDetail, else Detail, else an empty list, so a
            // response with neither adds or changes no terms.
            val accountReceivableDetail = remoteData.AccountReceivableDetail ?: remoteData.Detail ?: emptyList()
            val terms = localManaged.terms
            // With no stored terms, one new Terms is created per remote detail. Otherwise only
            // stored terms with a matching detail id are refreshed, and unmatched remote details
            // are not added: local ids {A,B} against remote {B,C} updates B only.
            if (terms.isNullOrEmpty()) {
                localManaged.terms?.addAll(accountReceivableDetail.map {
                    mapAccountReceivableDetailToTermRealm(it, realm, sales, realm.createObject(Terms::class.java, UUID.randomUUID().toString())) })
            } else {
                // Existing terms are matched to the remote details by detail id
                localManaged.terms.forEach { localTerm ->
                    accountReceivableDetail.find { remoteTerm -> remoteTerm.AccountReceivableDetailID == localTerm.accountReceivableDetailID }?.let {
                        mapAccountReceivableDetailToTermRealm(it, realm, sales, localTerm) }
                }
            }
        }
    }

    private fun mapAccountReceivableDetailToTermRealm(detail: ResultAccountReceivables.ResultAccountReceivable.Detail, realm: Realm, sales: Sales, terms: Terms): Terms {
        return terms.apply {
            dueDate = detail.DueDate
            duePayment = detail.DuePayment
            duePercent = detail.DuePercent
            accountReceivableID = detail.AccountReceivableID
            accountReceivableDetailID = detail.AccountReceivableDetailID
            notes = detail.Notes

            // A term without payments gets one new SalesPayment per remote payment, added to both
            // the sale's list and the term's list. A null Payments list adds nothing.
            if (salesPayment.isNullOrEmpty()) {
                detail.Payments?.map {
                    val salesPayment = realm.createObject(SalesPayment::class.java, UUID.randomUUID().toString())
                    return@map mapRemoteSalesPaymentToRealm(it, salesPayment)
                }?.let {
                    sales.salesPayments.addAll(it)
                    salesPayment.addAll(it)
                }

            } else {
                // Stored payments are matched on date, method name and a remote amount that begins
                // with the local one, so local "50000" matches remote "50000.00". Unmatched remote
                // payments are not added.
                salesPayment.forEach { localPayment ->
                    detail.Payments.find {
                        it.Date == localPayment.date && it.PaymentMethodName == localPayment.paymentMethodName && it.Payment.startsWith(localPayment.payment)
                    }?.let {
                        mapRemoteSalesPaymentToRealm(it, localPayment)
                    }
                }
            }
        }
    }

    /**
     * Numeric ids become strings, with null staying null, and the payment is marked STATUS_ONLINE.
     */
    private fun mapRemoteSalesPaymentToRealm(payments: ParamSales.Payments, salesPayment: SalesPayment) = salesPayment.apply {
        paymentMethodName = payments.PaymentMethodName
        payment = payments.Payment
        paymentMethodID = payments.PaymentMethodID?.toString()
        date = payments.Date
        ISSUER_IDENTIFICATION_NUMBER = payments.ISSUER_IDENTIFICATION_NUMBER
        TRANSACTION_REFERENCE = payments.TRANSACTION_REFERENCE
        userID = payments.UserID?.toString()
        paymentID = payments.PaymentID
        status_progress = SalesPayment.STATUS_ONLINE
    }

    // Builds year + month + terminal number + the next 5-digit counter and stores it as the latest value
    private fun generateNewNumber(context: Context): String {
        val latestYearMonth = TorlaZoUtil.getYearForNextBill() + TorlaZoUtil.getMonthForNextBill()
        val prefValue = SharedPreferencesProvider.getInstance().getAccountReceivableValue(context)
        // The stored value must have more than five characters with a numeric remainder, or
        // substring or BigDecimal throws. If the characters after the first five are "00041", the
        // counter becomes 42 and is padded to "00042".
        val lastID = BigDecimal(prefValue.substring(5, prefValue.length))
            .add(BigDecimal.ONE).toLong()

        val number = String.format("%05d", lastID)

        val yearMonth = latestYearMonth + SharedPreferencesProvider.getInstance().getTerminalNumber(context) + number
        // The full new number is saved so the next call starts from it.
        SharedPreferencesProvider.getInstance().setAccountReceivableValue(context, yearMonth)
        return yearMonth
    }

    /**
     * Returns the first record with a LocalID that matches the given ID or number. If both are
     * null, any record with a LocalID is returned.
     */
    fun getOneAccountReceivable(accountReceivable: AccountReceivable, mRealm: Realm): AccountReceivable? {
        var realmQuery = mRealm.where(AccountReceivable::class.java)
            .isNotNull("LocalID")
        if (accountReceivable.accountReceivableID != null) {
            realmQuery = realmQuery.and().equalTo("AccountReceivableID", accountReceivable.accountReceivableID)
        }
        if (accountReceivable.accountReceivableNumber != null) {
            // When both values are present they are joined with or, so a record matching either
            // one is found.
            realmQuery = (if (accountReceivable.accountReceivableID != null) realmQuery.or() else realmQuery.and())
                .equalTo("AccountReceivableNumber", accountReceivable.accountReceivableNumber)
        }
        return realmQuery.findFirst()
    }

    /**
     * Live results of records whose linked sale has Void equal to "N"; getAllByDate applies the
     * same filter, newest Date first.
     */
    fun getAll(mRealm: Realm): RealmResults<AccountReceivable> = mRealm.where(AccountReceivable::class.java)
        .equalTo("sales.Void", "N")
        .findAll()

    fun getAllByDate(mRealm: Realm): RealmResults<AccountReceivable> = mRealm.where(AccountReceivable::class.java)
        .equalTo("sales.Void", "N")
        .sort("Date", Sort.DESCENDING)
        .findAll()

    fun delete(localIds: List<String>, mRealm: Realm) {
        if (localIds.isEmpty()) return
        mRealm.executeTransaction { realm ->
            var realmQuery: RealmQuery<AccountReceivable> = realm.where(AccountReceivable::class.java)

            // The ids are joined with OR, with none after the last one. An empty list deletes
            // nothing.
            localIds.forEachIndexed { index, txId ->
                realmQuery = realmQuery.equalTo("LocalID", txId)
                // For ["a","b"] this builds LocalID == "a" or LocalID == "b".
                if (index != localIds.size - 1) {
                    realmQuery = realmQuery.or()
                }
            }

            realmQuery.findAll().apply {
                forEach {
                    // Terms are deleted first because deleting the records does not remove the
                    // Terms objects they link to.
                    it.terms.deleteAllFromRealm()
                }
            }.deleteAllFromRealm()
        }
    }

    /**
     * True only if every term has a payment. A null record or no terms yields true, since all on
     * an empty list is true, and a term whose payment list is null also counts as paid because it
     * fails the == true check.
     */
    fun isAllPaid(accountReceivable: AccountReceivable?): Boolean {
        val allMap = mutableListOf<Boolean>()
        accountReceivable?.terms?.forEach {
            if (it?.salesPayment?.isEmpty() == true) allMap.add(false)
            else allMap.add(true)
        }
        return allMap.all { allMap -> allMap }

    }
}
