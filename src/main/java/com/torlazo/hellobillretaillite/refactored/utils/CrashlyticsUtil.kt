/*
 * Sends branch identity, breadcrumb messages and non-fatal exceptions to Firebase Crashlytics
 * through one shared instance.
 */
package com.torlazo.hellobillretaillite.refactored.utils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.torlazo.hellobillretaillite.rest.params.result.ResultLogin

object CrashlyticsUtil {
    private val crashlytics = FirebaseCrashlytics.getInstance()
    private val gson = Gson()

    fun sendBranchInfo(branchJson: String) {
        try {
            // Any failure here, whether a parse error or a null result, falls to the catch.
            gson.fromJson(branchJson, ResultLogin.Store.Branch::class.java).let {
                crashlytics.setUserId(it.BranchID)
                crashlytics.setCustomKey("BranchName", it.BranchName)
            }
        } catch (e: Exception) {
            // On failure the raw JSON is kept as a custom key instead.
            crashlytics.setCustomKey("BranchJson", branchJson)
        }
    }

    fun log(message: String) {
        crashlytics.log(message)
    }

    /**
     * This overload records the exception itself as a non-fatal report.
     */
    fun log(message: Exception) {
        crashlytics.recordException(message)
    }
}
