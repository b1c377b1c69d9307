/*
 * Shows a non-cancelable dialog where the user sets a quantity for a bundled item variant and for
 * its child items, then adds the result to a sale. On view creation it wires buttons and text
 * fields to the view model, hands the recycler adapter callbacks that read and change child
 * quantities, and observes the view model's LiveData streams. Work starts with
 * checkPettyAndOttoCash, and here init runs only after a Valid state or a yes in the OttoCash
 * dialog. itemVariant, salesDetail and salesLocalId must therefore be set before showing. A
 * successful add invokes onAddCallback and closes the dialog.
 */
package com.torlazo.hellobillretaillite.refactored.dialog.bundle

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.torlazo.hellobillretaillite.R
import com.torlazo.hellobillretaillite.customview.dialog.DialogOttoCash
import com.torlazo.hellobillretaillite.databinding.DialogBundleBinding
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariant
import com.torlazo.hellobillretaillite.realm.schema.SalesDetail
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil
import com.torlazo.hellobillretaillite.refactored.utils.enableDisableView
import com.torlazo.hellobillretaillite.utils.UtilDatas
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

@AndroidEntryPoint
class DialogBundle : Hilt_DialogBundle<DialogBundleBinding, DialogBundleViewModel>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogBundleBinding
        get() = DialogBundleBinding::inflate

    override val viewModel: DialogBundleViewModel by viewModels()
    private val adapter: DialogBundleAdapter = DialogBundleAdapter()
    /**
     * These three fields are read only when init is called, so the caller must set them before the
     * dialog is shown; salesLocalId is lateinit and throws if init is reached while it is unset.
     */
    var itemVariant: DtbItemVariant? = null
    var salesDetail: SalesDetail? = null
    lateinit var salesLocalId: String
    var onAddCallback: () -> Unit = {}

    companion object {
        const val TAG = "BundleDialog"
        /**
         * Holds the last instance handed out, so that getInstance can dismiss an open dialog
         * before creating a new one.
         */
        private var dialog: DialogBundle? = null
        fun getInstance(): DialogBundle {
            dialog?.dismiss()
            dialog = DialogBundle()
            // Back presses and outside taps do not close the dialog; only the buttons, the alerts
            // and a successful add call dismiss.
            dialog?.isCancelable = false
            return dialog!!
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.llCancel.setOnClickListener {
            CrashlyticsUtil.log("llCancel - clicked")
            dismiss()
        }

        binding.llOK.setOnClickListener {
            CrashlyticsUtil.log("llOk - clicked")
            // The whole view and the adapter are disabled before addDetailToSales to block
            // repeated taps; this code does not enable them again, and on success the
            // successLauncher observer closes the dialog.
            if (viewModel.isDataValid()) {
                binding.root.enableDisableView(false)
                adapter.isEnabled = false
                viewModel.addDetailToSales()
            }
        }

        binding.edtAdditionalInfo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, so the view model always holds the trimmed current note.
                viewModel.setAdditionalInfo(s.toString().trim())
            }
        })

        binding.recyclerView.adapter = adapter
        // Rows ask the view model for their quantity instead of keeping their own, so redrawing
        // the adapter shows the view model's current values.
        adapter.getBundleItemQty = {
            viewModel.getBundleItemQty(it)
        }
        adapter.incrementQty = {
            CrashlyticsUtil.log("incrementQty - clicked")
            viewModel.incrementChildQty(it)
        }
        adapter.decrementQty = {
            CrashlyticsUtil.log("decrementQty - clicked")
            viewModel.decrementChildQty(it)
        }
        adapter.setQty = { itemVariantBundle, qty ->
            viewModel.setChildQty(itemVariantBundle, qty)
        }

        binding.layoutQty.tvPlus.setOnClickListener {
            CrashlyticsUtil.log("tvPlus - clicked")
            viewModel.incrementParentQty()
            // For a fixed bundle the rows are redrawn after a parent change so they show the
            // values now returned by getBundleItemQty; a non-fixed bundle's rows are left as they
            // are.
            if (adapter.isBundleFixed) adapter.notifyDataSetChanged()
        }
        binding.layoutQty.tvMinus.setOnClickListener {
            CrashlyticsUtil.log("tvMinus - clicked")
            viewModel.decrementParentQty()
            if (adapter.isBundleFixed) adapter.notifyDataSetChanged()
        }
        binding.layoutQty.etQuantity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // This also fires when the liveDataMap observer calls setText, so every map update
                // is passed back through setParentQty.
                viewModel.setParentQty(s.toString().trim())
                if (adapter.isBundleFixed) adapter.notifyDataSetChanged()
            }
        })

        viewModel.liveDataMap.observe(viewLifecycleOwner) { map: BundleMap ->
            binding.tvNamaBarang.text = map.itemName
            binding.tvNamaVariant.text = map.itemVariant.variantName
            binding.tvHarga.text = "Rp. " + map.price

            // Stock is compared as a BigDecimal: a value of 0 or below shows the out-of-stock
            // label, and 5 shows the stock label, the number 5 and the unit abbreviation.
            if (BigDecimal(map.itemVariant.stock).compareTo(BigDecimal.ZERO) <= 0) {
                binding.tvStock.text = context?.resources?.getString(R.string.label_outofstock)
            } else {
                binding.tvStock.text = context?.getString(R.string.label_stock) + ": " + map.itemVariant.stock + " " + map.itemVariant.unitTypeAbbv
            }

            adapter.isBundleFixed = map.itemVariant.isBundleFixed()

            // A zero maximum hides the label; any other value is shown through getNoDecimalValue.
            if (map.maxBundleItemsTotalQty == BigDecimal.ZERO) {
                binding.tvMaxQtyBundleItem.visibility = View.GONE
            } else {
                binding.tvMaxQtyBundleItem.visibility = View.VISIBLE
                binding.tvMaxQtyBundleItem.text =
                    "Total Bundle Items: " + UtilDatas.getNoDecimalValue(map.maxBundleItemsTotalQty)
            }

            binding.layoutQty.etQuantity.setText(map.qty)
            // Puts the cursor at the end of the text just set, so typing continues after the
            // existing digits.
            binding.layoutQty.etQuantity.setSelection(map.qty.length)
            binding.edtAdditionalInfo.setText(map.additionalInfo)

            // Decimal items get a decimal keyboard limited to 8 characters; other items accept
            // whole numbers only.
            if (map.isAllowDecimal) {
                binding.layoutQty.etQuantity.inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                binding.layoutQty.etQuantity.filters =
                    arrayOf(InputFilter.LengthFilter(8))
            } else {
                binding.layoutQty.etQuantity.inputType = InputType.TYPE_CLASS_NUMBER
            }
        }

        // Errors on the parent quantity are set on the quantity field, while errors on the
        // children's total go to tvErrorBundleItem; Valid clears both.
        viewModel.qtyValidation.observe(viewLifecycleOwner) { qtyValidation ->
            when (qtyValidation) {
                is DialogBundleViewModel.QtyValidation.AboveMax -> binding.layoutQty.etQuantity.error =
                    binding.root.context.getString(
                        R.string.quantity_can_t_above,
                        qtyValidation.max
                    )
                is DialogBundleViewModel.QtyValidation.BelowMin -> binding.layoutQty.etQuantity.error =
                    binding.root.context.getString(
                        R.string.quantity_can_t_below,
                        qtyValidation.min
                    )
                is DialogBundleViewModel.QtyValidation.BelowZero -> binding.layoutQty.etQuantity.error =
                    binding.root.context.getString(R.string.quantity_can_t_below_zero)
                is DialogBundleViewModel.QtyValidation.NotValidNumber -> binding.layoutQty.etQuantity.error =
                    binding.root.context.getString(R.string.not_a_valid_number)
                is DialogBundleViewModel.QtyValidation.ChildTotalAboveMax -> {
                    binding.tvErrorBundleItem.text =
                        getString(R.string.total_quantity_exceeds_maximum_limit)
                    binding.tvErrorBundleItem.visibility = View.VISIBLE
                }
                is DialogBundleViewModel.QtyValidation.ChildTotalBelowMax -> {
                    binding.tvErrorBundleItem.text =
                        getString(R.string.total_quantity_below_allowed_value)
                    binding.tvErrorBundleItem.visibility = View.VISIBLE
                }
                is DialogBundleViewModel.QtyValidation.Valid -> {
                    binding.layoutQty.etQuantity.error = null
                    binding.tvErrorBundleItem.visibility = View.GONE
                }
                else -> {}
            }
        }
        viewModel.successLauncher.observe(viewLifecycleOwner) {
            // A null result skips both the callback and the dismiss.
            val data = it.getContentIfNotHandled()
            if (data != null) {
                onAddCallback.invoke()
                dismiss()
            }
        }
        viewModel.bundleItems.observe(viewLifecycleOwner) {
            // The list is force-unwrapped, so a null value from bundleItems throws here.
            adapter.cleanAddData(it!!)
        }
        viewModel.pettyAndOttoCashState.observe(viewLifecycleOwner) {
            when (it) {
                // An invalid OttoCash state asks the user to confirm first; init runs only if they
                // answer yes.
                DialogBundleViewModel.PettyAndOttoCashState.OttoCashInvalid -> showDialogOttoCash()
                // The Ok button closes both the alert and this dialog, so no sale detail can be
                // added.
                DialogBundleViewModel.PettyAndOttoCashState.PettyCashInvalid -> {
                    val builder = AlertDialog.Builder(requireContext())
                    builder.setMessage("Please set petty cash before doing transaction")
                    builder.setPositiveButton(
                        "Ok"
                    ) { dialog, _ ->
                        dialog.dismiss()
                        dismiss()
                    }
                    builder.show()
                }
                DialogBundleViewModel.PettyAndOttoCashState.Valid -> {
                    viewModel.init(itemVariant, salesDetail, salesLocalId)
                }
                else -> {}
            }
        }
        viewModel.discontinuedState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is DialogBundleViewModel.DiscontinuedState.Exist -> showDiscontinuedInfo(state.listDiscontinued, state.listOutOfStock)
                DialogBundleViewModel.DiscontinuedState.Valid -> { }
            }
        }
        // Starts the chain: the pettyAndOttoCashState observer above decides whether init runs.
        viewModel.checkPettyAndOttoCash()
    }

    /**
     * Builds the message from the two list sizes: 2 discontinued and 0 out of stock gives
     * error_discontinued_items with "2"; two empty lists give unknown_error. The alert cannot be
     * cancelled, and its OK button also closes this dialog.
     */
    private fun showDiscontinuedInfo(listDiscontinued: List<String>, listOutOfStock: List<String>) {
        val message = when {
            listDiscontinued.isNotEmpty() && listOutOfStock.isNotEmpty() -> getString(R.string.error_discontinued_outofstock_items, listDiscontinued.size.toString(), listOutOfStock.size.toString())
            listDiscontinued.isNotEmpty() && listOutOfStock.isEmpty() -> getString(R.string.error_discontinued_items, listDiscontinued.size.toString())
            listDiscontinued.isEmpty() && listOutOfStock.isNotEmpty() -> getString(R.string.error_outofstock_items, listOutOfStock.size.toString())
            else -> getString(R.string.unknown_error)
        }

        AlertDialog.Builder(binding.root.context)
            .setTitle(R.string.label_error)
            .setMessage(message)
            .setPositiveButton(R.string.label_ok) { dialog, _ ->
                dialog.dismiss()
                dismiss()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Passes the current itemVariant to DialogOttoCash. Yes logs the choice and runs init; No and
     * Close only dismiss this dialog.
     */
    private fun showDialogOttoCash() {
        val dialogOttoCash =
            DialogOttoCash(requireContext(), itemVariant)
        dialogOttoCash.setmCallback(object : DialogOttoCash.Callback {
            override fun onButtonYesOttoCashClicked(dtbItemVariant: DtbItemVariant?) {
                viewModel.logOttoCash()
                viewModel.init(itemVariant, salesDetail, salesLocalId)
            }

            override fun onButtonNoOttoCashClicked() {
                dismiss()
            }

            override fun onButtonCloseOttoCashClicked() {
                dismiss()
            }
        })
        dialogOttoCash.show()
    }

    /**
     * Logs the variant name before showing; a null itemVariant logs "show bundle: null".
     */
    override fun show(manager: FragmentManager, tag: String?) {
        CrashlyticsUtil.log("show bundle: " + itemVariant?.variantName)
        super.show(manager, tag)
    }
}
