/*
 * Holds a customer's id, name, contact and address as immutable values.
 */
package com.torlazo.hellobillretaillite.refactored.installment.model

data class InstallmentCustomer(
    val id: Long,
    val name: String,
    val contact: String,
    val address: String
)
