/*
 * Builds the text of a reprinted account-receivable receipt and sends it to a PrinterDriver.
 * loadStructDetail reads an AccountReceivable's terms and renders paid terms with their payments,
 * and unpaid terms with their due amounts and dates, into two shared StringBuilders. Lines are
 * padded or wrapped to printerDot characters. createPrintReceipt then queues the header, the
 * branch and transaction text held by PrinterSingleton, the receipt number, those two blocks, the
 * footer and a cut. Because the builders and number live in this object, loadStructDetail has to
 * run before each createPrintReceipt, and printerDot has to be set to the line width first.
 */
package com.torlazo.hellobillretaillite.refactored.data

import android.graphics.Bitmap
import com.torlazo.hellobillretaillite.helper.DateHelper
import com.torlazo.hellobillretaillite.realm.schema.AccountReceivable
import com.torlazo.hellobillretaillite.realm.schema.Terms
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil
import com.torlazo.hellobillretaillite.utils.printer.PrinterSingleton
import id.torlazo.printerdriver.PrinterDriver
import io.realm.RealmResults
import io.realm.Sort
import java.math.BigDecimal

object AccountReceivablePrintSingleton {
    /**
     * Line width in characters, used by printText for wrapping and by buildLeftRightText for
     * padding; at 0 every word is wrapped onto its own line and no padding is added.
     */
    var printerDot = 0
    var structDetailPaid = StringBuilder()
    var structDetailUnpaid = StringBuilder()
    /**
     * Filled by loadStructDetail; it stays empty until that call.
     */
    private var accountReceivableNumber = ""

    fun createPrintReceipt(
        printerDriver: PrinterDriver,
        showN: Boolean,
        cutPaper: Boolean,
        headerBitmap: Bitmap?,
        footerBitmap: Bitmap?,
        receiptHeaderText: String,
        receiptFooterText: String,
        cacheDirectory: String,
        isRemovePoweredByTorlaZo: Boolean,
        clearBuffer: Boolean
    ) {
        // When clearBuffer is false, this receipt is appended after whatever the driver already
        // holds.
        if (clearBuffer) {
            printerDriver.clearBuffer()
        }

        printerDriver.setTextNormal()
        printerDriver.alignTextCenter()

        if (receiptHeaderText.isNotEmpty()) {
            printerDriver.alignTextCenter()
            printerDriver.addText(receiptHeaderText + "\n")
        }

        if (headerBitmap != null) {
            printerDriver.addImage(headerBitmap, "HEADER", cacheDirectory, true)
            printerDriver.addNewLine()
        }
        printerDriver.addLineSpace(25)

        //AddStructRstDetailToPrinter
        printerDriver.alignTextCenter()
        // Branch and transaction text is printed exactly as it currently stands in
        // PrinterSingleton's builders.
        printerDriver.addText(PrinterSingleton.getInstance().sbStructBranchDetail.toString())
        printerDriver.addNewLine()
        printerDriver.alignTextLeft()
        printerDriver.addText(PrinterSingleton.getInstance().sbStructTrxDetail.toString())

        printerDriver.addDivider()
        printerDriver.addNewLine()

        printerDriver.setTextSizeDoubleHeight()
        printerDriver.alignTextCenter()
        printerDriver.addText("REPRINT RECEIPT")
        printerDriver.setTextSizeNormal()
        printerDriver.addNewLine()
        printerDriver.addDivider()
        printerDriver.addLineSpace(15)

        //buat string account receivable
        printerDriver.alignTextLeft()

        var strAccReceivableNumber = ""
        // The number line is word-wrapped to printerDot, and each wrapped piece gets its own
        // newline.
        printText("Account Receivable Receipt #: $accountReceivableNumber") {
            strAccReceivableNumber += "$it\n"
        }

        TorlaZoUtil.showLog("accountReceivableLine")
        TorlaZoUtil.showLog(strAccReceivableNumber)

        printerDriver.addText(strAccReceivableNumber)

        printerDriver.addText("\n")
        // A block is empty when loadStructDetail was not called or the account has no terms of
        // that kind, and then nothing is printed for it.
        if (structDetailPaid.toString().isNotEmpty()) {
            printerDriver.addText(structDetailPaid.toString())
        }
        if (structDetailUnpaid.toString().isNotEmpty()) {
            printerDriver.addText(structDetailUnpaid.toString())
        }
        // The blocks are cleared after use, so printing again without calling loadStructDetail
        // again leaves out all term detail.
        structDetailPaid = StringBuilder()
        structDetailUnpaid = StringBuilder()

        printerDriver.addText("\n")
        printerDriver.alignTextCenter()

        if (receiptFooterText.isNotEmpty()) {
            printerDriver.alignTextCenter()
            printerDriver.addText(receiptFooterText + "\n")
        }

        if (footerBitmap != null) {
            printerDriver.addImage(footerBitmap, "FOOTER", cacheDirectory, true)
            printerDriver.addNewLine()
        }

        if (!isRemovePoweredByTorlaZo) {
            printerDriver.alignTextCenter()
            printerDriver.addText("Powered by www.receiptapp.example")
            printerDriver.addfeedLine(1)
        }

        // Extra feed lines are keyed on the driver's reported type and brand, on top of the single
        // feed line queued before the cut.
        if (printerDriver.printerType == "43") {
            printerDriver.addfeedLine(1, true)
        }

        if (printerDriver.printerBrand == "Q2_BRAND") {
            printerDriver.addfeedLine(3)
        }

        if (printerDriver.printerType == "27" || printerDriver.printerType == "5") {
            printerDriver.addfeedLine(3)
        }

        printerDriver.addfeedLine(1)

        printerDriver.addCut()

    }

