/*
 * Lists and deletes SalesEmail records in a Realm the caller passes in. delete matches on LocalID
 * rather than deleting the given object, so every stored record sharing that LocalID is removed in
 * one transaction.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao

import com.torlazo.hellobillretaillite.realm.schema.SalesEmail

import io.realm.Realm

import javax.inject.Inject

class SalesEmailDao @Inject constructor() {

    fun getAll(mRealm: Realm): List<SalesEmail> {
        return mRealm.where(SalesEmail::class.java)
            .findAll()
    }

    fun delete(
        salesEmail: SalesEmail,
        mRealm: Realm
    ) {
        mRealm.executeTransaction { realm ->
            realm
                .where(SalesEmail::class.java)
                .equalTo("LocalID", salesEmail.localID)
                .findAll()
                .deleteAllFromRealm()
        }
    }

}
