/*
 * Saves reference and plugin data into two stores: greenDAO tables through the injected
 * DaoSession, and Realm objects through a Realm the caller passes in. The greenDAO methods are
 * one-call wrappers around insertOrReplaceInTx or deleteAll. Each Realm write runs inside
 * executeTransaction. Plugin responses become PluginDetailItem rows, plus PluginAction rows for
 * some codes, and a few plugin flags and credentials go to SharedPreferenceManager. The predefined
 * payment method, plugin and HBOttoCash inserts always create rows with random UUID keys, so
 * saving the same data twice without calling clearAllPaymentPluginData first leaves duplicates.
 */
package com.torlazo.hellobillretaillite.refactored.data.dao

import android.util.Log

import com.google.gson.Gson
import com.torlazo.hellobillretaillite.greendao.model.DaoSession
import com.torlazo.hellobillretaillite.greendao.model.DtbDeviceType
import com.torlazo.hellobillretaillite.greendao.model.DtbInventoryUnitType
import com.torlazo.hellobillretaillite.greendao.model.DtbLanguage
import com.torlazo.hellobillretaillite.greendao.model.DtbMapUserIDPermission
import com.torlazo.hellobillretaillite.greendao.model.DtbPaymentMethod
import com.torlazo.hellobillretaillite.greendao.model.DtbPermission
import com.torlazo.hellobillretaillite.greendao.model.DtbPredefinedPaymentMethod
import com.torlazo.hellobillretaillite.greendao.model.DtbPrinterType
import com.torlazo.hellobillretaillite.greendao.model.DtbUserType
import com.torlazo.hellobillretaillite.greendao.model.DtbVendor
import com.torlazo.hellobillretaillite.helper.DateHelper
import com.torlazo.hellobillretaillite.plugin.PluginController
import com.torlazo.hellobillretaillite.realm.schema.HBOttoCash
import com.torlazo.hellobillretaillite.realm.schema.PaymentMethod
import com.torlazo.hellobillretaillite.realm.schema.PluginAction
import com.torlazo.hellobillretaillite.realm.schema.PluginDetailItem
import com.torlazo.hellobillretaillite.realm.schema.PredefinedPaymentMethod
import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager
import com.torlazo.hellobillretaillite.refactored.utils.equalsIgnoreCase
import com.torlazo.hellobillretaillite.rest.params.item.PluginHBOttoCash
import com.torlazo.hellobillretaillite.rest.params.item.PluginItem

import io.realm.Realm
import io.realm.RealmResults

import java.util.UUID

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

/**
 * No Realm is held as a field. Every Realm method uses the caller's instance, so that Realm's
 * thread and closing stay the caller's job.
 */
