/*
 * Reads and updates the upload state of receivable payments in a Realm database that each caller
 * passes in and owns. The two queries find work still to be uploaded: payments whose
 * status_progress is STATUS_LOCAL or STATUS_ERROR. The receivable query finds them through the
 * linked terms, and the terms query finds them for a single terms entry by LocalID. After an
 * upload attempt, the two setters mark the given payments as STATUS_ERROR or STATUS_ONLINE, each
 * inside one write transaction.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao

import com.torlazo.hellobillretaillite.realm.schema.AccountReceivable
import com.torlazo.hellobillretaillite.realm.schema.SalesPayment
import com.torlazo.hellobillretaillite.realm.schema.Terms
import io.realm.Realm
import io.realm.RealmResults
import javax.inject.Inject

class AccountReceivableDao @Inject constructor() {
    fun getAllAccountReceivablePending(realm: Realm): RealmResults<AccountReceivable> {
        // This link query keeps a receivable only if its terms have a non-null
        // AccountReceivableDetailID and at least one linked payment is local or errored. The group
        // makes the OR bind only the two status tests, so the result is "detail ID AND (local OR
        // error)".
        return realm.where(AccountReceivable::class.java)
            .isNotNull("terms.AccountReceivableDetailID")
            .and()
            .beginGroup()
            .equalTo("terms.SalesPayment.status_progress", SalesPayment.STATUS_LOCAL)
            .or()
            .equalTo("terms.SalesPayment.status_progress", SalesPayment.STATUS_ERROR)
            .endGroup()
            .findAll()
    }

    fun getPendingPaymentTerms(localID: String, realm: Realm) : List<SalesPayment> {
        // Only the first Terms row with this LocalID is used. If no row matches or it has no
        // payments, the safe-call chain falls through to an empty list instead of null.
        return realm.where(Terms::class.java)
            .equalTo("LocalID", localID)
            .findFirst()?.salesPayment?.where()
            ?.equalTo("status_progress", SalesPayment.STATUS_LOCAL)
            ?.or()
            ?.equalTo("status_progress", SalesPayment.STATUS_ERROR)
            ?.findAll() ?: listOf()
    }

    fun setPaymentsErrorUpload(payments: List<SalesPayment>, mRealm: Realm) {
        // All status changes commit together in one write transaction. The payments must be
        // managed objects of this same Realm, because fields on managed objects can only change
        // inside its transaction.
        mRealm.executeTransaction {
            payments.forEach { salesPayment ->
                salesPayment.status_progress = SalesPayment.STATUS_ERROR
            }
        }
    }

    fun setPaymentSuccessUpload(payments: List<SalesPayment>, mRealm: Realm) {
        mRealm.executeTransaction {
            payments.forEach { salesPayment ->
                salesPayment.status_progress = SalesPayment.STATUS_ONLINE
            }
        }
    }
}
