/*
 * Contract for reading the signed-in user and the selected store branch.
 */
package com.torlazo.hellobillretaillite.refactored.auth.repository

import com.torlazo.hellobillretaillite.greendao.model.DtbUser
import com.torlazo.hellobillretaillite.rest.params.result.ResultLogin

interface AuthRepository {
    val chosenBranch: ResultLogin.Store.Branch
    suspend fun getCurrentUser(): DtbUser?
}
