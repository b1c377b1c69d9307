package com.torlazo.hellobillretaillite.refactored.syncdata

import androidx.viewbinding.ViewBinding
import com.torlazo.hellobillretaillite.refactored.base.BaseServiceActivity
import com.torlazo.hellobillretaillite.refactored.base.BaseViewModel

/**
 * Base of the view-binding screens that run backend work through the Hilt API (ApiService): it is
 * BaseServiceActivity (binding, view model dialogs, session re-login of TorlaZoServiceActivity)
 * under the name those screens use.
 */
abstract class BaseApi2Activity<VB : ViewBinding, VM : BaseViewModel> : BaseServiceActivity<VB, VM>()
