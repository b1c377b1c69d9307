/*
 * Keeps petty cash shifts, petty cash transactions and cash categories in Realm, and reads them
 * back for totals and lists. Records reach Realm in two ways. Server results are upserted by
 * matching either the server ID or a local ID. saveTransaction creates local records with
 * statusProgress 2, which getLocalPettyCashTransaction later collects. The shift in use is not
 * stored in Realm but in SharedPreferenceManager, as a server header ID and a local ID: writers
 * and closers find the shift through them, preferring the server ID, and both close methods clear
 * them. Report methods total or list transactions by category type, either for one shift or, for
 * transactions with no shift, inside a daily time window.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao

import android.util.Log
import com.torlazo.hellobillretaillite.helper.DateHelper
import com.torlazo.hellobillretaillite.realm.schema.PettyCashCategory
import com.torlazo.hellobillretaillite.realm.schema.PettyCashShift
import com.torlazo.hellobillretaillite.realm.schema.PettyCashTransaction
import com.torlazo.hellobillretaillite.realm.schema.Sales
import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager
import com.torlazo.hellobillretaillite.refactored.utils.equalsIgnoreCase
import com.torlazo.hellobillretaillite.rest.params.result.ResultGetTransaction
import com.torlazo.hellobillretaillite.rest.params.result.ResultGetTransactionAdvance
import com.torlazo.hellobillretaillite.rest.params.result.ResultSaveTransaction
import com.torlazo.hellobillretaillite.rest.params.result.ResultSyncGetCashes
import com.torlazo.hellobillretaillite.setting.ModelPettyCashSetting
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import java.math.BigDecimal
import java.util.Date
import java.util.UUID
import javax.inject.Inject

/**
 * Data access for petty cash, injected with the shared preferences that hold the current shift IDs
 * and the advanced mode flag, and with SettingsDao, from which the EndOfDay value is read for date
 * windows. Every method works on the Realm passed in, and the write methods open their own
 * executeTransaction on it. Callers therefore must not already be inside a write transaction on
 * that Realm, and must call from the Realm's own thread.
 */
