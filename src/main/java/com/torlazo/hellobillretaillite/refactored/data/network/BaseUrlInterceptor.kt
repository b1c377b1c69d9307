/*
 * Moves every outgoing OkHttp request onto one host, chosen by the development flag in
 * SharedPreferenceManager, and keeps only the request's path segments. The host is picked at
 * construction and again each time setHostBaseUrl is called, and intercept reads it for each
 * request.
 */
package com.torlazo.hellobillretaillite.refactored.data.network

import com.torlazo.hellobillretaillite.rest.api.ApiConstant
import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager
import java.net.URISyntaxException
import javax.inject.Inject
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class BaseUrlInterceptor @Inject constructor(

    private val sharedPreferenceManager: SharedPreferenceManager,
) :
    Interceptor {
    /**
     * Starts as the non-development backend, but init replaces it during construction.
     */
    private var host: HttpUrl = ApiConstant.backend("https://api.shop.example/").toHttpUrl()

    init {
        setHostBaseUrl()
    }
    /**
     * Reads isDevelopment again on each call, so a flag change affects requests only after this
     * method runs again.
     */
    fun setHostBaseUrl() {
        if (sharedPreferenceManager.isDevelopment){
            host =  ApiConstant.backend("https://staging.shop.example/dev/retail/").toHttpUrl()
        }else{
            host =  ApiConstant.backend("https://api.shop.example/").toHttpUrl()
        }
    }
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()

        var newUrl: HttpUrl? = null
        try {

            // The host's scheme, authority and its own path come first, then each segment of the
            // original path is appended in order.
            var builder = host
                .newBuilder()

            // Only path segments are copied, so a query string on the original URL is not carried
            // into newUrl.
            for (segment in request.url.pathSegments) {
                builder = builder.addPathSegment(segment)
            }
            newUrl = builder.build()
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }

        // Only the URL changes; newBuilder keeps the original method, headers and body.
        val newRequest = request.newBuilder()
            .url(newUrl!!)
            .build()

        return chain.proceed(newRequest)
    }
}
