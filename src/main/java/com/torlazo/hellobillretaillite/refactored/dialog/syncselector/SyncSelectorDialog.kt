/*
 * Shows a dialog listing sync choices and starts SyncDataActivity for the ones the user picks. A
 * row tap goes through the adapter's onClick to viewModel.flipSelected, and the view model's
 * syncSelectors LiveData flows back into the adapter. Tapping OK first asks for confirmation, and
 * only the positive answer runs startSync, which builds the intent from the current syncSelectors
 * value.
 */
package com.torlazo.hellobillretaillite.refactored.dialog.syncselector

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torlazo.hellobillretaillite.R
import com.torlazo.hellobillretaillite.databinding.DialogSyncSelectorBinding
import com.torlazo.hellobillretaillite.refactored.syncdata.SyncDataActivity
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SyncSelectorDialog : Hilt_SyncSelectorDialog<DialogSyncSelectorBinding, SyncSelectorDialogViewModel>() {
    override val viewModel: SyncSelectorDialogViewModel by viewModels()
    private val adapter = SyncSelectorDialogAdapter()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogSyncSelectorBinding
        get() = DialogSyncSelectorBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            adapter.apply {
                // Passes on the tapped item and its position; the adapter has already stored that
                // position in lastPositionClicked before this runs.
                onClick = { syncSelector, position ->
                    viewModel.flipSelected(syncSelector, position)
                }
            }
            rvSync.apply {
                layoutManager = LinearLayoutManager(root.context)
            }
            rvSync.adapter = adapter
            btnCancel.setOnClickListener {
                dismiss()
            }
            btnOk.setOnClickListener {
                TorlaZoUtil.createDialog(
                    it.context,
                    resources.getString(R.string.label_confirmation),
                    resources.getString(R.string.label_wanttosync),
                    DialogInterface.OnClickListener { _, _ ->
                        startSync(it.context)
                    },
                    null,
                ).show()
            }
            // Registered against viewLifecycleOwner, so updates stop once the dialog's view is
            // destroyed.
            viewModel.syncSelectors.observe(viewLifecycleOwner) {
                adapter.submitList(it)
                // Rebinds the last tapped row even when submitList applies no change, since
                // ListAdapter ignores a resubmitted instance of the same list.
                adapter.notifyItemChanged(adapter.lastPositionClicked)
            }
        }
    }

    private fun startSync(context: Context) {
        val intent = Intent(context, SyncDataActivity::class.java)
        // The first entry acts as the full-sync choice: when it is selected, the other selections
        // are ignored and only the "extras" value is sent. A null list value falls through to the
        // else branch, becomes an empty list there, and just dismisses.
        if (viewModel.syncSelectors.value?.get(0)?.selected == true) {
            intent.putExtra(
                "extras",
                Gson().toJson("APP_SYNC"),
            )
            context.startActivity(intent)
        } else {
            val syncSelector =
                viewModel.syncSelectors.value?.filter {
                    it.selected
                } ?: listOf()
            if (syncSelector.isEmpty()) {
                dismiss()
            } else {
                // The list is copied into an ArrayList because putParcelableArrayListExtra takes
                // that type, and it also requires SyncSelector to be Parcelable.
                ArrayList(syncSelector).also {
                    intent.putExtra(
                        "TYPE_APP_SYNC",
                        "CUSTOM_SYNC",
                    )
                    intent.putParcelableArrayListExtra(
                        "CUSTOM_SYNC_LIST_EXTRA",
                        it,
                    )
                    context.startActivity(intent)
                }
            }
        }
    }

    companion object {
        const val TAG = "SyncSelectorDialog"
    }
}
