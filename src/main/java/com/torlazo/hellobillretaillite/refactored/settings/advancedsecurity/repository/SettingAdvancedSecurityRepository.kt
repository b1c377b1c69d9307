/*
 * Declares the operations behind the advanced security settings: saving settings, loading them by
 * category, finding a setting's position in a list, looking up users by PIN and updating one
 * general setting's value.
 */
package com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.repository

import com.torlazo.hellobillretaillite.greendao.model.DtbSetting
import com.torlazo.hellobillretaillite.greendao.model.DtbUser

interface SettingAdvancedSecurityRepository {

    fun insertOrReplaceDtbSetting(dtbSettings: List<DtbSetting?>)
    /**
     * Only this method suspends, so it must be called from a coroutine or from another suspend
     * function.
     */
    suspend fun getAllSettingByCategory(category: String): List<DtbSetting?>?
    fun findPositionBySettingId(settingList: List<DtbSetting?>, settingId: String): Int
    fun getUserByPin(pin: String): List<DtbUser?>
    fun updateGeneralSettingValue(settingId: String, value: String)
}
