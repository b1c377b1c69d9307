/*
 * Declares the advanced security use case, whose operations mirror the repository's one for one.
 */
package com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.usecase

import com.torlazo.hellobillretaillite.greendao.model.DtbSetting
import com.torlazo.hellobillretaillite.greendao.model.DtbUser

interface SettingAdvancedSecurityUseCase {
    fun insertOrReplaceDtbSetting(dtbSettings: List<DtbSetting?>)
    suspend fun getAllSettingByCategory(category: String): List<DtbSetting?>?
    fun findPositionBySettingId(settingList: List<DtbSetting?>, settingId: String): Int
    /**
     * The result is typed nullable here, though the repository returns a non-null list, so callers
     * must handle null.
     */
    fun getUserByPin(pin: String): List<DtbUser?>?
    fun updateGeneralSettingValue(settingId: String, value: String)
}