    /**
     * Rebuilds both blocks from scratch, so detail from an earlier account is never carried over.
     */
    fun loadStructDetail(accountReceivable: AccountReceivable) {
        this.structDetailPaid = StringBuilder()
        this.structDetailUnpaid = StringBuilder()

        this.accountReceivableNumber = accountReceivable.accountReceivableNumber

        // Terms with at least one SalesPayment count as paid, ordered by DueDate ascending.
        val termsPaidList: RealmResults<Terms> = accountReceivable.terms.where()
            .isNotEmpty("SalesPayment").sort("DueDate", Sort.ASCENDING).findAll()
        // The counter starts at 1 even when there are no paid terms, so unpaid numbering then also
        // starts at 1.
        var counterPaidTerm = 1
        if (termsPaidList.isNotEmpty()) {
            var totalPaidOnAllTerm = BigDecimal(0)
            for (terms in termsPaidList) {
                structDetailPaid.append("Term $counterPaidTerm :\n")
                structDetailPaid.append("Payment\n")

                var totalTextPaidPerTerm = BigDecimal(0)
                for (salesPayment in terms.salesPayment) {
                    val paymentName =
                        if (salesPayment.isPaymentCash) "CASH" else salesPayment.paymentMethodName
                    // Amounts are summed as BigDecimal and turned into Double only when they are
                    // formatted for printing.
                    var paymentNominal = BigDecimal(salesPayment.payment)
                    totalTextPaidPerTerm = totalTextPaidPerTerm.add(paymentNominal)

                    // Any comma in the formatted amount is replaced with a period, as in every
                    // amount on this receipt.
                    structDetailPaid.append(
                        buildLeftRightText(
                            paymentName,
                            TorlaZoUtil.convertPrice(paymentNominal.toDouble()).replace(",", ".")
                        )
                    )

                    structDetailPaid.append("\n")
                }

                structDetailPaid.append(
                    buildLeftRightText(
                        "Total Payment",
                        TorlaZoUtil.convertPrice(totalTextPaidPerTerm.toDouble()).replace(",", ".")
                    )
                )
                structDetailPaid.append("\n")

                // Sum of every paid term's payments, printed once as Total Paid after all terms.
                totalPaidOnAllTerm = totalPaidOnAllTerm.add(totalTextPaidPerTerm)
                counterPaidTerm++
            }

            structDetailPaid.append("\n")
            structDetailPaid.append("\n")
            structDetailPaid.append(
                buildLeftRightText(
                    "Total Paid",
                    TorlaZoUtil.convertPrice(totalPaidOnAllTerm.toDouble()).replace(",", ".")
                )
            )
            structDetailPaid.append("\n")
        }

        // Terms with no SalesPayment at all count as unpaid.
        val termsUnPaidList: RealmResults<Terms> = accountReceivable.terms.where()
            .isEmpty("SalesPayment").sort("DueDate", Sort.ASCENDING).findAll()
        if (termsUnPaidList.isNotEmpty()) {
            // The unpaid total comes from getRemainingPaymentAllTerm, not from adding up the
            // listed terms' duePayment.
            structDetailUnpaid.append(
                buildLeftRightText(
                    "Total Unpaid",
                    TorlaZoUtil.convertPrice(
                        AccountReceivablePaymentSingleton.getRemainingPaymentAllTerm(
                            accountReceivable
                        ).toDouble()
                    ).replace(",", ".")
                )
            )

            structDetailUnpaid.append("\n")
            structDetailUnpaid.append("\n")
            structDetailUnpaid.append("Next Payment Schedule :")
            structDetailUnpaid.append("\n")

            // Unpaid terms continue the numbering of the paid terms
            var counterUnpaidTerm = counterPaidTerm

            for (terms in termsUnPaidList) {
                structDetailUnpaid.append(
                    buildLeftRightText(
                        "Term $counterUnpaidTerm :",
                        TorlaZoUtil.convertPrice(BigDecimal(terms.duePayment).toDouble())
                            .replace(",", ".")
                    )
                )

                structDetailUnpaid.append("\n")
                structDetailUnpaid.append(
                    buildLeftRightText(
                        "Due Date :",
                        DateHelper.format(terms.dueDate, "dd-MM-yyyy")
                    )
                )
                structDetailUnpaid.append("\n")

                // After two paid terms the counter reaches 3, so the first unpaid term prints as
                // "Term 3 :".
                counterUnpaidTerm++
            }
        }

        TorlaZoUtil.showLog("structDetailPaid")
        TorlaZoUtil.showLog(structDetailPaid.toString())
        TorlaZoUtil.showLog("structDetailUnaid")
        TorlaZoUtil.showLog(structDetailUnpaid.toString())
    }

