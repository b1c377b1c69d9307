/*
 * Builds the app's networking objects for dependency injection. One app-private SharedPreferences
 * file feeds a single SharedPreferenceManager, which the base-URL, token and license interceptors
 * all share, so a session flag written by one interceptor is read by another. Those interceptors
 * sit on one OkHttpClient that trusts a bundled CA certificate, and that client backs the Retrofit
 * ApiService. Every provider is a singleton, so all injection points get the same client and the
 * same preference state.
 */
package com.torlazo.hellobillretaillite.refactored.data.network

import com.torlazo.hellobillretaillite.rest.api.ApiConstant
import android.content.Context
import android.content.SharedPreferences
import com.torlazo.hellobillretaillite.R
import com.torlazo.hellobillretaillite.refactored.data.SharedPreferenceManager
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class DataModule {

    @Provides
    @Singleton
    fun provideSharedPreference(@ApplicationContext appContext: Context): SharedPreferences {
        // The file name is the package name plus "_preferences", and MODE_PRIVATE limits access to
        // this app.
        return appContext.getSharedPreferences(appContext.packageName + "_preferences", Context.MODE_PRIVATE)
    }

    @Provides
    @Singleton
    fun provideSharedPreferenceManager(sharedPreferences: SharedPreferences): SharedPreferenceManager {
        return SharedPreferenceManager(sharedPreferences)
    }

    @Provides
    @Singleton
    fun provideBaseUrlInterceptor(sharedPreferenceManager: SharedPreferenceManager): BaseUrlInterceptor {
        return BaseUrlInterceptor(sharedPreferenceManager)
    }

    @Provides
    @Singleton
    fun provideTokenInterceptor(sharedPreferenceManager: SharedPreferenceManager, @ApplicationContext appContext: Context): TokenInterceptor {
        return TokenInterceptor(sharedPreferenceManager, appContext)
    }

    @Provides
    @Singleton
    fun provideLicenseInterceptor(sharedPreferenceManager: SharedPreferenceManager, @ApplicationContext appContext: Context): LicenseInterceptor {
        return LicenseInterceptor(sharedPreferenceManager, appContext)
    }

    /**
     * Builds a KeyStore holding only the certificate from the raw resource and makes the client's
     * TLS layer trust just that store, so a server whose chain does not lead to that CA fails the
     * handshake. If reading or parsing throws, the error is logged and the builder is returned
     * unchanged, which leaves OkHttp's default platform trust in place.
     */
    private fun setRootCA(appContext: Context, httpBuilder: OkHttpClient.Builder): OkHttpClient.Builder {
        try {
            appContext.resources.openRawResource(R.raw.isrg_root_x1).use { inputStream ->
                // Load CAs from an InputStream
                val cf: java.security.cert.CertificateFactory = java.security.cert.CertificateFactory.getInstance("X.509")
                val keyStore: java.security.KeyStore = java.security.KeyStore.getInstance(java.security.KeyStore.getDefaultType())
                // Loading with a null stream creates an empty store; a KeyStore must be loaded
                // before setCertificateEntry can be called.
                keyStore.load(null, null)
                keyStore.setCertificateEntry("certificate", cf.generateCertificate(inputStream))
                // Create a TrustManager that trusts the CAs in our KeyStore
                val tmfAlgorithm: String = javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm()
                val tmf: javax.net.ssl.TrustManagerFactory = javax.net.ssl.TrustManagerFactory.getInstance(tmfAlgorithm)
                tmf.init(keyStore)

                // Create an SSLContext that uses our TrustManager
                val sslContext: javax.net.ssl.SSLContext = javax.net.ssl.SSLContext.getInstance("TLS")
                sslContext.init(null, tmf.trustManagers, SecureRandom())

                // Tell the okhttp to use a SocketFactory from our SSLContext
                httpBuilder.sslSocketFactory(sslContext.socketFactory, tmf.trustManagers[0] as X509TrustManager)
            }
        } catch (e: Exception) {
            TorlaZoUtil.showLog("ROOT PEM FAILED TO LOAD")
            e.printStackTrace()
        }
        return httpBuilder
    }

    @Provides
    @Singleton
    fun provideHttpClient(baseUrlInterceptor: BaseUrlInterceptor, tokenInterceptor: TokenInterceptor, licenseInterceptor: LicenseInterceptor, @ApplicationContext appContext: Context): OkHttpClient {
        val interceptor = HttpLoggingInterceptor()
        // set your desired log level
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE)
        return setRootCA(appContext, OkHttpClient.Builder()).run {
            connectTimeout(120, TimeUnit.SECONDS)
            writeTimeout(120, TimeUnit.SECONDS)
            readTimeout(120, TimeUnit.SECONDS)
            addNetworkInterceptor(interceptor) // HttpLoggingInterceptor goes here
            // Application interceptors run in the order they are added: base URL first, then
            // TokenInterceptor, which can answer locally with a 418 and stop the chain, then
            // LicenseInterceptor. Responses pass back in reverse, so LicenseInterceptor reads each
            // body before TokenInterceptor does.
            addInterceptor(baseUrlInterceptor)
            addInterceptor(tokenInterceptor)
            addInterceptor(licenseInterceptor)
            build()
        };
    }

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): ApiService {
        val retrofit: Retrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .baseUrl(ApiConstant.backend("https://api.pos-service.example/"))
            .build()
        return retrofit.create(ApiService::class.java)
    }
}
