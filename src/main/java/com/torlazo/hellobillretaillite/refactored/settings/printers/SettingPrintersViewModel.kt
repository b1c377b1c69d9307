/*
 * Backs a printer settings screen. It loads printer types, saved printers and the default printer
 * through the use case on the IO dispatcher and exposes them to the UI. At construction it
 * installs two callbacks on the injected TorlaZoPrinter for a test receipt: beforePrint fills the
 * shared PrinterSingleton with branch, user and fixed sample values, and printTask writes those
 * values to the driver in receipt order. Save, delete and default changes go through the use case
 * and then reload the lists, and the printer's bitmaps are released when the view model is
 * cleared.
 */
package com.torlazo.hellobillretaillite.refactored.settings.printers

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torlazo.hellobillretaillite.greendao.model.DtbPrinter
import com.torlazo.hellobillretaillite.greendao.model.DtbPrinterType
import com.torlazo.hellobillretaillite.refactored.base.BaseViewModel
import com.torlazo.hellobillretaillite.refactored.printer.TorlaZoPrinter
import com.torlazo.hellobillretaillite.refactored.settings.printers.model.SettingPrinters
import com.torlazo.hellobillretaillite.refactored.settings.printers.usecase.SettingPrintersUseCase
import com.torlazo.hellobillretaillite.rest.params.request.ParamSales
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil
import com.torlazo.hellobillretaillite.utils.printer.PrinterSingleton
import id.torlazo.printerdriver.PrinterDriver
import java.math.BigDecimal
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingPrintersViewModel @Inject constructor(
    application: Application,
    private val useCase: SettingPrintersUseCase,
    val printer: TorlaZoPrinter
) : BaseViewModel(application) {

    /**
     * Shared instance: beforePrint writes receipt text into it and printTask reads it back, so
     * printTask depends on beforePrint having run first.
     */
    private val printerSingleton: PrinterSingleton = PrinterSingleton.getInstance()

    private val _printers = MutableLiveData<List<DtbPrinter>>()
    val printers: LiveData<List<DtbPrinter>> = _printers

    private val _defaultPrinter = MutableLiveData<DtbPrinter>()
    val defaultPrinter: LiveData<DtbPrinter> = _defaultPrinter

    /**
     * Read from the use case once at construction; nothing in this class updates it afterwards.
     */
    val settingPrinters: LiveData<SettingPrinters> =
        MutableLiveData(useCase.getSettingPrinters())

    /**
     * A plain list, not LiveData, so observers are not told when it changes; it stays empty until
     * the first load has refilled it.
     */
    val printerTypes: MutableList<DtbPrinterType> = mutableListOf()

    /**
     * Evaluated once at construction, so later changes in the use case are not reflected here.
     */
    val isAllowAccessBacked: Boolean = useCase.isAllowAccessBacked()

    init {
        // Set up printer
        printer.setupPrinter()
        // Both callbacks do nothing when printerDriver is null.
        printer.beforePrint = {
            printer.printerDriver?.let { beforePrint(it) }
        }
        printer.printTask = {
            printer.printerDriver?.let { printTask(it) }
        }

        printerSingleton.loadPrintTest()
        loadPrinterData()
    }

    private fun loadPrinterData() {
        // Runs in its own coroutine, so callers that invoke this return before the reload
        // finishes.
        viewModelScope.launch(Dispatchers.IO) {
            val types = useCase.getAllPrinterType()
            // Types are cleared and refilled on the main thread because the list is a plain
            // mutable list that the UI may read there.
            withContext(Dispatchers.Main) {
                printerTypes.clear()
                printerTypes.addAll(types)
            }
            // postValue is used because this runs on the IO dispatcher; a null default printer is
            // posted as is.
            _printers.postValue(useCase.getPrinters())
            _defaultPrinter.postValue(useCase.getDefaultPrinter())
        }
    }

    /**
     * The order of driver calls is the receipt layout. The buffer is cleared first so nothing left
     * from an earlier job is printed.
     */
    private fun printTask(printerDriver: PrinterDriver) {
        // Setup default
        printerDriver.clearBuffer()
        printerDriver.setTextSizeNormal()
        printerDriver.alignTextCenter()

        // Start Print
        // Header
        val customHeader = printer.receiptHeaderText
        if (customHeader.isNotEmpty()) {
            printerDriver.alignTextCenter()
            printerDriver.addText("$customHeader\n")
        }
        if(printer.headerBitmap != null) {
            printerDriver.addImage(printer.headerBitmap, "HEADER", printer.cacheDirectory, true)
            printerDriver.addNewLine()
        }

        printerDriver.addLineSpace(25)

        // Invoice No, Print date, Cashier name
        printerDriver.alignTextCenter()
        printerDriver.addText(printerSingleton.sbStructBranchDetail.toString())
        printerDriver.addNewLine()
        printerDriver.alignTextLeft()
        printerDriver.addText(printerSingleton.sbStructTrxDetail.toString())
        printerDriver.addDivider()
        printerDriver.addLineSpace(15)

        // Detail Items
        printerDriver.alignTextLeft()
        printerDriver.addText(printerSingleton.sbStructDetail.toString())
        printerDriver.addDivider()
        printerDriver.addLineSpace(25)

        // Sub Total, Tax, Grand Total
        printerDriver.addText(printerSingleton.sbStructTotal.toString())

        // Grand total
        if (printerSingleton.enlargeTotal) {
            printerDriver.setTextSizeDoubleHeight()
            // Commas in the total become dots, e.g. "1,000" prints as "1.000". The trailing
            // newline is added only when showN is true.
            printerDriver.addText(printerSingleton.specialTotal.replace(",", ".") + if(!printer.showN) "" else "\n")
        }

        // for Payment
        printerDriver.setTextSizeNormal()
        printerDriver.addText(printerSingleton.sbStructPayment.toString())

        // for Footer
        printerDriver.alignTextCenter()
        val customFooter = printer.receiptFooterText
        if (customFooter.isNotEmpty()) {
            printerDriver.alignTextCenter()
            printerDriver.addText(
                """
            
            $customFooter
            
            
            """.trimIndent()
            )
        }
        if(printer.footerBitmap != null) {
            printerDriver.addImage(printer.footerBitmap, "FOOTER", printer.cacheDirectory, true)
            printerDriver.addNewLine()
        }

        printerDriver.alignTextCenter()
        // Attribution lines print unless removal is enabled. For the brand "HPRT_BRAND" the two
        // lines get no newline between them and one feed line instead of two.
        if (!printer.isRemovePoweredByTorlaZo) {
            printerDriver.addText("Powered by Acme POS")

            if (printerDriver.printerBrand != "HPRT_BRAND") {
                printerDriver.addNewLine()
            }

            printerDriver.addText("www.acme-pos.example")

            // ini hanya untuk HPRT
            if (printerDriver.printerBrand != "HPRT_BRAND") {
                printerDriver.addfeedLine(2)
            } else {
                printerDriver.addfeedLine(1)
            }
        }

        // Each receipt ends with the closing marker, two feed lines and a cut.
        printerDriver.alignTextCenter()
        printerDriver.addText("== End of billing ==")
        printerDriver.addfeedLine(2)
        printerDriver.addCut()
    }

    /**
     * Fills every PrinterSingleton section that printTask reads. The dot value is copied from the
     * driver before any loader runs, so the loaders below see the current driver's value.
     */
    private suspend fun beforePrint(printerDriver: PrinterDriver) {
        val branch = useCase.getChosenBranch()

        printerSingleton.PRINTER_TOTAL_DOT = printerDriver.printerDOT

        val user = useCase.getCurrentUser()

        // Each branch field goes through a string template, so a null field would appear as the
        // text null.
        printerSingleton.loadBranch(
            """${branch.BranchName}""",
            """${branch.Address}""",
            """${branch.Contact}""",
            """${branch.Email}"""
        )

        // Invoice number "#Test", today's date as "dd MM yyyy", and the current user's full name,
        // or an empty name when there is no user.
        printerSingleton.loadTransactionDetail(
            "#Test",
            TorlaZoUtil.convertDateToString("dd MM yyyy", Date()),
            if (user == null) "" else user.fullname,
            "Jane Doe",
            false
        )

        printerSingleton.loadStructDetail(
            null,
            printerSingleton.getItemsInStringForTest(null),
            null
        )

        // Fixed sample figures: subtotal 100000, tax 10000, total 100000, rounding "0", 5 items
        // and a platform fee of 1.
        printerSingleton.loadStructTotal(
            hbApplication,
            printerSingleton.getSubtotal(BigDecimal("100000")),
            null,
            printerSingleton.getTax(BigDecimal("10000")),
            printerSingleton.getTotal(BigDecimal("100000"), printerDriver),
            printerSingleton.getRounding("0"),
            printerSingleton.getTotalItem(5, printerDriver.printerDOT),
            printerSingleton.getPlatformFee(BigDecimal(1), printerDriver)
        )

        // One cash payment of 155000 with change of 5000 makes up the sample payment section.
        val payments = mutableListOf<ParamSales.Payments>()
        val paymentsItem = ParamSales.Payments()
        paymentsItem.PaymentMethodName = "Cash"
        paymentsItem.Payment = "155000"

        payments.add(paymentsItem)
        printerSingleton.loadStructPayment(
            printerSingleton.getPayment(hbApplication, payments),
            printerSingleton.getChanges(BigDecimal("5000"))
        )
    }

    fun setDisconnectOnConfirmation(checked: Boolean) {
        useCase.setDisconnectOnConfirmation(checked)
    }

    fun setImageNewMethod(checked: Boolean) {
        useCase.setImageNewMethod(checked)
    }

    /**
     * Builds a throwaway DtbPrinter from the address and type without saving it, then hands it to
     * the printer for validation.
     */
    fun printTest(printerAddress: String, dtbPrinterType: DtbPrinterType) {
        val printer = DtbPrinter()
        printer.printerTypeID = dtbPrinterType.printerTypeID.toString()
        printer.printerTypeName = dtbPrinterType.printerTypeName
        printer.setIPAddress(printerAddress)

        this.printer.validateCustomPrinter(printer)
    }

    fun savePrinter(
        printer: DtbPrinter?,
        printerName: String,
        ipAddress: String,
        dtbPrinterType: DtbPrinterType
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The reload is started only after savePrinter returns.
            useCase.savePrinter(printer, printerName, ipAddress, dtbPrinterType)
            loadPrinterData()
        }
    }

    fun deletePrinter(printer: DtbPrinter) {
        viewModelScope.launch(Dispatchers.IO) {
            useCase.deletePrinter(printer)
            loadPrinterData()
        }
    }

    fun getPrinterNames(): Array<String> {
        // Returns an empty array before the first load; names keep the list order, so an index
        // chosen from them matches setAsDefaultPrinter.
        return _printers.value?.map { it.getPrinterName() }?.toTypedArray() ?: arrayOf()
    }

    /**
     * The use case runs on the calling thread here. position must lie within the loaded list or
     * get throws. When no list is loaded, nothing is set but the data is still reloaded.
     */
    fun setAsDefaultPrinter(position: Int) {
        val printer = _printers.value?.get(position)
        printer?.let {
            useCase.setAsDefaultPrinter(it)
        }
        loadPrinterData()
    }

    override fun onCleared() {
        // The printer's bitmaps are released before the base class is cleared.
        printer.clearBitmap()
        super.onCleared()
    }
}
