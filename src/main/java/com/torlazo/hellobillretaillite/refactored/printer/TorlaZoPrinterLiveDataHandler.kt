/*
 * Turns printer dialog events posted on a LiveData stream into on-screen UI for one activity: info
 * dialogs, a no-printer prompt, a printing progress dialog and a radio check before printing. The
 * host sets the context, scope, printer and application, then calls listenDialog. listenDialog
 * registers both the event observer and the launcher that re-checks radios when the system enable
 * screen returns. A connectivity request checks Wi-Fi or Bluetooth according to the printer, asks
 * the user to turn the radio on if needed, and otherwise hands off to the printer's prepare step.
 * When the view lifecycle is destroyed, the activity references and the launcher are dropped.
 */
package com.torlazo.hellobillretaillite.refactored.printer

import android.app.Activity
import android.app.Application
import android.app.ProgressDialog
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.torlazo.hellobillretaillite.R
import com.torlazo.hellobillretaillite.refactored.core.DialogModel
import com.torlazo.hellobillretaillite.refactored.core.showTorlaZoDialog
import com.torlazo.hellobillretaillite.refactored.printer.TorlaZoPrinter.Dialog
import com.torlazo.hellobillretaillite.refactored.settings.printers.SettingPrintersActivity
import com.torlazo.hellobillretaillite.refactored.utils.Event
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TorlaZoPrinterLiveDataHandler {

    /**
     * Set in listenDialog and cleared in onDestroy; while it is null, the Turn On button on
     * Android Q and later does nothing.
     */
    private var enableRadioLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Must be assigned before any event arrives, because checkConnectivity and startPrinting read
     * it and an unset lateinit throws.
     */
    lateinit var printer: TorlaZoPrinter
    lateinit var application: Application
    private var viewModelScope: CoroutineScope? = null
    private var viewLifecycle: LifecycleOwner? = null
    private var progressDialog : ProgressDialog?= null
    /**
     * Gates the progress dialog's Cancel button; it stays false until the countdown in
     * showPrintingInProgress reaches 10.
     */
    private var isCancelable = false
    private var context: ComponentActivity? = null
    /**
     * Sets how many one-second steps the countdown loop runs; the button unlocks when the loop
     * index equals 10.
     */
    private var countdown : Int = 10

    fun setContext(context: ComponentActivity?) {
        this.context = context
    }

    fun setViewLifecycle(viewLifecycle: LifecycleOwner?) {
        this.viewLifecycle = viewLifecycle
    }

    fun setViewModelScope(viewModelScope: CoroutineScope?) {
        this.viewModelScope = viewModelScope
    }

    fun getContext(): ComponentActivity? {
        return context
    }

    fun getViewLifecycle(): LifecycleOwner? {
        return viewLifecycle
    }

    fun getViewModelScope(): CoroutineScope? {
        return viewModelScope
    }

    /**
     * Call after setContext, because the result launcher is registered through context and is not
     * created when context is null.
     */
    fun listenDialog(
        viewLifecycle: LifecycleOwner,
        liveData: LiveData<Event<Dialog>>
    ) {

        // When getContentIfNotHandled returns null, the ?.let skips the event.
        liveData.observe(viewLifecycle) { event ->
            event.getContentIfNotHandled()?.let {
                when (it) {
                    is Dialog.Info -> {
                        showDialogInfo(it.dialogModel)
                    }
                    is Dialog.ErrorNoPrinter -> {
                        showErrorNoPrinter()
                    }
                    is Dialog.PrintingInProgress -> {
                        showPrintingInProgress()
                    }
                    is Dialog.ReqCheckConnectivity -> {
                        checkConnectivity()
                    }
                }
            }
        }
        // The Activity Result API requires registration before the activity is STARTED, so this
        // must run during early setup. A RESULT_OK return reruns checkConnectivity, which prints
        // if the radio is now on.
        enableRadioLauncher =
            context?.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    checkConnectivity()
                }
            }

        // Only the activity-bound references are cleared here; viewModelScope, printer and
        // application are kept.
        viewLifecycle.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                setContext(null)
                setViewLifecycle(null)
                enableRadioLauncher = null
            }
        })
    }

    private fun showPrintingInProgress() {

        // Each call builds a new dialog and overwrites the field, so showDialogInfo can dismiss
        // only the most recent one.
        this.progressDialog = ProgressDialog(this.context)
        isCancelable = false
        val progressDialog = this.progressDialog as ProgressDialog

        progressDialog.setMessage("Printing... ")


        progressDialog.setCancelable(false) // disable dismiss by tapping outside of the dialog


        progressDialog.setButton(
            DialogInterface.BUTTON_NEGATIVE, "Cancel"
        ) { dialog, which ->
            if (isCancelable) {
                printer.cancel()
                dialog.dismiss()
            }
        }



        progressDialog.show()

        // Ticks once per second. For example, after 3 seconds the label reads "Cancel (7)"; after
        // 10 seconds it reads "Cancel", the button is enabled and isCancelable becomes true. With
        // a null scope the button stays disabled.
        viewModelScope?.launch {
            for (i in 1..countdown) {
                delay(1000)
                if(i == 10) {
                    progressDialog.getButton(DialogInterface.BUTTON_NEGATIVE).text =
                        "Cancel"
                    progressDialog.getButton(DialogInterface.BUTTON_NEGATIVE).isEnabled =
                        true
                    isCancelable = true
                } else  progressDialog.getButton(DialogInterface.BUTTON_NEGATIVE).text =
                    "Cancel (${countdown - i})"
            }
        }

        // Runs right after show(), because getButton returns the button only once the dialog is
        // shown, and before the coroutine's first delay ends.
        progressDialog.getButton(DialogInterface.BUTTON_NEGATIVE).isEnabled = false

    }

    private fun showErrorNoPrinter() {
        // The positive action opens the printer settings screen; no listener is passed for the
        // other button.
        TorlaZoUtil.createDialog(this.context, context?.getString(R.string.label_confirmation), context?.getString(R.string.label_message_noprinter),
            { dialogInterface: DialogInterface, i: Int ->
                val intent = Intent(
                    context,
                    SettingPrintersActivity::class.java
                )
                context?.startActivity(intent)
            }, null
        ).show()
    }

    private fun showDialogInfo(
        dialogModel: DialogModel
    ) {

        // Closes any progress dialog before showing the result, so the two do not overlap.
        this.progressDialog?.dismiss()

        context?.let { context->
            context.showTorlaZoDialog(
                dialogModel
            )
        }
    }

    private fun checkConnectivity() {
        val systemService = application.getSystemService(Context.WIFI_SERVICE)
        val wifi = systemService as WifiManager
        var intent: Intent? = null
        var isAllOn = false
        var title = ""
        var message = ""
        var command: () -> Unit = {}
        // The printer's flag is nullable: true selects Wi-Fi, false selects Bluetooth and null
        // returns early.
        if (printer.isPrinterUsingWifiConnectivity() == true) {
            if (!wifi.isWifiEnabled) {
                title = "Activate Wifi"
                message = "Turn On wifi to use printer"
                intent = Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY)
                // This command is invoked only below Android Q, where the app toggles the radio
                // itself.
                command = { wifi.isWifiEnabled = true }
            } else {
                isAllOn = true
            }
        } else if (printer.isPrinterUsingWifiConnectivity() == false) {
            val defaultAdapter = BluetoothAdapter.getDefaultAdapter()
            if (!defaultAdapter.isEnabled) {
                title = "Activate Bluetooth"
                message = "Turn On Bluetooth to use printer"
                intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                command = { defaultAdapter.enable() }
            } else {
                isAllOn = true
            }
        } else {
            // No printer: ErrorNoPrinter has already been posted, so nothing prints.
            return
        }
        // When a radio is off, printing waits for the user's choice in this dialog.
        if (!isAllOn) {
            val builder = AlertDialog.Builder(
                context!!
            )
            builder.setTitle(title)
            builder.setMessage(message)
            builder.setPositiveButton(
                "Turn On"
            ) { dialog, which ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    enableRadioLauncher?.launch(intent!!)
                } else {
                    command.invoke()
                    startPrinting()
                }
            }
            builder.setNegativeButton(
                "Cancel"
            ) { dialogInterface, i -> dialogInterface.dismiss() }
            builder.show()
        } else {
            startPrinting()
        }
    }

    private fun startPrinting() {
        // The toast appears only when both bitmap flags are true; otherwise the printer prepares
        // with true and the shared scope.
        if (printer.loadFooterBitmap && printer.loadHeaderBitmap) TorlaZoUtil.showToast(
            context,
            "Waiting for image to load!!"
        ) else printer.prepareBeforePrint(true, viewModelScope!!)
    }
}
