/*
 * Bundles one card or QR payment request; only forcePayment and pluginsData are var, so they can
 * change after construction.
 */
package com.torlazo.hellobillretaillite.customview.dialog.ottopayecr

import com.torlazo.hellobillretaillite.greendao.model.DtbPaymentMethod

data class DialogOttopayECRModel(
        val dtbPaymentMethod: DtbPaymentMethod,
        val payment: String,
        val paymentType: PaymentType,
        val multiPayment: Boolean,
        val salesDetailLocalId: String,
        var forcePayment: Boolean = false,
        var pluginsData: String?
) {

    /**
     * value equals each constant's name.
     */
    enum class PaymentType(val value: String) {
        CARD("CARD"),
        QR("QR")
    }

}
