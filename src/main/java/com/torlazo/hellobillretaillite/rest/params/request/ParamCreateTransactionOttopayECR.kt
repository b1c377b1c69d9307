/*
 * Request parameters that add a gross amount and a payment type to ParamDefault's fields.
 */
package com.torlazo.hellobillretaillite.rest.params.request

class ParamCreateTransactionOttopayECR : ParamDefault() {

    var GrossAmount: String? = null
    var PaymentType: String? = null

}
