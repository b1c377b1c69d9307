/*
 * Implements the advanced security use case as a pass-through. Each method forwards its arguments
 * unchanged to the injected repository and returns that repository's result as is. This layer adds
 * no checks, caching or threading. Behaviour on empty or null input is therefore the repository's
 * own; for example, null settings are dropped before an insert.
 */
package com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.usecase

import com.torlazo.hellobillretaillite.greendao.model.DtbSetting
import com.torlazo.hellobillretaillite.greendao.model.DtbUser
import com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.repository.SettingAdvancedSecurityRepository
import javax.inject.Inject

class SettingAdvancedSecurityUseCaseImpl @Inject constructor(
    private val settingAdvancedSecurityRepository: SettingAdvancedSecurityRepository
) : SettingAdvancedSecurityUseCase {

    override fun insertOrReplaceDtbSetting(dtbSettings: List<DtbSetting?>) {
        settingAdvancedSecurityRepository.insertOrReplaceDtbSetting(dtbSettings)
    }

    override suspend fun getAllSettingByCategory(category: String): List<DtbSetting?>? {
        return settingAdvancedSecurityRepository.getAllSettingByCategory(category)
    }

    override fun findPositionBySettingId(settingList: List<DtbSetting?>, settingId: String): Int {
        return settingAdvancedSecurityRepository.findPositionBySettingId(settingList, settingId)
    }

    override fun getUserByPin(pin: String): List<DtbUser?>? {
        // The repository's non-null list is returned through the wider nullable type, so this
        // implementation never returns null itself.
        return settingAdvancedSecurityRepository.getUserByPin(pin)
    }

    override fun updateGeneralSettingValue(settingId: String, value: String) {
        settingAdvancedSecurityRepository.updateGeneralSettingValue(settingId, value)
    }

}
