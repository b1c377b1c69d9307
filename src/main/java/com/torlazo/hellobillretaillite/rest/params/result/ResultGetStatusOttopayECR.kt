/*
 * Holds a status result as nested nullable objects: the outer Data wraps a status, a message and a
 * data record with amount, order, merchant and terminal identifiers, and response code and
 * description.
 */
package com.torlazo.hellobillretaillite.rest.params.result

class ResultGetStatusOttopayECR {

    var Data : DataObject? = null

    inner class DataObject {
        var status: String? = null
        var data : Data? = null
        var message : String? = null

        inner class Data {
            var Amount: Int? = null
            var MID: String? = null
            var OrderId: String? = null
            var ResponseCode: String? = null
            var ResponseDescription: String? = null
            var TID: String? = null
            var transactionType: String? = null
        }
    }
}
