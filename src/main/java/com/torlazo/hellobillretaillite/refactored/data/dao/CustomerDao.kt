/*
 * Wraps the shared greenDAO session for customers and their addresses. Reads hide rows whose
 * Status_progress is 3, except the "offline" read, which keeps rows whose status is neither 1 nor
 * 4. deleteDtbCustomerThatNotExistsOnServer compares the visible local customers against a list
 * from the server and deletes those the server no longer has.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao

import com.torlazo.hellobillretaillite.greendao.model.DaoSession
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomer
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomerAddress
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomerAddressDao
import com.torlazo.hellobillretaillite.greendao.model.DtbCustomerDao
import javax.inject.Inject

class CustomerDao @Inject constructor(private val daoSession: DaoSession) {

    fun getOneCustomerByLocalId(customerLocalID: String): DtbCustomer? {
        // The or() condition matches the argument against either LocalID or CustomerID. The same
        // method therefore accepts both kinds of ID, returns the first match, and returns null on
        // no match.
        val qb = daoSession.dtbCustomerDao.queryBuilder()
        val list = qb.where(
            qb.or(DtbCustomerDao.Properties.LocalID.eq(customerLocalID), DtbCustomerDao.Properties.CustomerID.eq(customerLocalID))).limit(1).list()
        return if (list != null && list.size > 0) {
            list[0]
        } else null
    }

    fun insertOrReplaceDtbAddress(dtbCustomerAddresses: List<DtbCustomerAddress>) {
        daoSession.dtbCustomerAddressDao.insertOrReplaceInTx(dtbCustomerAddresses)
    }

    fun insertOrReplaceDtbAddress(dtbCustomerAddress: DtbCustomerAddress) {
        // A single address is passed to the transactional insertOrReplaceInTx overload, so it is
        // written in its own transaction.
        daoSession.dtbCustomerAddressDao.insertOrReplaceInTx(dtbCustomerAddress)
    }

    fun insertOrReplaceDtbCustomer(dtbCustomers: List<DtbCustomer>) {
        daoSession.dtbCustomerDao.insertOrReplaceInTx(dtbCustomers)
    }

    fun getAllCustomerOffline(): MutableList<DtbCustomer> {
        // The two conditions are ANDed, so a customer is kept only if its status is neither 1 nor
        // 4. Status 3 rows are included.
        return daoSession.dtbCustomerDao.queryBuilder()
            .where(
                DtbCustomerDao.Properties.Status_progress.notEq(1),
                DtbCustomerDao.Properties.Status_progress.notEq(4)
            ).list()
    }

    fun getAllCustomerAddressByLocalIDCustomerID(LocalIDCustomerID: String): List<DtbCustomerAddress> {
        return daoSession.dtbCustomerAddressDao.queryBuilder()
            .where(
                DtbCustomerAddressDao.Properties.LocalIDCustomerID.eq(LocalIDCustomerID),
                DtbCustomerAddressDao.Properties.Status_progress.notEq(3)
            ).list()
    }

    fun deleteDtbRetailCustomer(dtbCustomer: DtbCustomer?) {
        daoSession.dtbCustomerDao.delete(dtbCustomer)
    }

    /**
     * Example: local customers have IDs 1, 2 and 3 and the server list holds only 2; customers 1
     * and 3 are deleted. Only customers visible to getAllCustomer are compared, so status 3 rows
     * are never deleted here. An empty server list deletes every visible customer.
     */
    fun deleteDtbCustomerThatNotExistsOnServer(dtbCustomers: List<DtbCustomer>) {
        val customerRetailDbList: MutableList<DtbCustomer> = ArrayList()
        // Nested loops make this O(local × server) comparisons.
        for (dtbCustomer in getAllCustomer()) {
            var match = false
            for (value in dtbCustomers) {
                if (value.customerID == dtbCustomer.customerID) {
                    match = true
                    break
                }
            }
            if (!match) {
                customerRetailDbList.add(dtbCustomer)
            }
        }
        // Deletion happens only after matching is done. Each delete is a separate call, not a
        // single transaction.
        for (customer in customerRetailDbList) {
            deleteDtbRetailCustomer(customer)
        }
    }

    fun insertOrReplaceDtbSingleCustomer(dtbCustomers: DtbCustomer) {
        daoSession.dtbCustomerDao.insertOrReplace(dtbCustomers)
    }

    fun getAllCustomer(): List<DtbCustomer> {
        return daoSession.dtbCustomerDao.queryBuilder()
            .where(DtbCustomerDao.Properties.Status_progress.notEq(3))
            .orderCustom(DtbCustomerDao.Properties.CustomerName, "COLLATE NOCASE")
            .list()
    }

    fun getAllCustomerByQueryName(customerName: String): List<DtbCustomer> {
        // The name is wrapped in % for a substring LIKE match, which SQLite compares
        // case-insensitively for ASCII. Any % or _ inside customerName also act as wildcards.
        return daoSession.dtbCustomerDao.queryBuilder()
            .where(DtbCustomerDao.Properties.Status_progress.notEq(3),
                DtbCustomerDao.Properties.CustomerName.like("%$customerName%")).list()
    }

    fun getCustomerAddressDefault(LocalIDCustomerID: String) : List<DtbCustomerAddress>{
        // A list is returned because nothing here limits a customer to one address whose IsDefault
        // is "Y".
        return daoSession.dtbCustomerAddressDao.queryBuilder().where(DtbCustomerAddressDao.Properties.LocalIDCustomerID.eq(LocalIDCustomerID),
            DtbCustomerAddressDao.Properties.Status_progress.notEq(3),
            DtbCustomerAddressDao.Properties.IsDefault.eq("Y")
        ).list()
    }
}
