/*
 * Intent payload carrying one sales identifier, which defaults to an empty string.
 */
package com.torlazo.hellobillretaillite.storage.intentparam

data class PrintStructActivityIntentParam (

    var salesLastActiveLocalId : String = ""
)
