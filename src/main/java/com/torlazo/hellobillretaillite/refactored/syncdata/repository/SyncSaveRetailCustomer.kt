/*
 * Forwards to postSaveRetailCustomer on the customer repository and returns its result with the
 * inferred type.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository

import com.torlazo.hellobillretaillite.refactored.syncdata.repository.customer.CustomerRepository

suspend fun saveRetailCustomer(repo: CustomerRepository) = repo.postSaveRetailCustomer()
