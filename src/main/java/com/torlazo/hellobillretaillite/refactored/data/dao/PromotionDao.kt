/*
 * Wraps a greenDAO DaoSession for the discount, promotion and variant-discount tables, and also
 * writes a Realm copy of discount rules through a Realm the caller passes in. Writes are
 * whole-table deletes or insert-or-replace calls, and lookups match by ID. Discounts are split by
 * joining DtbDiscount to DtbVariantDiscount on DiscountID: joined rows are discounts bound to a
 * variant, and rows with no variant link are treated as global. getAllDiscountForOngoing checks
 * each discount against the current clock, while getAllGlobalDiscount checks it against an order
 * window the caller gives.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao

import com.torlazo.hellobillretaillite.greendao.model.DaoSession
import com.torlazo.hellobillretaillite.greendao.model.DtbDiscount
import com.torlazo.hellobillretaillite.greendao.model.DtbDiscountDao
import com.torlazo.hellobillretaillite.greendao.model.DtbPromo
import com.torlazo.hellobillretaillite.greendao.model.DtbPromoApplyVariant
import com.torlazo.hellobillretaillite.greendao.model.DtbPromoFreeVariant
import com.torlazo.hellobillretaillite.greendao.model.DtbVariantDiscount
import com.torlazo.hellobillretaillite.greendao.model.DtbVariantDiscountDao
import com.torlazo.hellobillretaillite.helper.DateHelper
import com.torlazo.hellobillretaillite.realm.schema.Discount
import com.torlazo.hellobillretaillite.realm.schema.DiscountDay
import com.torlazo.hellobillretaillite.refactored.utils.equalsIgnoreCase
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil

import io.realm.Realm

import java.text.ParseException
import java.util.ArrayList
import java.util.Date

import javax.inject.Inject

class PromotionDao @Inject constructor(private val daoSession: DaoSession) {
    fun deleteAllDtbDiscount() {
        daoSession.dtbDiscountDao.deleteAll()
    }

    /**
     * insertOrReplaceInTx writes the whole list in a single transaction, and a row whose key
     * already exists is overwritten instead of causing a failure.
     */
    fun insertOrReplaceDtbDiscount(dtbDiscounts: List<DtbDiscount>) {
        daoSession.dtbDiscountDao.insertOrReplaceInTx(dtbDiscounts)
    }

    fun insertOrReplaceDtbPromoApplyVariant(dtbPromoApplyVariant: DtbPromoApplyVariant) {
        // The single object is wrapped in an array so that the vararg overload runs the write in
        // one transaction.
        daoSession.dtbPromoApplyVariantDao.insertOrReplaceInTx(*arrayOf(dtbPromoApplyVariant))
    }

    fun insertOrReplaceDtbPromoFreeVariant(dtbPromoFreeVariant: DtbPromoFreeVariant) {
        daoSession.dtbPromoFreeVariantDao.insertOrReplaceInTx(*arrayOf(dtbPromoFreeVariant))
    }

    fun insertOrReplaceDtbPromo(dtbPromotions: List<DtbPromo>) {
        daoSession.dtbPromoDao.insertOrReplaceInTx(dtbPromotions)
    }

    //Discount by item variant
    fun deleteAllDtbDiscountVariant() {
        daoSession.dtbVariantDiscountDao.deleteAll()
    }

    fun insertOrReplaceDtbVariantDiscount(dtbVariantDiscount: DtbVariantDiscount) {
        daoSession.dtbVariantDiscountDao.insertOrReplaceInTx(*arrayOf(dtbVariantDiscount))
    }

    /**
     * A null ID is matched as an empty string rather than passed as null. limit(1) keeps at most
     * one row, and an empty result returns null.
     */
    fun getOneDiscountByDiscountID(discountID: String?): DtbDiscount? {
        return daoSession.dtbDiscountDao.queryBuilder()
            .where(DtbDiscountDao.Properties.DiscountID.eq(discountID ?: ""))
            .limit(1)
            .list()
            .let {
                if (it.isEmpty()) null else it[0]
            }
    }

    /**
     * Works like getOneDiscountByDiscountID but matches on LocalID, which must not be null.
     */
    fun getOneDiscountByLocalId(localId: String): DtbDiscount? {
        return daoSession.dtbDiscountDao.queryBuilder()
            .where(DtbDiscountDao.Properties.LocalID.eq(localId))
            .limit(1)
            .list()
            .let {
                if (it.isEmpty()) null else it[0]
            }
    }

    /**
     * Returns true only when a DtbVariantDiscount row links this discount to this variant and the
     * discount's Status_progress is neither 4 nor 3.
     */
    fun haveDiscount(itemVariantId: Long, discountId: Long): Boolean {
        val builder = daoSession.dtbDiscountDao
            .queryBuilder()
        // This is an inner join on DiscountID, so the where clause here filters the linked variant
        // rows, not the discount rows.
        builder.join(
            DtbDiscountDao.Properties.DiscountID,
            DtbVariantDiscount::class.java,
            DtbVariantDiscountDao.Properties.DiscountID
        )
            .where(
                DtbVariantDiscountDao.Properties.ItemVariantID.eq(itemVariantId),
                DtbVariantDiscountDao.Properties.DiscountID.eq(discountId)
            )
        // The conditions on the main builder are ANDed with the join conditions, so both status
        // checks must pass.
        builder.where(
            DtbDiscountDao.Properties.Status_progress.notEq(4),
            DtbDiscountDao.Properties.Status_progress.notEq(3)
        )
        val query = builder.build()

        return query.list().let {
            !(it == null || it.isEmpty())
        }
    }

    /* get all ongoing discount */
    fun getAllDiscountForOngoing(
        startDate: String,
        endDate: String,
        startTime: String,
        endTime: String
    ): List<DtbDiscount> {
        // The four parameters are only logged. Whether a discount is ongoing is decided from the
        // current date and time, and discounts with Status_progress 3 are left out first.
        var ongoing = ArrayList<DtbDiscount>()
        TorlaZoUtil.showLog("$startDate, $startTime : $endDate, $endTime")
        val builder = daoSession.dtbDiscountDao
            .queryBuilder()
            .where(DtbDiscountDao.Properties.Status_progress.notEq(3)).list()

        TorlaZoUtil.showLog("total A discount : " + builder.size)
        builder.forEach { dtbDiscount ->
            var startTimeWeek: String = "00:00"
            var endTimeWeek: String = "00:00"
            val freeCurrentDate = DateHelper.getDateTimeObject("yyyy-MM-dd")
            val currentDate = DateHelper.getDateTimeObject("yyyy-MM-dd HH:mm")

            // A discount with both dates set must fall strictly between its start date at 00:00
            // and its end date at 23:59. If both hours are also non-null, it must in addition fall
            // inside today's hour window.
            if (dtbDiscount.startDate != null && dtbDiscount.endDate != null) {
                try {
                    val startDiscountDate = TorlaZoUtil.getDiscountDate(dtbDiscount.startDate + "  00:00")
                    val endDiscountDate = TorlaZoUtil.getDiscountDate(dtbDiscount.endDate + " 23:59")
                    if (currentDate.after(startDiscountDate) && currentDate.before(endDiscountDate)) {
                        if (dtbDiscount.endHour != null && dtbDiscount.startHour != null) {
                            startTimeWeek = if (dtbDiscount.startHour.isNullOrEmpty()) startTimeWeek else dtbDiscount.startHour
                            endTimeWeek = if (dtbDiscount.endHour.isNullOrEmpty()) endTimeWeek else dtbDiscount.endHour

                            // The hour window is placed on today's date. For example, with
                            // startHour "08:00" and endHour "17:00", a time of 12:30 is added, but
                            // exactly 17:00 is not, because before() is strict.
                            val startHourDiscount = TorlaZoUtil.getDiscountDate(
                                DateHelper.format(freeCurrentDate, "yyyy-MM-dd")
                                        + " " + startTimeWeek
                            )
                            val endHourDiscount = TorlaZoUtil.getDiscountDate(
                                DateHelper.format(freeCurrentDate, "yyyy-MM-dd")
                                        + " " + endTimeWeek
                            )

                            if (currentDate.after(startHourDiscount) && currentDate.before(
                                    endHourDiscount
                                )
                            ) {
                                ongoing.add(dtbDiscount)
                            }
                        } else {
                            ongoing.add(dtbDiscount)
                        }
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

            } else {
                // No date range: only today's hours are checked
                try {
                    startTimeWeek = if (dtbDiscount.startHour.isNullOrEmpty()) startTimeWeek else dtbDiscount.startHour
                    // Unlike the dated branch, an empty end hour here becomes 23:59. A discount
                    // with no dates and no hours is therefore ongoing from after 00:00 until
                    // before 23:59 today.
                    endTimeWeek = if (dtbDiscount.endHour.isNullOrEmpty()) "23:59" else dtbDiscount.endHour
                    val startHourDiscount = TorlaZoUtil.getDiscountDate(
                        DateHelper.format(
                            freeCurrentDate,
                            "yyyy-MM-dd"
                        ) + " " + startTimeWeek
                    )
                    val endHourDiscount = TorlaZoUtil.getDiscountDate(
                        DateHelper.format(
                            freeCurrentDate,
                            "yyyy-MM-dd"
                        ) + " " + endTimeWeek
                    )

                    if (currentDate.after(startHourDiscount) && currentDate.before(
                            endHourDiscount
                        )
                    ) {
                        ongoing.add(dtbDiscount)
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
        }
        return ongoing
    }

    /**
     * Returns every discount linked to the given variant. Unlike haveDiscount, no Status_progress
     * filter is applied.
     */
    fun getAllDiscountByItemVariant(l: Long?): List<DtbDiscount> {
        val builder = daoSession.dtbDiscountDao
            .queryBuilder()
        builder.join(
            DtbDiscountDao.Properties.DiscountID,
            DtbVariantDiscount::class.java,
            DtbVariantDiscountDao.Properties.DiscountID
        )
            .where(DtbVariantDiscountDao.Properties.ItemVariantID.eq(l))
        return builder.list()
    }

    /**
     * Returns discounts that have no variant link and whose date range encloses the order window
     * the caller gives.
     */
    fun getAllGlobalDiscount(
        startDate: String,
        endDate: String,
        startTime: String,
        endTime: String
    ): List<DtbDiscount> {
        TorlaZoUtil.showLog("$startDate, $startTime : $endDate, $endTime")
        val builder = daoSession.dtbDiscountDao
            .queryBuilder()
        val listDiscountDtb = getAllDtbVariantDiscount()

        // Collects the DiscountID of every variant link; the same ID can appear more than once.
        val listDiscountId = ArrayList<Long>()
        listDiscountDtb.forEach {
            listDiscountId.add(it.discountID)
        }

        val discounts = builder.where(
            DtbDiscountDao.Properties.Status_progress.notEq(3)
        ).list()
        // Rows are removed through the iterator so that the list can change during the loop. IDs
        // are compared as strings, ignoring case.
        val it: MutableIterator<DtbDiscount> = discounts.iterator()

        // Drop discounts that are bound to an item variant
        while (it.hasNext()) {
            val d = it.next()
            for (i in listDiscountId) {
                if ("${d.discountID}".equalsIgnoreCase("${i}")) {
                    it.remove()
                    break
                }
            }
        }

        TorlaZoUtil.showLog("total A discount : " + discounts.size)
        val itr = ArrayList<DtbDiscount>()

        discounts.forEach { dtbDiscount ->
            TorlaZoUtil.showLog("A discount name : ${dtbDiscount.discountName}")
            TorlaZoUtil.showLog("start date discount : ${dtbDiscount.startDate} ${dtbDiscount.startHour}")

            // A discount with a missing start or end date is always kept, whatever the order
            // window is.
            if (dtbDiscount.startDate.isNullOrEmpty() || dtbDiscount.endDate.isNullOrEmpty()) {
                itr.add(dtbDiscount)
            } else {


                var startOrder: Date? = null
                var endOrder: Date? = null
                var startDiscount: Date? = null
                var endDiscount: Date? = null

                // Missing discount hours default to 00:00 and 23:59. If a discount's own date
                // fails to parse, it stays null, the safe call below yields false, and the
                // discount is dropped.
                try {
                    startOrder = TorlaZoUtil.getDiscountDate("$startDate $startTime")
                    endOrder = TorlaZoUtil.getDiscountDate("$endDate $endTime")
                    startDiscount =
                        TorlaZoUtil.getDiscountDate("${dtbDiscount.startDate} ${if (dtbDiscount.startHour.isNullOrEmpty()) "00:00" else dtbDiscount.startHour}")
                    endDiscount =
                        TorlaZoUtil.getDiscountDate("${dtbDiscount.endDate} ${if (dtbDiscount.endHour.isNullOrEmpty()) "23:59" else dtbDiscount.endHour}")
                } catch (e: ParseException) {
                    e.printStackTrace()
                }

                // The discount is kept only when its window strictly encloses the order window.
                // For example, a discount running from 00:00 on day A to 23:59 on day C keeps an
                // order on day B from 10:00 to 11:00, but an order that starts exactly at the
                // discount's start is dropped.
                if ((startDiscount?.before(startOrder) == true && endDiscount?.after(endOrder) == true)) {
                    itr.add(dtbDiscount)
                }
            }
        }
        return itr
    }

    private fun getAllDtbVariantDiscount(): MutableList<DtbVariantDiscount> {
        return daoSession.dtbVariantDiscountDao
            .queryBuilder().list()
    }

    /**
     * Returns only discounts that have at least one DtbVariantDiscount link, with no status or
     * date filtering.
     */
    fun getAllDiscountByItemEverything(): MutableList<DtbDiscount> {
        val builder = daoSession.dtbDiscountDao.queryBuilder()
        builder.join(
            DtbDiscountDao.Properties.DiscountID,
            DtbVariantDiscount::class.java,
            DtbVariantDiscountDao.Properties.DiscountID
        )
        return builder.list()
    }

    fun deleteAllDtbPromoApplyVariant() {
        daoSession.dtbPromoApplyVariantDao.deleteAll()
    }

    fun deleteAllDtbPromoFreeVariant() {
        daoSession.dtbPromoFreeVariantDao.deleteAll()
    }

    fun deleteAllDtbPromo() {
        daoSession.dtbPromoDao.deleteAll()
    }

    /*REALM*/

    fun insertItemDiscountAdvanceRealm(discounts: List<DtbDiscount>, mRealm: Realm) {
        // All discounts are written in one transaction. The lambda parameter shadows the outer
        // mRealm, so every call in the block goes to the transaction's Realm.
        mRealm.executeTransaction { mRealm ->
            for (normalDiscount in discounts) {
                // Acts as an upsert: the discount is looked up by DiscountID and, if missing,
                // created with that ID converted to Long as its key.
                var discount = mRealm.where(Discount::class.java).equalTo(
                    "DiscountID",
                    normalDiscount.discountID
                ).findFirst()

                if (discount == null) {
                    discount = mRealm.createObject(
                        Discount::class.java,
                        normalDiscount.discountID.toLong()
                    )
                }
                discount?.let {
                    it.minPurchase = normalDiscount.minPurchase
                    it.maxValue = normalDiscount.maxValue
                    it.repeatType = normalDiscount.repeatType
                    // The days list is rebuilt from scratch: its links are cleared, then a new
                    // DiscountDay object is created for each entry. A null day list leaves the
                    // days list empty.
                    it.days?.clear()
                    it.days?.addAll(normalDiscount.day?.map { normalDiscountDay ->
                        mRealm.createObject(DiscountDay::class.java).apply {
                            this.dayValue = normalDiscountDay.dayValue
                            this.dayName = normalDiscountDay.dayName
                        }
                    } ?: listOf())
                }
            }
        }
    }

    /**
     * Looks up the discount by the given object's DiscountID and returns the copy held in this
     * Realm, or null if there is none.
     */
    fun getDiscountAdvanceRealm(discount: Discount, mRealm: Realm): Discount? {
        return mRealm.where(Discount::class.java).equalTo("DiscountID", discount.discountID)
            .findFirst()
    }

}
