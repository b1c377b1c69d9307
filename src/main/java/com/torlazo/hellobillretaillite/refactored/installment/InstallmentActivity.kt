/*
 * Builds the screen where a sale's installment plan is set up or viewed. It shows the customer,
 * notes, price scheme, grand total and a list of term dues. InstallmentViewModel exposes LiveData
 * that the observers registered in receiveArgs push into the binding views and TermAdapter, and
 * every button click calls back into the view model. readInstallmentMode switches between an
 * editable mode (add, edit, confirm terms) and a read mode (print, total unpaid, continue to cash
 * payment). onResume reloads customer and term data each time the screen comes back, and
 * onActivityResult hands a customer picked from the customer list to the view model.
 */
package com.torlazo.hellobillretaillite.refactored.installment

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.torlazo.hellobillretaillite.R
import com.torlazo.hellobillretaillite.activity.CashPaymentActivity
import com.torlazo.hellobillretaillite.activity.CustomerListActivity
import com.torlazo.hellobillretaillite.activity.tablet.CashPaymentTabletActivity
import com.torlazo.hellobillretaillite.customview.dialog.DialogAddNotes
import com.torlazo.hellobillretaillite.databinding.ActivityInstallmentBinding
import com.torlazo.hellobillretaillite.refactored.installment.add.DialogAddInstallmentTerm
import com.torlazo.hellobillretaillite.refactored.installment.model.InstallmentCustomer
import com.torlazo.hellobillretaillite.refactored.installment.model.InstallmentTerm
import com.torlazo.hellobillretaillite.refactored.printer.TorlaZoPrinterLiveDataHandler
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.TorlaZoWorkManager
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline.PostOfflineWorker
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil
import com.torlazo.hellobillretaillite.storage.SettingPreferenceProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InstallmentActivity : Hilt_InstallmentActivity<ActivityInstallmentBinding, InstallmentViewModel>() {

    /**
     * RESULT_KEY and RESULT_CODE_SUCCESS go into the result intent when the plan is confirmed.
     * CHOOSER_CUSTOMER is the request code that onActivityResult matches for the customer picker.
     */
    companion object {
        const val RESULT_KEY = "result"
        const val RESULT_CODE_SUCCESS = 0
        const val CHOOSER_CUSTOMER = 17
    }

    /**
     * The injected worker is handed to TorlaZoWorkManager at the start of receiveArgs, before the
     * confirm button can trigger a background sync.
     */
    @Inject
    lateinit var postOfflineWorker: PostOfflineWorker

    override val viewModel: InstallmentViewModel by viewModels()
    /**
     * The adapter is created with the activity, but its column widths are only filled in once the
     * header views have been laid out.
     */
    private val termAdapter = TermAdapter()

    override val bindingInflater: (LayoutInflater) -> ActivityInstallmentBinding get() = ActivityInstallmentBinding::inflate

    /**
     * receiveArgs treats the extra as the sale's local id and turns it into a string with
     * toString.
     */
    override fun getExtraClass(): Class<*> = String::class.java

    /**
     * Wires the printer, the list, the click handlers and the observers. salesLocalId is assigned
     * last; because Kotlin's Any?.toString() is used, a null extra becomes the text "null".
     */
    override fun receiveArgs(extraObject: Any?) {

        TorlaZoWorkManager.setPostOfflineWorker(postOfflineWorker)

        /* printer initialization */
        setupPrinter()

        // post runs after layout, so the header TextViews report measured widths instead of zero.
        // All rows are then rebound so each column lines up with its header.
        binding.tvTerm.post {
            termAdapter.widthTerm = binding.tvTerm.width
            termAdapter.widthDue = binding.tvDue.width
            termAdapter.widthNominal = binding.tvNominal.width
            termAdapter.widthPercentage = binding.tvPercentage.width
            termAdapter.widthPaid = binding.tvPaid.width

            termAdapter.notifyItemRangeChanged(0, termAdapter.itemCount)
        }

        binding.rvTerm.layoutManager = LinearLayoutManager(this)
        binding.rvTerm.adapter = termAdapter

        binding.btnEditCustomer.setOnClickListener {
            // Passes CHOOSER_CUSTOMER so the picker's result can be recognised in
            // onActivityResult.
            openActivity("isChooser", CustomerListActivity::class.java, CHOOSER_CUSTOMER)
        }

        binding.btnEditNotes.setOnClickListener {
            // The dialog is prefilled with the current note and cannot be dismissed by back or
            // outside taps. It therefore closes through its own buttons, which report to
            // dialogAddNotesCallback.
            val dialog = DialogAddNotes(this, null, realm)
            dialog.setOldNotes(viewModel.note)
            dialog.setmCallback(dialogAddNotesCallback)
            dialog.showKeyboard()
            dialog.setCancelable(false)
            dialog.show()
        }
        binding.btnAddTerm.setOnClickListener {
            // Does not open the dialog directly; the view model validates and may signal
            // showAddTermDialog, which the observer below handles.
            viewModel.validateTermFulfilled()
        }
        binding.btnConfirmTerm.setOnClickListener {
            // Only a true result from validateCreditPayment starts the background sync, returns
            // RESULT_OK with RESULT_KEY set to 0, and closes the screen.
            if (viewModel.validateCreditPayment()) {
                TorlaZoWorkManager.runBackgroundSync(it.context)
                val resultData = Intent()
                resultData.putExtra(RESULT_KEY, RESULT_CODE_SUCCESS)
                setResult(Activity.RESULT_OK, resultData)
                finish()
            }
        }
        binding.btnContinuePayment.setOnClickListener {
            // The landscape setting chooses the tablet or the phone cash payment screen; both
            // receive the same sale local id.
            val landscapeMode = SettingPreferenceProvider.getInstance().getLandscapeMode(applicationContext)
            if (landscapeMode) {
                val intent = Intent(this, CashPaymentTabletActivity::class.java)
                intent.putExtra(CashPaymentActivity.EXTRA_SALES_LOCAL_ID, viewModel.salesLocalId)
                startActivity(intent)
            } else {
                val intent = Intent(this, CashPaymentActivity::class.java)
                intent.putExtra(CashPaymentActivity.EXTRA_SALES_LOCAL_ID, viewModel.salesLocalId)
                startActivity(intent)
            }
        }
        binding.btnPrint.setOnClickListener {
            CrashlyticsUtil.log("Installment Activity - btnPrint clicked")
            // A null mode value counts as false, so nothing prints until read mode is confirmed.
            if (viewModel.readInstallmentMode.value == true) {
                viewModel.print()
            }
        }
        viewModel.customer.observe(this) { handleSetCustomer(it) }
        viewModel.term.observe(this) { handleSetTerm(it) }
        // The dialog opens only when getContentIfNotHandled yields a non-null true.
        viewModel.showAddTermDialog.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                if (it) {
                    // Any term dialog already showing under the same tag is dismissed first, so
                    // two never stack.
                    hideDialogAddInstallmentTermDialog()
                    val termDueList = viewModel.termDueList
                    // Falls back to an empty grand total if term data has not loaded yet.
                    val grandTotal = viewModel.term.value?.grandTotal ?: ""
                    val dialog = DialogAddInstallmentTerm.newInstance(termDueList, grandTotal)
                    // After saving, the new due is added and initTermData reloads the term, which
                    // refreshes the list through handleSetTerm.
                    dialog.onSaveClicked = {
                        viewModel.addTermDue(it)
                        viewModel.initTermData()
                    }
                    dialog.show(supportFragmentManager, "DialogAddInstallmentTerm")
                }
            }
        }

        viewModel.readInstallmentMode.observe(this) {
            handleReadInstallmentMode(it)
        }

        // An empty string leaves the previous text in place. The formatted label is parsed as
        // HTML, using FROM_HTML_MODE_COMPACT on API 24 and up and the one-argument form below
        // that.
        viewModel.totalUnpaidAllTerm.observe(this) { totalUnpaid ->
            if (totalUnpaid.isNotEmpty()) {
                val totalUnpaidWithLabel = getString(R.string.label_total_unpaid, totalUnpaid)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.tvTotalUnpaid.text =
                        Html.fromHtml(totalUnpaidWithLabel, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    binding.tvTotalUnpaid.text = Html.fromHtml(totalUnpaidWithLabel)
                }
            }
        }

        viewModel.salesLocalId = extraObject.toString()

    }

    /**
     * torlaZoPrinterHandler is declared further down, but property initializers run during
     * construction, so it already exists when receiveArgs calls this.
     */
    private fun setupPrinter() {
        torlaZoPrinterHandler.apply {
            printer = viewModel.printer
            application = this@InstallmentActivity.application
            setContext(this@InstallmentActivity)
            setViewLifecycle(this@InstallmentActivity)
            setViewModelScope(viewModel.viewModelScope)
            listenDialog(this@InstallmentActivity, viewModel.printer.listenDialog)
        }
    }

    private val torlaZoPrinterHandler = TorlaZoPrinterLiveDataHandler()

    /**
     * Looks up the same tag used by both show calls.
     */
    private fun hideDialogAddInstallmentTermDialog() {
        if (supportFragmentManager.findFragmentByTag("DialogAddInstallmentTerm") != null) {
            val dialog = supportFragmentManager.findFragmentByTag("DialogAddInstallmentTerm") as DialogAddInstallmentTerm?
            dialog?.dismiss()
        }
    }

    /**
     * Runs on every return to the screen, including from the customer picker and the cash payment
     * screen, so customer, notes and terms are redrawn from the view model.
     */
    override fun onResume() {
        super.onResume()
        viewModel.initCustomerData()
        binding.tvNotes.text = viewModel.note
        viewModel.initTermData()
    }

    /**
     * Acts only on RESULT_OK for CHOOSER_CUSTOMER when the extras contain "DtbCustomer"; that
     * string is passed to setCustomer.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CHOOSER_CUSTOMER && data != null && data.extras != null) {
                if (data.extras!!.containsKey("DtbCustomer"))
                    viewModel.setCustomer(data.getStringExtra("DtbCustomer"))
            }
        }
    }

    /**
     * Read mode hides every editing control and shows the paid column, print, continue-payment and
     * total-unpaid views, and row taps do nothing. Edit mode reverses each of these.
     */
    private fun handleReadInstallmentMode(readMode: Boolean) {
        CrashlyticsUtil.log("handleReadInstallmentMode, readMode = $readMode")
        binding.apply {
            if (readMode) {
                btnAddTerm.visibility = View.GONE
                btnConfirmTerm.visibility = View.GONE
                btnEditCustomer.visibility = View.GONE
                btnEditNotes.visibility = View.GONE
                tvPaid.visibility = View.VISIBLE
                btnPrint.visibility = View.VISIBLE
                btnContinuePayment.visibility = View.VISIBLE
                termAdapter.onClickPosition = { }
                tvTotalUnpaid.visibility = View.VISIBLE
            } else {
                btnAddTerm.visibility = View.VISIBLE
                btnConfirmTerm.visibility = View.VISIBLE
                btnEditCustomer.visibility = View.VISIBLE
                btnEditNotes.visibility = View.VISIBLE
                tvPaid.visibility = View.GONE
                btnPrint.visibility = View.GONE
                btnContinuePayment.visibility = View.GONE
                tvTotalUnpaid.visibility = View.GONE
                // A tapped row reopens the term dialog at that index. For example, tapping row 2
                // opens the dialog with position 2, and saving calls setTermDue(it, 2) before
                // reloading the terms.
                termAdapter.onClickPosition = { position ->
                    hideDialogAddInstallmentTermDialog()
                    val termDueList = viewModel.termDueList

                    val grandTotal = viewModel.term.value?.grandTotal ?: ""
                    val dialog = DialogAddInstallmentTerm.newInstance(termDueList, grandTotal, position)
                    dialog.onSaveClicked = {
                        viewModel.setTermDue(it, position)
                        viewModel.initTermData()
                    }
                    dialog.show(supportFragmentManager, "DialogAddInstallmentTerm")
                }
            }
        }

        // The adapter learns the mode and rebinds every row so existing rows reflect it.
        termAdapter.isReadInstallmentMode = readMode
        termAdapter.notifyItemRangeChanged(0, termAdapter.itemCount)
    }

    private fun handleSetCustomer(customer: InstallmentCustomer) {
        binding.apply {
            tvNameClient.text = customer.name
            tvContactClient.text = customer.contact
            tvAddressClient.text = customer.address
        }
    }

    /**
     * Called each time the term LiveData changes. It updates the header totals and hands the
     * term's due list to the adapter.
     */
    private fun handleSetTerm(term: InstallmentTerm) {
        binding.apply {
            tvGrandTotal.text = term.formattedGrandTotal
            // Inserts the term's price scheme into the label_price_scheme format string.
            tvTitlePriceScheme.text = getString(R.string.label_price_scheme, term.priceScheme)
        }
        termAdapter.cleanAddData(term.due)
    }

    /**
     * On save, a null note leaves the stored note unchanged. On cancel, the label is redrawn from
     * the view model's note.
     */
    private val dialogAddNotesCallback = object : DialogAddNotes.Callback {
        override fun onButtonSaveNotesClicked(note: String?) {
            note?.let {
                viewModel.note = it
                binding.tvNotes.text = viewModel.note
            }
        }

        override fun onButtonCancelNotesClicked() {
            binding.tvNotes.text = viewModel.note
        }

    }
}
