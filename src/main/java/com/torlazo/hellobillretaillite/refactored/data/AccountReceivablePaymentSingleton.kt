/*
 * Tracks installment payments on a sale's receivable. A single search picks the current term: the
 * first term that has no payments, or that holds a payment still at STATUS_INIT. Most readers
 * report on that term's due amount, date or payments. A payment is set to STATUS_INIT when added,
 * becomes STATUS_LOCAL in one transaction, then STATUS_ERROR or STATUS_ONLINE after an upload
 * attempt. Because an INIT payment keeps its term current, repeated addPayment calls before
 * setAllStatusPaymentToLocal land on the same term; after that the search moves on to the next
 * term with no payments. The whole-receivable totals scan every term instead.
 */
package com.torlazo.hellobillretaillite.refactored.data

import com.torlazo.hellobillretaillite.realm.schema.AccountReceivable
import com.torlazo.hellobillretaillite.realm.schema.Sales
import com.torlazo.hellobillretaillite.realm.schema.SalesPayment
import com.torlazo.hellobillretaillite.realm.schema.Terms

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults

import java.math.BigDecimal

/**
 * Contains logic to update the status progress of individual payments
 */
object AccountReceivablePaymentSingleton {

  /**
   * This termNeedToPay logic based on status_progress field of SalesPayment class. find terms needToPay Only if find
   * unpaid term (Terms)
   *
   * @param terms realm list
   * @param callback return need to pay term
   */
  private fun findTermNeedToPay(terms: RealmList<Terms>?, callback: (Terms) -> Unit) {
    // Stays -1 when no term qualifies; the callback is then never invoked and callers keep their
    // starting values.
    var indexTermNeedToPay = -1
    var needToPayCondition = false
    if (terms != null) {
      var i = 0
      for (term in terms) {
        // Once a term is found, later terms are skipped, so the first match wins; i stops
        // advancing here but is no longer read.
        if (needToPayCondition) {
          continue
        } else {
          // A term with no payments yet is due. Example: terms A (payments all STATUS_LOCAL), B
          // (none), C (none) picks B; if A held one STATUS_INIT payment, A would be picked.
          if (term.salesPayment == null || term.salesPayment.isEmpty()) {
            needToPayCondition = true
          } else {
            for (payment in term.salesPayment) {
              if (payment.status_progress != null) {
                val status_progress = payment.status_progress
                if (status_progress != null && status_progress == SalesPayment.STATUS_INIT) {
                  needToPayCondition = true
                }
              }
            }
          }

          if (needToPayCondition) {
            indexTermNeedToPay = i
          }
        }

        i++
      }
    }

    if (indexTermNeedToPay > -1) {
      val term = terms!!.get(indexTermNeedToPay)
      callback(term)
    }
  }

  /**
   * Update payment status to be initialized
   *
   * @param salesPayment payment added to the term that needs to be paid
   */
  fun addPayment(sales: Sales, salesPayment: SalesPayment) {
    val ar = sales.accountReceivable
    findTermNeedToPay(ar?.terms, object : (Terms) -> Unit {
      override fun invoke(term: Terms) {
        // The payment is attached only when a term qualifies; otherwise it stays unattached but is
        // still marked below.
        term.salesPayment?.add(salesPayment)
      }
    })
    // STATUS_INIT keeps this term selected for later lookups until setAllStatusPaymentToLocal
    // runs.
    salesPayment.status_progress = SalesPayment.STATUS_INIT
  }

  /**
   * Set the status progress of initialized payments to local
   */
  fun setAllStatusPaymentToLocal(sales: Sales, mRealm: Realm) {
    mRealm.executeTransaction {
      val realmList = sales.accountReceivable?.terms
      // Link query on terms: a term is kept if any of its payments is at STATUS_INIT.
      val filtered = realmList?.where()?.equalTo("SalesPayment.status_progress", SalesPayment.STATUS_INIT)?.findAll()
      if (filtered != null) {
        for (item in filtered) {
          if (item != null && item.salesPayment != null) {
            // Every payment of a matching term becomes STATUS_LOCAL, including ones that were not
            // at STATUS_INIT.
            for (payment in item.salesPayment) {
              if (payment == null) continue
              payment.status_progress = SalesPayment.STATUS_LOCAL
            }
          }
        }
      }
    }
  }

  /**
   * Get remaining payment
   */
  fun getRemainingPayment(ar: AccountReceivable): BigDecimal {
    var primaryDuePayment = BigDecimal.ZERO
    var totalPayment = BigDecimal.ZERO
    var remainingPayment = BigDecimal.ZERO
    findTermNeedToPay(ar.terms, object : (Terms) -> Unit {
      override fun invoke(term: Terms) {
        primaryDuePayment = BigDecimal(term.duePayment)
        if (term.salesPayment != null) {
          for (spt in term.salesPayment) {
            totalPayment = totalPayment.add(BigDecimal(spt.payment))
          }
        }
      }
    })
    // Example: due 100 with payments 30 and 20 gives 50; with no qualifying term both values stay
    // zero and zero is returned.
    remainingPayment = primaryDuePayment.subtract(totalPayment).stripTrailingZeros()
    return remainingPayment
  }

