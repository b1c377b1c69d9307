/*
 * Checks every response for two things: an expired-session error, and a top-level "LicenseInfo"
 * array whose entries are stored in the local Realm LicenseInfo table, keyed by branch. intercept
 * reads the body once into a string and runs both checks on that string. It then returns a new
 * response built from the same bytes, because an OkHttp body can be consumed only once and the
 * interceptors further out still read it. handleLicenceInfo does the Realm insert-or-update and
 * also records the branch as the logged-in branch.
 */
package com.torlazo.hellobillretaillite.refactored.data.network

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torlazo.hellobillretaillite.customactivity.TorlaZoServiceActivity
import com.torlazo.hellobillretaillite.helper.DateHelper
import com.torlazo.hellobillretaillite.realm.schema.LicenseInfo
import com.torlazo.hellobillretaillite.refactored.data.RealmUtil
import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager
import com.torlazo.hellobillretaillite.refactored.utils.equalsIgnoreCase
import com.torlazo.hellobillretaillite.rest.params.result.ResultDefault
import com.torlazo.hellobillretaillite.rest.params.result.ResultSyncRetailItem
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil
import io.realm.Realm
import java.io.IOException
import java.util.ArrayList
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class LicenseInterceptor @Inject constructor(
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val context: Context
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var newRequest: Request

        val request = chain.request()
        TorlaZoUtil.showLog("$request")

        newRequest = request.newBuilder().method(request.method, request.body).build()
        TorlaZoUtil.showLog("" + newRequest.body)

        val response = chain.proceed(newRequest)

        // A missing body becomes "", which fails isJSONValid, so such a response passes through
        // with an empty body.
        val rawJson = response.body?.string() ?: ""
        // Both tests are needed because isJSONValid also accepts arrays, and only an object can
        // map onto ResultDefault.
        if (isJSONValid(rawJson) && rawJson.trimStart().startsWith("{")) {
            val rd = Gson().fromJson(rawJson, ResultDefault::class.java)

            TorlaZoUtil.showLog("intercept " + Gson().toJson(rd))
            if (rd?.Errors != null && rd.Errors.isNotEmpty()) {
                // Only status 1 with a first error whose ID is "TOKEN" counts as an expired
                // session, and later errors are not checked. Setting pref_session to "1" makes
                // TokenInterceptor broadcast SESSION_GONE before every later request until the
                // flag is set back to "0".
                if (rd.Status == 1) {
                    // session kadaluarsa
                    if (rd.Errors[0].ID.equalsIgnoreCase("TOKEN")) {
                        TorlaZoUtil.showLog("session habis")
                        sharedPreferenceManager.pref_session = "1"
                        context.sendBroadcast(Intent(TorlaZoServiceActivity.SESSION_GONE))

                    }

                }
            }

            // The substring test is only a cheap filter. The key must also be at the top level and
            // hold an array, because the generic Map parse turns JSON arrays into ArrayList and
            // nested keys are never looked up.
            if (rawJson.contains("\"LicenseInfo\"")) {
                val gson = Gson()
                val typeMap = object : TypeToken<Map<String, Any?>>() {}.type
                val map = gson.fromJson<Map<String, Any?>>(rawJson, typeMap)

                val licenseInfoList = map["LicenseInfo"]

                if (licenseInfoList is ArrayList<*>) {

                    val typeIdL = object : TypeToken<List<ResultSyncRetailItem.ResultLicenseInfo>>() {}.type

                    // The untyped list is serialized back to JSON and parsed again to get typed
                    // ResultLicenseInfo entries.
                    val listLicenceInfo =
                        gson.fromJson<List<ResultSyncRetailItem.ResultLicenseInfo>>(gson.toJson(licenseInfoList), typeIdL)


                    for (rli in listLicenceInfo) {
                        if (rli.SentryBranchID != null) {
                            // A Date of exactly 10 characters is parsed as yyyy-MM-dd, and any
                            // other length uses DateHelper.date_format. An entry whose date does
                            // not parse is skipped.
                            val format = if (rli.Date.length == 10) "yyyy-MM-dd" else DateHelper.date_format

                            val licenseDate = DateHelper.getDateObjectFromString(rli.Date, format)
                            if (licenseDate != null) {
                                handleLicenceInfo(licenseDate, rli.BranchID, rli.ProductID)
                            }
                        } else {
                            val format = if (rli.Date.length == 10) "yyyy-MM-dd" else DateHelper.date_format

                            val licenseDate = DateHelper.getDateObjectFromString(rli.Date, format)
                            if (licenseDate != null) {
                                handleLicenceInfo(licenseDate, rli.BranchID, rli.ProductID)
                            }
                        }
                    }

                }


            }


        }

        return response.newBuilder()
            .body(rawJson.toByteArray().toResponseBody(response.body!!.contentType()))
            .build()
    }

    /**
     * Entries are applied in list order and matched by BranchID. If two entries share a branch,
     * the second overwrites the product and date written by the first.
     */
    private fun handleLicenceInfo(licenseDate: Date, branchId: String?, productId: String?) {
        branchId?.also {
            sharedPreferenceManager.branchIDLogin = it
        }

        val realm = Realm.getDefaultInstance()


        realm.executeTransaction { rm ->
            val realmResult = rm.where(LicenseInfo::class.java)
                .equalTo("BranchID", branchId)
                .findFirst()
            if (realmResult == null) {
                // A new row gets a random UUID as its primary key.
                val licenseInfo = rm.createObject(LicenseInfo::class.java, UUID.randomUUID().toString())
                licenseInfo.branchID = branchId
                licenseInfo.productID = productId
                licenseInfo.licenseDate = licenseDate
            } else {
                rm.where(LicenseInfo::class.java)
                    .equalTo("BranchID", branchId)
                    .findFirst()?.also { licenseInfo ->
                        licenseInfo.productID = productId
                        licenseInfo.licenseDate = licenseDate
                    }
            }
        }


        RealmUtil.refresh()

        realm.close()


    }

    private fun isJSONValid(test: String?): Boolean {
        try {
            JSONObject(test!!)
        } catch (ex: JSONException) {
            // the string may be a valid JSONArray instead
            try {
                JSONArray(test)
            } catch (ex1: JSONException) {
                return false
            }
        }
        return true
    }
}
