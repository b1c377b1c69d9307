/*
 * Holds the state of a dialog that adds or edits one installment due: a date, a payment amount and
 * its percentage of a grand total. Callers set the grand total, then dues, then position. Position
 * picks CREATE (a blank due) or EDIT (an existing due) and publishes that due. setRemainingPrice
 * then derives the payment cap from maxPercentage. Percentage and amount inputs are clamped to
 * those caps and converted into each other, and each input publishes a new Due. validateField
 * checks the current due and emits a one-shot pass or fail event.
 */
package com.torlazo.hellobillretaillite.refactored.installment.add

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torlazo.hellobillretaillite.refactored.base.BaseViewModel
import com.torlazo.hellobillretaillite.refactored.installment.model.InstallmentTerm
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil
import com.torlazo.hellobillretaillite.refactored.utils.Event
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import java.util.Date

class DialogAddInstallmentTermViewModel(application: Application) : BaseViewModel(application) {
    private val _viewState = MutableLiveData(ViewState.CREATE)
    val viewState: LiveData<ViewState>
        get() = _viewState

    private val _due = MutableLiveData<InstallmentTerm.Due>()
    val due: LiveData<InstallmentTerm.Due>
        get() = _due

    /**
     * Carries true when a check fails and false when the due is accepted, wrapped in Event so that
     * each result is delivered once.
     */
    private val _validateFail = MutableLiveData<Event<Boolean>>()
    val validateFail: LiveData<Event<Boolean>>
        get() = _validateFail

    private val _maxDueNominal = MutableLiveData<String>()
    val maxDueNominal: LiveData<String>
        get() = _maxDueNominal

    /**
     * Starts at 100; the dues setter resets it, and setRemainingPrice also resets it in EDIT mode.
     */
    private var maxPercentage: Double = 100.0
    private var grandTotal: BigDecimal = BigDecimal.ZERO
    private var maxDueNominalBigDecimal: BigDecimal = BigDecimal.ZERO

