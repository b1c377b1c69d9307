/*
 * Gson target for a payment callback; snake_case JSON keys map via SerializedName, other
 * properties use their own names, and absent keys stay null.
 */
package com.torlazo.hellobillretaillite.refactored.thirdparty.ottopay

import com.google.gson.annotations.SerializedName

data class OttoPayData(
        @SerializedName("merchant_id")
        var merchantId: String? = null,

        @SerializedName("order_id")
        var orderId: String? = null,

        @SerializedName("payment_method")
        var paymentMethod: String? = null,

        @SerializedName("approval_code")
        var approvalCode: String? = null,

        var amount: String? = null,

        var callbackUrl: String? = null,

        var status: String? = null

)