    /**
     * Greedy word wrap: words are added to the current line while the length plus a space stays
     * within printerDot, and each full line goes to the callback. With printerDot 10, "Account
     * Receivable Receipt #: X" yields "Account", "Receivable", "Receipt #:" and "X". The space is
     * counted even for a first word, so a first word that does not fit emits an empty string
     * before it, and words longer than the width are never split.
     */
    fun printText(text: String, callback: (String) -> Unit) {
        val word = text.split(" ")
        var strAccReceivableNumber = ""

        for (char in word) {
            if (strAccReceivableNumber.length + char.length + 1 <= printerDot) {
                if (strAccReceivableNumber.isEmpty()) {
                    strAccReceivableNumber = char
                } else {
                    strAccReceivableNumber = "$strAccReceivableNumber $char"
                }
            } else {
                callback(strAccReceivableNumber)
                strAccReceivableNumber = char
            }
        }

        if (strAccReceivableNumber.isNotEmpty()) {
            callback(strAccReceivableNumber)
        }
    }

    /**
     * Puts right-hand text at the line's end by inserting printerDot minus both lengths in spaces.
     * With printerDot 32, "Total Payment" (13) and "50.000" (6) get 13 spaces and fill 32
     * characters. When the two texts together reach the width, no space is added and they run
     * together.
     */
    fun buildLeftRightText(left: String, right: String): StringBuilder {
        val build = java.lang.StringBuilder()
        build.append(left)
        for (i in left.length + right.length until printerDot) {
            build.append(" ")
        }
        build.append(right)
        return build
    }
}