    /**
     * Empty or unparseable text leaves the previous value, which is ZERO until a valid total is
     * set.
     */
    fun setGrandTotal(grandTotal: String) {
        if (grandTotal.isNotEmpty()) {
            try {
                this.grandTotal = BigDecimal(grandTotal)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * In CREATE mode the cap uses maxPercentage from the dues setter, which is 100 minus all dues.
     * In EDIT mode only dues before position count. For example, dues of 30, 20 and 50 with
     * position 2 give a cap of 50%.
     */
    fun setRemainingPrice() {
        if (_viewState.value == ViewState.CREATE) {
            val price = calculatePrice(maxPercentage)
            maxDueNominalBigDecimal = price
            _maxDueNominal.value = TorlaZoUtil.convertPrice(price.toDouble())
        } else if (_viewState.value == ViewState.EDIT) {
            var remainingPercentage = 0.0
            dues.forEachIndexed { index, due ->
                if (index < position) {
                    remainingPercentage += due.percent
                }
            }
            maxPercentage = 100.0 - remainingPercentage
            val price = calculatePrice(maxPercentage)
            maxDueNominalBigDecimal = price
            _maxDueNominal.value = TorlaZoUtil.convertPrice(price.toDouble())
        }
    }

    /**
     * Must be assigned before position, because the position setter reads from this list. Each
     * assignment sets maxPercentage to 100 minus the sum of the given percents.
     */
    var dues: ArrayList<InstallmentTerm.Due> = arrayListOf()
        set(value) {
            field = value

            var totalPercentage = 0.0
            value.forEach {
                totalPercentage += it.percent
            }

            maxPercentage = 100.0 - totalPercentage
        }

    var position = -1
        set(value) {
            field = value
            // A position of -1 means a new due with no date and zero amounts.
            val due = if (value == -1) {
                _viewState.value = ViewState.CREATE
                InstallmentTerm.Due(null, BigDecimal.ZERO, 0.0, false)
            } else {
                _viewState.value = ViewState.EDIT
                // Reads the field that was just set, so a position outside dues throws
                // IndexOutOfBoundsException.
                dues[position]
            }
            _due.value = due
        }

    /**
     * month is zero-based as in Calendar. The time of day comes from the current clock, and the
     * current payment and percent are carried over.
     */
    fun setDate(year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        val due = InstallmentTerm.Due(Date(calendar.timeInMillis), _due.value?.payment ?: BigDecimal.ZERO, _due.value?.percent ?: 0.0)
        _due.value = due
    }

    private fun calculatePrice(percentage: Double): BigDecimal {
        // Fractions are truncated, not rounded. For example, 12.5% of 250000 gives 31250.
        val price = grandTotal.multiply(BigDecimal(percentage).divide(BigDecimal(100))).setScale(0, RoundingMode.DOWN)
        return if (price > grandTotal) { // Avoid amount exceeding grand total
            grandTotal
        } else {
            price
        }
    }

    fun validatePercentage(strPercentage: String) {
        // Non-numeric text counts as 0.
        val percentage = strPercentage.toDoubleOrNull() ?: 0.0
        val finalPercentage = when {
            percentage > maxPercentage -> maxPercentage // Avoid exceeding the maximum percentage
            percentage < 0 -> 0.0 // Avoid less than 0
            else -> percentage
        }

        val due = InstallmentTerm.Due(_due.value?.date, calculatePrice(finalPercentage), finalPercentage)

        _due.value = due
    }

    fun validateNominal(strNominal: String) {
        try {
            // Only digits are kept, so "Rp 1.500" becomes 1500. Text with no digits throws and
            // falls through to the catch, which sets a zero due.
            var nominal = BigDecimal(strNominal.filter {  it.isDigit() }) // Remove any non-digits
            // Avoid nominal exceeding maximum nominal
            when {
                // An amount at or above the cap is replaced by the cap.
                nominal >= maxDueNominalBigDecimal -> {
                    nominal = BigDecimal.ZERO.add(maxDueNominalBigDecimal)
                }
                nominal <= BigDecimal.ZERO -> {
                    nominal = BigDecimal.ZERO
                }
            }
            // Keeps 8 decimals before scaling, so 250000 of 1000000 gives 25. A zero grandTotal
            // throws ArithmeticException, which leads to the zero-due path.
            val percentage = nominal.divide(grandTotal, 8, RoundingMode.DOWN).multiply(BigDecimal(100))
            val due = InstallmentTerm.Due(_due.value?.date, nominal, percentage.toDouble())
            _due.value = due
        } catch (e: Exception) {
            validatePercentage("0.0")
            e.printStackTrace()
        }
    }

    /**
     * Fills the due with the whole remaining percentage and its matching amount, and keeps the
     * date.
     */
    fun setRemainingPercentage() {
        val due = InstallmentTerm.Due(_due.value?.date, calculatePrice(maxPercentage), maxPercentage)
        _due.value = due
    }

    /**
     * Checks run in order and only the first failure is logged. On success, payment is kept and
     * rounded up to whole units.
     */
    fun validateField() {
        // When no due has been published yet, no event is emitted.
        val due = _due.value
        if (due != null) {
            if (due.percent == 0.0) {
                CrashlyticsUtil.log("validateField - _validateFail - true - percent")
                _validateFail.value = Event(true)
            } else if (due.date == null) {
                CrashlyticsUtil.log("validateField - _validateFail - true - date")
                _validateFail.value = Event(true)
            } else if (due.payment.compareTo(BigDecimal.ZERO) == 0) {
                CrashlyticsUtil.log("validateField - _validateFail - true - payment")
                _validateFail.value = Event(true)
            } else {
                CrashlyticsUtil.log("validateField - _validateFail - false")
                _due.value = due.copy(payment = due.payment.setScale(0, RoundingMode.UP))
                _validateFail.value = Event(false)
            }
        }
    }

    /**
     * CREATE while position is -1, EDIT for any other position.
     */
    enum class ViewState {
        CREATE, EDIT
    }
}