class MasterDao @Inject constructor(
    private val daoSession : DaoSession,
    private val sharedPreferences : SharedPreferenceManager,
){


    /**
     * The whole list is written in one greenDAO transaction. Rows whose primary key already exists
     * are replaced and the others are inserted.
     */
    fun insertDtbOrReplaceInventoryUnitType(dtbInventoryUnitTypes: List<DtbInventoryUnitType>) {
        daoSession.dtbInventoryUnitTypeDao.insertOrReplaceInTx(dtbInventoryUnitTypes)
    }

    fun insertOrReplaceDtbDeviceType(dtbDeviceTypes: List<DtbDeviceType>){
        daoSession.dtbDeviceTypeDao.insertOrReplaceInTx(dtbDeviceTypes)
    }

    fun insertDtbOrReplaceDtbVendor(dtbVendors: List<DtbVendor>){
        daoSession.dtbVendorDao.insertOrReplaceInTx(dtbVendors)
    }

    fun insertOrReplaceDtbLanguage(languages: List<DtbLanguage>){
        daoSession.dtbLanguageDao.insertOrReplaceInTx(languages)
    }

    fun insertOrReplaceDtbPrinterType(dtbPrinterTypes: List<DtbPrinterType>){
        daoSession.dtbPrinterTypeDao.insertOrReplaceInTx(dtbPrinterTypes)
    }

    fun insertOrReplaceDtbPaymentMethod(dtbPaymentMethods: List<DtbPaymentMethod>){
        daoSession.dtbPaymentMethodDao.insertOrReplaceInTx(dtbPaymentMethods)
    }

    fun insertOrReplaceDtbPermission(permissions: List<DtbPermission>){
        daoSession.dtbPermissionDao.insertOrReplaceInTx(permissions)
    }

    /**
     * Deletes every row in the table, with no filter by user.
     */
    fun deleteAllDtbMapUserIDPermission(){
        daoSession.dtbMapUserIDPermissionDao.deleteAll()
    }

    fun deleteAllDtbPaymentMethod(){
        daoSession.dtbPaymentMethodDao.deleteAll()
    }

    fun insertOrReplaceDtbUserType(dtbUserTypes: List<DtbUserType>){
        daoSession.dtbUserTypeDao.insertOrReplaceInTx(dtbUserTypes)
    }

    fun insertOrReplaceDtbPredefinedPaymentMethod(dtbPredefinedPaymentMethodList: List<DtbPredefinedPaymentMethod>){
        daoSession.dtbPredefinedPaymentMethodDao.insertOrReplaceInTx(dtbPredefinedPaymentMethodList)
    }

    /**
     * Takes a single entity, but it is still written through the transactional insert-or-replace
     * call.
     */
    fun insertOrReplaceDtbMapUserIDPermission(dtbMapUserIDPermission: DtbMapUserIDPermission){
        daoSession.dtbMapUserIDPermissionDao.insertOrReplaceInTx(dtbMapUserIDPermission)
    }

    /**
     * Each payment method gets its own transaction, so an exception partway through keeps the
     * earlier items committed. A row is looked up by LocalID and updated if found; otherwise it is
     * created with LocalID as its primary key.
     */
    fun insertDataPaymentMethodRealm(paymentMethods: List<DtbPaymentMethod>, mRealm: Realm) {
        for (method in paymentMethods) {
            mRealm.executeTransaction { realm: Realm ->
                var pm = realm.where(PaymentMethod::class.java).equalTo("LocalID", method.LocalID).findFirst()
                if (pm == null) {
                    pm = realm.createObject(PaymentMethod::class.java, method.LocalID)
                }
                if (pm != null) {
                    // The ID is converted through its string form, so a value that does not parse
                    // as a Long throws NumberFormatException. Realm then cancels this item's
                    // transaction and rethrows the exception.
                    pm.paymentMethodID = method.PaymentMethodID.toString().toLong()
                    pm.setPlatformFeePercentage(method.getPlatformFeePercentage())
                    pm.setPlatformFeeValue(method.getPlatformFeeValue())

                }

            }
        }
    }

    /**
     * There is no lookup by PredefinedPaymentMethodID, so every call adds new rows, each with a
     * random UUID key.
     */
    fun insertDataPredefinedPaymentMethodRealm(
        predefinedPaymentMethods: List<DtbPredefinedPaymentMethod>,
        mRealm: Realm
    ) {
        for (method in predefinedPaymentMethods) {
            mRealm.executeTransaction { realm: Realm ->
                val ppm = realm.createObject(PredefinedPaymentMethod::class.java, UUID.randomUUID().toString())
                ppm.predefinedPaymentMethodID = method.PredefinedPaymentMethodID
                ppm.predefinedPaymentMethodName = method.PredefinedPaymentMethodName
                ppm.image = method.Image
            }
        }
    }
    /**
     * All five classes are deleted in one transaction, so either all of them are emptied or none
     * are.
     */
    fun clearAllPaymentPluginData(mRealm: Realm) {
        mRealm.executeTransaction { realm: Realm ->
            realm.where(PaymentMethod::class.java).findAll().deleteAllFromRealm()
            realm.where(PredefinedPaymentMethod::class.java).findAll().deleteAllFromRealm()
            realm.where(PluginAction::class.java).findAll().deleteAllFromRealm()
            realm.where(PluginDetailItem::class.java).findAll().deleteAllFromRealm()
            realm.where(HBOttoCash::class.java).findAll().deleteAllFromRealm()
        }
    }

    // SAVE PLUGINS RESPONSE
    fun saveRemotePluginsData(pluginItem: PluginItem, mRealm: Realm) {
        // Each call adds one new PluginDetailItem, even when a row with the same Code already
        // exists.
        mRealm.executeTransaction { realm: Realm ->
            val pluginCode = realm.createObject(PluginDetailItem::class.java, UUID.randomUUID().toString())
            pluginCode.setCODE(pluginItem.Code)
            pluginCode.setINTEGRATED(pluginItem.Integrated)
            // "Tada" must match exactly, including case, but "OttopointV2" matches in any case.
            // Only these two codes store OptionsAndroid; every other code stores Options.
            if (pluginItem.Code == "Tada" ||pluginItem.Code.equals("OttopointV2", ignoreCase = true)) {
                pluginCode.setOPTIONS(pluginItem.OptionsAndroid)
            } else {
                pluginCode.setOPTIONS(pluginItem.Options)
            }
            pluginCode.setLOGOURL(pluginItem.LogoURL)
            pluginCode.setTYPE(pluginItem.Type)
            if (pluginItem.Integrated) {
                // Only integrated OttopayQRIS or OttopayCard plugins get actions. Additional is
                // first normalized by convertStandardJSONString and then parsed by Gson into
                // OttopayPlugins. Two PluginAction rows are created, with hooks "MerchantID" and
                // "MerchantOutletID", and each one's action holds the parsed field of the same
                // name.
                if (equalsIgnoreCase(pluginItem.Code, "OttopayQRIS") ||
                    equalsIgnoreCase(pluginItem.Code, "OttopayCard")
                ) {
                    val convertedAdditional = PluginController.convertStandardJSONString(pluginItem.Additional)
                    Log.d("PLUGINS", "convert PLUGINS : $convertedAdditional")
                    val gson = Gson()
                    val ottopayPlugins = gson.fromJson(
                        convertedAdditional,
                        PluginController.OttopayPlugins::class.java
                    )
                    val additional1 = realm.createObject(
                        PluginAction::class.java, UUID.randomUUID().toString()
                    )
                    additional1.setHook("MerchantID")
                    additional1.setPluginCode(pluginItem.Code)
                    additional1.setAction(ottopayPlugins.MerchantID)
                    Log.d("PLUGINS", "hook : MerchantID")
                    Log.d("PLUGINS", "pluginItem.Code : " + pluginItem.Code)
                    Log.d(
                        "PLUGINS",
                        "jsonArrayFormat : " + ottopayPlugins.MerchantID
                    )
                    val additional2 = realm.createObject(
                        PluginAction::class.java, UUID.randomUUID().toString()
                    )
                    additional2.setHook("MerchantOutletID")
                    additional2.setPluginCode(pluginItem.Code)
                    additional2.setAction(ottopayPlugins.MerchantOutletID)
                    Log.d("PLUGINS", "hook : MerchantOutletID")
                    Log.d("PLUGINS", "pluginItem.Code : " + pluginItem.Code)
                    Log.d(
                        "PLUGINS",
                        "jsonArrayFormat : " + ottopayPlugins.MerchantOutletID
                    )
                }
            }
            // For the HBOttoCash code the preference copies Integrated. Any other code leaves the
            // preference unchanged.
            if (equalsIgnoreCase(pluginItem.Code, "HBOttoCash")) {
                if (pluginItem.Integrated) {
                    sharedPreferences.hBOttoCash = true
                } else {
                    sharedPreferences.hBOttoCash = false
                }
            }
            // Options must hold an Outlet object containing both Prirerio fields. A JSONException
            // is caught, so missing keys skip the preference writes without aborting the
            // transaction.
            if (pluginItem.Integrated) {
                if (equalsIgnoreCase(pluginItem.Code, "Prirerio")) {
                    try {
                        val prirerioOutlet =
                            JSONObject(pluginItem.Options).getJSONObject("Outlet")
                        val prirerioPassword = prirerioOutlet.getString("PrirerioPassword")
                        val prirerioUsername = prirerioOutlet.getString("PrirerioUsername")
                        sharedPreferences.setPrireRioUsername(prirerioUsername)
                        sharedPreferences.setPrireRioPassword(prirerioPassword)
                    }catch (e: JSONException){
                        e.printStackTrace()
                    }

                }
            }
        }
    }

    /**
     * Always inserts a new row under a random key. Existing rows for the same date are never
     * updated here.
     */
    fun saveRemoteHBOttoCashResponse(pluginHBOttoCash: PluginHBOttoCash, mRealm: Realm) {
        mRealm.executeTransaction { realm: Realm ->
            val hbOttoCash = realm.createObject(HBOttoCash::class.java, UUID.randomUUID().toString())
            hbOttoCash.setHBOttoCashID(pluginHBOttoCash.getHBOttoCashID())
            hbOttoCash.setBranchID(pluginHBOttoCash.getBranchID())
            hbOttoCash.setUserID(pluginHBOttoCash.getUserID())
            hbOttoCash.setDate(pluginHBOttoCash.getDate())
            hbOttoCash.setCreatedAt(pluginHBOttoCash.getCreatedAt())
        }
    }

    /**
     * Selects rows that have a Date but no HBOttoCashID, such as those written by
     * PluginsDao.insertHBOttoCashLog, which sets only Date and UserID. The result is live
     * RealmResults bound to mRealm and its thread.
     */
    fun getEmptyHBOttoCashIDData(mRealm: Realm): RealmResults<HBOttoCash> {
        return mRealm.where(HBOttoCash::class.java)
            .isNull("HBOttoCashID")
            .isNotNull("Date")
            .findAll()
    }

    fun updateRemoteHBOttoCashResponse(pluginHBOttoCash: PluginHBOttoCash, mRealm: Realm) {
        val date = pluginHBOttoCash.getDate()
        // The match uses only the yyyy-MM-dd day part, found with contains. A stored Date that
        // also has a time part still matches that day.
        val formattedDate = DateHelper.format(date, "yyyy-MM-dd")
        mRealm.executeTransaction { realm: Realm ->
            val hbOttoCash = realm.where(
                HBOttoCash::class.java
            ).contains("Date", formattedDate).findFirst()
            // Only the first row matching the day is updated, and its Date is overwritten with the
            // full unformatted value. If no row matches, nothing is written.
            if (hbOttoCash != null) {
                hbOttoCash.setHBOttoCashID(pluginHBOttoCash.getHBOttoCashID())
                hbOttoCash.setBranchID(pluginHBOttoCash.getBranchID())
                hbOttoCash.setUserID(pluginHBOttoCash.getUserID())
                hbOttoCash.setDate(date)
                hbOttoCash.setCreatedAt(pluginHBOttoCash.getCreatedAt())
            }
        }
    }


}
