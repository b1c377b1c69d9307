/*
 * A dialog for creating or editing one installment due. It reads the due list, an optional
 * position and a grand-total string from its arguments into the view model. Field edits, the
 * remaining-percentage button and Save all go to the view model for validation. The dialog watches
 * the view model's LiveData to fill the fields, the title and the max-nominal label. When the
 * validation event reports success, it passes the current due to onSaveClicked and closes.
 */
package com.torlazo.hellobillretaillite.refactored.installment.add

import android.app.DatePickerDialog
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.torlazo.hellobillretaillite.R
import com.torlazo.hellobillretaillite.databinding.DialogInstallmentAddTermBinding
import com.torlazo.hellobillretaillite.refactored.base.BaseDialogFragment
import com.torlazo.hellobillretaillite.refactored.installment.add.DialogAddInstallmentTermViewModel.ViewState
import com.torlazo.hellobillretaillite.refactored.installment.model.InstallmentTerm.Due
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil
import java.math.BigDecimal
import java.util.Calendar

class DialogAddInstallmentTerm :
  BaseDialogFragment<DialogInstallmentAddTermBinding, DialogAddInstallmentTermViewModel>() {

  override val viewModel: DialogAddInstallmentTermViewModel by viewModels()

  /**
   * Receives the validated due on a successful save. It defaults to a no-op, so the caller must
   * assign it before the dialog is shown or the result is dropped.
   */
  var onSaveClicked: (term: Due) -> Unit = {
  }

  override val bindingInflater: (
    LayoutInflater, ViewGroup?, Boolean) -> DialogInstallmentAddTermBinding
    get() = DialogInstallmentAddTermBinding::inflate

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    CrashlyticsUtil.log("DialogAddInstallmentTerm - show")

    arguments?.run {
      // The typed getParcelableArrayList overload exists only from API 33, so older devices use
      // the deprecated untyped one. In both branches ARG_DUE must be present, which both
      // newInstance overloads ensure.
      if (Build.VERSION.SDK_INT >= 33) {
        viewModel.dues = (
          getParcelableArrayList(ARG_DUE, Due::class.java)!!
        )
      } else {
        @Suppress("DEPRECATION")
        viewModel.dues = (
          getParcelableArrayList(ARG_DUE)!!
        )
      }
      // Stays -1 when the dialog came from the newInstance overload that takes no position.
      viewModel.position = getInt(ARG_ARR_POSITION, -1)
      // Falls back to "0" when no grand total was stored.
      viewModel.setGrandTotal(
        getString(ARG_GRAND_TOTAL, "0")
      )
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.btnCancel.setOnClickListener {
      dismiss()
    }

    binding.btnSave.setOnClickListener {
      viewModel.validateField()
    }

    binding.tilDueDate.editText?.setOnClickListener {
      CrashlyticsUtil.log("tilDueDate clicked")
      showDatePicker()
    }

    binding.tilDuePercentage.editText?.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }
      override fun afterTextChanged(s: Editable?) {
        // updateViewField writes the due's formatted text back into this field. Skipping text
        // equal to that value stops the write-back from being validated again.
        if (s.toString() != viewModel.due.value?.formattedPercent) {
          viewModel.validatePercentage(binding.tilDuePercentage.editText?.text.toString())
        }
      }
    })

    binding.tilDueNominal.editText?.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }
      override fun afterTextChanged(s: Editable?) {
        if (s.toString() != viewModel.due.value?.formattedPayment) {
          viewModel.validateNominal(binding.tilDueNominal.editText?.text.toString())
        }
      }
    })

    binding.btnRemaining.setOnClickListener {
      viewModel.setRemainingPercentage()
    }

    viewModel.due.observe(viewLifecycleOwner) {
      updateViewField(it)
    }
    viewModel.maxDueNominal.observe(viewLifecycleOwner) {
      binding.tvMaxDueNominal.text = getString(R.string.label_max_due_nominal, it)
    }
    viewModel.validateFail.observe(viewLifecycleOwner) {
      // Each event is consumed once; an already handled event yields null and is ignored, so the
      // info dialog or the save runs only one time per validation.
      it.getContentIfNotHandled()?.let { isFail ->
        if (isFail) {
          TorlaZoUtil.createDialogInfo(
            requireContext(),
            getString(R.string.label_invalid_input),
            getString(R.string.label_please_fill_all_field)
          ).show()
        } else {
          // Assumes the view model has set due before it reports a passing validation.
          onSaveClicked.invoke(viewModel.due.value!!)
          dismiss()
        }
      }
    }
    viewModel.viewState.observe(viewLifecycleOwner) {
      when (it) {
        ViewState.CREATE -> binding.tvTitle.setText(R.string.label_create_new_term)
        ViewState.EDIT -> binding.tvTitle.setText(R.string.label_edit_term)
        else -> {
        }
      }
    }

    // Runs only after every observer above is registered, so the values it posts reach the views.
    viewModel.setRemainingPrice()
  }

  private fun updateViewField(due: Due) {
    // compareTo is used rather than equals because it ignores scale:
    // BigDecimal("0.00").compareTo(ZERO) is 0, but equals would be false. A zero payment, a zero
    // percent or a null date leaves that field as the user typed it.
    if (due.payment.compareTo(BigDecimal.ZERO) != 0) {
      binding.tilDueNominal.editText?.setText(due.formattedPayment)
      // setText moves the caret to the start, so it is put back at the end of the text.
      binding.tilDueNominal.editText?.setSelection(binding.tilDueNominal.editText?.length() ?: 0)
    }
    if (due.percent > 0) {
      binding.tilDuePercentage.editText?.setText(due.formattedPercent)
      binding.tilDuePercentage.editText?.setSelection(binding.tilDuePercentage.editText?.length() ?: 0)
    }
    if (due.date != null) {
      binding.tilDueDate.editText?.setText(due.prettyDate)
    }
  }

  private fun showDatePicker() {
    val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
      viewModel.setDate(year, monthOfYear, dayOfMonth)
    }
    val cal = Calendar.getInstance()
    val datePicker = DatePickerDialog(
      requireContext(),
      dateSetListener,
      cal.get(Calendar.YEAR),
      cal.get(Calendar.MONTH),
      cal.get(Calendar.DAY_OF_MONTH),
    )
    // Today is the earliest selectable date. The picker's zero-based month goes to setDate
    // unchanged.
    datePicker.datePicker.minDate = cal.timeInMillis
    // Touches outside do not close the picker; only its buttons or back do.
    datePicker.setCanceledOnTouchOutside(false)
    datePicker.show()
  }

  companion object {
    const val TAG = "DialogAddInstallmentTerm"
    private const val ARG_DUE = "due"
    private const val ARG_ARR_POSITION = "arr_due_position"
    private const val ARG_GRAND_TOTAL = "grand_total"

    /**
     * This overload stores no position. Both overloads set isCancelable to false, so the dialog
     * closes only through Cancel or a successful Save.
     */
    fun newInstance(
      dues: ArrayList<Due>,
      grandTotal: String
    ) = DialogAddInstallmentTerm().apply {
      arguments = Bundle().apply {
        putParcelableArrayList(ARG_DUE, dues)
        putString(ARG_GRAND_TOTAL, grandTotal)
      }
      isCancelable = false
    }

    fun newInstance(
      dues: ArrayList<Due>,
      grandTotal: String,
      position: Int
    ) = DialogAddInstallmentTerm().apply {
      arguments = Bundle().apply {
        putParcelableArrayList(ARG_DUE, dues)
        putString(ARG_GRAND_TOTAL, grandTotal)
        putInt(ARG_ARR_POSITION, position)
      }
      isCancelable = false
    }
  }
}
