/*
 * Coordinates printing a receipt on a stored or supplied printer: it picks the printer record,
 * drives a PrinterDriver through connect, send and disconnect, and reports each outcome to the UI
 * as one-shot Dialog events through listenDialog. Callers choose a printer with
 * validateDefaultPrinter or validateCustomPrinter, start image loading with setupPrinter, set
 * printTask and beforePrint, then call prepareBeforePrint. The driver callbacks chain the
 * remaining steps: a successful connect leads to sendData, and a finished send leads to
 * disconnect, either at once or through a confirmation dialog. isPrintingOnProgress is shared
 * state that blocks a second job until a connect failure, a disconnect or cancel clears it.
 */
package com.torlazo.hellobillretaillite.refactored.printer

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torlazo.hellobillretaillite.R
import com.torlazo.hellobillretaillite.customactivity.TorlaZoApplication
import com.torlazo.hellobillretaillite.greendao.model.DtbPrinter
import com.torlazo.hellobillretaillite.helper.DirectoryHelper
import com.torlazo.hellobillretaillite.refactored.core.DialogModel
import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager
import com.torlazo.hellobillretaillite.refactored.data.dao.DeviceDao
import com.torlazo.hellobillretaillite.refactored.data.dao.SettingsDao
import com.torlazo.hellobillretaillite.refactored.utils.Event
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import id.torlazo.printerdriver.PrinterDriver
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TorlaZoPrinter @Inject constructor(private val application: TorlaZoApplication,
                       private var sharedPreferenceManager: SharedPreferenceManager,
                       private var deviceDao: DeviceDao,
                       private var settingsDao: SettingsDao) {
    /**
     * Only this class writes it; prepareBeforePrint sets it, and cancel, a failed connect or any
     * disconnect callback clears it.
     */
    var isPrintingOnProgress: Boolean = false
        private set
    var printer: DtbPrinter? = null
    var printerDriver: PrinterDriver? = null

    var showN = false
    var cutPaper = false
    var isRemovePoweredByTorlaZo = false
    /**
     * Builds the print job; it runs in prepareBeforePrint for most brands, or in onPrinterConnect
     * for brands listed in PRINTER_BRAND_NEED_CONNECT_FIRST.
     */
    var printTask: () -> Unit = {}
    /**
     * Awaited on the IO dispatcher before the receipt texts are refreshed and before connect, so
     * work done here finishes ahead of printTask.
     */
    var beforePrint: suspend () -> Unit = {}

    /**
     * Set by setupPrinter when a header image request starts and cleared only in onBitmapLoaded,
     * so a failed load leaves it true.
     */
    var loadHeaderBitmap = false
        protected set
    var loadFooterBitmap = false
        protected set

    var receiptHeaderText: String = ""
    var receiptFooterText: String = ""
    var headerBitmap: Bitmap? = null
    var footerBitmap: Bitmap? = null
    var cacheDirectory = ""
    /**
     * Keep each Target reachable while its load runs, because Picasso holds a Target only weakly.
     */
    private var headerTarget: Target? = null
    private var footerTarget: Target? = null

    /**
     * Events are sent with postValue so they can be emitted from IO coroutines as well as the main
     * thread.
     */
    private val _emitDialog = MutableLiveData<Event<Dialog>>()
    val listenDialog: LiveData<Event<Dialog>> = _emitDialog

    /**
     * Clears printer and driver first, so a missing ID or a failed lookup leaves nothing selected;
     * a non-empty ID is looked up on IO and leads to ReqCheckConnectivity or ErrorNoPrinter.
     */
    fun validateDefaultPrinter(coroutineScope: CoroutineScope) {
        printer = null
        printerDriver = null

        val id = sharedPreferenceManager.selectedPrinterLocalID
        if (id.isNotEmpty()) {
            coroutineScope.launch(Dispatchers.IO) {
                printer = deviceDao.getOnePrinterByLocalId(id)

                if (printer != null) {
                    _emitDialog.postValue(Event(Dialog.ReqCheckConnectivity))
                } else {
                    _emitDialog.postValue(Event(Dialog.ErrorNoPrinter))
                }
            }
        } else {
            _emitDialog.postValue(Event(Dialog.ErrorNoPrinter))
        }
    }

    /**
     * Uses the given record without a lookup and always requests a connectivity check.
     */
    fun validateCustomPrinter(dtbPrinter: DtbPrinter) {
        printer = dtbPrinter
        printerDriver = null
        _emitDialog.postValue(Event(Dialog.ReqCheckConnectivity))
    }

    /**
     * True when ipAddress is non-empty and TorlaZoUtil.isIpAddress accepts it; an empty address
     * gives false without calling isIpAddress; with no printer it posts ErrorNoPrinter and returns
     * null.
     */
    fun isPrinterUsingWifiConnectivity(): Boolean? {
        printer.run {
            return if (printer != null) {
                (this?.ipAddress?.isNotEmpty() == true && TorlaZoUtil.isIpAddress(
                    this?.ipAddress
                ))

            } else {
                _emitDialog.postValue(Event(Dialog.ErrorNoPrinter))
                null
            }
        }
    }

    /**
     * Reads both image paths from preferences; a value containing "http" is loaded as a URL and
     * any other value as a file path, with the memory cache skipped.
     */
    fun setupPrinter() {
        val receiptHeaderImage = sharedPreferenceManager.receiptHeaderImage
        val receiptFooterImage = sharedPreferenceManager.receiptFooterImage

        val targetHeaderImage = object : Target {
            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                headerBitmap = bitmap
                loadHeaderBitmap = false
            }

            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
            }
        }
        headerTarget = targetHeaderImage
        // An empty path starts no load, leaving the previous headerBitmap and a false
        // loadHeaderBitmap.
        if (receiptHeaderImage.isNotEmpty()) {
            if (receiptHeaderImage.contains("http")) {
                Picasso.get()
                    .load(receiptHeaderImage)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .into(targetHeaderImage)

            } else {
                Picasso.get()
                    .load(File(receiptHeaderImage))
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .into(targetHeaderImage)
            }
            loadHeaderBitmap = true
        }

        val targetFooterImage = object : Target {
            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                footerBitmap = bitmap
                loadFooterBitmap = false
            }

            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
            }
        }
        footerTarget = targetFooterImage
        if (receiptFooterImage.isNotEmpty()) {
            if (receiptFooterImage.contains("http")) {
                Picasso.get()
                    .load(receiptFooterImage)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .into(targetFooterImage)
            } else {
                Picasso.get()
                    .load(File(receiptFooterImage))
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .into(targetFooterImage)
            }
            loadFooterBitmap = true
        }

    }

    /**
     * Every callback does nothing when printerDriver is null.
     */
    private val printerDriverCallback = object : PrinterDriver.Callback {
        override fun onPrinterConnect(brand: String?, codeStatus: Int?) {
            printerDriver?.let { driver ->
                if (codeStatus == PrinterDriver.SUCCESS) {
                    // These brands need the connection before the job is built, so printTask runs
                    // here; other brands built it in prepareBeforePrint and only send.
                    if (PrinterDriver.PRINTER_BRAND_NEED_CONNECT_FIRST.contains(driver.printerBrand)) {
                        printTask()
                        driver.sendData()
                    } else {
                        driver.sendData()
                    }
                } else {
                    // On a failed connect the flag is cleared and an error dialog shown;
                    // disconnect is not called.
                    isPrintingOnProgress = false
                    _emitDialog.postValue(Event(Dialog.Info(DialogModel(R.string.label_confirmation,
                        R.string.error_cant_connect_printer))))
                }
            }
        }

        override fun onPrinterDisconnect(brand: String?, codeStatus: Int?) {
            printerDriver?.let { driver ->
                isPrintingOnProgress = false
                // When disconnectOnConfirmation is on and checkConfirmationException is false for
                // the brand, onPrinterDataSend already showed the result dialog, so no second one
                // is posted here.
                if (codeStatus == PrinterDriver.SUCCESS) {
                    if (sharedPreferenceManager.disconnectOnConfirmation) {
                        if (!driver.checkConfirmationException(brand)) {
                            return
                        }
                    }
                    _emitDialog.postValue(Event(Dialog.Info(DialogModel(R.string.label_confirmation,
                        R.string.label_print_success))))
                } else {
                    if (sharedPreferenceManager.disconnectOnConfirmation) {
                        if (!driver.checkConfirmationException(brand)) {
                            return
                        }
                    }
                    _emitDialog.postValue(Event(Dialog.Info(DialogModel(R.string.label_confirmation,
                        R.string.label_print_failed))))
                }
            }
        }

        override fun onPrinterDataSend(brand: String?, codeStatus: Int?) {
            printerDriver?.let { driver ->
                if (codeStatus == PrinterDriver.SUCCESS) {
                    // In confirmation mode the disconnect is deferred to the dialog's action;
                    // otherwise it disconnects at once and the result dialog comes from
                    // onPrinterDisconnect.
                    if (sharedPreferenceManager.disconnectOnConfirmation) {
                        if (!driver.checkConfirmationException(brand)) {
                            _emitDialog.postValue(Event(Dialog.Info(DialogModel(R.string.label_confirmation,
                                R.string.label_print_success, { driver.disconnect() }))))
                            return
                        }
                    }
                    driver.disconnect()
                } else {
                    if (sharedPreferenceManager.disconnectOnConfirmation) {
                        if (!driver.checkConfirmationException(brand)) {
                            _emitDialog.postValue(Event(Dialog.Info(DialogModel(R.string.label_confirmation,
                                R.string.label_print_failed, { driver.disconnect() }))))
                            return
                        }
                    }
                    driver.disconnect()
                }
            }
        }
    }

    /**
     * Returns at once while a job runs; with no printer it still posts PrintingInProgress and the
     * flag stays set until cancel.
     */
    fun prepareBeforePrint(delayConnectivity: Boolean, coroutineScope: CoroutineScope) {
        if (isPrintingOnProgress) return
        isPrintingOnProgress = true

        _emitDialog.postValue(Event(Dialog.PrintingInProgress))

        // A new driver is built for each job from the printer's type ID, IP address, the
        // imageNewMethod preference and the shared callback.
        printer?.let { printer ->
            printerDriver = PrinterDriver(
                application,
                printer.printerTypeID,
                printer.ipAddress,
                sharedPreferenceManager.imageNewMethod,
                printerDriverCallback
            )

            printerDriver?.let { driver ->
                driver.initPrinter()

                showN = true
                // showN is true for every driver type except the string "26".
                if (driver.printerType == "26") {
                    showN = false
                }

                cutPaper = false
                // cutPaper becomes true only when the first CutReceiptItems setting has value "1";
                // a null or empty list leaves it false. This lookup runs on the calling thread.
                val dtbSetting =
                    settingsDao.getAllSettingByGeneralSettingID("CutReceiptItems")
                if (dtbSetting != null && dtbSetting.isNotEmpty()) {
                    if (dtbSetting[0]?.generalSettingValue == "1") {
                        cutPaper = true //print Cut ReceiptItems Type
                    }
                }

                // Order matters: beforePrint, then fresh texts, cache directory and branding flag
                // so printTask sees current values, an optional 1000 ms wait, and connect last,
                // which starts the callback chain.
                coroutineScope.launch(Dispatchers.IO) {
                    beforePrint()

                    receiptHeaderText = sharedPreferenceManager.receiptHeaderText
                    receiptFooterText = sharedPreferenceManager.receiptFooterText

                    cacheDirectory = DirectoryHelper.getCacheDirectory(application)

                    isRemovePoweredByTorlaZo =
                        sharedPreferenceManager.removePoweredByTorlaZo == "1"
                    if (!PrinterDriver.PRINTER_BRAND_NEED_CONNECT_FIRST.contains(driver.printerBrand)) {
                        printTask()
                    }

                    if (delayConnectivity) {
                        delay(1000)
                    }
                    driver.connect()
                }
            }
        }

    }

    /**
     * Recycles each bitmap that is not yet recycled but keeps the references, so they must not be
     * drawn again until setupPrinter loads new ones.
     */
    fun clearBitmap() {
        headerBitmap?.run {
            if (!isRecycled) {
                recycle()
            }
        }

        footerBitmap?.run {
            if (!isRecycled) {
                recycle()
            }
        }
    }

    /**
     * Only clears the flag; an open driver connection is left as is.
     */
    fun cancel() {
        isPrintingOnProgress = false
    }

    /**
     * Info carries a DialogModel, optionally with an action such as the deferred disconnect; the
     * three objects carry no data.
     */
    sealed class Dialog {
        data class Info(val dialogModel: DialogModel) : Dialog()
        data object ErrorNoPrinter : Dialog()
        data object ReqCheckConnectivity : Dialog()
        data object PrintingInProgress : Dialog()
    }

}
