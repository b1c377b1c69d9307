/*
 * Shows three "Security" settings as toggle switches and saves each switch change back through the
 * view model. receiveArgs fixes the order of steps: it asks the view model to load the category,
 * observes the list, then attaches the listeners. Each list that arrives is stored in settingList
 * and sets the switch states. A switch change turns into "1" or "0", looks up the setting's
 * position in settingList, and then updates both the stored item and the saved setting.
 */
package com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity

import android.view.LayoutInflater
import androidx.activity.viewModels
import com.torlazo.hellobillretaillite.databinding.ActivitySettingAdvancedSecurityBinding
import com.torlazo.hellobillretaillite.greendao.model.DtbSetting
import com.torlazo.hellobillretaillite.refactored.utils.equalsIgnoreCase
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingAdvancedSecurityActivity : Hilt_SettingAdvancedSecurityActivity<ActivitySettingAdvancedSecurityBinding, SettingAdvancedSecurityViewModel>(){

    override val bindingInflater: (LayoutInflater) -> ActivitySettingAdvancedSecurityBinding
        get() = ActivitySettingAdvancedSecurityBinding::inflate

    override val viewModel: SettingAdvancedSecurityViewModel by viewModels()

    /**
     * Only the settings observer assigns this, so it must have received a list before any switch
     * handler reads it.
     */
    lateinit var settingList: List<DtbSetting?>

    override fun getExtraClass(): Class<*> {
        return String::class.java
    }

    override fun receiveArgs(extra: Any?) {
        getSettingList()
        setUpViewModel()
        bindView()
    }

    private fun getSettingList() {
        viewModel.getAllSettingByCategory("Security")
    }

    private fun setUpViewModel() {
        viewModel.settings.observe(this) { list: List<DtbSetting?> ->
            settingList = list
            setData(list)
        }
    }

    private fun bindView() {
        binding.apply {
            // A button tap only flips its switch, and the switch's own listener does the saving.
            btnVoidBill.setOnClickListener { tbVoidBill.toggle() }
            btnItemOrderCancellation.setOnClickListener { tbItemOrderCancellation.toggle() }
            btnApplyingDiscount.setOnClickListener { tbApplyingDiscount.toggle() }

            tbVoidBill.setOnCheckedChangeListener { _, b: Boolean ->
                handleToggleSwitch("AuthorizationOnVoidBill", b)
            }

            tbItemOrderCancellation.setOnCheckedChangeListener { _, b: Boolean ->
                handleToggleSwitch("AuthorizationOnCancellation", b)
            }

            tbApplyingDiscount.setOnCheckedChangeListener { _, b: Boolean ->
                handleToggleSwitch("AuthorizationOnDiscount", b)
            }
        }
    }

    private fun handleToggleSwitch(settingID: String, b: Boolean) {
        // For example, checking tbVoidBill saves "1" for AuthorizationOnVoidBill.
        val value = if (b) "1" else "0"
        viewModel.findPositionBySettingId(settingList, settingID)
        // Dropping earlier observers leaves one callback, so one position result causes one update
        // rather than one update per past toggle.
        viewModel.position.removeObservers(this)
        viewModel.position.observe(this) {
            // The position value is shared by all three settings, so a position that points at a
            // different setting ID is ignored.
            if (settingList[it]?.generalSettingID != settingID) return@observe
            settingList[it]?.generalSettingValue = value
            viewModel.updateGeneralSettingValue(settingID, value)
        }
    }

    /**
     * Changing isChecked here fires the bindView listeners, but only when the switch state
     * actually changes.
     */
    private fun setData(list: List<DtbSetting?>) {
        list.forEach { setting: DtbSetting? ->
            setting?.generalSettingID?.let {
                when(it) {
                    "AuthorizationOnVoidBill" -> {
                        binding.tbVoidBill.isChecked = equalsIgnoreCase(setting.generalSettingValue, "1")
                    }
                    "AuthorizationOnCancellation" -> {
                        binding.tbItemOrderCancellation.isChecked = equalsIgnoreCase(setting.generalSettingValue, "1")
                    }
                    "AuthorizationOnDiscount" -> {
                        binding.tbApplyingDiscount.isChecked = equalsIgnoreCase(setting.generalSettingValue, "1")
                    }
                }
            }
        }
    }
}
