/*
 * Holds one date with the account receivables listed under it; each receivable keeps its amounts
 * and ids as strings.
 */
package com.torlazo.hellobillretaillite.refactored.historylist.installment

data class PageInstallmentListsModel(val date : String,
                                     val accountReceivables : List<AccountReceivable>){
    /**
     * Both sales ids are nullable, so either can be absent.
     */
    data class AccountReceivable(
            val accountReceivableNumber : String,
            val date : String,
            val remainingPayment : String,
            val salesLocalId : String?,
            val salesTransactionId : String?,
            val void : Boolean,
    )
}
