/*
 * Sticky background service that pushes offline data to the backend by starting a batch of sync
 * services, both on a long timer and when the app broadcasts RETAIL_SYNC_TRIGGER. onStartCommand
 * must run first: initService builds the Retrofit client that sendGcmID needs, then the three
 * receivers and the timer are set up and HttpServer is started. Every timer, broadcast and
 * callback path reaches a batch through sendAllData, which checks the isOnProgress and
 * syncActivity flags and the session and token preferences. The HTTP client's interceptor marks
 * the session as gone when a reply reports a token error, and that mark then blocks every later
 * batch and sendGcmID call.
 */
package com.torlazo.hellobillretaillite.rest.service;

import com.torlazo.hellobillretaillite.rest.api.ApiConstant;
import android.app.ActivityManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.callback.CallbackOfflineProgress;
import com.torlazo.hellobillretaillite.customactivity.TorlaZoServiceActivity;
import com.torlazo.hellobillretaillite.globalconstanta.GlobalConstant;
import com.torlazo.hellobillretaillite.intentservice.SyncAccountReceivablesIntentService;
import com.torlazo.hellobillretaillite.intentservice.SyncAutoClosingShift;
import com.torlazo.hellobillretaillite.intentservice.SyncCategoryIntentService;
import com.torlazo.hellobillretaillite.intentservice.SyncClosingShift;
import com.torlazo.hellobillretaillite.intentservice.SyncCustomerIntentService;
import com.torlazo.hellobillretaillite.intentservice.SyncEmailReceipt;
import com.torlazo.hellobillretaillite.intentservice.SyncItemVariantIntentService;
import com.torlazo.hellobillretaillite.intentservice.SyncItemVariantKeyIntentService;
import com.torlazo.hellobillretaillite.intentservice.SyncNextBillValue;
import com.torlazo.hellobillretaillite.intentservice.SyncOpenShift;
import com.torlazo.hellobillretaillite.intentservice.SyncOttoCashIntentService;
import com.torlazo.hellobillretaillite.intentservice.SyncPettyCash;
import com.torlazo.hellobillretaillite.intentservice.SyncPrinterIntentService;
import com.torlazo.hellobillretaillite.intentservice.SyncRetailItemsIntentService;
import com.torlazo.hellobillretaillite.intentservice.SyncSalesIntentService;
import com.torlazo.hellobillretaillite.intentservice.SyncSalesShift;
import com.torlazo.hellobillretaillite.intentservice.SyncSalesVoidIntentService;
import com.torlazo.hellobillretaillite.rest.api.ApiInterface;
import com.torlazo.hellobillretaillite.rest.params.offlineservice.RetailGcmService;
import com.torlazo.hellobillretaillite.rest.params.result.ResultDefault;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PostOfflineService extends Service implements CallbackOfflineProgress {

    /**
     * Set only by the CallbackOfflineProgress callback and reset in onStartCommand; while true the
     * timer skips its send, but sendAllData itself only logs it.
     */
    private boolean onProgress;
    private Handler handler;
    /**
     * 1000 * 1000 ms is 1,000,000 ms, about 16.7 minutes between timer runs, and the first run
     * also waits this long after start.
     */
    private static final long DELAY = 1000 * 1000;

    private ApiInterface apiInterface;
    private OkHttpClient httpClient;
    private Retrofit retrofit;
    private HttpServer httpServer;

    /**
     * Raised by proceedRetailItem when a batch starts and otherwise set only from the postService
     * extra of a POST_OFFLINE_TRIGGER broadcast, so after one batch every sendAllData call returns
     * early until such a broadcast clears it.
     */
    private Boolean isOnProgress = false;
    /**
     * Set only from the syncActivity extra of a POST_OFFLINE_TRIGGER broadcast; while it is true
     * sendAllData does nothing.
     */
    private Boolean syncActivity = false;

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound, so no binder is returned.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Cleared on each start so the timer is not blocked by a value left over from before a
        // restart.
        onProgress = false;
        // Must come before the receivers are registered, since gcmReceiver can call sendGcmID at
        // once and that uses the apiInterface built here.
        initService();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 13 the framework call takes the export flag directly; older releases go
            // through ContextCompat with the same flag. RECEIVER_NOT_EXPORTED keeps other apps
            // from sending the three trigger actions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(receiverPostService, new IntentFilter("POST_OFFLINE_TRIGGER"), Context.RECEIVER_NOT_EXPORTED);
                registerReceiver(receiver, new IntentFilter("RETAIL_SYNC_TRIGGER"), Context.RECEIVER_NOT_EXPORTED);
                registerReceiver(gcmReceiver, new IntentFilter("SEND_GCMID_TRIGGER"), Context.RECEIVER_NOT_EXPORTED);
            } else {
                ContextCompat.registerReceiver(this, receiverPostService, new IntentFilter("POST_OFFLINE_TRIGGER"), ContextCompat.RECEIVER_NOT_EXPORTED);
                ContextCompat.registerReceiver(this, receiver, new IntentFilter("RETAIL_SYNC_TRIGGER"), ContextCompat.RECEIVER_NOT_EXPORTED);
                ContextCompat.registerReceiver(this, gcmReceiver, new IntentFilter("SEND_GCMID_TRIGGER"), ContextCompat.RECEIVER_NOT_EXPORTED);
            }
        } else {
            ContextCompat.registerReceiver(this, receiverPostService, new IntentFilter("POST_OFFLINE_TRIGGER"), ContextCompat.RECEIVER_NOT_EXPORTED);
            ContextCompat.registerReceiver(this, receiver, new IntentFilter("RETAIL_SYNC_TRIGGER"), ContextCompat.RECEIVER_NOT_EXPORTED);
            ContextCompat.registerReceiver(this, gcmReceiver, new IntentFilter("SEND_GCMID_TRIGGER"), ContextCompat.RECEIVER_NOT_EXPORTED);
        }

        // Handler() binds to the calling thread's Looper; onStartCommand runs on the main thread,
        // so runPost and the sends it starts run there too.
        handler = new Handler();
        handler.postDelayed(runPost, DELAY);

        httpServer = new HttpServer(14023, getBaseContext());
        httpServer.start();

        // START_STICKY asks the system to recreate the service after it is killed; the intent may
        // then be null, which does no harm here because it is never read.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Removing runPost ends the self-rescheduling loop; without this the handler would keep
        // calling into the destroyed service.
        if (handler != null) {
            handler.removeCallbacks(runPost);
        }
        if (httpServer != null) {
            httpServer.stop();
        }
        stop();
    }

    private void stop(){
        // Each unregister throws if that receiver is not registered; the catch swallows the error,
        // but a failure skips the steps after it.
        try {
            unregisterReceiver(receiverPostService);
            unregisterReceiver(receiver);
            unregisterReceiver(gcmReceiver);
            stopForeground(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initService(){
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE means this network interceptor logs nothing; request logging comes only from
        // the application interceptor below.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        // Connect and write fail after 10 seconds, and reads after 60.
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(60 , TimeUnit.SECONDS)
                .addNetworkInterceptor(httpLoggingInterceptor)
                .addInterceptor(new Interceptor() {
                    // Application interceptor that sees every call made through apiInterface: it
                    // logs the request, forwards a copy, then reads the reply to detect an expired
                    // session before passing the reply on.
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        TorlaZoUtil.showLog("" + request);

                        // The rebuilt request keeps the same method and body, so it is a plain
                        // copy of the original.
                        Request newRequest = request.newBuilder()
                                .method(request.method(), request.body())
                                .build();

                        TorlaZoUtil.showLog("" + newRequest.body());
                        Response response = chain.proceed(newRequest);

                        final okhttp3.ResponseBody responseBody = response.body();
                        // string() loads the entire reply into memory and can be called only once.
                        final String bodyStr = responseBody.string();

                        // Only JSON objects are inspected: an array passes isJSONValid but fails
                        // the startsWith check, and a non-JSON body is passed on unchanged.
                        if (isJSONValid(bodyStr) && bodyStr.trim().startsWith("{")) {
                            ResultDefault resultDefault = new Gson().fromJson(bodyStr, ResultDefault.class);
                            TorlaZoUtil.showLog("intercept " + new Gson().toJson(resultDefault));

                            // The null checks cover replies that have no Errors or no Status, and
                            // an empty Errors list is skipped before get(0).
                            if (resultDefault != null && resultDefault.Errors != null) {
                                if (resultDefault.Errors.size() > 0 && resultDefault.Status != null ) {
                                    // Example: Status 1 with a first error whose ID is token
                                    // matches, because the ID is compared ignoring case; Status 0
                                    // with the same error, or a first error with any other ID, is
                                    // ignored.
                                    if(resultDefault.Status == 1  && resultDefault.Errors.get(0).ID.equalsIgnoreCase("TOKEN")){
                                        TorlaZoUtil.showLog("session habis");
                                        // Any session value other than 0 makes sendAllData and
                                        // sendGcmID broadcast SESSION_GONE and return, so from
                                        // here on no batch or GCM send starts until the preference
                                        // is set back to 0.
                                        SharedPreferencesProvider.getInstance().setPref_session(PostOfflineService.this, "1");

                                        Intent broadcast = new Intent(TorlaZoServiceActivity.SESSION_GONE);
                                        sendBroadcast(broadcast);
                                    }
                                }
                            }
                        }

                        // the body was consumed above, so hand on a fresh copy
                        return response.newBuilder().body(okhttp3.ResponseBody.create(responseBody.contentType(), bodyStr.getBytes())).build();
                    }
                })
                .build();


        // The base URL is chosen from the development flag once per initService call, so a change
        // to that flag takes effect only when the service starts again.
        retrofit = new Retrofit.Builder()
                .baseUrl(ApiConstant.backend(SharedPreferencesProvider.getInstance().isDevelopment(this)
                        ? "https://dev-server.example/retail/"
                        : "https://api-server.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build();

        // Rebuilt on every onStartCommand; sendGcmID relies on it.
        apiInterface = retrofit.create(ApiInterface.class);
    }

    /**
     * Returns true when the text parses as a JSON object or a JSON array and false otherwise;
     * parsing builds the full tree and then discards it.
     */
    public boolean isJSONValid(String test) {
        try {
            new JSONObject(test);

        } catch (JSONException ex) {
            // a JSON array counts as valid as well
            try {
                new JSONArray(test);

            } catch (JSONException ex1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds a TLS context that trusts only the single certificate read from a raw resource looked
     * up by name; if no resource matches, getIdentifier returns 0 and openRawResource throws.
     */
    private SSLContext getSSLConfig(Context context) throws CertificateException, IOException, KeyStoreException, NoSuchAlgorithmException, KeyManagementException {

        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        InputStream caInput = getResources().openRawResource(getResources().getIdentifier("ocean_prominensa_com", "raw", getPackageName()));

        Certificate ca = cf.generateCertificate(caInput);

        String keyStoreType = KeyStore.getDefaultType();
        KeyStore keyStore = KeyStore.getInstance(keyStoreType);
        // Loading with null creates an empty keystore, so only the certificates added below are
        // trusted.
        keyStore.load(null, null);
        keyStore.setCertificateEntry("ca", ca);

        String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
        tmf.init(keyStore);

        SSLContext context1 = SSLContext.getInstance("TLS");
        context1.init(null, tmf.getTrustManagers(), null);
        return context1;
    }

    /**
     * Works like getSSLConfig but trusts every certificate named in
     * GlobalConstant.CERTIFICATE_LIST.
     */
    private SSLContext getSSLConfigWithMultipleCertificate(Context context) throws CertificateException, IOException, KeyStoreException, NoSuchAlgorithmException, KeyManagementException {

        CertificateFactory cf = CertificateFactory.getInstance("X.509");

        String keyStoreType = KeyStore.getDefaultType();
        KeyStore keyStore = KeyStore.getInstance(keyStoreType);
        keyStore.load(null, null);

        for (int i = 0; i < GlobalConstant.CERTIFICATE_LIST.length; i++) {
            // Each name is resolved to a raw resource, and the finally closes the stream even when
            // parsing fails.
            InputStream caInput = getResources().openRawResource(getResources().getIdentifier(GlobalConstant.CERTIFICATE_LIST[i], "raw", getPackageName()));

            Certificate ca;
            try {
                ca = cf.generateCertificate(caInput);
            } finally {
                caInput.close();
            }

            // Aliases run ca0, ca1, ca2 by index, so with three names all three are kept; reusing
            // one alias would replace the earlier entry.
            keyStore.setCertificateEntry("ca" + i, ca);
        }

        String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
        tmf.init(keyStore);

        SSLContext context1 = SSLContext.getInstance("TLS");
        context1.init(null, tmf.getTrustManagers(), null);
        return context1;
    }

    /**
     * Delegates straight to sendAllData; the timer and the RETAIL_SYNC_TRIGGER receiver enter
     * here.
     */
    public void changeAllErrorequestToLocal() {
        sendAllData();
    }

    public void sendAllData(){

        // Checks run in this order: a running batch, a sync from an activity, an expired session,
        // then token and network. Because the session check comes before the network check,
        // SESSION_GONE is broadcast even while offline.
        if(isOnProgress){
            return;
        }

        if(syncActivity){
            return;
        }

        Log.i("TEST", "onprogress :" + onProgress);
        String token = SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext());
        String prefSession = SharedPreferencesProvider.getInstance().getPref_session(getApplicationContext());
        TorlaZoUtil.showLog("prefsession : " + prefSession);

        // Only the value 0 means a live session; the interceptor writes 1 on a token error.
        if(!prefSession.equalsIgnoreCase("0")){
            Intent broadcast = new Intent(TorlaZoServiceActivity.SESSION_GONE);
            sendBroadcast(broadcast);
            return;
        }
        // With a null or empty token or no network the call returns and leaves isOnProgress
        // unchanged, so the next trigger tries again.
        if (token != null &&
                token.length() != 0 &&
                TorlaZoUtil.isNetworkAvailable(this)) {
            proceedRetailItem();
        }

    }

    /**
     * Starts the whole upload batch without waiting for any service. It returns early unless the
     * app is in the foreground or visible, since startService from a background app can throw on
     * Android 8 and later.
     */
    public void proceedRetailItem() {

        if(!isForegrounded()){
            return;
        }

        try {

            Log.d("Start Sync", "true");
            // Raised before any start so that triggers arriving meanwhile are ignored; only a
            // POST_OFFLINE_TRIGGER broadcast clears it, even when an exception below stops the
            // batch partway.
            isOnProgress = true;
            // Seventeen services are started in turn: ten get request_from set to
            // POST_OFFLINE_TRIGGER, and seven get a bare intent with no extra.
            startService(new Intent(getApplicationContext(), SyncNextBillValue.class));

            Intent sync_customer = new Intent(getApplicationContext(), SyncCustomerIntentService.class);
            sync_customer.putExtra("request_from", "POST_OFFLINE_TRIGGER");
            startService(sync_customer);

            Intent sync_category = new Intent(getApplicationContext(), SyncCategoryIntentService.class);
            sync_category.putExtra("request_from", "POST_OFFLINE_TRIGGER");
            startService(sync_category);

            Intent sync_item_variant_key = new Intent(getApplicationContext(), SyncItemVariantKeyIntentService.class);
            sync_item_variant_key.putExtra("request_from", "POST_OFFLINE_TRIGGER");
            startService(sync_item_variant_key);

            Intent sync_item_variant = new Intent(getApplicationContext(), SyncItemVariantIntentService.class);
            sync_item_variant.putExtra("request_from", "POST_OFFLINE_TRIGGER");
            startService(sync_item_variant);

            Intent sync_retail_items = new Intent(getApplicationContext(), SyncRetailItemsIntentService.class);
            sync_retail_items.putExtra("request_from", "POST_OFFLINE_TRIGGER");
            startService(sync_retail_items);

            Intent sync_sales = new Intent(getApplicationContext(), SyncSalesIntentService.class);
            sync_sales.putExtra("request_from", "POST_OFFLINE_TRIGGER");
            startService(sync_sales);

            Intent sync_sales_void = new Intent(getApplicationContext(), SyncSalesVoidIntentService.class);
            sync_sales_void.putExtra("request_from", "POST_OFFLINE_TRIGGER");
            startService(sync_sales_void);

            Intent sync_device_printer = new Intent(getApplicationContext(), SyncPrinterIntentService.class);
            sync_device_printer.putExtra("request_from", "POST_OFFLINE_TRIGGER");
            startService(sync_device_printer);

            Intent sync_email_receipt = new Intent(getApplicationContext(), SyncEmailReceipt.class);
            startService(sync_email_receipt);

            Intent open_shift = new Intent(getApplicationContext(), SyncOpenShift.class);
            startService(open_shift);

            Intent sync_petty_cash = new Intent(getApplicationContext(), SyncPettyCash.class);
            sync_petty_cash.putExtra("request_from", "POST_OFFLINE_TRIGGER");
            startService(sync_petty_cash);

            Intent auto_close_shift = new Intent(getApplicationContext(), SyncAutoClosingShift.class);
            startService(auto_close_shift);

            Log.d("Loop", "Ppost offlane");
            Intent close_shift = new Intent(getApplicationContext(), SyncClosingShift.class);
            startService(close_shift);

            Intent sync_sales_shift = new Intent(getApplicationContext(), SyncSalesShift.class);
            startService(sync_sales_shift);

            Intent sync_ottocash = new Intent(getApplicationContext(), SyncOttoCashIntentService.class);
            startService(sync_ottocash);

            Intent sync_account_receivables = new Intent(getApplicationContext(), SyncAccountReceivablesIntentService.class);
            sync_account_receivables.putExtra("request_from", "POST_OFFLINE_TRIGGER");
            startService(sync_account_receivables);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads this process's importance into a fresh RunningAppProcessInfo; FOREGROUND and VISIBLE
     * both count, while anything lower, such as this running service alone, returns false.
     */
    public boolean isForegrounded() {
        ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(appProcessInfo);
        return (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ||
                appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE);
    }

    /**
     * Handles RETAIL_SYNC_TRIGGER; the isOnProgress test repeats the first check in sendAllData.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            TorlaZoUtil.showLog("masuk broadcast postofflineservice");
            if (!isOnProgress) {
                changeAllErrorequestToLocal();
            }
        }
    };

    /**
     * Handles SEND_GCMID_TRIGGER; unlike a batch, this path ignores isOnProgress, syncActivity and
     * the foreground state.
     */
    BroadcastReceiver gcmReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            TorlaZoUtil.showLog("masuk broadcast postofflineservice");
            sendGcmID();
        }
    };

    /**
     * Handles POST_OFFLINE_TRIGGER by overwriting both flags from its extras, and a missing extra
     * reads as false. Example: a broadcast with only postService true sets isOnProgress and clears
     * syncActivity, and one with no extras clears both.
     */
    BroadcastReceiver receiverPostService = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Boolean postService = intent.getBooleanExtra("postService",  false);
            isOnProgress = postService;
            Log.d("is On Progress", isOnProgress.toString());
            syncActivity = intent.getBooleanExtra("syncActivity",  false);
            Log.d("Sync Activity", syncActivity.toString());
        }
    };

    /**
     * Sends only when no progress is reported and the stored connected flag is true, and
     * reschedules itself every time, even after a skip.
     */
    public Runnable runPost = new Runnable() {
        @Override
        public void run() {
            if (!onProgress) {
                if (SharedPreferencesProvider.getInstance().isConnected(getApplicationContext())) {
                    changeAllErrorequestToLocal();
                }
            }
            handler.postDelayed(runPost, DELAY);
        }
    };

    @Override
    public void onProgress(boolean onProgress) {
        this.onProgress = onProgress;
        if (!onProgress) {
            sendAllData();
        }
    }

    /**
     * Uses the same session, token and network checks as sendAllData, and needs the apiInterface
     * from initService, so it works only after onStartCommand has run.
     */
    public void sendGcmID() {
        Log.i("TEST", "onprogress :" + onProgress);
        String token = SharedPreferencesProvider.getInstance().getAccessToken(getApplicationContext());
        String prefSession = SharedPreferencesProvider.getInstance().getPref_session(getApplicationContext());
        TorlaZoUtil.showLog("prefsession : " + prefSession);
        if (!prefSession.equalsIgnoreCase("0")) {
            Intent broadcast = new Intent(TorlaZoServiceActivity.SESSION_GONE);
            sendBroadcast(broadcast);
            return;
        }
        if (token != null &&
                token.length() != 0 &&
                TorlaZoUtil.isNetworkAvailable(this)) {

            new RetailGcmService(this, apiInterface)
                    .sendGcmId();
        }
    }
}
