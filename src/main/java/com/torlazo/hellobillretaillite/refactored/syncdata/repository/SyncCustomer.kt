/*
 * Forwards to the repository's postSyncCustomer, not a method named syncCustomer, and returns its
 * result.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository

import com.torlazo.hellobillretaillite.refactored.syncdata.repository.customer.CustomerRepository

suspend fun syncCustomer(repo: CustomerRepository) = repo.postSyncCustomer()
