/*
 * Base activity that inflates its view binding and sets it as content before the superclass
 * onCreate runs. It then shows each dialog event posted by the view model.
 */
package com.torlazo.hellobillretaillite.refactored.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.torlazo.hellobillretaillite.customactivity.TorlaZoServiceActivity
import com.torlazo.hellobillretaillite.refactored.core.showTorlaZoDialog

abstract class BaseServiceActivity<VB: ViewBinding, VM: BaseViewModel> : TorlaZoServiceActivity() {
    abstract val bindingInflater: (LayoutInflater) -> VB
    private var _binding: VB? = null
    @Suppress("UNCHECKED_CAST")
    protected val binding: VB
        get() = _binding as VB

    abstract val viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        _binding = bindingInflater.invoke(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        viewModel.showDialog.observe(this){
            // Only a non-null result from getContentIfNotHandled is shown, so an event yielding
            // null shows no dialog.
            it.getContentIfNotHandled()?.run {
                this@BaseServiceActivity.showTorlaZoDialog(this)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the binding after onDestroy drops the activity's hold on the view tree.
        _binding = null
    }
}
