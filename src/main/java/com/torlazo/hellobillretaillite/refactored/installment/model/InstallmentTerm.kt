/*
 * Models an installment plan: a grand total and price scheme held as strings, plus a list of dated
 * dues. Due is Parcelable and is written and read field by field in the same order. Both types
 * expose display strings, and the plan also sums the payments of its dues.
 */
package com.torlazo.hellobillretaillite.refactored.installment.model

import android.os.Parcel
import android.os.Parcelable
import com.torlazo.hellobillretaillite.helper.DateHelper
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Date

data class InstallmentTerm(
    val grandTotal: String,
    val priceScheme: String,
    val due: ArrayList<Due>
) {
    /**
     * Adds up the payment of every due; an empty list gives ZERO.
     */
    val totalDueNominal: BigDecimal get() {
        var totalDueNominal = BigDecimal.ZERO
        due.forEach {
            totalDueNominal = totalDueNominal.add(it.payment)
        }
        return totalDueNominal
    }

    data class Due(val date: Date?, val payment: BigDecimal, val percent: Double, val paid: Boolean = false): Parcelable {
        /**
         * Reads must follow the write order: date, payment, percent, then paid stored as an int.
         */
        constructor(parcel: Parcel) : this(
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as BigDecimal,
            parcel.readDouble(),
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(date)
            parcel.writeSerializable(payment)
            parcel.writeDouble(percent)
            parcel.writeInt(if (paid) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        val prettyDate: String get() {
            return TorlaZoUtil.getPrettyDate(date)
        }

        fun getFormattedServerDate(): String {
            return DateHelper.format(date, DateHelper.date_format)
        }

        val formattedPercent: String get() {
            // Shows at most two decimals and drops trailing zeros, so 12.5 stays "12.5" and 33.333
            // becomes "33.33". The separator follows the default locale.
            return DecimalFormat("#.##").format(percent)
        }

        val formattedPayment: String get() {
            // Truncates the fraction before formatting, and any comma from convertPrice becomes a
            // dot.
            val setScale = payment.setScale(0, RoundingMode.DOWN).toDouble()
            val formattedPayment = TorlaZoUtil.convertPrice(setScale)
            return "Rp ${formattedPayment.replace(",",".")}"
        }

        companion object CREATOR : Parcelable.Creator<Due> {
            override fun createFromParcel(parcel: Parcel): Due {
                return Due(parcel)
            }

            override fun newArray(size: Int): Array<Due?> {
                return arrayOfNulls(size)
            }
        }

    }

    val formattedGrandTotal: String get() {
        // Throws NumberFormatException when grandTotal is not numeric text.
        val formattedPayment = TorlaZoUtil.convertPrice(grandTotal.toDouble())
        return "Rp ${formattedPayment.replace(",",".")}"
    }
}
