/*
 * Base dialog fragment that owns a ViewBinding for the lifetime of its view. It forwards the view
 * model's showDialog content to the host activity's dialog helper.
 */
package com.torlazo.hellobillretaillite.refactored.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.torlazo.hellobillretaillite.refactored.core.showTorlaZoDialog

@Suppress("UNCHECKED_CAST")
abstract class BaseDialogFragment<VB : ViewBinding, VM : BaseViewModel> : DialogFragment() {
    abstract val viewModel: VM
    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
    private var _binding: ViewBinding? = null
    protected val binding: VB get() = _binding as VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment adds the returned view itself.
        _binding = bindingInflater.invoke(inflater, container, false)
        // viewLifecycleOwner removes this observer when the view is destroyed, so a recreated view
        // does not stack duplicate observers.
        viewModel.showDialog.observe(viewLifecycleOwner) { state ->
            state.getContentIfNotHandled()
                ?.let {
                    // If the fragment is detached, activity is null and nothing is shown.
                    activity?.showTorlaZoDialog(it)
                }
        }
        return requireNotNull(_binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
