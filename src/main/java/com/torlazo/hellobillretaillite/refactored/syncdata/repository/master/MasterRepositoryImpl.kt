/*
 * Synchronises local master data with the server and uploads pending OttoCash records, with both
 * operations running under the mutex inherited from BaseRepository so calls on one repository are
 * serialised. postSyncMaster fetches one master payload and updates the stored account-receivable
 * value. It then rebuilds DAO tables and Realm payment and plugin data from that payload, copies
 * recognised general settings into SharedPreferenceManager, and reports the outcome as an
 * ErrorResult where -1 means failure and 0 success. postOttoCash, gated by a preference flag,
 * sends locally stored OttoCash entries and writes the returned data back into Realm. Both read
 * the access token from preferences at call time.
 */
package com.torlazo.hellobillretaillite.refactored.syncdata.repository.master

import com.google.gson.Gson
import com.torlazo.hellobillretaillite.greendao.model.DtbMapUserIDPermission
import com.torlazo.hellobillretaillite.refactored.base.BaseRepository
import com.torlazo.hellobillretaillite.refactored.data.RealmUtil
import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager
import com.torlazo.hellobillretaillite.refactored.data.dao.MasterDao
import com.torlazo.hellobillretaillite.refactored.data.dao.MasterShiftDao
import com.torlazo.hellobillretaillite.refactored.data.dao.SettingsDao
import com.torlazo.hellobillretaillite.refactored.data.network.ApiService
import com.torlazo.hellobillretaillite.refactored.syncdata.repository.ErrorResult
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil
import com.torlazo.hellobillretaillite.refactored.utils.equalsIgnoreCase
import com.torlazo.hellobillretaillite.rest.params.request.ParamDefault
import com.torlazo.hellobillretaillite.rest.params.request.ParamHBOttoCash
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil
import io.realm.Realm
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Holds no state of its own beyond the injected DAOs, preference storage and API service; mutex,
 * timerJob and singleThreadExec come from BaseRepository.
 */
