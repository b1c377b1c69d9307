package com.torlazo.hellobillretaillite.refactored.installment

import androidx.viewbinding.ViewBinding
import com.torlazo.hellobillretaillite.refactored.base.BaseActivity
import com.torlazo.hellobillretaillite.refactored.base.BaseViewModel

/**
 * Base of the installment screens: it is BaseActivity (binding set before receiveArgs, view model
 * dialogs shown) under the name those screens use.
 */
abstract class InexpBaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity<VB, VM>()
