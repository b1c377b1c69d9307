/*
 * Keeps price schemes in Realm, using a Realm instance the caller supplies. clearAll deletes every
 * PriceSchemes row in one transaction, and create adds one row keyed by the scheme's ID with its
 * name. getByItemModifierPriceID reads a row back by ItemModifierPriceID, outside any transaction.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao

import com.torlazo.hellobillretaillite.realm.schema.PriceSchemes
import com.torlazo.hellobillretaillite.rest.params.result.ResultSyncRetailItem

import io.realm.Realm

import javax.inject.Inject

class PriceSchemeDao @Inject constructor() {

    fun clearAll(mRealm: Realm) {
        mRealm.executeTransaction { realm ->
            realm.where(PriceSchemes::class.java).findAll().deleteAllFromRealm()
        }
    }

    fun getByItemModifierPriceID(priceSchemeID: String, mRealm: Realm): PriceSchemes? = mRealm.where(PriceSchemes::class.java)
        .equalTo("ItemModifierPriceID", priceSchemeID)
        .findFirst()

    fun create(priceScheme: ResultSyncRetailItem.PriceSchemeObject, mRealm: Realm) {
        // Realm's createObject with a primary key fails if a row with that key already exists, so
        // this method never updates an existing scheme.
        mRealm.executeTransaction { realm ->
            realm.createObject(PriceSchemes::class.java, priceScheme.PriceSchemeID)
                .setItemModifierPriceName(priceScheme.PriceSchemeName)
        }
    }
}
