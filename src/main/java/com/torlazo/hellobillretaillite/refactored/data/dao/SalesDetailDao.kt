/*
 * Reads and changes SalesDetail objects in a Realm that each caller passes in; the injected
 * DaoSession is not used by any method shown. Every write runs inside executeTransaction on that
 * Realm, which commits when the block returns and cancels when it throws. Reads return managed
 * Realm objects or live results tied to the caller's Realm and its thread.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao

import com.torlazo.hellobillretaillite.greendao.model.DaoSession
import com.torlazo.hellobillretaillite.realm.schema.SalesDetail

import io.realm.Realm
import io.realm.Sort

import javax.inject.Inject

class SalesDetailDao @Inject constructor(
    private val daoSession: DaoSession
) {

    /**
     * Follows the link field Sales.LocalID, sorts newest UpdateDate first and takes the first,
     * giving null when the sale has no details.
     */
    fun getLastDetailOnSales(localID: String, mRealm: Realm): SalesDetail? {
        return mRealm.where(SalesDetail::class.java)
            .equalTo("Sales.LocalID", localID)
            .sort("UpdateDate", Sort.DESCENDING)
            .findFirst()
    }

    /**
     * Every detail with this LocalID is deleted; none matching is not an error.
     */
    fun removeDetailSales(detailLocalID: String, mRealm: Realm) {
        mRealm.executeTransaction { realm ->
            realm.where(SalesDetail::class.java)
                .equalTo("LocalID", detailLocalID)
                .findAll()
                .deleteAllFromRealm()
        }
    }

    fun getSalesDetail(detailLocalID: String, mRealm: Realm): SalesDetail? {
        return mRealm.where(SalesDetail::class.java)
            .equalTo("LocalID", detailLocalID)
            .findFirst()
    }

    /**
     * A missing detail leaves everything unchanged and the transaction still commits.
     */
    fun updateSalesDetailQty(detailLocalID: String, qty: String, mRealm: Realm) {
        mRealm.executeTransaction { realm ->
            val salesDetail = realm.where(SalesDetail::class.java)
                .equalTo("LocalID", detailLocalID)
                .findFirst()
            salesDetail?.qty = qty
        }
    }

    fun updateDetailNotes(detailLocalID: String, notes: String, mRealm: Realm) {
        mRealm.executeTransaction { realm ->
            val sales = realm
                .where(SalesDetail::class.java)
                .equalTo("LocalID", detailLocalID)
                .findFirst()
            sales?.notes = notes
        }
    }

    fun updateDetailPrice(
        detailLocalID: String,
        price: String,
        newDetailIdentifier: String,
        mRealm: Realm
    ) {
        mRealm.executeTransaction { realm ->
            val detail = realm.where(SalesDetail::class.java)
                .equalTo("LocalID", detailLocalID)
                .findFirst()
            // Price and originalPrice are set to the same value and the identifier is replaced, so
            // lookups by the old identifier no longer find this detail.
            detail?.apply {
                this.price = price
                this.originalPrice = price
                this.detailIdentifier = newDetailIdentifier
            }
        }
    }

    /**
     * The RealmResults are returned as a List and stay live, so later writes change their
     * contents.
     */
    fun getSalesDetailByDetailIdentifier(
        detailIdentifier: String,
        mRealm: Realm
    ): List<SalesDetail> {
        return mRealm.where(SalesDetail::class.java)
            .equalTo("DetailIdentifier", detailIdentifier)
            .findAll()
    }

    /**
     * Both conditions are ANDed, narrowing the identifier match to details of one sale.
     */
    fun getSalesDetailByDetailIdentifier(
        detailIdentifier: String,
        salesLocalId: String,
        mRealm: Realm
    ): List<SalesDetail> {
        return mRealm.where(SalesDetail::class.java)
            .equalTo("DetailIdentifier", detailIdentifier)
            .equalTo("Sales.LocalID", salesLocalId)
            .findAll()
    }
}
