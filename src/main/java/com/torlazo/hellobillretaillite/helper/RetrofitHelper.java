/*
 * Builds Retrofit ApiInterface instances on top of OkHttp clients. The default interface uses
 * 120-second timeouts and trusts a single CA certificate read from a raw resource. Its interceptor
 * reads every response body, sends a session-gone broadcast when the server reports a TOKEN error
 * and upserts any LicenseInfo list into Realm, then hands Retrofit a rebuilt response. The toolbox
 * interface uses 20-second timeouts, a URL from the caller and the same body re-wrapping without
 * any inspection. Both builders overwrite the shared static httpClient and retrofit, so these
 * always refer to whichever interface was built last.
 */
package com.torlazo.hellobillretaillite.helper;

import com.torlazo.hellobillretaillite.rest.api.ApiConstant;
import android.content.Context;
import android.content.Intent;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoServiceActivity;
import com.torlazo.hellobillretaillite.realm.schema.LicenseInfo;
import com.torlazo.hellobillretaillite.refactored.data.RealmUtil;
import com.torlazo.hellobillretaillite.rest.api.ApiInterface;
import com.torlazo.hellobillretaillite.rest.params.result.ResultDefault;
import com.torlazo.hellobillretaillite.rest.params.result.ResultSyncRetailItem;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

