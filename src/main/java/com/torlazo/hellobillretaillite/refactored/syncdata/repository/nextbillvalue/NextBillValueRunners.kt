/*
 * Launches getNextBillValue in GlobalScope on the IO dispatcher, so callers return at once and the
 * ErrorResult is discarded.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.nextbillvalue

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object NextBillValueRunners {
    fun run(repository: NextBillValueRepository) {
        GlobalScope.launch(Dispatchers.IO) {
            repository.getNextBillValue()
        }
    }
}
