/*
 * Bundles a finished payment's method, amount text and flags; pluginsData stays var and may be
 * null.
 */
package com.torlazo.hellobillretaillite.customview.dialog.ottopayecr

import com.torlazo.hellobillretaillite.greendao.model.DtbPaymentMethod

data class OnSuccessPayment(
        val dtbPaymentMethod : DtbPaymentMethod,
        val amount : String,
        val multiPayment : Boolean,
        val forcePayment : Boolean,
        var pluginsData : String?
)
