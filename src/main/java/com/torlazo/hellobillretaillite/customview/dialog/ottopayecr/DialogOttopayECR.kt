/*
 * Runs a payment dialog that cannot be cancelled, for one Otto ECR transaction, and redraws its
 * views from the view model's state. The caller sets tempModel and the two callbacks before
 * showing it. onViewCreated hands the model to the view model, starts a transaction and maps each
 * ViewState to a private method that updates the views. Buttons let the user check status, retry
 * creating the transaction, force-confirm, or cancel after a confirmation. Both success paths pass
 * the payment data to onSuccess and close the dialog.
 */
package com.torlazo.hellobillretaillite.customview.dialog.ottopayecr

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.torlazo.hellobillretaillite.customview.dialog.ottopayecr.DialogOttopayECRViewModel.ViewState as VS
import com.torlazo.hellobillretaillite.databinding.DialogOttoEcrBinding
import com.torlazo.hellobillretaillite.refactored.base.BaseDialogFragment
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil

class DialogOttopayECR :
    BaseDialogFragment<DialogOttoEcrBinding, DialogOttopayECRViewModel>() {
    override val viewModel: DialogOttopayECRViewModel by viewModels()

    /**
     * Both callbacks default to no-ops, so a caller that sets neither still gets a dialog that
     * closes without error.
     */
    var onClose: () -> Unit = {}
    var onSuccess: (OnSuccessPayment) -> Unit = {}

    var tempModel: DialogOttopayECRModel? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogOttoEcrBinding
        get() = DialogOttoEcrBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside taps do not close the dialog. Only the confirmed cancel,
        // force-confirm or a successful payment close it.
        setCancelable(false)

        // tempModel is assigned by the caller before the dialog is shown. A dialog the system
        // restores has neither it nor the caller's callbacks, so it closes itself. It is read once
        // and then cleared, so the view model holds the only reference.
        viewModel.model = tempModel ?: return dismissAllowingStateLoss()
        tempModel = null

        binding.btnClose.setOnClickListener {
            AlertDialog.Builder(it.context)
                .setTitle("Confirmation")
                .setMessage("Are you sure to cancel payment with Otto?")
                .setPositiveButton("Cancel Payment") { _, _ ->
                    dismiss()
                    // Dismissal happens first, so onClose runs after the dialog has been asked to
                    // close.
                    onClose()
                }
                .setNegativeButton("No") { _, _ -> }
                .show()
        }

        binding.btnCheckStatus.setOnClickListener {
            viewModel.checkStatus()
        }

        binding.btnForceConfirm.setOnClickListener {
            TorlaZoUtil.createAlertDialog(
                it.context,
                "Are you sure want to force confirm?"
            ) { _, _ ->
                dismiss()
                // The flag is set on the shared model before the OnSuccessPayment is built, so the
                // callback receives forcePayment = true.
                viewModel.model.forcePayment = true

                onSuccess(
                    OnSuccessPayment(
                        viewModel.model.dtbPaymentMethod,
                        viewModel.model.payment,
                        viewModel.model.multiPayment,
                        viewModel.model.forcePayment,
                        viewModel.model.pluginsData
                    )
                )
            }.show()
        }

        binding.btnRetry.setOnClickListener {
            viewModel.createTransaction()
        }

        // Payment and method text are set once here. No later state change refreshes them.
        binding.tvPayment.text = viewModel.formattedPayment
        binding.tvMethod.text = viewModel.model.paymentType.name

        // Creating the transaction is the first request. btnRetry repeats this same call after a
        // failure.
        viewModel.createTransaction()

        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                VS.INIT -> viewStateInit()
                VS.LOADING -> viewStateLoading()
                VS.WAIT_PAYMENT -> viewStateWaitPayment()
                VS.FAIL_REQ_TRANSACTION -> viewStateFail()
                VS.EXPIRED -> viewStateExpired()
                VS.PAYMENT_SUCCESS -> viewStatePaymentSuccess()
                VS.FAIL_REQ_STATUS -> viewStateFailReqStatus()
                // The null branch makes the when exhaustive for a nullable state, and no view
                // changes.
                null -> {}
            }
        }
    }

    /**
     * A failed status request keeps the dialog open, lets the user check again and offers
     * force-confirm.
     */
    private fun viewStateFailReqStatus() {
        binding.pbLoadingCircle.visibility = View.GONE
        binding.btnCheckStatus.isEnabled = true
        binding.btnForceConfirm.visibility = View.VISIBLE
    }

    /**
     * onSuccess receives the view model's result before the dialog is dismissed.
     */
    private fun viewStatePaymentSuccess() {
        onSuccess(viewModel.onSuccessPayment)
        dismiss()
    }

    /**
     * Timeout leaves retry hidden. The user can only check status again or force-confirm.
     */
    private fun viewStateExpired() {
        binding.btnCheckStatus.isEnabled = true
        binding.btnForceConfirm.visibility = View.VISIBLE
        binding.tvECRResult.text = "Transaction Timeout"

        binding.pbLoadingCircle.visibility = View.GONE
    }

    private fun viewStateLoading() {
        binding.pbLoadingCircle.visibility = View.VISIBLE
        binding.btnCheckStatus.isEnabled = false
    }

    private fun viewStateWaitPayment() {
        binding.frame2.visibility = View.VISIBLE
        binding.btnCheckStatus.visibility = View.VISIBLE
        binding.pbLoadingCircle.visibility = View.GONE
        binding.btnCheckStatus.isEnabled = true

        binding.tvECRResult.text = "Waiting for payment"
    }

    private fun viewStateInit() {
        binding.pbLoadingCircle.visibility = View.VISIBLE
        binding.btnCheckStatus.visibility = View.GONE
        binding.btnForceConfirm.visibility = View.GONE
        binding.btnRetry.visibility = View.GONE

        binding.frame2.visibility = View.VISIBLE
        binding.tvECRResult.text = "Creating Transaction"
    }

    /**
     * Creating the transaction failed, so the loading group and result text are cleared and only
     * Retry remains to start over.
     */
    private fun viewStateFail() {
        binding.btnRetry.visibility = View.VISIBLE
        binding.groupLoading.visibility = View.GONE
        binding.tvECRResult.text = ""
        binding.pbLoadingCircle.visibility = View.GONE
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // The log entry is written after the show transaction has been committed.
        CrashlyticsUtil.log("$TAG, show")
    }

    companion object {
        const val TAG = "DialogOttopayECR"

        fun newInstance(): DialogOttopayECR {
            return DialogOttopayECR()
        }
    }
}