import io.realm.Realm;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {

    /**
     * Cached results of the two builders. Each call rebuilds the interface instead of reusing
     * these.
     */
    private static ApiInterface apiInterface;
    private static ApiInterface toolboxApiInterface;

    private static Retrofit retrofit;
    /**
     * Read by the default interceptor when it cancels calls, so it cancels on the client built
     * most recently, which may be the toolbox client.
     */
    private static OkHttpClient httpClient;

    public static ApiInterface getDefaultInterface(Context context){
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // The logging interceptor is still added to the chain, but at Level.NONE it logs nothing.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);


        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addNetworkInterceptor(new StethoInterceptor())
                .connectTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS);

        //certificate pinning
        try (InputStream caInput = context.getResources().openRawResource(R.raw.isrg_root_x1)) {
            // Try-with-resources closes the raw resource stream on both success and failure.
            Certificate ca;

            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            ca = cf.generateCertificate(caInput);

            // load the certificate to our keystore
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // Loading with null creates an empty keystore, which must exist before
            // setCertificateEntry can be used.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("certificate",ca);

            // create TrustManager from keystore
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);

            // The factory is initialised from a keystore that holds just this one certificate, so
            // a server chain has to lead to it for the handshake to pass.
            tmf.init(keyStore);

            // create an SSLSocketFactory from our TrustManager
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, tmf.getTrustManagers(), new SecureRandom());

            // OkHttp needs the trust manager that goes with the socket factory; the first entry
            // from the factory is cast to X509TrustManager for that.
            builder.sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager)tmf.getTrustManagers()[0]);
        } catch (Exception e) {

            // Any failure while loading or setting up the certificate is logged here, and the
            // client is still built from the same builder.
            TorlaZoUtil.showLog("ROOT PEM FAILED TO LOAD");
            e.printStackTrace();
        }

        try {
            // addInterceptor registers an application interceptor, which runs once per call before
            // the network interceptors added above.
            httpClient = builder.addNetworkInterceptor(loggingInterceptor)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            com.torlazo.hellobillretaillite.utils.Log.send_debug_log("TORLAZO Retail", "" + request);

                            // try the request
                            Request request1 = request.newBuilder().method(request.method(), request.body()).build();
                            com.torlazo.hellobillretaillite.utils.Log.send_debug_log("TORLAZO Retail", "" + request1.body());

                            Response response = chain.proceed(request1);
                            ResponseBody responseBody = response.body();
                            // string() reads and consumes the body, which can be read only once;
                            // that is why a new response is built from rawJson before returning.
                            String rawJson = responseBody.string();

                            // Handling yang 2 kali login
                            try{
                                // The whole inspection is inside a try whose exceptions are
                                // ignored, so non-JSON or unexpected bodies pass through
                                // unchanged.
                                ResultDefault result = new Gson().fromJson(rawJson, ResultDefault.class);
                                TorlaZoUtil.showLog("intercept " + new Gson().toJson(result));
                                if(result != null){
                                    if(result.Errors != null){
                                        if(result.Errors.size() > 0) {
                                            if (result.Status != null){
                                                if (result.Status == 1){
                                                    // All of these have to hold: a non-null result with
                                                    // a non-empty Errors list, Status equal to 1, and a
                                                    // first error whose ID equals TOKEN ignoring case.
                                                    // For example, Status 1 with Errors [{ID: "token"}]
                                                    // matches.
                                                    if(result.Errors.get(0).ID.equalsIgnoreCase("TOKEN")){
                                                        //session habis
                                                        TorlaZoUtil.showLog("session habis");
                                                        // Marks the session as gone in preferences,
                                                        // broadcasts SESSION_GONE, and then cancels all
                                                        // queued and running calls on the shared client.
                                                        SharedPreferencesProvider.getInstance().setPref_session(context,"1");
                                                        Intent intent = new Intent(TorlaZoServiceActivity.SESSION_GONE);
                                                        context.sendBroadcast(intent);
                                                        //kill http
                                                        httpClient.dispatcher().cancelAll();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                // A simple substring test is done before the more costly map
                                // parse.
                                if (rawJson.contains("\"LicenseInfo\"")){
                                    Gson gson = new Gson();
                                    Type mapType = new TypeToken<Map<String, Object>>(){}.getType();
                                    // Gson turns a JSON array inside a Map<String, Object> into an
                                    // ArrayList, so the instanceof check below accepts only an
                                    // array; a JSON object here is skipped.
                                    Map<String, Object> map = gson.fromJson(rawJson, mapType);
                                    Object obj = map.get("LicenseInfo");

                                    if (obj instanceof ArrayList){
                                        // Converts the array back to JSON and parses it again to
                                        // get typed ResultLicenseInfo entries.
                                        String json = gson.toJson(obj);
                                        Type type = new TypeToken<List<ResultSyncRetailItem.ResultLicenseInfo>>(){}.getType();
                                        List<ResultSyncRetailItem.ResultLicenseInfo> licenseInfoList = gson.fromJson(json, type);

                                        for (ResultSyncRetailItem.ResultLicenseInfo licenseInfo : licenseInfoList) {
                                            // Uses SentryBranchID if it is present and otherwise
                                            // uses BranchID. The two branches are the same in
                                            // every other way.
                                            if(licenseInfo.SentryBranchID != null){
                                                // The date pattern depends on length: a 10-character
                                                // value is parsed as yyyy-MM-dd, and any other
                                                // length uses DateHelper.date_format.
                                                Date licenseDate = DateHelper.getDateObjectFromString(licenseInfo.Date, licenseInfo.Date.length() == 10 ?
                                                        "yyyy-MM-dd" : DateHelper.date_format);

                                                // If the date cannot be parsed, the whole entry is
                                                // skipped and neither the preference nor Realm
                                                // changes.
                                                if(licenseDate != null) {
                                                    // Written for each accepted entry, so the last entry
                                                    // with a valid date decides the stored login branch.
                                                    SharedPreferencesProvider.getInstance().setBranchIDLogin(context.getApplicationContext(), licenseInfo.SentryBranchID);

                                                    try (Realm realm = Realm.getDefaultInstance()){
                                                        realm.executeTransaction(realm2 -> {
                                                            // Upsert keyed on BranchID: a new row gets a random
                                                            // UUID as its primary key, and an existing row only
                                                            // has its product and date updated.
                                                            if (realm2.where(LicenseInfo.class).equalTo("BranchID", licenseInfo.SentryBranchID).findFirst() == null){
                                                                LicenseInfo licenseInfo1 = realm2.createObject(LicenseInfo.class, UUID.randomUUID().toString());
                                                                licenseInfo1.setBranchID(licenseInfo.SentryBranchID);
                                                                licenseInfo1.setProductID(licenseInfo.ProductID);
                                                                licenseInfo1.setLicenseDate(licenseDate);
                                                            }
                                                            else {
                                                                LicenseInfo licenseInfo1 = realm2.where(LicenseInfo.class).equalTo("BranchID", licenseInfo.SentryBranchID).findFirst();
                                                                licenseInfo1.setProductID(licenseInfo.ProductID);
                                                                licenseInfo1.setLicenseDate(licenseDate);
                                                            }
                                                        });
                                                        // Runs after the transaction has committed.
                                                        RealmUtil.Companion.refresh();
                                                    }
                                                    catch (Exception e){
                                                        e.printStackTrace();
                                                    }

                                                }
                                            }
                                            else {
                                                // Same as the branch above, except that BranchID is
                                                // used for both the preference and the Realm key.
                                                Date licenseDate = DateHelper.getDateObjectFromString(licenseInfo.Date, licenseInfo.Date.length() == 10 ?
                                                        "yyyy-MM-dd" : DateHelper.date_format);
                                                if(licenseDate != null) {
                                                    SharedPreferencesProvider.getInstance().setBranchIDLogin(context.getApplicationContext(), licenseInfo.BranchID);

                                                    try (Realm realm = Realm.getDefaultInstance()){
                                                        realm.executeTransaction(realm2 -> {
                                                            if (realm2.where(LicenseInfo.class).equalTo("BranchID", licenseInfo.BranchID).findFirst() == null){
                                                                LicenseInfo licenseInfo1 = realm2.createObject(LicenseInfo.class, UUID.randomUUID().toString());
                                                                licenseInfo1.setBranchID(licenseInfo.BranchID);
                                                                licenseInfo1.setProductID(licenseInfo.ProductID);
                                                                licenseInfo1.setLicenseDate(licenseDate);
                                                            }
                                                            else {
                                                                LicenseInfo licenseInfo1 = realm2.where(LicenseInfo.class).equalTo("BranchID", licenseInfo.BranchID).findFirst();
                                                                licenseInfo1.setProductID(licenseInfo.ProductID);
                                                                licenseInfo1.setLicenseDate(licenseDate);
                                                            }
                                                        });
                                                        RealmUtil.Companion.refresh();
                                                    }
                                                    catch (Exception e){
                                                        e.printStackTrace();
                                                    }

                                                }
                                            }

                                        }
                                    }
                                }
                            }catch (Exception ignored){
                            }

                            // re-build the response
                            Response response1 = response.newBuilder()
                                    .body(ResponseBody.create(responseBody.contentType(), rawJson.getBytes()))
                                    .build();

                            // Retrofit's converter reads this re-wrapped body, which carries the
                            // same content type and the bytes of rawJson.
                            return response1;
                        }
                    }).build();
        }
        catch (Exception ignored) {
        }



        Retrofit.Builder builder1 = new Retrofit.Builder();
        builder1.addConverterFactory(GsonConverterFactory.create());
        builder1.client(httpClient);
        // The development flag is read only here, at build time, to choose the base address passed
        // to ApiConstant.backend.
        builder1.baseUrl(ApiConstant.backend(SharedPreferencesProvider.getInstance().isDevelopment(context) ? "https://dev-server.example/retail/" : "https://api-server.example/"));

        //Create
        retrofit = builder1.build();
        apiInterface = retrofit.create(ApiInterface.class);

        return apiInterface;
    }

    /**
     * Builds a separate interface for a caller-supplied base URL with shorter 20-second timeouts.
     * It reuses the static httpClient and retrofit fields, which replaces the default client that
     * the default interceptor cancels through.
     */
    public static ApiInterface getToolboxInterface(Context context,String url) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);

        try {
            httpClient = new OkHttpClient.Builder()
                    .addNetworkInterceptor(new StethoInterceptor())
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .addNetworkInterceptor(logging)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request();
                            com.torlazo.hellobillretaillite.utils.Log.send_debug_log("TORLAZO OwnerApp", "" + request);


                            // try the request
                            Request request1 = request.newBuilder().method(request.method(), request.body()).build();
                            com.torlazo.hellobillretaillite.utils.Log.send_debug_log("TORLAZO OwnerApp", "" + request1.body());


                            Response response = chain.proceed(request1);
                            ResponseBody responseBody = response.body();
                            // The body is consumed and rebuilt the same way as in the default
                            // client, but without the session or license handling.
                            String rawJson = responseBody.string();


                            // re-build the response
                            Response response1 = response.newBuilder()
                                    .body(ResponseBody.create(responseBody.contentType(), rawJson.getBytes()))
                                    .build();

                            return response1;
                        }
                    }).build();
        }
        catch (Exception ignored){
        }
        Retrofit.Builder builder1 = new Retrofit.Builder();
        builder1.addConverterFactory(GsonConverterFactory.create());
        builder1.client(httpClient);
        // Retrofit requires the base URL to end with a slash and throws IllegalArgumentException
        // otherwise.
        builder1.baseUrl(url);

        //Create
        retrofit = builder1.build();
        toolboxApiInterface = retrofit.create(ApiInterface.class);
        return toolboxApiInterface;
    }


    /**
     * Rebuilds the default interface so that a changed development preference, which selects the
     * base URL, takes effect.
     */
    public static ApiInterface changeApiConstant(Context context) {
        apiInterface = getDefaultInterface(context);
        return apiInterface;
    }

}
