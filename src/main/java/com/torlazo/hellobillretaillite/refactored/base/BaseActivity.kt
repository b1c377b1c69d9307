/*
 * Base activity that inflates a ViewBinding through the subclass's bindingInflater. It also shows
 * a dialog whenever the subclass's view model sends content through showDialog.
 */
package com.torlazo.hellobillretaillite.refactored.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import com.torlazo.hellobillretaillite.customactivity.TorlaZoActivity
import com.torlazo.hellobillretaillite.refactored.core.showTorlaZoDialog

abstract class BaseActivity<VB : ViewBinding, VM : BaseViewModel> : TorlaZoActivity() {
    abstract val viewModel: VM
    abstract val bindingInflater: (LayoutInflater) -> VB
    private var _binding: ViewBinding? = null
    @Suppress("UNCHECKED_CAST")
    val binding: VB get() = _binding as VB
    private var dialog: AlertDialog? = null

    /**
     * The binding is inflated and set as content before super.onCreate, so the views exist while
     * TorlaZoActivity.onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        _binding = bindingInflater.invoke(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        // Observing with the activity as owner ties the observer to its lifecycle. Only content
        // that getContentIfNotHandled still returns is shown, so a value that was already handled
        // is not shown again.
        viewModel.showDialog.observe(this) { state ->
            state.getContentIfNotHandled()
                ?.let {
                    showTorlaZoDialog(it)
                }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the reference after destruction stops the binding from holding on to the
        // destroyed views.
        _binding = null
    }

}
