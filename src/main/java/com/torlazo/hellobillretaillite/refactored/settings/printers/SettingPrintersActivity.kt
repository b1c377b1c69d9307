/*
 * Drives the printer settings screen: it lists saved printers, lets the user add, edit, delete and
 * pick a default printer, and toggles two print options, all through SettingPrintersViewModel.
 * LiveData from the view model drives the views, and user actions go straight back to view model
 * methods. receiveArgs runs setup in a fixed order: it enables Bluetooth, wires the views, starts
 * the observers and configures the shared printer handler. The add/edit dialog puts a placeholder
 * at spinner index 0 ahead of viewModel.printerTypes, so spinner positions are one higher than the
 * type list index. A Bluetooth pairing list can fill in the printer address.
 */
package com.torlazo.hellobillretaillite.refactored.settings.printers

import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import com.torlazo.hellobillretaillite.R
import com.torlazo.hellobillretaillite.customview.page.PageDialogBtDeviceList
import com.torlazo.hellobillretaillite.databinding.ActivitySettingsPrinterBinding
import com.torlazo.hellobillretaillite.databinding.CustomDialogCreateprinterBinding
import com.torlazo.hellobillretaillite.databinding.DialogBtDevicelistBinding
import com.torlazo.hellobillretaillite.greendao.model.DtbPrinter
import com.torlazo.hellobillretaillite.refactored.printer.TorlaZoPrinterLiveDataHandler
import com.torlazo.hellobillretaillite.refactored.settings.printers.model.SettingPrinters
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil
import dagger.hilt.android.AndroidEntryPoint
import id.torlazo.printerdriver.PrinterPreferences

/**
 * Hilt-injected screen. The generated base class receives the binding and view model types, and
 * viewModels() keeps the view model across configuration changes.
 */