class MasterRepositoryImpl @Inject constructor(
        private val masterDao: MasterDao,
        private val masterShiftDao: MasterShiftDao,
        private val settingsDao: SettingsDao,
        private val sharedPreferences: SharedPreferenceManager,
        private val retrofit: ApiService
) : BaseRepository(), MasterRepository {

    /**
     * Returns from inside withLock, so the lock is released on every return path. A null payload
     * or any thrown exception yields errorCount -1, and only a fully processed payload yields 0.
     */
    override suspend fun postSyncMaster(): ErrorResult {
        mutex.withLock {
            val pd = ParamDefault().apply {
                Token = sharedPreferences.accessToken
            }
            // Declared outside the try so the catch block can close a Realm that was opened before
            // the failure.
            var openedRealm: Realm? = null
            try {
                CrashlyticsUtil.log("postSyncMaster")
                // timerJob wraps the request, and its result exposes both the payload and a
                // timeout flag that is passed through to ErrorResult.
                val result = timerJob { retrofit.postSyncMaster(pd) }
                val paramResult = result.result
                val errorMessage =
                        paramResult?.Errors?.joinToString(", ") { it.Msg }
                // With no payload nothing local is touched; the caller gets -1 and the timeout
                // flag.
                return if (paramResult == null) {
                    ErrorResult(errorCount = -1, errorMessage = errorMessage, timeout = result.timeout)
                } else {
                    val realm = Realm.getDefaultInstance()
                    openedRealm = realm
                    val year = TorlaZoUtil.getYearForNextBill()
                    val month = TorlaZoUtil.getMonthForNextBill()
                    val yearMonth = year + month
                    val terminalNumber = sharedPreferences.terminalNumber
                    // Drops the first five characters of the server's last receivable number, and
                    // the remainder must parse as a BigDecimal. A value shorter than five
                    // characters or a non-numeric remainder throws and ends in the catch below
                    // with -1.
                    val lastARNumber =
                            paramResult.LastAccountReceivableNumber.substring(5)
                    val accountReceivableNumber = BigDecimal(lastARNumber)
                    val accountReceivableValue = sharedPreferences.getAccountReceivableValue()
                    // A stored value of "0" means nothing is stored yet, so it is overwritten
                    // unconditionally. Otherwise the first four characters are compared with
                    // yearMonth, and the characters from index five on are parsed as a number.
                    if (accountReceivableValue != "0") {
                        val yearMonthAR = accountReceivableValue.substring(0, 4)
                        val storedAccountReceivableNumber = BigDecimal(accountReceivableValue.substring(5))
                        // When the year-month matches, the value is replaced regardless of the
                        // numbers. Otherwise, with stored number 7 and server number 12, 7 < 12 so
                        // it is replaced; with server number 5 the stored value is kept.
                        if (yearMonthAR == yearMonth) {
                            // Jika bulan dan tahun sama
                            sharedPreferences.setAccountReceivableValue(
                                    (yearMonth + terminalNumber
                                            + lastARNumber))
                        } else if (storedAccountReceivableNumber.compareTo(accountReceivableNumber) < 0) {
                            // Jika bulan dan tahun tidak sama
                            sharedPreferences.setAccountReceivableValue(
                                    (yearMonth + terminalNumber
                                            + lastARNumber))
                        }
                    } else {
                        // The new value is yearMonth, then the terminal number, then the server
                        // number exactly as received, including any leading zeros.
                        sharedPreferences.setAccountReceivableValue(
                                (yearMonth + terminalNumber
                                        + lastARNumber))
                    }

                    // Payment methods are cleared first so the table holds only what this response
                    // lists.
                    masterDao.deleteAllDtbPaymentMethod()

                    // Insert inventory unit type
                    masterDao.insertDtbOrReplaceInventoryUnitType(paramResult.UnitTypes)
                    // Insert device type
                    masterDao.insertOrReplaceDtbDeviceType(paramResult.DeviceTypes)
                    // Insert vendor
                    masterDao.insertDtbOrReplaceDtbVendor(paramResult.Vendors)
                    // Insert dtb language
                    masterDao.insertOrReplaceDtbLanguage(paramResult.Languages)
                    // Insert dtb printer type
                    masterDao.insertOrReplaceDtbPrinterType(paramResult.PrinterTypes)
                    // Insert dtb payment method
                    masterDao.insertOrReplaceDtbPaymentMethod(paramResult.PaymentMethods)
                    // Insert dtb permission
                    masterDao.insertOrReplaceDtbPermission(paramResult.Permissions)

                    // Insert Shift
                    masterShiftDao.deleteAllShift(realm)
                    // Shift data is replaced through the same Realm instance that is closed at the
                    // end of the success path.
                    masterShiftDao.addMasterShift(paramResult.Shift, realm)
                    // Mappings are deleted before the loop, so each sync rebuilds them only from
                    // the current user types.
                    masterDao.deleteAllDtbMapUserIDPermission()
                    // Insert dtb user type
                    for (userType in paramResult.UserTypes) {
                        // Permissions are serialised with Gson onto each user type before the user
                        // types are inserted below, so the stored rows carry the JSON form.
                        userType.jsonPermissions = Gson().toJson(userType.Permissions)

                        // One mapping object per user type is reused: for each permission ID its
                        // fields are set and it is passed to the DAO, giving one insert call per
                        // permission.
                        val mapUserIDPermission = DtbMapUserIDPermission()
                        for (permission in userType.Permissions) {
                            mapUserIDPermission.userTypeID = (userType.userTypeID)
                            mapUserIDPermission.permissionID = permission
                            masterDao.insertOrReplaceDtbMapUserIDPermission(mapUserIDPermission)
                        }
                    }
                    masterDao.insertOrReplaceDtbUserType(paramResult.UserTypes)

                    // Insert predefined payment method
                    masterDao
                            .insertOrReplaceDtbPredefinedPaymentMethod(paramResult.PredefinedPaymentMethods)

                    // Insert general settings
                    for (generalSettings in paramResult.GeneralSettings) {
                        // Groups whose Settings list is null skip the preference and option
                        // handling.
                        if (generalSettings.Settings != null) {
                            for (setting in generalSettings.Settings) {
                                // Only the listed IDs update preferences; any other ID is still
                                // saved with the settings table. Flag settings become true only
                                // for the value "1", and text settings fall back to an empty
                                // string when null.
                                when (setting.generalSettingID) {
                                    "SecondBillDiscountUseBasePrice" -> sharedPreferences
                                            .setSecondBillDiscountUseBasePrice(setting
                                                    .generalSettingValue.equalsIgnoreCase("1"))
                                    "ReceiptEnlargeTotal" -> sharedPreferences
                                            .setReceiptEnlargeTotal(!setting.generalSettingValue.isNullOrEmpty() && setting.generalSettingValue
                                                    == "1")
                                    "SecondDiscountUseBasePrice" -> sharedPreferences
                                            .secondDiscountUseBasePrice = (setting
                                                    .generalSettingValue.equalsIgnoreCase("1"))
                                    "ReceiptHeaderImage" ->
                                        sharedPreferences.receiptHeaderImage = (
                                                setting.generalSettingValue ?: ""
                                        )
                                    "ReceiptFooterImage" ->
                                        sharedPreferences.receiptFooterImage = (
                                                setting.generalSettingValue ?: ""
                                        )
                                    "PrintVariantOnly" ->
                                        sharedPreferences.setPrintVariantOnly(
                                                setting.generalSettingValue != null &&
                                                        setting.generalSettingValue == "1"
                                        )
                                    "ReceiptHeaderText" ->
                                        sharedPreferences.receiptHeaderText = (
                                                setting.generalSettingValue ?: ""
                                        )
                                    "ReceiptFooterText" ->
                                        sharedPreferences.receiptFooterText = (
                                                setting.generalSettingValue ?: ""
                                        )
                                    "RemovePoweredByTorlaZo" ->
                                        sharedPreferences.removePoweredByTorlaZo = (
                                                setting.generalSettingValue ?: ""
                                        )
                                    "PettyCashAdvance" ->
                                        sharedPreferences.advancedPettyCash = (
                                                setting.generalSettingValue
                                                        .equalsIgnoreCase("1"))
                                    "SummaryByTerminalNumber" ->
                                        sharedPreferences.summaryByTerminalNumber = (
                                                setting.generalSettingValue ?: ""
                                        )
                                    "SummaryByStaff" ->
                                        sharedPreferences.summaryByStaff = (
                                                setting.generalSettingValue ?: ""
                                        )
                                }
                                // Copies the parent group's category so each saved setting records
                                // the group it came from.
                                setting.category = (generalSettings.category)
                                if (setting.Options != null) {
                                    for (option in setting.Options) {
                                        // Each option is tagged with its setting's ID so options,
                                        // saved separately, can be matched back to that setting.
                                        option.generalSettingID = (setting.generalSettingID)
                                    }

                                    settingsDao.insertOrReplaceDtbSettingOption(setting.Options)
                                }
                            }
                        }
                        settingsDao.insertOrReplaceDtbSetting(generalSettings.Settings)
                    }

                    // Clear Plugin Data
                    masterDao.clearAllPaymentPluginData(realm)

                    /**
                     * Save action PaymentMethod
                     */
                    paramResult.PaymentMethods?.let {
                        masterDao.insertDataPaymentMethodRealm(
                                it,
                                realm
                        )
                    }

                    /**
                     * Save action PredefinedPaymentMethod
                     */
                    paramResult.PredefinedPaymentMethods?.let {
                        masterDao.insertDataPredefinedPaymentMethodRealm(
                                it,
                                realm
                        )
                    }

                    paramResult.Plugins?.forEach {
                        masterDao.saveRemotePluginsData(it, realm)
                    }

                    paramResult.HBOttoCash?.forEach {
                        masterDao.saveRemoteHBOttoCashResponse(it, realm)
                    }

                    // Runs after the loop, so the nested settings it contains already carry the
                    // categories and option IDs assigned above.
                    settingsDao.insertOrReplaceDtbGeneralSetting(paramResult.GeneralSettings)
                    // Stores the server's date from this same payload.
                    sharedPreferences.serverDate = paramResult.ServerDate

                    // Refreshes before this instance is closed; a failure before this point leaves
                    // closing to the catch block.
                    RealmUtil.refresh()
                    realm.close()

                    // No Error
                    ErrorResult(errorCount = 0, timeout = result.timeout)
                }
            } catch (e: Exception) {
                CrashlyticsUtil.log(e)
                e.printStackTrace()
                // Closes the Realm only if it was opened and is not already closed; the timeout
                // flag is always reported as false from here.
                openedRealm?.let { if (!it.isClosed) it.close() }
                return ErrorResult(errorCount = -1, timeout = false)
            }
        }
    }

    /**
     * Returns errorCount 0 when the flag is off or nothing is pending, and 1 when the request
     * throws or the response is rejected. Each path increments at most once, so the count never
     * exceeds 1.
     */
    override suspend fun postOttoCash(): ErrorResult {
        mutex.withLock {
            var errorCount = 0
            if (sharedPreferences.hBOttoCash) {
                val paramHBOttoCash = ParamHBOttoCash().apply {
                    this.Token = sharedPreferences.accessToken
                }
                // Realm work runs on the single-thread dispatcher
                withContext(singleThreadExec) {
                    // Opened, used and closed inside this block, because a Realm instance may only
                    // be used on the thread that opened it.
                    val realm = Realm.getDefaultInstance()
                    // Records from the DAO are mapped to request entries carrying only the date
                    // and the user ID.
                    val list = masterDao.getEmptyHBOttoCashIDData(realm).map {
                        ParamHBOttoCash.Data().apply {
                            Date = it.date
                            UserID = it.userID
                        }
                    }
                    // With nothing pending, the Realm is closed and the block returns early
                    // without a network call, leaving errorCount at 0.
                    if (list.isEmpty()) {
                        RealmUtil.refresh()
                        realm.close()
                        return@withContext
                    }
                    paramHBOttoCash.Data = list
                    try {
                        CrashlyticsUtil.log("postOttoCash")
                        val result = retrofit.postOttoCash(paramHBOttoCash)
                        val parse = result?.Data
                        // Success needs Status 0 and a non-empty Data list, and then each returned
                        // item is written back through the DAO. A null result, any other status or
                        // an empty list counts as one error.
                        if (result?.Status == 0 &&
                                parse != null &&
                                parse.isNotEmpty()
                        ) {
                            parse.forEach {
                                masterDao.updateRemoteHBOttoCashResponse(it, realm)
                            }
                        } else {
                            errorCount++
                        }
                    } catch (e: Exception) {
                        CrashlyticsUtil.log(e)
                        e.printStackTrace()
                        // A thrown request counts as one error, and execution still falls through
                        // to close the Realm.
                        errorCount++
                    }
                    // Reached after both success and failure, so the Realm is closed after every
                    // request attempt.
                    RealmUtil.refresh()

                    realm.close()
                }
            }
            return ErrorResult(errorCount = errorCount)
        }
    }

}
