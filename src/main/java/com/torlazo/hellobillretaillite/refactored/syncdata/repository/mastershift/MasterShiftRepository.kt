/*
 * Declares one non-suspending call, deleteAllShift, that returns nothing.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.mastershift

interface MasterShiftRepository {
    fun deleteAllShift()
}