@AndroidEntryPoint
class SettingPrintersActivity :
    Hilt_SettingPrintersActivity<ActivitySettingsPrinterBinding, SettingPrintersViewModel>() {
    override val bindingInflater: (LayoutInflater) -> ActivitySettingsPrinterBinding
        get() = ActivitySettingsPrinterBinding::inflate

    override val viewModel: SettingPrintersViewModel by viewModels()

    /**
     * Extras are typed as String for the base class, but receiveArgs never reads the extra it is
     * given.
     */
    override fun getExtraClass(): Class<String> {
        return String::class.java
    }

    /**
     * Refilled through cleanAddData each time the view model emits a non-empty printer list.
     */
    private val adapter: PrinterListAdapter = PrinterListAdapter()

    private val torlaZoPrinterHandler: TorlaZoPrinterLiveDataHandler = TorlaZoPrinterLiveDataHandler()
    /**
     * bindView attaches the list adapter and listeners before setupViewModel starts observing, so
     * the first emission finds the views ready. setupPrinter comes last and only needs the view
     * model's printer.
     */
    override fun receiveArgs(extraObject: Any?) {
        enableBluetooth()
        bindView()
        setupViewModel()

        setupPrinter()
    }

    /**
     * The handler gets the same printer object the view model uses, plus the application, context,
     * lifecycle owner and view model scope, before listenDialog starts watching that printer's
     * dialog events.
     */
    private fun setupPrinter() {
        torlaZoPrinterHandler.printer = this.viewModel.printer
        torlaZoPrinterHandler.application = this.application
        torlaZoPrinterHandler.setContext(this)
        torlaZoPrinterHandler.setViewLifecycle(this)
        torlaZoPrinterHandler.setViewModelScope(this.viewModel.viewModelScope)

        torlaZoPrinterHandler.listenDialog(this, viewModel.printer.listenDialog)
    }

    /**
     * An empty list shows the placeholder text, hides the list and resets the chosen-printer
     * label. A non-empty list replaces the adapter contents.
     */
    private fun setupViewModel() {
        viewModel.printers.observe(this) {
            if (it.isEmpty()) {
                binding.tvNoPrinter.visibility = View.VISIBLE
                binding.rvPrintersList.visibility = View.GONE

                handleDefaultPrinter(null)
            } else {
                binding.tvNoPrinter.visibility = View.GONE
                binding.rvPrintersList.visibility = View.VISIBLE

                adapter.cleanAddData(it)
            }
        }
        viewModel.settingPrinters.observe(this) {
            setValue(it)
        }

        viewModel.defaultPrinter.observe(this) {
            handleDefaultPrinter(it)
        }



    }

    /**
     * With no printer, the label falls back to the prompt to choose one.
     */
    private fun handleDefaultPrinter(printer: DtbPrinter?) {
        if(printer!=null){
            binding.tvChosenPrinter.setText(printer.printerName)
        } else {
            binding.tvChosenPrinter.setText(R.string.label_receiptchooseprinter_desc)
        }
    }

    /**
     * Setting isChecked here also fires the checked-change listeners from bindView, so values from
     * the view model are written back to it.
     */
    private fun setValue(settings: SettingPrinters) {
        binding.tbDisOnConfirmation.isChecked = settings.disconnectOnConfirmation
        binding.tbImagenewmethod.isChecked = settings.imageNewMethod
    }

    /**
     * Each row button only toggles its switch. Persisting happens in the switch's checked-change
     * listener, so tapping the row and tapping the switch save the same way.
     */
    private fun bindView() = binding.run {

        btnOnConfirmation.setOnClickListener {
            tbDisOnConfirmation.toggle()
        }

        tbDisOnConfirmation.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setDisconnectOnConfirmation(isChecked)
        }

        btnImagenewmethod.setOnClickListener {
            tbImagenewmethod.toggle()
        }

        tbImagenewmethod.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.setImageNewMethod(isChecked)
        }

        // Tapping a row edits the printer, a long press deletes it, the header's right action adds
        // a new one, and the choose-printer row picks the default.
        rvPrintersList.adapter = adapter

        adapter.setOnClickCallback {
            editPrinter(it)
        }

        adapter.onLongClick = {
            deletePrinter(it)
        }

        pageHeader.setOnActionRightListener {
            showPrinterPopUp()
        }

        llChoosePrinter.setOnClickListener {
            showPopUpSelectPrinter()
        }
    }

    /**
     * The tapped index from getPrinterNames is passed unchanged to setAsDefaultPrinter. The header
     * and footer image flags are then both set to true.
     */
    private fun showPopUpSelectPrinter(){
        val dialog = TorlaZoUtil.createDialogSingleChoice(
            this,
            resources.getString(R.string.label_chooseone),
            DialogInterface.OnClickListener { _, position ->
                viewModel.setAsDefaultPrinter(position)

                PrinterPreferences(applicationContext).setIsNewImage("HEADER", true)
                PrinterPreferences(applicationContext).setIsNewImage("FOOTER", true)

            },viewModel.getPrinterNames())

        dialog.show()
    }

    /**
     * When isAllowAccessBacked is false, a long press does nothing. Otherwise, confirming
     * dismisses the dialog before asking the view model to delete.
     */
    private fun deletePrinter(printer: DtbPrinter) {
        if (viewModel.isAllowAccessBacked) {
            val dialog = TorlaZoUtil.createDialog(
                this,
                resources.getString(R.string.label_confirmation),
                "Do you want to delete this printer ?",
                DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                    viewModel.deletePrinter(printer)
                },
                null
            )

            dialog.show()

        }
    }

    private fun editPrinter(printer: DtbPrinter) {
        showPrinterPopUp(printer)
    }

    /**
     * Registered as a field initializer so it exists before the activity starts, which
     * registerForActivityResult requires. Any result other than RESULT_OK shows the warning.
     */
    private val enableBluetoothLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode != RESULT_OK) {
                showWarningBluetoothDisabled()
            }
        }

    /**
     * From Android R onward, the request-enable intent asks the user through the launcher. Older
     * versions call enable() directly. A SecurityException on either path shows the warning
     * instead of crashing.
     */
    private fun enableBluetooth() {
        val bluetoothManager =
            applicationContext.getSystemService(BLUETOOTH_SERVICE) as BluetoothManager
        val bluetoothAdapter: BluetoothAdapter = bluetoothManager.adapter
        if (!bluetoothAdapter.isEnabled) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val enableBtIntent =
                        Intent("android.bluetooth.adapter.action.REQUEST_ENABLE")
                    enableBluetoothLauncher.launch(enableBtIntent)
                } else {
                    bluetoothAdapter.enable()
                }
            } catch (e: SecurityException) {
                showWarningBluetoothDisabled()
                e.printStackTrace()
            }
        }
    }

    private fun showWarningBluetoothDisabled() {
        TorlaZoUtil.createDialogInfo(
            this,
            getString(R.string.label_warning),
            getString(R.string.label_please_enable_bluetooth)
        ).show()
    }

    /**
     * A null printer opens the dialog in add mode. A non-null printer opens it in edit mode with
     * the name, address and type prefilled.
     */
    private fun showPrinterPopUp(printer: DtbPrinter? = null) {
        val originalPrinterTypes = viewModel.printerTypes


        // Example: types [A (id 1), B (id 6)] give spinner items [placeholder, A, B]. Spinner
        // position 2 then maps to originalPrinterTypes[1], which is B.
        val printerTypes = originalPrinterTypes.map { it.printerTypeName }.toMutableList()
        printerTypes.add(0, getString(R.string.label_chooseprinter))


        val binding = CustomDialogCreateprinterBinding.inflate(layoutInflater, null, false)

        binding.tvDialogTp.setText(R.string.label_add_printer)

        val adapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_item, printerTypes)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spPrinterType.adapter = adapter

        binding.spPrinterType.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>?,
                    selectedItemView: View?,
                    position: Int,
                    id: Long
                ) {

                    // Every selection, including the placeholder, sets both image flags. Type id 6
                    // and the placeholder show the MAC address hint, and every other type shows
                    // the IP address hint.
                    PrinterPreferences(applicationContext).setIsNewImage("FOOTER", true)
                    PrinterPreferences(applicationContext).setIsNewImage("HEADER", true)
                    if (position == 0) {
                        binding.inputLayoutMacaddress.setHint(R.string.label_macaddress)
                    } else {
                        var printerType =
                            originalPrinterTypes[binding.spPrinterType.selectedItemPosition - 1]
                        if (printerType.printerTypeID != null && printerType.printerTypeID == 6L) {
                            binding.inputLayoutMacaddress.setHint(R.string.label_macaddress)
                        } else {
                            binding.inputLayoutMacaddress.setHint(R.string.label_ipaddress)
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        binding.spPrinterType.setSelection(0)

        // The test print needs a real type and a non-blank address. Here the address is trimmed,
        // so whitespace-only input is rejected.
        binding.btnPrintTest.setOnClickListener {
            if (binding.spPrinterType.selectedItemPosition == 0
                || binding.inputMacaddress.text.toString().trim().length == 0
            ) {
                TorlaZoUtil.showToast(
                    it.context,
                    "Choose printer type first and add printer address"
                )
            } else {
                viewModel.printTest(
                    binding.inputMacaddress.text.toString(),
                    originalPrinterTypes[binding.spPrinterType.selectedItemPosition - 1]
                )
            }
        }

        var selection = 0
        if (printer != null) {

            // If no type matches the printer's type id, indexOfFirst returns -1, and the +1 below
            // turns that into 0, the placeholder.
            selection = viewModel.printerTypes.indexOfFirst { it.printerTypeID == printer.printerTypeID.toLong() }

            // Spinner position is offset by the placeholder entry at index 0
            selection += 1

            binding.inputPrintername.setText(printer.printerName)
            binding.inputMacaddress.setText(printer.ipAddress)

            binding.tvDialogTp.setText(R.string.label_edit_printer)
        }

        // This runs after the listener is set, so the address hint also updates for an edited
        // printer's type.
        binding.spPrinterType.setSelection(selection)

        // Printer form dialog with a neutral button for pairing a Bluetooth device
        val builder = TorlaZoUtil.createDialogCustomView(
            this,
            "",
            "",
            "Pair Device",
            null,
            null,
            { dialog, which -> }, binding.root
        )
        // AlertDialog buttons exist only after show(). Replacing the positive button's listener
        // also stops the automatic dismiss, so the dialog stays open while validation fails and is
        // closed explicitly on success.
        builder.show()

        builder.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            if (binding.inputPrintername.text.toString().length == 0) {
                TorlaZoUtil.showToast(this@SettingPrintersActivity, "Please insert the printer name.")
            } else if (binding.spPrinterType.selectedItemPosition == 0) {
                TorlaZoUtil.showToast(this@SettingPrintersActivity, "Please choose the printer type.")
            } else if (binding.inputMacaddress.text.toString().length == 0) {
                TorlaZoUtil.showToast(this@SettingPrintersActivity, "Please add the printer address.")
            } else {

                val printerType =
                    originalPrinterTypes[binding.spPrinterType.selectedItemPosition - 1]

                val id = printerType.printerTypeID
                val name = printerType.printerTypeName

                TorlaZoUtil.showLog("id : $id , $name")

                // Passes the edited printer, or null when adding, together with the entered name,
                // address and selected type.
                viewModel.savePrinter(
                    printer,
                    binding.inputPrintername.text.toString(),
                    binding.inputMacaddress.text.toString(),
                    printerType
                )

                builder.dismiss()
            }
        }



        // The pairing list writes the tapped device's address into the address field and leaves
        // the form dialog open.
        builder.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener { v ->
            showPairBtPopUp {
                binding.inputMacaddress.setText(it)
            }
        }






    }

    /**
     * Lists only devices already bonded to the default adapter and does not scan for new ones.
     * Tapping an entry passes its address to the callback and closes this dialog.
     */
    private fun showPairBtPopUp(onBtDeviceClicked: (address: String) -> Unit) {
        val binding = DialogBtDevicelistBinding.inflate(layoutInflater, null, false)

        val dialog = Dialog(this, R.style.CustomProgressDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog.setContentView(binding.root)
        var listBtDevice: PageDialogBtDeviceList = binding.pageDialogBtList

        listBtDevice.clearDeviceList()


        val pairedDevices =
            BluetoothAdapter.getDefaultAdapter().bondedDevices
        // With no bonded devices, the list stays empty.
        if (pairedDevices.size > 0) {
            for (device in pairedDevices) {
                listBtDevice.addDeviceList(device)
            }
        }


        listBtDevice.setListClickListener { view, i, s ->
            onBtDeviceClicked(listBtDevice.getSelectedDevice(i).address)
            dialog.dismiss()
        }

        dialog.show()
    }

}