  /**
   * Get Remaining all term payment
   *
   * @return total duepayment from all term without payment
   */
  fun getRemainingPaymentAllTerm(ar: AccountReceivable): BigDecimal {
    var remainingPayment = BigDecimal.ZERO
    // Only terms with no payments count; a partly paid term is left out entirely, which makes this
    // the complement of getTotalDuePaymentAlreadyPaid.
    for (term in ar.terms) {
      if (term.salesPayment == null || term.salesPayment.isEmpty()) {
        remainingPayment = remainingPayment.add(BigDecimal(term.duePayment))
      }
    }
    remainingPayment = remainingPayment.stripTrailingZeros()
    return remainingPayment
  }

  /**
   * Preview payment will return Due Payment amount
   */
  fun getDuePayment(ar: AccountReceivable): BigDecimal {
    var primaryDuePayment = BigDecimal.ZERO
    findTermNeedToPay(ar.terms, object : (Terms) -> Unit {
      override fun invoke(term: Terms) {
        primaryDuePayment = BigDecimal(term.duePayment)
      }
    })
    // Zero when no term qualifies; unlike getRemainingPayment, trailing zeros are kept.
    return primaryDuePayment
  }

  fun getDuePaymentDate(ar: AccountReceivable): String {
    var dueDate = ""

    findTermNeedToPay(ar.terms, object : (Terms) -> Unit {
      override fun invoke(term: Terms) {
        dueDate = term.formatedDueDate
      }
    })
    // Returned unchanged when no term qualifies.
    return dueDate
  }

  /**
   * Total payment amount of the term that needs to be paid
   */
  fun getPaid(ar: AccountReceivable): BigDecimal {
    var totalPayment = BigDecimal.ZERO
    // Sums every payment of the current term whatever its status; zero when no term qualifies or
    // the term has no payments.
    findTermNeedToPay(ar.terms, object : (Terms) -> Unit {
      override fun invoke(term: Terms) {
        if (term.salesPayment != null) {
          for (spt in term.salesPayment) {
            totalPayment = totalPayment.add(BigDecimal(spt.payment))
          }
        }
      }
    })
    return totalPayment
  }

  /**
   * Payments of the term that needs to be paid
   */
  fun getPayments(ar: AccountReceivable): RealmResults<SalesPayment>? {
    var payments: RealmResults<SalesPayment>? = null
    findTermNeedToPay(ar.terms, object : (Terms) -> Unit {
      override fun invoke(term: Terms) {
        // A query result over the term's payment list; stays null when no term qualifies.
        payments = term.salesPayment.where().findAll()
      }
    })
    return payments
  }

  fun setPaymentsErrorUpload(payments: List<SalesPayment>, mRealm: Realm) {
    mRealm.executeTransaction {
      for (payment in payments) {
        // The passed payments supply only localID; the change goes to the stored SalesPayment
        // found by LocalID, and ids with no stored match are skipped.
        val originalSalesPayment = it.where(SalesPayment::class.java).equalTo(
            "LocalID", payment.localID
        ).findFirst() ?: continue
        originalSalesPayment.status_progress = SalesPayment.STATUS_ERROR
      }
    }
  }

  /**
   * Set all status progress payment to has been online
   */
  fun setPaymentSuccessUpload(payments: java.util.ArrayList<SalesPayment>, mRealm: Realm) {
    mRealm.executeTransaction {
      for (payment in payments) {
        val originalSalesPayment = it.where(SalesPayment::class.java).equalTo(
            "LocalID", payment.localID
        ).findFirst() ?: continue
        // Same lookup as setPaymentsErrorUpload, marking matches STATUS_ONLINE.
        originalSalesPayment.status_progress = SalesPayment.STATUS_ONLINE
      }
    }
  }

  /**
   * Get All paid payment
   */
  fun getTotalPaid(ar: AccountReceivable): BigDecimal {
    var totalPayment = BigDecimal.ZERO
    if (ar.terms != null) {
      for (term in ar.terms) {
        // Counts the payments of every term regardless of status_progress.
        if (term.salesPayment != null && !term.salesPayment.isEmpty()) {
          if (term.salesPayment != null) {
            for (spt in term.salesPayment) {
              totalPayment = totalPayment.add(BigDecimal(spt.payment))
            }
          }
        }
      }
    }

    return totalPayment
  }

  /**
   * Get All Due payment has been paid
   */
  fun getTotalDuePaymentAlreadyPaid(ar: AccountReceivable): BigDecimal {
    var currTotalDueAmount = BigDecimal.ZERO
    if (ar.terms != null) {
      for (term in ar.terms) {
        if (term.salesPayment != null && !term.salesPayment.isEmpty()) {
          // A term's full duePayment is counted once it has any payment, even if those payments
          // sum to less. Example: dues 100, 50 and 70 with payments only on the first give 100.
          currTotalDueAmount = currTotalDueAmount.add(BigDecimal(term.duePayment))
        }
      }
    }

    return currTotalDueAmount
  }
}
