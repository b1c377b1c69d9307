/*
 * Implements the advanced security repository by passing each call to one of two injected DAOs.
 * User lookups go to the user DAO, and every setting operation goes to the settings DAO. Results
 * come back unchanged. The one change made on the way in is dropping null entries before an
 * insert.
 */
package com.torlazo.hellobillretaillite.refactored.settings.advancedsecurity.repository

import com.torlazo.hellobillretaillite.customactivity.TorlaZoApplication
import com.torlazo.hellobillretaillite.greendao.model.DtbSetting
import com.torlazo.hellobillretaillite.greendao.model.DtbUser
import com.torlazo.hellobillretaillite.refactored.base.BaseRepository
import com.torlazo.hellobillretaillite.refactored.data.dao.SettingsDao
import com.torlazo.hellobillretaillite.refactored.data.dao.UserDao
import javax.inject.Inject

class SettingAdvancedSecurityRepositoryImpl @Inject constructor(
    private val settingsDao : SettingsDao,
    private val userDao : UserDao,
    private val application : TorlaZoApplication
) : BaseRepository(), SettingAdvancedSecurityRepository {

    override fun insertOrReplaceDtbSetting(dtbSettings: List<DtbSetting?>) {
        // Null entries are removed first, so the DAO receives only non-null settings. A list
        // holding only nulls reaches it as an empty list.
        settingsDao.insertOrReplaceDtbSetting(dtbSettings.filterNotNull())
    }

    /**
     * Suspends only because the DAO call suspends.
     */
    override suspend fun getAllSettingByCategory(category: String): List<DtbSetting?>? {
        return settingsDao.getAllSettingByCategory(category)
    }

    override fun findPositionBySettingId(settingList: List<DtbSetting?>, settingId: String): Int {
        return settingsDao.findPositionBySettingId(settingList, settingId)
    }

    /**
     * This is the only call that goes to the user DAO rather than the settings DAO.
     */
    override fun getUserByPin(pin: String): List<DtbUser?> {
        return userDao.getUserByPin(pin)
    }

    override fun updateGeneralSettingValue(settingId: String, value: String) {
        settingsDao.updateGeneralSettingValue(settingId, value)
    }

}