class PettyCashDao @Inject constructor(
        private val sharedPreferenceManager: SharedPreferenceManager,
        private val settingsDao: SettingsDao
) {


    /**
     * Collects shifts with StatusPettyCash 1, the value saveTransaction gives a new local shift.
     * updatePettyCashShift moves a shift off this list once the server has assigned it an ID. The
     * live RealmResults is handed back as a MutableList, so it stays valid only while mRealm is
     * open.
     */
    fun getAllPendingPettyCashShift(mRealm: Realm): MutableList<PettyCashShift> {
        return mRealm.where(PettyCashShift::class.java)
                .equalTo("StatusPettyCash", 1)
                .findAll()
    }

    /**
     * Upserts one server transaction. An existing record is found when its CashTransactionID
     * matches the server ID or its LocalID matches the echoed local ID; otherwise a new record is
     * created. The fields are then overwritten and statusProgress is set to 1, which takes the
     * record off the local upload list. pettyCashShiftID is not touched, so an existing record
     * keeps its shift link.
     */
    fun addTransaction(transaction: ResultGetTransaction.Transaction, mRealm: Realm) {
        mRealm.executeTransaction {
            // Type "I" (in any case) maps to income and "E" maps to expense. Any other value, or a
            // null Type, maps to the petty cash category.
            val categoryType: Int = if (transaction.Type != null) {
                (if (transaction.Type.equalsIgnoreCase("I")) {
                    PettyCashTransaction.CategoryIncome
                } else if (transaction.Type.equalsIgnoreCase("E")) {
                    PettyCashTransaction.CategoryExpense
                } else {
                    PettyCashTransaction.CategoryPettyCash
                })!!
            } else {
                PettyCashTransaction.CategoryPettyCash!!
            }

            // The two keys are grouped so a record already synced (server ID) and a record saved
            // locally and echoed back (local ID) both resolve to the same row instead of a
            // duplicate. When several rows match, only the first is updated.
            val results = it.where(PettyCashTransaction::class.java).beginGroup()
                    .equalTo(
                            "CashTransactionID",
                            transaction.CashTransactionID
                    )
                    .or()
                    .equalTo(
                            "LocalID",
                            transaction.LocalID
                    ).endGroup().findAll()

            val pettyCashTransaction =
                    if (results.size > 0) {
                        results.first()
                    } else {
                        // A new row gets a random UUID as its primary key, independent of the
                        // server's IDs.
                        it.createObject(
                                PettyCashTransaction::class.java,
                                UUID.randomUUID().toString()
                        )
                    }

            if (pettyCashTransaction != null) {
                pettyCashTransaction.amount = transaction.Amount
                pettyCashTransaction.cashCategoryID = transaction.CashCategoryID
                pettyCashTransaction.cashCategoryName = transaction.CashCategoryName
                pettyCashTransaction.cashCategoryType = categoryType
                pettyCashTransaction.cashDrawerID = null
                pettyCashTransaction.cashTransactionID = transaction.CashTransactionID
                pettyCashTransaction.notes = transaction.Notes
                pettyCashTransaction.statusProgress = 1
                // Parsed with DateHelper.date_format; the resulting Date is what the date window
                // queries compare against.
                pettyCashTransaction.transactionDate = DateHelper.getDateObjectFromString(
                        transaction.Date, DateHelper.date_format
                )
                pettyCashTransaction.transactionName = transaction.TransactionName
                pettyCashTransaction.userID = transaction.UserID

            }
        }
    }

    /**
     * Called once the server has accepted a locally created shift and returned its ID. Everything
     * that referenced the shift by its local ID is moved to the server ID within one write
     * transaction, so the shift, its transactions and its sales switch together.
     */
    fun updatePettyCashShift(localID: String, pettyCashShiftID: String, mRealm: Realm) {
        mRealm.executeTransaction {
            // The local ID is copied into uploadedLocalID so that addPettyCashShift can later
            // match the server's copy of this shift back to this row.
            val pettyCashShift = it.where(PettyCashShift::class.java).equalTo("LocalID", localID)
                    .findFirst()
            if (pettyCashShift != null) {
                pettyCashShift.pettyCashShiftID = pettyCashShiftID
                pettyCashShift.uploadedLocalID = localID
                pettyCashShift.statusPettyCash = 2
            }


            // Transactions still point at the local ID in PettyCashShiftID. Without this rewrite
            // they would drop out of the per-shift totals once those totals are queried by the
            // server ID.
            val pettyCashTransaction = it.where(PettyCashTransaction::class.java)
                    .equalTo("PettyCashShiftID", localID).findAll()
            for (pettyTransaction in pettyCashTransaction) {
                pettyTransaction.pettyCashShiftID = pettyCashShiftID
            }

            // Sales linked to the shift are repointed the same way, and statusHeaderShift is set
            // to 2.
            val salesByID =
                    it.where(Sales::class.java).equalTo("PettyCashShiftID", localID)
                            .findAll()
            for (sales in salesByID) {
                sales.pettyCashShiftID = pettyCashShiftID
                sales.statusHeaderShift = 2
            }
        }
    }

    /**
     * Marks the shift with this local ID as status 4, the value also used for a shift the server
     * reports with Status "0". An unknown ID changes nothing.
     */
    fun updatePettyCashShiftClose(localID: String, mRealm: Realm) {
        mRealm.executeTransaction {
            val pettyCashShift = it.where(PettyCashShift::class.java).equalTo("LocalID", localID)
                    .findFirst()
            if (pettyCashShift != null) {
                Log.d("Mengganti", "ganti : ${pettyCashShift.pettyCashShiftID}")
                pettyCashShift.statusPettyCash = 4
            }
        }
    }

    /**
     * Upserts one shift from the advanced transaction result. The existing row is found when its
     * server ID matches PettyCashHeaderID or its uploadedLocalID matches the server's LocalID. The
     * second case is a shift created here, uploaded and stamped by updatePettyCashShift.
     */
    fun addPettyCashShift(shift: ResultGetTransactionAdvance.Shift, mRealm: Realm) {
        mRealm.executeTransaction {
            val results = it.where(PettyCashShift::class.java).beginGroup()
                    .equalTo(
                            "PettyCashShiftID",
                            shift.PettyCashHeaderID
                    )
                    .or()
                    .equalTo(
                            "UploadedLocalID",
                            shift.LocalID
                    ).endGroup().findAll()

            val pettyCashShift =
                    if (results.size > 0) {
                        results.first()
                    } else {
                        it.createObject(
                                PettyCashShift::class.java,
                                UUID.randomUUID().toString()
                        )
                    }

            if (pettyCashShift != null) {
                pettyCashShift.uploadedLocalID = shift.LocalID
                pettyCashShift.masterShiftID = shift.ShiftID
                pettyCashShift.pettyCashShiftID = shift.PettyCashHeaderID
                pettyCashShift.openingShift = DateHelper.getDateObjectFromString(
                        shift.OpeningDate,
                        DateHelper.date_format
                )
                pettyCashShift.closingShift = DateHelper.getDateObjectFromString(
                        shift.ClosingDate,
                        DateHelper.date_format
                )
                pettyCashShift.cashCount = shift.ClosingAmount
                pettyCashShift.totalCash = shift.CountedAmount
                pettyCashShift.userIDOpening = shift.UserIDOpening
                pettyCashShift.userIDClosing = shift.UserIDClosing
                pettyCashShift.description = shift.Description
                // Status "1" maps to 2 and "0" maps to 4. Any other value leaves statusPettyCash
                // as it was, or unset for a newly created row.
                if (shift.Status.equalsIgnoreCase("1")) {
                    pettyCashShift.statusPettyCash = 2
                } else if (shift.Status.equalsIgnoreCase("0")) {
                    pettyCashShift.statusPettyCash = 4
                }

            }
        }
    }

    /**
     * Upserts one transaction from the advanced result, taking the category type from the locally
     * stored categories. A CashCategoryID that is not in the category table yields -1, and the
     * record is skipped without writing anything. A null CashCategoryID counts as petty cash.
     */
    fun addTransactionAdvance(transaction: ResultGetTransactionAdvance.Transaction, mRealm: Realm) {

        // The lookup runs before the write transaction on the same Realm, so insertExpenseIncome
        // must have stored the categories first or these transactions are dropped.
        val categoryType: Int = if (transaction.CashCategoryID != null) {
            getCashCategoryType(transaction.CashCategoryID, mRealm)
        } else {
            PettyCashTransaction.CategoryPettyCash!!
        }

        if (categoryType == -1) {
            return
        }

        mRealm.executeTransaction {
            // Same two key upsert as addTransaction, here with PettyCashDetailID as the server
            // key.
            val results =
                    it.where(PettyCashTransaction::class.java).beginGroup().equalTo(
                            "CashTransactionID",
                            transaction.PettyCashDetailID
                    )
                            .or()
                            .equalTo(
                                    "LocalID",
                                    transaction.LocalID
                            ).endGroup().findAll()

            val pettyCashTransaction =
                    if (results.size > 0) {
                        results.first()
                    } else {
                        it.createObject(
                                PettyCashTransaction::class.java,
                                UUID.randomUUID().toString()
                        )
                    }

            if (pettyCashTransaction != null) {
                pettyCashTransaction.amount = transaction.Amount
                // Unlike addTransaction, this overwrites the shift link with the server's header
                // ID.
                pettyCashTransaction.pettyCashShiftID = transaction.PettyCashHeaderID
                pettyCashTransaction.cashCategoryID = transaction.CashCategoryID
                pettyCashTransaction.cashCategoryName = transaction.CashCategoryName
                pettyCashTransaction.cashCategoryType = categoryType
                pettyCashTransaction.cashDrawerID = null
                pettyCashTransaction.cashTransactionID = transaction.PettyCashDetailID
                pettyCashTransaction.notes = transaction.Notes
                pettyCashTransaction.statusProgress = 1
                pettyCashTransaction.transactionDate = DateHelper.getDateObjectFromString(
                        transaction.Date, DateHelper.date_format
                )
                pettyCashTransaction.transactionName = transaction.TransactionName
                pettyCashTransaction.userID = transaction.UserID
            }
        }
    }


    /**
     * Applies the server's reply to a saved transaction. The row is found by the returned server
     * ID or local ID and given statusProgress 1, so getLocalPettyCashTransaction no longer returns
     * it. When no row matches, nothing is written.
     */
    fun updateTransaction(transaction: ResultSaveTransaction, mRealm: Realm) {
        mRealm.executeTransaction {
            val results =
                    it.where(PettyCashTransaction::class.java).beginGroup()
                            .equalTo(
                                    "CashTransactionID",
                                    transaction.CashTransaction.CashTransactionID
                            )
                            .or()
                            .equalTo(
                                    "LocalID",
                                    transaction.CashTransaction.LocalID
                            ).endGroup()
                            .findAll()
            if (results.size > 0) {
                val first = results.first()
                if (first != null) {
                    first.statusProgress = 1
                    // In advanced mode the transaction is also tied to the current shift. The
                    // server header ID is used when one is stored; otherwise the shift's local ID
                    // is used, which updatePettyCashShift later rewrites to the server ID.
                    if (sharedPreferenceManager.advancedPettyCash) {
                        if (sharedPreferenceManager.pettyCashHeaderTransaction.isEmpty()) {
                            first.pettyCashShiftID =
                                    sharedPreferenceManager.pettyCashHeaderTransactionLocalID
                        } else {
                            first.pettyCashShiftID =
                                    sharedPreferenceManager.pettyCashHeaderTransaction
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes every petty cash transaction, local unsent ones included, in one write transaction.
     */
    fun deleteAllPettyCashTransaction(mRealm: Realm) {
        mRealm.executeTransaction {
            it.where(PettyCashTransaction::class.java).findAll().deleteAllFromRealm()
        }
    }

    /**
     * Removes every shift. Transactions and sales that reference shift IDs are left as they are.
     */
    fun deleteAllPettyCashShift(mRealm: Realm) {
        mRealm.executeTransaction {
            it.where(PettyCashShift::class.java).findAll().deleteAllFromRealm()
        }
    }

    /**
     * Looks up by server shift ID; null when no shift has it. With several matches the first found
     * is returned.
     */
    fun getPettyCashShiftFromPCID(pettyCashShiftID: String, mRealm: Realm): PettyCashShift? {
        return mRealm.where(PettyCashShift::class.java)
                .equalTo("PettyCashShiftID", pettyCashShiftID)
                .findFirst()
    }

    /**
     * Looks up by local ID; null when absent.
     */
    fun getPettyCashShiftFromLocalID(localID: String, mRealm: Realm): PettyCashShift? {
        return mRealm.where(PettyCashShift::class.java).equalTo("LocalID", localID).findFirst()
    }

    /**
     * Returns the names of the categories of one type, in the order Realm returns them. An unknown
     * type gives an empty list, and duplicate names are kept.
     */
    fun getCategory(category: Int, mRealm: Realm): ArrayList<String> {
        val categories =
                mRealm.where(PettyCashCategory::class.java).equalTo("CashCategoryType", category)
                        .findAll()
        val list = ArrayList<String>()
        for (item in categories) {
            list.add(item.cashCategoryName)
        }
        return list
    }

    /**
     * Returns the ID of the first category with exactly this name, or an empty string when none
     * matches.
     */
    fun getCashCategoryID(cashCategoryName: String, mRealm: Realm): String {
        return mRealm.where(PettyCashCategory::class.java)
                .equalTo("CashCategoryName", cashCategoryName)
                .findFirst()?.cashCategoryID ?: ""
    }

    /**
     * Returns -1 when the ID is not in the category table. addTransactionAdvance uses that -1 to
     * skip a record.
     */
    fun getCashCategoryType(cashCategoryID: String, mRealm: Realm): Int {
        return mRealm.where(PettyCashCategory::class.java)
                .equalTo("CashCategoryID", cashCategoryID)
                .findFirst()?.cashCategoryType ?: -1
    }

    /**
     * Creates one local transaction with statusProgress 2, stamped with the current time and the
     * logged-in user, for later upload. In advanced mode, a missing masterShift makes the call
     * return without writing anything. All IDs and amounts are stored as the caller's strings,
     * unvalidated, and total must parse as a decimal for the total methods to sum it.
     */
    fun saveTransaction(
            cashCategoryID: String?, transactionName: String?, total: String?,
            note: String?, masterShift: String?, mRealm: Realm
    ) {
        if (sharedPreferenceManager.advancedPettyCash) {
            if (masterShift.isNullOrEmpty()) {
                return
            }
        }
        mRealm.executeTransaction {
            // When cashCategoryID is null or unknown, category is null and the record is saved as
            // plain petty cash with no category.
            val category = it.where(PettyCashCategory::class.java)
                    .equalTo("CashCategoryID", cashCategoryID)
                    .findFirst()
            if (category != null) {
                it.createObject(
                        PettyCashTransaction::class.java,
                        UUID.randomUUID().toString()
                ).apply {
                    userID = sharedPreferenceManager.userID.toString()
                    this.transactionName = transactionName
                    transactionDate = DateHelper.getDateTimeObject()
                    statusProgress = 2
                    this.notes = note
                    cashTransactionID = null
                    cashDrawerID = null
                    cashCategoryType = category.cashCategoryType
                    cashCategoryName = category.cashCategoryName
                    this.cashCategoryID = cashCategoryID
                    amount = total
                    // Joins the current shift, using the server header ID when it is stored and
                    // otherwise the local shift ID.
                    if (sharedPreferenceManager.advancedPettyCash) {
                        pettyCashShiftID = sharedPreferenceManager.pettyCashHeaderTransaction
                                .ifEmpty { sharedPreferenceManager.pettyCashHeaderTransactionLocalID }
                    }
                }
            } else {
                // Plain petty cash entry. In advanced mode this branch also opens a shift,
                // described below.
                it.createObject(
                        PettyCashTransaction::class.java,
                        UUID.randomUUID().toString()
                ).apply {
                    userID = sharedPreferenceManager.userID.toString()
                    this.transactionName = transactionName
                    transactionDate = DateHelper.getDateTimeObject()
                    statusProgress = 2
                    this.notes = note
                    cashTransactionID = null
                    cashDrawerID = null
                    cashCategoryType = PettyCashTransaction.CategoryPettyCash
                    cashCategoryName = null
                    this.cashCategoryID = null
                    amount = total

                    if (sharedPreferenceManager.advancedPettyCash) {
                        // No category: open a new local petty cash shift for this transaction
                        val uid = UUID.randomUUID().toString()
                        // Inside apply, this refers to the new transaction, so it here is still
                        // the Realm passed to executeTransaction, and the shift is created in the
                        // same write.
                        val pettyCashShift = it.createObject(PettyCashShift::class.java, uid)
                        // The preference is written before the branch below reads it. When no
                        // server header ID is stored, the transaction therefore joins this new
                        // shift. When a server header ID is stored, the transaction joins that
                        // shift instead, while the new shift's local ID still replaces the stored
                        // one.
                        sharedPreferenceManager.pettyCashHeaderTransactionLocalID = uid
                        pettyCashShift.userIDOpening = sharedPreferenceManager.userID.toString()
                        pettyCashShift.masterShiftID = masterShift
                        pettyCashShift.description = transactionName
                        pettyCashShift.openingShift = DateHelper.getDateTimeObject()
                        pettyCashShift.statusPettyCash = 1
                        if (sharedPreferenceManager.pettyCashHeaderTransaction.isEmpty()) {
                            pettyCashShiftID = sharedPreferenceManager.pettyCashHeaderTransactionLocalID
                        } else {
                            pettyCashShiftID = sharedPreferenceManager.pettyCashHeaderTransaction

                        }
                    }
                }
            }
        }
    }

    /**
     * Closes the current shift without a count: the closing time is the given date, the counted
     * cash is "0" and the closing user is blank. The shift is found by the server header ID when
     * one is stored, else by the local ID. The status becomes 3, which getAllPendingClosingShift
     * reports for upload.
     */
    fun autoClosePettyCash(autoClosingDate: Date, mRealm: Realm) {
        mRealm.executeTransaction {
            val pettyCashShift = if (sharedPreferenceManager.pettyCashHeaderTransaction.isNotEmpty()) {
                it.where(PettyCashShift::class.java)
                        .equalTo("PettyCashShiftID", sharedPreferenceManager.pettyCashHeaderTransaction)
                        .findFirst()

            } else {
                it.where(PettyCashShift::class.java)
                        .equalTo("LocalID", sharedPreferenceManager.pettyCashHeaderTransactionLocalID)
                        .findFirst()
            }

            if (pettyCashShift != null) {
                pettyCashShift.closingShift = autoClosingDate
                pettyCashShift.cashCount = "0"
                pettyCashShift.statusPettyCash = 3
                pettyCashShift.userIDClosing = ""
            }
            // The stored shift IDs and the open flag are cleared even when no shift was found, so
            // later transactions no longer attach to any shift.
            sharedPreferenceManager.pettyCashHeaderTransaction = ""
            sharedPreferenceManager.pettyCashHeaderTransactionLocalID = ""
            sharedPreferenceManager.pettyCashShiftStatus = false
        }
    }

    /**
     * Writes the expected total into the current shift, found the same way as in the close
     * methods. Stored IDs are not cleared. This must run before closePettyCash or
     * autoClosePettyCash, because those clear the IDs this lookup relies on.
     */
    fun setTotalSalesAndPettyCash(totalSalesAndPettyCash: String, mRealm: Realm) {
        mRealm.executeTransaction {
            val pettyCashShift = if (sharedPreferenceManager.pettyCashHeaderTransaction.isNotEmpty()) {
                val pettyCash = it.where(PettyCashShift::class.java)
                        .equalTo("PettyCashShiftID", sharedPreferenceManager.pettyCashHeaderTransaction)
                        .findFirst()
                Log.d("Closing", "Closing Petty Cash : ${pettyCash?.localID}")
                pettyCash
            } else {
                it.where(PettyCashShift::class.java)
                        .equalTo("LocalID", sharedPreferenceManager.pettyCashHeaderTransactionLocalID)
                        .findFirst()
            }

            if (pettyCashShift != null) {
                pettyCashShift.totalCash = totalSalesAndPettyCash
            }
        }
    }

    /**
     * Closes the current shift with the counted amount, the current time and the logged-in user as
     * closer, and sets status 3 for upload. Like autoClosePettyCash, it then clears the stored
     * shift IDs and the open flag, whether or not a shift was found.
     */
    fun closePettyCash(totalAmount: String, mRealm: Realm) {
        mRealm.executeTransaction {
            val pettyCashShift = if (sharedPreferenceManager.pettyCashHeaderTransaction.isNotEmpty()) {
                val pettyCash = it.where(PettyCashShift::class.java)
                        .equalTo("PettyCashShiftID", sharedPreferenceManager.pettyCashHeaderTransaction)
                        .findFirst()
                Log.d("Closing", "Closing Petty Cash : ${pettyCash?.localID}")
                pettyCash
            } else {
                it.where(PettyCashShift::class.java)
                        .equalTo("LocalID", sharedPreferenceManager.pettyCashHeaderTransactionLocalID)
                        .findFirst()
            }

            if (pettyCashShift != null) {
                pettyCashShift.closingShift = DateHelper.getDateTimeObject()
                pettyCashShift.cashCount = totalAmount
                pettyCashShift.statusPettyCash = 3
                pettyCashShift.userIDClosing = sharedPreferenceManager.userID.toString()
            }
            sharedPreferenceManager.pettyCashHeaderTransaction = ""
            sharedPreferenceManager.pettyCashHeaderTransactionLocalID = ""
            sharedPreferenceManager.pettyCashShiftStatus = false
        }
    }

    /**
     * Sums the petty cash transactions that have no shift and fall inside the day window, and
     * returns the sum as a decimal string. The window is the calendar day unless grouping by
     * closing time is on and an EndOfDay setting exists. In that case it starts at that setting's
     * time on the given date and runs 86399 seconds, one second short of a day. For example,
     * EndOfDay "05:00" gives a window from 05:00:00 on date to 04:59:59 the next day. An amount
     * that is not a decimal string makes BigDecimal throw; a null amount is skipped.
     */
    fun getPettyCashTotal(date: String, modelPettyCashSetting: ModelPettyCashSetting, mRealm: Realm): String {

        var startDate = "$date 00:00:00"
        var endDate = "$date 23:59:59"
        if (modelPettyCashSetting.groupingByClosingTime) {
            val allSettingByGeneralSettingID = settingsDao.getAllSettingByGeneralSettingID("EndOfDay")
            if (allSettingByGeneralSettingID.isNotEmpty()) {
                val dtbSetting = allSettingByGeneralSettingID[0]
                // The setting value is expected as HH:mm, since ":00" is appended to form seconds
                // for the yyyy-MM-dd HH:mm:ss parse below.
                startDate = date + " " + dtbSetting?.generalSettingValue + ":00"
                endDate = DateHelper.addSecondstoDate(startDate, BigDecimal("86399"))
            }
        }

        var total = BigDecimal.ZERO

        // isNull keeps only entries made outside any shift. Entries with a shift are summed by
        // getPettyCashTotalPerPettyCashShift.
        val results = mRealm.where(PettyCashTransaction::class.java)
                .isNull("PettyCashShiftID")
                .equalTo("CashCategoryType", PettyCashTransaction.CategoryPettyCash)
                .between(
                        "TransactionDate",
                        DateHelper.getDateObjectFromString(startDate, "yyyy-MM-dd HH:mm:ss"),
                        DateHelper.getDateObjectFromString(endDate, "yyyy-MM-dd HH:mm:ss")
                )
                .findAll()

        for (result in results) {
            result.amount?.let {
                total = total.add(BigDecimal(it))
            }

        }
        return total.toString()


    }


    /**
     * havePettyCashShiftID tells whether keyID is the shift's server ID or its local ID; both are
     * matched against the transaction's PettyCashShiftID.
     */
    fun getPettyCashTotalPerPettyCashShift(
            keyID: String,
            havePettyCashShiftID: Boolean,
            mRealm: Realm
    ): String {
        // Sums petty cash amounts whose PettyCashShiftID equals keyID; no matches give "0". Either
        // value of havePettyCashShiftID runs the same query.
        var total = BigDecimal.ZERO
        if (havePettyCashShiftID) {
            val results = mRealm.where(PettyCashTransaction::class.java)
                    .equalTo("CashCategoryType", PettyCashTransaction.CategoryPettyCash)
                    .equalTo("PettyCashShiftID", keyID).findAll()

            for (result in results) {
                result.amount?.let {
                    total = total.add(BigDecimal(it))
                }

            }
        } else {
            val results = mRealm.where(PettyCashTransaction::class.java)
                    .equalTo("CashCategoryType", PettyCashTransaction.CategoryPettyCash)
                    .equalTo("PettyCashShiftID", keyID).findAll()

            for (result in results) {
                result.amount?.let {
                    total = total.add(BigDecimal(it))
                }
            }
        }
        return total.toString()
    }

    /**
     * Returns the shift's cashCount, the amount entered at closing, as a decimal string. keyID is
     * read as a server ID or a local ID according to havePettyCashShiftID. A missing shift gives
     * "0", and a shift with no cashCount gives BigDecimal.ZERO as "0".
     */
    fun getPettyCashTotalInputAmount(
            keyID: String,
            havePettyCashShiftID: Boolean,
            mRealm: Realm
    ): String {
        var total = BigDecimal.ZERO

        val pettyCashShift = if (havePettyCashShiftID) {
            mRealm.where(PettyCashShift::class.java)
                    .equalTo(
                            "PettyCashShiftID",
                            keyID
                    ).findFirst()
        } else {
            mRealm.where(PettyCashShift::class.java)
                    .equalTo("LocalID", keyID).findFirst()
        }

        if (pettyCashShift != null) {
            total = if (pettyCashShift.cashCount != null) total.add(BigDecimal(pettyCashShift.cashCount)) else total

        } else {
            return "0"
        }
        return total.toString()
    }

    /**
     * Same day window and summing as getPettyCashTotal, but for income entries that have no shift.
     */
    fun getIncomeTotal(date: String, modelPettyCashSetting: ModelPettyCashSetting, mRealm: Realm): String {

        var startDate = "$date 00:00:00"
        var endDate = "$date 23:59:59"

        if (modelPettyCashSetting.groupingByClosingTime) {
            val allSettingByGeneralSettingID = settingsDao.getAllSettingByGeneralSettingID("EndOfDay")
            if (allSettingByGeneralSettingID.isNotEmpty()) {
                val dtbSetting = allSettingByGeneralSettingID[0]

                startDate = date + " " + dtbSetting?.generalSettingValue + ":00"
                endDate = DateHelper.addSecondstoDate(startDate, BigDecimal("86399"))
            }
        }

        var total = BigDecimal.ZERO
        val results = mRealm.where(PettyCashTransaction::class.java)
                .isNull("PettyCashShiftID")
                .equalTo("CashCategoryType", PettyCashTransaction.CategoryIncome)
                .between(
                        "TransactionDate",
                        DateHelper.getDateObjectFromString(startDate, "yyyy-MM-dd HH:mm:ss"),
                        DateHelper.getDateObjectFromString(endDate, "yyyy-MM-dd HH:mm:ss")
                )
                .findAll()

        for (result in results) {
            result.amount?.let {
                total = total.add(BigDecimal(it))
            }

        }

        return total.toString()
    }

    /**
     * Sums income amounts for one shift; no matches give "0". Both branches run the same query on
     * PettyCashShiftID.
     */
    fun getIncomeTotalPerPettyCashShift(
            keyID: String?,
            havePettyCashShiftID: Boolean,
            mRealm: Realm
    ): String {
        var total = BigDecimal.ZERO
        if (havePettyCashShiftID) {
            val results = mRealm.where(PettyCashTransaction::class.java)
                    .equalTo("CashCategoryType", PettyCashTransaction.CategoryIncome)
                    .equalTo("PettyCashShiftID", keyID).findAll()

            for (result in results) {
                result.amount?.let {
                    total = total.add(BigDecimal(it))
                }

            }
        } else {
            val results = mRealm.where(PettyCashTransaction::class.java)
                    .equalTo("CashCategoryType", PettyCashTransaction.CategoryIncome)
                    .equalTo("PettyCashShiftID", keyID).findAll()

            for (result in results) {
                result.amount?.let {
                    total = total.add(BigDecimal(it))
                }
            }
        }

        return total.toString()
    }

    /**
     * Same day window and summing as getPettyCashTotal, but for expense entries that have no
     * shift.
     */
    fun getExpenseTotal(date: String, modelPettyCashSetting: ModelPettyCashSetting, mRealm: Realm): String {

        var startDate = "$date 00:00:00"
        var endDate = "$date 23:59:59"
        if (modelPettyCashSetting.groupingByClosingTime) {
            val allSettingByGeneralSettingID = settingsDao.getAllSettingByGeneralSettingID("EndOfDay")
            if (allSettingByGeneralSettingID.isNotEmpty()) {
                val dtbSetting = allSettingByGeneralSettingID[0]
                startDate = date + " " + dtbSetting?.generalSettingValue + ":00"
                endDate = DateHelper.addSecondstoDate(startDate, BigDecimal("86399"))
            }
        }

        var total = BigDecimal.ZERO
        val results = mRealm.where(PettyCashTransaction::class.java)
                .isNull("PettyCashShiftID")
                .equalTo("CashCategoryType", PettyCashTransaction.CategoryExpense)
                .between(
                        "TransactionDate",
                        DateHelper.getDateObjectFromString(startDate, "yyyy-MM-dd HH:mm:ss"),
                        DateHelper.getDateObjectFromString(endDate, "yyyy-MM-dd HH:mm:ss")
                )
                .findAll()

        for (result in results) {
            result.amount?.let {
                total = total.add(BigDecimal(it))
            }
        }
        return total.toString()
    }

    /**
     * Sums expense amounts for one shift; both branches run the same query on PettyCashShiftID. A
     * non-decimal amount throws.
     */
    fun getExpenseTotalPerPettyCashShift(
            keyID: String?,
            havePettyCashShiftID: Boolean,
            mRealm: Realm
    ): String {
        var total = BigDecimal.ZERO
        if (havePettyCashShiftID) {
            val results = mRealm.where(PettyCashTransaction::class.java)
                    .equalTo("CashCategoryType", PettyCashTransaction.CategoryExpense)
                    .equalTo("PettyCashShiftID", keyID).findAll()

            for (result in results) {
                result.amount?.let {
                    total = total.add(BigDecimal(it))
                }

            }
        } else {
            val results = mRealm.where(PettyCashTransaction::class.java)
                    .equalTo("CashCategoryType", PettyCashTransaction.CategoryExpense)
                    .equalTo("PettyCashShiftID", keyID).findAll()

            for (result in results) {
                result.amount?.let {
                    total = total.add(BigDecimal(it))
                }

            }
        }

        return total.toString()
    }

    /**
     * Lists income entries of one shift. The RealmResults is live: it follows later writes and
     * becomes unusable once mRealm is closed.
     */
    fun getIncomeListPerPettyCashShift(
            pettyCashShift: String,
            mRealm: Realm
    ): RealmResults<PettyCashTransaction> {
        return mRealm
                .where(PettyCashTransaction::class.java)
                .equalTo("CashCategoryType", PettyCashTransaction.CategoryIncome)
                .equalTo("PettyCashShiftID", pettyCashShift)
                .findAll()
    }

    /**
     * Lists the shift-less income entries inside the same day window the totals use, so the list
     * and getIncomeTotal cover the same rows.
     */
    fun getIncomeList(
            date: String,
            modelPettyCashSetting: ModelPettyCashSetting,
            mRealm: Realm
    ): RealmResults<PettyCashTransaction> {

        var startDate = "$date 00:00:00"
        var endDate = "$date 23:59:59"
        if (modelPettyCashSetting.groupingByClosingTime) {
            val allSettingByGeneralSettingID = settingsDao.getAllSettingByGeneralSettingID("EndOfDay")
            if (allSettingByGeneralSettingID.isNotEmpty()) {
                val dtbSetting = allSettingByGeneralSettingID[0]
                startDate = date + " " + dtbSetting?.generalSettingValue + ":00"
                endDate = DateHelper.addSecondstoDate(startDate, BigDecimal("86399"))
            }
        }

        return mRealm
                .where(PettyCashTransaction::class.java)
                .isNull("PettyCashShiftID")
                .equalTo("CashCategoryType", PettyCashTransaction.CategoryIncome)
                .between(
                        "TransactionDate",
                        DateHelper.getDateObjectFromString(startDate, "yyyy-MM-dd HH:mm:ss"),
                        DateHelper.getDateObjectFromString(endDate, "yyyy-MM-dd HH:mm:ss")
                )
                .findAll()
    }

    /**
     * Lists expense entries of one shift as live RealmResults.
     */
    fun getExpenseListPerPettyCashShift(
            pettyCashShift: String,
            mRealm: Realm
    ): RealmResults<PettyCashTransaction> {
        return mRealm
                .where(PettyCashTransaction::class.java)
                .equalTo("CashCategoryType", PettyCashTransaction.CategoryExpense)
                .equalTo("PettyCashShiftID", pettyCashShift)
                .findAll()
    }

    /**
     * Lists the shift-less expense entries in the day window, matching the rows that
     * getExpenseTotal sums.
     */
    fun getExpenseList(
            date: String,
            modelPettyCashSetting: ModelPettyCashSetting,
            mRealm: Realm
    ): RealmResults<PettyCashTransaction> {

        var startDate = "$date 00:00:00"
        var endDate = "$date 23:59:59"
        if (modelPettyCashSetting.groupingByClosingTime) {
            val allSettingByGeneralSettingID = settingsDao.getAllSettingByGeneralSettingID("EndOfDay")
            if (allSettingByGeneralSettingID.isNotEmpty()) {
                val dtbSetting = allSettingByGeneralSettingID[0]

                startDate = date + " " + dtbSetting?.generalSettingValue + ":00"
                endDate = DateHelper.addSecondstoDate(startDate, BigDecimal("86399"))
            }
        }


        return mRealm
                .where(PettyCashTransaction::class.java)
                .isNull("PettyCashShiftID")
                .equalTo("CashCategoryType", PettyCashTransaction.CategoryExpense)
                .between(
                        "TransactionDate",
                        DateHelper.getDateObjectFromString(startDate, "yyyy-MM-dd HH:mm:ss"),
                        DateHelper.getDateObjectFromString(endDate, "yyyy-MM-dd HH:mm:ss")
                )
                .findAll()
    }

    /**
     * Lists petty cash entries of one shift, matched on PettyCashShiftID, as live RealmResults.
     */
    fun getPettyCashListPerPettyCashShift(
            keyID: String?,
            mRealm: Realm
    ): RealmResults<PettyCashTransaction> {
        return mRealm
                .where(PettyCashTransaction::class.java)
                .equalTo("CashCategoryType", PettyCashTransaction.CategoryPettyCash)
                .equalTo("PettyCashShiftID", keyID)
                .findAll()
    }

    /**
     * Lists the shift-less petty cash entries in the day window, matching the rows that
     * getPettyCashTotal sums.
     */
    fun getPettyCashList(
            date: String,
            modelPettyCashSetting: ModelPettyCashSetting,
            mRealm: Realm
    ): RealmResults<PettyCashTransaction> {

        var startDate = "$date 00:00:00"
        var endDate = "$date 23:59:59"
        if (modelPettyCashSetting.groupingByClosingTime) {
            val allSettingByGeneralSettingID = settingsDao.getAllSettingByGeneralSettingID("EndOfDay")
            if (allSettingByGeneralSettingID.isNotEmpty()) {
                val dtbSetting = allSettingByGeneralSettingID[0]

                startDate = date + " " + dtbSetting?.generalSettingValue + ":00"
                endDate = DateHelper.addSecondstoDate(startDate, BigDecimal("86399"))
            }
        }

        return mRealm
                .where(PettyCashTransaction::class.java)
                .isNull("PettyCashShiftID")
                .equalTo("CashCategoryType", PettyCashTransaction.CategoryPettyCash)
                .between(
                        "TransactionDate",
                        DateHelper.getDateObjectFromString(startDate, "yyyy-MM-dd HH:mm:ss"),
                        DateHelper.getDateObjectFromString(endDate, "yyyy-MM-dd HH:mm:ss")
                )
                .findAll()
    }


    /**
     * Returns the shifts of one master shift whose opening time falls in the day window. A shift
     * opened before the window starts is left out, even if it was still open during it.
     */
    fun getPettyCashShiftInMasterShift(
            masterShiftID: String?,
            date: String,
            modelPettyCashSetting: ModelPettyCashSetting,
            mRealm: Realm
    ): RealmResults<PettyCashShift> {

        var startDate = "$date 00:00:00"
        var endDate = "$date 23:59:59"
        if (modelPettyCashSetting.groupingByClosingTime) {
            val allSettingByGeneralSettingID = settingsDao.getAllSettingByGeneralSettingID("EndOfDay")
            if (allSettingByGeneralSettingID.isNotEmpty()) {
                val dtbSetting = allSettingByGeneralSettingID[0]
                startDate = date + " " + dtbSetting?.generalSettingValue + ":00"
                endDate = DateHelper.addSecondstoDate(startDate, BigDecimal("86399"))
            }
        }

        return mRealm
                .where(PettyCashShift::class.java)
                .equalTo("MasterShiftID", masterShiftID)
                .between(
                        "OpeningShift",
                        DateHelper.getDateObjectFromString(startDate, "yyyy-MM-dd HH:mm:ss"),
                        DateHelper.getDateObjectFromString(endDate, "yyyy-MM-dd HH:mm:ss")
                )
                .findAll()
    }

    /**
     * Returns the shift with the latest OpeningShift, whatever its status, or null when there are
     * no shifts.
     */
    fun getLastShiftClosed(mRealm: Realm): PettyCashShift? {
        return mRealm.where(PettyCashShift::class.java)
                .sort("OpeningShift", Sort.DESCENDING)
                .findFirst()
    }

    /**
     * Replaces the whole category table with the server's lists in one write transaction. Deleting
     * first means a list that is null leaves that kind with no categories at all. Each row gets a
     * random primary key, and duplicates sent by the server are kept.
     */
    fun insertExpenseIncome(result: ResultSyncGetCashes, mRealm: Realm) {
        mRealm.executeTransaction {
            it.where(PettyCashCategory::class.java).findAll().deleteAllFromRealm()

            if (result.ExpenseCashCategory != null) {
                for (category in result.ExpenseCashCategory) {
                    it.createObject(
                            PettyCashCategory::class.java,
                            UUID.randomUUID().toString()
                    ).apply {
                        cashCategoryID = category.CashCategoryID
                        cashCategoryName = category.CashCategoryName
                        cashCategoryType = PettyCashCategory.CategoryExpense
                    }
                }
            }



            if (result.IncomeCashCategory != null) {
                for (category in result.IncomeCashCategory) {
                    it.createObject(
                            PettyCashCategory::class.java,
                            UUID.randomUUID().toString()
                    ).apply {
                        cashCategoryID = category.CashCategoryID
                        cashCategoryName = category.CashCategoryName
                        cashCategoryType = PettyCashCategory.CategoryIncome
                    }
                }
            }

        }
    }

    /**
     * Returns the unsent transactions, those with statusProgress 2 from saveTransaction.
     * updateTransaction or a server upsert sets them to 1.
     */
    fun getLocalPettyCashTransaction(mRealm: Realm): List<PettyCashTransaction> {
        return mRealm.where(PettyCashTransaction::class.java).equalTo(
                "statusProgress",
                2
        ).findAll()
    }

    /**
     * Returns the shifts closed locally with status 3 by closePettyCash or autoClosePettyCash.
     * updatePettyCashShiftClose later moves them to 4.
     */
    fun getAllPendingClosingShift(mRealm: Realm): MutableList<PettyCashShift> {
        return mRealm.where(PettyCashShift::class.java)
                .equalTo("StatusPettyCash", 3)
                .findAll()
    }

}
