/*
 * Wraps the greenDAO session for the settings tables. It upserts DtbSettingOption, DtbSetting and
 * DtbGeneralSetting rows in bulk, reads DtbSetting rows filtered by GeneralSettingID or Category,
 * finds an index in a list, and updates a value in place. The update reads the matching rows,
 * edits them in memory and writes them back through the same insert-or-replace path the bulk
 * inserts use.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao

import com.torlazo.hellobillretaillite.greendao.model.DaoSession
import com.torlazo.hellobillretaillite.greendao.model.DtbGeneralSetting
import com.torlazo.hellobillretaillite.greendao.model.DtbSetting
import com.torlazo.hellobillretaillite.greendao.model.DtbSettingDao
import com.torlazo.hellobillretaillite.greendao.model.DtbSettingOption
import javax.inject.Inject

class SettingsDao @Inject constructor(
    private val daoSession: DaoSession
) {
    /**
     * Runs the whole list in one transaction, so a row whose key already exists is overwritten
     * rather than duplicated.
     */
    fun insertOrReplaceDtbSettingOption(dtbSettingOptions: List<DtbSettingOption>) {
        daoSession.dtbSettingOptionDao.insertOrReplaceInTx(dtbSettingOptions)
    }

    fun insertOrReplaceDtbSetting(dtbSettings: List<DtbSetting>) {
        return daoSession.dtbSettingDao.insertOrReplaceInTx(dtbSettings)
    }

    fun insertOrReplaceDtbGeneralSetting(dtbGeneralSettings: List<DtbGeneralSetting>) {
        return daoSession.dtbGeneralSettingDao.insertOrReplaceInTx(dtbGeneralSettings)
    }

    /**
     * Returns every DtbSetting whose GeneralSettingID equals ID; an ID with no match yields an
     * empty list.
     */
    fun getAllSettingByGeneralSettingID(ID: String): MutableList<DtbSetting> {
        return daoSession.dtbSettingDao.queryBuilder()
            .where(DtbSettingDao.Properties.GeneralSettingID.eq(ID))
            .list()
    }

    fun getAllSettingByCategory(category: String): MutableList<DtbSetting> {
        return daoSession.dtbSettingDao.queryBuilder()
            .where(DtbSettingDao.Properties.Category.eq(category))
            .list()
    }

    fun getAllSetting(): MutableList<DtbSetting> {
        return daoSession.dtbSettingDao.queryBuilder().list()
    }

    /**
     * Searches in memory only, with no database access: returns the index of the first element
     * whose generalSettingID equals settingId, and null elements never match. A miss also returns
     * 0; for example, ids [a, b, c] with settingId c give 2, and settingId z gives 0.
     */
    fun findPositionBySettingId(settingList: List<DtbSetting?>, settingId: String): Int {
        var position = 0
        for ((currPosition, setting) in settingList.withIndex()) {
            if (setting?.generalSettingID == settingId) {
                position = currPosition
                break
            }
        }
        return position
    }

    /**
     * Sets generalSettingValue to newValue on every row with this generalSettingID, then saves
     * them all in one transaction; when no row matches, nothing is written.
     */
    fun updateGeneralSettingValue(generalSettingID: String, newValue: String) {
        daoSession.dtbSettingDao.queryBuilder()
            .where(DtbSettingDao.Properties.GeneralSettingID.eq(generalSettingID)).list().let {

                if (!it.isNullOrEmpty()) {
                    it.forEach { setting ->
                        setting.generalSettingValue = newValue
                    }
                    daoSession.dtbSettingDao.insertOrReplaceInTx(it)

                }
            }
    }
}
