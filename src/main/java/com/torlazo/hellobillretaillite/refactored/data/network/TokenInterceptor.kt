/*
 * Checks session state before each call goes out. A stored session flag other than "0" triggers a
 * SESSION_GONE broadcast, but the call still proceeds, while an empty access token ends the call
 * locally. For real responses it reads the body once and flags an expired session the same way
 * LicenseInterceptor does. It then rebuilds the body from the bytes it read so callers can still
 * consume it.
 */
package com.torlazo.hellobillretaillite.refactored.data.network

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.torlazo.hellobillretaillite.customactivity.TorlaZoServiceActivity
import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager
import com.torlazo.hellobillretaillite.refactored.utils.equalsIgnoreCase
import com.torlazo.hellobillretaillite.rest.params.result.ResultDefault
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TokenInterceptor @Inject constructor(
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val context: Context
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var newRequest: Request

        val prefsesion = sharedPreferenceManager.pref_session
        TorlaZoUtil.showLog("prefsession : $prefsesion")
        // A null flag skips the broadcast. Once "1" has been written after a TOKEN error, every
        // following request broadcasts again.
        if (prefsesion != null) {
            // any value other than "0" means the session is gone
            if (!prefsesion.equalsIgnoreCase("0")) {
                context.sendBroadcast(Intent(TorlaZoServiceActivity.SESSION_GONE))
            }
        }

        // Without a token, chain.proceed is never called. A synthetic 418 response with an empty
        // body and a null content type is returned, so neither the interceptors added after this
        // one nor the server ever see the request.
        if (sharedPreferenceManager.accessToken.isNullOrEmpty()) {
            return Response.Builder()
                .code(418) // i am a teapot
                .body("".toResponseBody(null))
                .protocol(Protocol.HTTP_2)
                .message("Dummy response")
                .request(chain.request())
                .build()
        }

        val request = chain.request()
        TorlaZoUtil.showLog("$request")

        newRequest = request.newBuilder().method(request.method, request.body).build()
        TorlaZoUtil.showLog("${newRequest.body}")

        val response = chain.proceed(newRequest)
        var rawJson = response.body?.string() ?: ""
        if (isJSONValid(rawJson) && rawJson.trimStart().startsWith("{")) {
            val rd = Gson().fromJson(rawJson, ResultDefault::class.java)

            TorlaZoUtil.showLog("intercept " + Gson().toJson(rd))
            // Status 1 with a first error whose ID is "TOKEN" sets pref_session to "1" and
            // broadcasts SESSION_GONE.
            if (rd?.Errors != null && rd.Errors.isNotEmpty()) {
                if (rd.Status == 1) {
                    // session kadaluarsa
                    if (rd.Errors[0].ID.equalsIgnoreCase("TOKEN")) {
                        TorlaZoUtil.showLog("session habis")
                        sharedPreferenceManager.pref_session = "1"
                        context.sendBroadcast(Intent(TorlaZoServiceActivity.SESSION_GONE))

                    }

                }
            }
        }

        return response.newBuilder()
            .body(rawJson.toByteArray().toResponseBody(response.body!!.contentType()))
            .build()
    }

    /**
     * JSONObject is tried first, then JSONArray, and an empty or non-JSON string gives false.
     */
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
