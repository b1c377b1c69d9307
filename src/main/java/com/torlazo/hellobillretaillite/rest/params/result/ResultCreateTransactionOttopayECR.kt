package com.torlazo.hellobillretaillite.rest.params.result

import com.google.gson.annotations.SerializedName

/**
 * Answer to creating an Ottopay ECR transaction: data.status "00" means created, "99" a failure.
 * JSON names as in ResultGetStatusOttopayECR.
 */
class ResultCreateTransactionOttopayECR : ResultDefault() {

    @SerializedName("Data")
    var data: DataObject? = null

    class DataObject {
        var status: String? = null
        var message: String? = null
        var data: Data? = null

        class Data {
            @SerializedName("ResponseDescription")
            var responseDescription: String? = null
        }
    }
}
