/*
 * Holds one bundle variant's sale state: quantity text, component list, per-key component
 * quantities and current versus original maximum total quantity.
 */
package com.torlazo.hellobillretaillite.refactored.dialog.bundle

import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantBundle
import java.math.BigDecimal

/**
 * Equality covers all eleven properties, and copy() shares the same list and map instances rather
 * than duplicating them.
 */
data class BundleMap(
    val salesLocalId: String,
    val itemVariant: DtbItemVariant,
    var qty: String,
    var maxBundleItemsTotalQty: BigDecimal,
    var originalMaxBundleItemsTotalQty: BigDecimal,
    var bundleItems: List<DtbItemVariantBundle>,
    var mapBundleItemsQty: HashMap<Long, String>, var additionalInfo: String,
    val itemName: String, val price: String, val isAllowDecimal: Boolean
)
