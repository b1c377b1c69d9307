/*
 * Runs a data sync screen. It reads the sync type and an optional custom sync list from the launch
 * intent, hands them to the view model, and starts the sync. Progress comes from a flow that is
 * collected only while the screen is started. Error lists and logout results come as LiveData, and
 * each of them ends in doFinalAction or a jump to login. The espresso idling count goes up in
 * receiveArgs and comes down in doFinalAction.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torlazo.hellobillretaillite.activity.LoginActivity
import com.torlazo.hellobillretaillite.activity.PinActivity
import com.torlazo.hellobillretaillite.databinding.LayoutLoadingBinding
import com.torlazo.hellobillretaillite.refactored.dialog.syncselector.SyncSelector
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.SyncDataRepositoryImpl
import com.torlazo.hellobillretaillite.refactored.utils.EspressoIdlingResource
import com.torlazo.hellobillretaillite.refactored.utils.ServerCompareDate
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SyncDataActivity : Hilt_SyncDataActivity<LayoutLoadingBinding, SyncDataViewModel>() {

    override val viewModel: SyncDataViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> LayoutLoadingBinding =
        LayoutLoadingBinding::inflate

    override fun getExtraClass(): Class<String> = String::class.java
    override fun receiveArgs(extraObject: Any?) {
        EspressoIdlingResource.increment()
        validateToken()
        setupObserver(extraObject as? String)
        setupBinding()
    }

    private fun validateToken() {
        val token = SharedPreferencesProvider.getInstance().getAccessToken(this)
        // finish() only asks for the screen to close, so receiveArgs still goes on to
        // setupObserver and setupBinding.
        if (token!!.trim().isEmpty()) finish()
    }

    private fun setupObserver(extraType: String?) {
        // The "extras" value (parsed by the base activity) wins over TYPE_APP_SYNC_EXTRA; with
        // neither present the type is the empty string.
        viewModel.type = extraType ?: intent.extras?.getString(TYPE_APP_SYNC_EXTRA) ?: ""

        // For a logout run the bar is indeterminate, so the progress values that handleUiState
        // sets do not show as a fill.
        if(viewModel.type == TYPE_LOGOUT){
            binding.syncProgressBar.isIndeterminate = true
        }

        // The typed getter only exists from API 33 on
        val customSyncList = if (Build.VERSION.SDK_INT >= 33) {
            intent.extras?.getParcelableArrayList(TYPE_CUSTOM_SYNC_LIST_EXTRA, SyncSelector::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.extras?.getParcelableArrayList<SyncSelector>(TYPE_CUSTOM_SYNC_LIST_EXTRA)
        }
        // A missing list leaves the view model's current customSyncList as it is.
        customSyncList?.let { cusSync ->
            viewModel.customSyncList = cusSync
        }

        lifecycleScope.launch {
            // Collection stops when the screen is stopped and starts again when it is started, so
            // no view updates happen while it is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.currentStateSync.collect {
                    handleUiState(it)
                }
            }
        }

        viewModel.errorMessage.observe(this){
            // Lines are joined with " \n", so ["a","b"] becomes "a \nb". A null or empty list
            // leaves the text unchanged, and doFinalAction then takes the success branch if the
            // text is still empty.
            if(it.isNullOrEmpty().not()){
                binding.tvErrorfound.text = it!!.joinToString(" \n")
            }
            doFinalAction()
        }

        viewModel.logoutSuccess.observe(this){
            // A null value matches neither branch and is ignored.
            if(it == true){
                openActivityStartNew("", LoginActivity::class.java)
                finish()
            }
            else if(it == false){
                binding.tvErrorfound.text = "Unsync Error!"
                doFinalAction()
            }
        }

        // Called after the flow collector and both observers are registered.
        viewModel.startSync()
    }
    /**
     * Each state sets three things: the progress label, the bar value and the time-out text.
     */
    fun handleUiState(uiState: SyncDataRepositoryImpl.SyncState) {
        with(binding){
            progressTextView.text = uiState.currentSync
            syncProgressBar.progress = uiState.progressBar
            tvSkipSync.text = uiState.errorTimeOut
        }
    }

    private fun setupBinding() {
        // The callback takes every back press and only logs it, so back never leaves the screen
        // during a sync.
        onBackPressedDispatcher.addCallback {
            TorlaZoUtil.showLog("Sync Data Activity on back pressed")
        }

        binding.apply {
            progressTextView.text = "Please wait a moment"
            hideErrorFound()
            btnFinish.setOnClickListener {
                doFinalActionError()
            }
        }
    }

    /**
     * Runs from the finish button on the error panel. Like the success path, it opens the PIN
     * screen with FromSync=true, but it skips viewModel.doFinalAction and sets no result.
     */
    private fun doFinalActionError() {
        ServerCompareDate.compareDate(this)
        ServerCompareDate.showDialogCompareDate(this)
        val intent = Bundle().apply {
            putBoolean("FromSync", true)
        }
        openNewActivity(PinActivity::class.java, intent)
        finish()
    }

    private fun doFinalAction() {
        EspressoIdlingResource.decrement()
        // Any error text keeps the user on this screen with the error panel and a connection hint.
        // Empty text counts as success.
        if (binding.tvErrorfound.text != "") {
            showErrorFound()
            binding.tvErrorfound.append("\n" + "\n" + "Please make sure that your Internet Connection is fine and Try Again.")
        } else {
            Log.d("SYNC", "End sync")
            ServerCompareDate.compareDate(this)
            ServerCompareDate.showDialogCompareDate(this)
            viewModel.doFinalAction()
            val intent = Bundle().apply {
                putBoolean("FromSync", true)
            }
            openNewActivity(PinActivity::class.java, intent)
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun hideErrorFound() {
        binding.layoutLoading.visibility = View.VISIBLE
        binding.tvSkipSync.visibility = View.VISIBLE
        binding.layoutError.visibility = View.GONE
    }

    /**
     * The inverse of hideErrorFound: the error panel replaces the loading views.
     */
    private fun showErrorFound() {
        binding.layoutError.visibility = View.VISIBLE
        binding.layoutLoading.visibility = View.GONE
        binding.tvSkipSync.visibility = View.GONE
    }

    companion object {
        const val TYPE_APP_SYNC = "APP_SYNC"
        /**
         * This is an intent extra key, not a sync type value. setupObserver reads the type from it
         * when no extra object is passed.
         */
        const val TYPE_APP_SYNC_EXTRA = "TYPE_APP_SYNC"
        const val TYPE_LOGOUT = "LOGOUT"
        const val TYPE_CUSTOM_SYNC = "CUSTOM_SYNC"
        const val TYPE_FIRST_SYNC = "FIRST_SYNC"
        const val TYPE_CUSTOM_SYNC_LIST_EXTRA = "CUSTOM_SYNC_LIST_EXTRA"
    }

}
