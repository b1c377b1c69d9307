/*
 * Shows one row per bundle variant, each with a quantity field and minus and plus buttons, and
 * hands every quantity change to callbacks set by the owner. The adapter stores no quantities.
 * bind reads the current value through getBundleItemQty. Clicks and edits go through incrementQty,
 * decrementQty or setQty, and the text or validation result they return is written back into the
 * row. isBundleFixed is read only at bind time, while isEnabled is checked on every click and
 * edit.
 */
package com.torlazo.hellobillretaillite.refactored.dialog.bundle

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlazo.hellobillretaillite.R
import com.torlazo.hellobillretaillite.databinding.ItemDialogBundleBinding
import com.torlazo.hellobillretaillite.greendao.model.DtbItemVariantBundle
import com.torlazo.hellobillretaillite.refactored.base.BaseRecyclerViewAdapter

internal class DialogBundleAdapter : BaseRecyclerViewAdapter<DialogBundleAdapter.ViewHolder, DtbItemVariantBundle>() {

    /**
     * Read only inside bind, so a change reaches rows only after they are rebound; when true, the
     * field and buttons are disabled and no listeners are attached.
     */
    var isBundleFixed = false
    /**
     * With the default callbacks, rows show an empty quantity and every edit counts as Valid.
     */
    var getBundleItemQty: (DtbItemVariantBundle) -> String = { "" }
    var incrementQty: (DtbItemVariantBundle) -> String = { "" }
    var decrementQty: (DtbItemVariantBundle) -> String = { "" }
    /**
     * Receives the field's raw text, which can be partial or non-numeric; the result it returns
     * selects the error shown under the field.
     */
    var setQty: (DtbItemVariantBundle, String) -> DialogBundleViewModel.QtyValidation = { _, _ -> DialogBundleViewModel.QtyValidation.Valid }
    /**
     * Checked when each click or edit happens, so changing it works without rebinding; while
     * false, typed text stays in the field but is not passed to setQty.
     */
    var isEnabled: Boolean = true

    inner class ViewHolder(private val binding: ItemDialogBundleBinding): RecyclerView.ViewHolder(binding.root) {

        /**
         * Kept so that a recycled holder can detach the listener it added for the item it showed
         * before.
         */
        private var quantityWatcher: TextWatcher? = null

        fun bind(itemVariantBundle: DtbItemVariantBundle) {
            // The old watcher must come off before the setText below; otherwise it would pass the
            // new item's quantity to setQty for the previous item.
            quantityWatcher?.let { binding.etQuantity.removeTextChangedListener(it) }
            quantityWatcher = null
            val context = binding.root.context
            binding.tvLblQuantity.text = itemVariantBundle.variantName
            binding.etQuantity.setText(getBundleItemQty(itemVariantBundle))
            binding.etQuantity.isEnabled = !isBundleFixed
            // Only decimal rows get the 8-character length limit.
            if (itemVariantBundle.isAllowDecimal) {
                binding.etQuantity.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                binding.etQuantity.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(8))
            } else {
                binding.etQuantity.inputType = InputType.TYPE_CLASS_NUMBER
            }

            binding.tvMinus.isEnabled = !isBundleFixed
            binding.tvPlus.isEnabled = !isBundleFixed
            if (!isBundleFixed) {
                binding.tvMinus.setOnClickListener {
                    if (!isEnabled) return@setOnClickListener
                    val newQty = decrementQty(itemVariantBundle)
                    // This setText also triggers the watcher, so the returned value goes through
                    // setQty and its error is updated.
                    binding.etQuantity.setText(newQty)
                }

                binding.tvPlus.setOnClickListener {
                    if (!isEnabled) return@setOnClickListener
                    val newQty = incrementQty(itemVariantBundle)
                    binding.etQuantity.setText(newQty)
                }

                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(text: Editable?) {
                        if (!isEnabled) return
                        val validation = setQty(itemVariantBundle, text.toString())
                        // For example, AboveMax with max 10 puts the quantity_can_t_above message,
                        // formatted with 10, on the field.
                        when (validation) {
                            is DialogBundleViewModel.QtyValidation.AboveMax -> binding.etQuantity.error =
                                context.getString(R.string.quantity_can_t_above, validation.max)
                            is DialogBundleViewModel.QtyValidation.BelowMin -> binding.etQuantity.error =
                                context.getString(R.string.quantity_can_t_below, validation.min)
                            is DialogBundleViewModel.QtyValidation.BelowZero -> binding.etQuantity.error =
                                context.getString(R.string.quantity_can_t_below_zero)
                            is DialogBundleViewModel.QtyValidation.NotValidNumber -> binding.etQuantity.error =
                                context.getString(R.string.not_a_valid_number)
                            is DialogBundleViewModel.QtyValidation.Valid -> binding.etQuantity.error = null
                            // Child total results leave the field's error untouched
                            is DialogBundleViewModel.QtyValidation.ChildTotalAboveMax -> {}
                            is DialogBundleViewModel.QtyValidation.ChildTotalBelowMax -> {}
                        }
                    }
                }
                quantityWatcher = watcher
                // The watcher is added after the initial setText, so filling the field during bind
                // does not call setQty.
                binding.etQuantity.addTextChangedListener(watcher)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDialogBundleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }
}
