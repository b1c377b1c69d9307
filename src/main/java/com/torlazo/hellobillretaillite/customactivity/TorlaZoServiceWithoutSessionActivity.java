/*
 * Base activity that builds the Retrofit/OkHttp client for the API, shows loading and re-login
 * dialogs, and checks the device clock against a stored server date. initService builds the
 * client, and its interceptor checks each response for a token error; on one it writes "1" to the
 * session preference and broadcasts SESSION_GONE. validateDialogSession later reads that
 * preference to open the re-login dialog, and a successful requestSession stores the new token and
 * resets the flag to "0". A local "BroadcastDifferenceDate" receiver runs compareDate and then
 * dialogCompareDate, which share a stored match-date flag. apiInterface and the dialogs stay null
 * until initService and initDialog run, so subclasses must call them before making requests or
 * showing loading.
 */
package com.torlazo.hellobillretaillite.customactivity;

import com.torlazo.hellobillretaillite.rest.api.ApiConstant;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.dialog.CancelableProgressDialog;
import com.torlazo.hellobillretaillite.globalconstanta.GlobalConstant;
import com.torlazo.hellobillretaillite.helper.DateHelper;
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.TorlaZoWorkManager;
import com.torlazo.hellobillretaillite.rest.api.ApiInterface;
import com.torlazo.hellobillretaillite.rest.params.request.ParamReattach;
import com.torlazo.hellobillretaillite.rest.params.result.ResultDefault;
import com.torlazo.hellobillretaillite.rest.params.result.ResultLogin;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Date;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class TorlaZoServiceWithoutSessionActivity extends TorlaZoActivity {
    /**
     * Global broadcast action sent by the response interceptor when the server reports a TOKEN
     * error.
     */
    public static String SESSION_GONE ="torlazo.retaillite.hilang.SESSION";
    public Retrofit retrofit;
    public ApiInterface apiInterface;
    public OkHttpClient httpClient;
    /**
     * alertDialog is the fixed "loading" spinner used around the re-login request; progressDialog
     * is the general loading dialog whose message and cancel button showLoadingDialog sets up.
     */
    public ProgressDialog progressDialog, alertDialog, progressDialog2;

    public CancelableProgressDialog cancelableProgressDialog;

    private AlertDialog sessionDialog;

    /**
     * isOnProgress gates the cancel countdown: countRunnable does nothing unless it is true.
     * isCancelable becomes true only once the countdown reaches zero, and the Cancel click handler
     * checks it.
     */
    public Boolean isOnProgress = false, isCancelable = false;
    /**
     * Seconds before the loading dialog's Cancel button is enabled; timer_now is the countdown
     * value, reset to timer each time the dialog opens.
     */
    private Integer timer = 10, timer_now = timer;

    private Handler countDownTimer;

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate has already registered the receiver, so it is removed first to avoid a second
        // registration on every resume.
        unregisterBroadcast();
        LocalBroadcastManager.getInstance(TorlaZoServiceWithoutSessionActivity.this).registerReceiver(checkingDate, new IntentFilter("BroadcastDifferenceDate"));
    }

    /**
     * Registered with LocalBroadcastManager, so it only receives "BroadcastDifferenceDate" intents
     * sent through that manager inside this app. The receiver recomputes the match flag before the
     * dialog reads it.
     */
    BroadcastReceiver checkingDate = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("Checking", "Checking Date");
            compareDate();
            dialogCompareDate();
        }
    };

    @Override
    protected void onPause() {
        // Unregistering here means clock checks only reach the activity while it is in the
        // foreground.
        unregisterBroadcast();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(TorlaZoServiceWithoutSessionActivity.this).unregisterReceiver(checkingDate);
        super.onDestroy();
    }

    /**
     * The exception is caught and only logged, so a call when the receiver is not registered still
     * returns normally.
     */
    public void unregisterBroadcast() {
        try {
            LocalBroadcastManager.getInstance(TorlaZoServiceWithoutSessionActivity.this).unregisterReceiver(checkingDate); //<-- unregister the   BroadcastReceiver
        } catch (Exception e) {
            TorlaZoUtil.showLogError("" + e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TorlaZoUtil.showLogError("Mode development " + SharedPreferencesProvider.getInstance().isDevelopment(this));
        LocalBroadcastManager.getInstance(TorlaZoServiceWithoutSessionActivity.this).registerReceiver(checkingDate, new IntentFilter("BroadcastDifferenceDate"));
        // Handler created on the main thread; countRunnable posts to it, so the countdown's button
        // updates run on the UI thread.
        countDownTimer = new Handler();
    }

    public void initServiceWithDialog() {
        initService();
        initDialog();
    }

    /**
     * The plain dialogs are built before the cancelable one, so both kinds are ready after this
     * single call.
     */
    public void initServiceWithDialogCancelable(CancelableProgressDialog.CancelCallback cancelCallback) {
        initServiceWithDialog();
        initCancelableDialog(cancelCallback);
    }

    public void initService() {

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Level NONE means this logging interceptor, added later as a network interceptor, writes
        // nothing.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        // These timeouts are overridden further down: the later builder calls replace them, so the
        // client ends up with 10-second connect and write timeouts and a 120-second read timeout.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
              .addNetworkInterceptor(new StethoInterceptor())
              .connectTimeout(120, TimeUnit.SECONDS)
              .writeTimeout(120, TimeUnit.SECONDS)
              .readTimeout(120, TimeUnit.SECONDS);

        // Trust the bundled root certificate
        try (InputStream rootPem = getResources().openRawResource(R.raw.isrg_root_x1)) {
            // The key store is built in memory, holding only the bundled certificate. The trust
            // manager therefore accepts only server chains that end in that root, not the device's
            // system roots.
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, null);
            keyStore.setCertificateEntry("certificate", CertificateFactory.getInstance("X.509").generateCertificate(rootPem));

            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, tmf.getTrustManagers(), new SecureRandom());

            // The first trust manager is cast to X509TrustManager because OkHttp needs it
            // alongside the socket factory. If any step fails, the catch only logs, and the
            // builder keeps OkHttp's default trust.
            builder.sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) tmf.getTrustManagers()[0]);
        } catch (Exception check) {
            TorlaZoUtil.showLog("ROOT PEM FAILED TO LOAD");
            check.printStackTrace();
        }
        httpClient = builder
              .connectTimeout(10, TimeUnit.SECONDS)
              .writeTimeout(10, TimeUnit.SECONDS)
              .readTimeout(120, TimeUnit.SECONDS)
              .addNetworkInterceptor(interceptor)
              .addInterceptor(new Interceptor() {
                  @Override
                  public Response intercept(Chain chain) throws IOException {
                      // The request is rebuilt with the same method and body; only the log output
                      // differs, and the request sent is equivalent.
                      Request request = chain.request();
                      TorlaZoUtil.showLog(request + "");
                      Request rewrittenRequest = request.newBuilder().method(request.method(), request.body()).build();
                      TorlaZoUtil.showLog(rewrittenRequest.body() + "");
                      Response response = chain.proceed(rewrittenRequest);
                      ResponseBody body = response.body();
                      // Reading string() consumes the one-shot response body, which is why a fresh
                      // body is built from strBody before returning.
                      String strBody = body.string();
                      ResultDefault resultDefault;
                      try {
                          // Gson throws a JsonParseException subtype on malformed JSON, so
                          // non-JSON bodies leave resultDefault null and skip the token check.
                          resultDefault = new Gson().fromJson(strBody, ResultDefault.class);
                      } catch (JsonParseException e) {
                          resultDefault = null;
                      }
                      // The token check that follows needs, in order, a non-null result, a
                      // non-empty Errors list, Status exactly 1, and a first error whose ID equals
                      // "TOKEN" ignoring case. Only then is the session flag set to "1" and
                      // SESSION_GONE sent.
                      TorlaZoUtil.showLog("intercept " + new Gson().toJson(resultDefault));
                      // A TOKEN error marks the session as expired
                      if (resultDefault != null)
                          if (resultDefault.Errors != null)
                              if (resultDefault.Errors.size() > 0)
                                  if (resultDefault.Status != null)
                                      if (resultDefault.Status == 1)
                                          if (resultDefault.Errors.get(0).ID.equalsIgnoreCase("TOKEN")) {
                                              TorlaZoUtil.showLog("session habis");
                                              SharedPreferencesProvider.getInstance().setPref_session(TorlaZoServiceWithoutSessionActivity.this, "1");
                                              // sendBroadcast is the Context method, not
                                              // LocalBroadcastManager, so checkingDate never
                                              // receives this intent; only receivers registered
                                              // for SESSION_GONE do.
                                              sendBroadcast(new Intent(SESSION_GONE));
                                          }
                      TorlaZoUtil.showLog("intercept end");
                      // The body was consumed above, so rebuild the response with it
                      final Response response2 = response.newBuilder()
                              .body(ResponseBody.create(body.contentType(), strBody.getBytes())).build();

                      return response2;
                  }

              })
              .build();
        // The development flag picks between the staging and production base addresses before
        // ApiConstant.backend is applied. The flag is read once here, so changing it later has no
        // effect until initService runs again.
        retrofit = new Retrofit.Builder()
              .baseUrl(

                    ApiConstant.backend(SharedPreferencesProvider.getInstance().isDevelopment(this) ? "https://staging.pos-service.example/dev/retail/" : "https://api.pos-service.example/")

              )

              .addConverterFactory(GsonConverterFactory.create())
              .client(httpClient)
              .build();
        // apiInterface is rebuilt on every initService call, and each call also creates a new
        // OkHttpClient.
        apiInterface = retrofit.create(ApiInterface.class);
    }

    public void initDialog() {
        alertDialog = new ProgressDialog(TorlaZoServiceWithoutSessionActivity.this);
        alertDialog.setMessage(getResources().getString(R.string.label_loading));
        alertDialog.setCancelable(false);

        // The message is left empty here because showLoadingDialog sets it each time the dialog is
        // shown.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("");
        progressDialog.setCancelable(false);
    }

    public void showLoadingDialog(String message) {
        // Does nothing if initDialog has not run or the dialog is already showing, so repeated
        // calls do not restart the countdown.
        if (progressDialog != null)
            if (!progressDialog.isShowing()) {
                isCancelable = false;
                timer_now = timer;
                progressDialog.setTitle("");
                progressDialog.setMessage(message);
                progressDialog.setCancelable(false);
                progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A click before the countdown ends does nothing, because isCancelable is
                        // still false.
                        if (isCancelable) {
                            isOnProgress = false;
                            hideLoadingDialog();
                        }
                    }
                });
                progressDialog.show();

                // Posted with no delay, so the first tick runs right away. From 10 the button
                // shows "Cancel (10)" down to "Cancel (1)" one second apart, and the tick after
                // that enables it.
                countDownTimer.post(countRunnable);
                // AlertDialog buttons exist only after show(), so disabling the button must come
                // after progressDialog.show().
                progressDialog.getButton(ProgressDialog.BUTTON_NEGATIVE).setEnabled(false);
            }
    }

    /**
     * Ignored when the dialog is not showing, so it cannot change the message of a dialog that
     * showLoadingDialog will open later; showLoadingDialog sets its own message.
     */
    public void changeLoadingMessage(String message) {
        if (progressDialog != null)
            if (progressDialog.isShowing()) {
                progressDialog.setMessage(message);
            }
    }

    public void hideLoadingDialog() {
        if (progressDialog != null)
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
    }

    /**
     * Each run either shows the remaining seconds, decrements, and reposts itself after 1000 ms,
     * or, at zero, restores the plain label and enables cancel. If isOnProgress is false at any
     * tick, the chain stops and the button is left as it was.
     */
    private Runnable countRunnable = new Runnable() {
        @Override
        public void run() {
            if (isOnProgress) {
                if (timer_now != 0) {
                    progressDialog.getButton(ProgressDialog.BUTTON_NEGATIVE).setText("Cancel (" + timer_now + ")");
                    timer_now--;
                    countDownTimer.postDelayed(countRunnable, 1000);
                } else {
                    progressDialog.getButton(ProgressDialog.BUTTON_NEGATIVE).setText("Cancel");
                    progressDialog.getButton(ProgressDialog.BUTTON_NEGATIVE).setEnabled(true);
                    isCancelable = true;
                }
            }
        }
    };

    public void initCancelableDialog(CancelableProgressDialog.CancelCallback cancelCallback) {
        // Uses a separate style and the caller's callback; this dialog is independent of
        // progressDialog and its countdown.
        cancelableProgressDialog = new CancelableProgressDialog(TorlaZoServiceWithoutSessionActivity.this, R.style.CustomCancelableProgressDialog, cancelCallback);
        cancelableProgressDialog.setMessage(getResources().getString(R.string.label_loading));
        cancelableProgressDialog.setCancelable(false);
    }

    /**
     * Builds a TLS context that trusts only the one raw certificate resource looked up by name.
     * The context parameter is not read; resources come from the activity itself.
     */
    private SSLContext getSSLConfig(Context context) throws CertificateException, IOException, KeyStoreException, NoSuchAlgorithmException, KeyManagementException {

        // Loading CAs from an InputStream
        CertificateFactory cf = null;
        cf = CertificateFactory.getInstance("X.509");

        Certificate ca = cf.generateCertificate(getResources().openRawResource(getResources().getIdentifier("ocean_prominensa_com", "raw", getPackageName())));
        // Create a KeyStore containing our trusted CAs
        String keyStoreType = KeyStore.getDefaultType();
        KeyStore keyStore = KeyStore.getInstance(keyStoreType);
        keyStore.load(null, null);
        keyStore.setCertificateEntry("ca", ca);

        // Create a TrustManager that trusts the CAs in our KeyStore
        String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
        tmf.init(keyStore);

        // Create an SSLContext that uses our TrustManager
        SSLContext context2 = SSLContext.getInstance("TLS");
        context2.init(null, tmf.getTrustManagers(), null);
        return context2;
    }

    /**
     * Same as getSSLConfig, but loads every raw resource named in GlobalConstant.CERTIFICATE_LIST
     * into one key store under aliases "ca0", "ca1", and so on. The server may chain to any of
     * them.
     */
    private SSLContext getSSLConfigWithMultipleCertificate(Context context) throws CertificateException, IOException, KeyStoreException, NoSuchAlgorithmException, KeyManagementException {
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        String keyStoreType = KeyStore.getDefaultType();
        KeyStore keyStore = KeyStore.getInstance(keyStoreType);
        keyStore.load(null, null);
        for (int i = 0; i < GlobalConstant.CERTIFICATE_LIST.length; i++) {
            // Load CAs from an InputStream
            InputStream caInput = getResources().openRawResource(getResources().getIdentifier(GlobalConstant.CERTIFICATE_LIST[i], "raw", getPackageName()));
            Certificate ca;
            try {
                ca = cf.generateCertificate(caInput);
            } finally {
                // Closed in finally so each resource stream is released even when certificate
                // parsing throws.
                caInput.close();
            }
            keyStore.setCertificateEntry("ca" + i, ca);
        }
        String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
        tmf.init(keyStore);
        SSLContext context2 = SSLContext.getInstance("TLS");
        context2.init(null, tmf.getTrustManagers(), null);
        return context2;
    }

    public void validateDialogSession() {
        // Created lazily here because this can run before initDialog; without it the isShowing
        // check and the login button would hit a null dialog.
        if (alertDialog == null)
            alertDialog = new ProgressDialog(TorlaZoServiceWithoutSessionActivity.this);

        if (alertDialog.isShowing()) {
            alertDialog.dismiss();
        }

        String session = SharedPreferencesProvider.getInstance().getPref_session(this);
        TorlaZoUtil.showLog("prefsession act : " + session);
        // Any value other than "0" (the interceptor writes "1") counts as an expired session and
        // opens the login dialog.
        if (!session.equalsIgnoreCase("0")) {
            if (sessionDialog == null) {
                createDialogSession();
            } else {
                // A dialog that is still showing is reused rather than stacked. One that was
                // dismissed is discarded and rebuilt with fresh input fields.
                if (!sessionDialog.isShowing()) {
                    sessionDialog = null;
                    createDialogSession();
                }
            }
        }
    }

    public void createDialogSession() {
        TorlaZoUtil.showLog("dialog session kebikin");
        View v = getLayoutInflater().inflate(R.layout.dialog_layout_login_session, null);
        EditText etUsername = (EditText) v.findViewById(R.id.etUsername);
        EditText etPassword = (EditText) v.findViewById(R.id.etPassword);
        Button btnLogin = (Button) v.findViewById(R.id.btnLogin);
        ImageView visibilityPassword = v.findViewById(R.id.visibilityPassword);
        // Assigned before the click listener runs, so requestSession receives this dialog and can
        // dismiss it on success.
        sessionDialog = TorlaZoUtil.createDialogCustom(this, v, true);
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.show();
                requestSession(sessionDialog, etUsername.getText().toString(), etPassword.getText().toString());
            }
        });
        visibilityPassword.setOnClickListener(v1 -> {
            // Toggles between masked and plain text and swaps the eye icon to match the current
            // state.
            if (etPassword.getTransformationMethod() instanceof PasswordTransformationMethod) {
                etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                visibilityPassword.setImageResource(R.drawable.ic_baseline_visibility_on_24);
            } else {
                etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                visibilityPassword.setImageResource(R.drawable.ic_baseline_visibility_off_24);
            }
        });
        // Any dismissal resets the flag to "0", including closing the dialog without logging in,
        // so the prompt does not reopen until the interceptor sees another TOKEN error.
        sessionDialog.setOnDismissListener(dialog -> SharedPreferencesProvider.getInstance().setPref_session(TorlaZoServiceWithoutSessionActivity.this, "0"));
        sessionDialog.show();
    }

    public void requestSession(final Dialog dialog, String username, String password) {
        // The chosen branch is read from preferences as JSON; its BranchID goes into the reattach
        // request.
        ResultLogin.Store.Branch branch = new Gson().fromJson(SharedPreferencesProvider.getInstance().getChoosenBranch(this), ResultLogin.Store.Branch.class);

        // A fresh identifier is made for every attempt and saved to preferences before the call is
        // sent, so the stored value matches the latest request even if that request fails.
        String identifier = UUID.randomUUID().toString();
        ParamReattach reattach = new ParamReattach();
        reattach.Username = username;
        reattach.Password = password;
        reattach.Identifier = identifier;
        reattach.BranchID = branch.BranchID;
        reattach.DeviceName = Build.MODEL;
        reattach.DeviceString = Build.SERIAL;
        reattach.DeviceTypeID = Build.TYPE;
        SharedPreferencesProvider.getInstance().setIdentifier(this, identifier);
        apiInterface.postReattach(reattach).enqueue(new Callback<ResultLogin>() {
            @Override
            public void onResponse(Call<ResultLogin> call, retrofit2.Response<ResultLogin> response) {
                // The loading spinner is dismissed on every HTTP response. A non-200 status does
                // nothing more and leaves the login dialog open.
                alertDialog.dismiss();
                if (response.code() == 200) {
                    ResultLogin result = response.body();
                    // Status 0 is treated as success. The new token replaces the stored one, the
                    // session flag is cleared, and a background sync starts using the application
                    // context.
                    if (result != null && result.Status == 0) {
                        dialog.dismiss();
                        SharedPreferencesProvider.getInstance().setPref_session(TorlaZoServiceWithoutSessionActivity.this, "0");
                        SharedPreferencesProvider.getInstance().setAccessToken(TorlaZoServiceWithoutSessionActivity.this, result.Token);
                        TorlaZoWorkManager.INSTANCE.runBackgroundSync(getApplicationContext());
                    } else {
                        // Any other result leaves the login dialog open so the user can retry, and
                        // shows the server's Message in a warning.
                        TorlaZoUtil.createDialogInfo(TorlaZoServiceWithoutSessionActivity.this, getString(R.string.label_warning), result.Message).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResultLogin> call, Throwable t) {
                // A network failure shows the no-internet warning and hides the spinner only if it
                // is still showing.
                TorlaZoUtil.createDialogInfo(TorlaZoServiceWithoutSessionActivity.this, getResources().getString(R.string.label_warning), getResources().getString(R.string.label_failednointernet)).show();
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        });
    }

    public void compareDate() {

        Date clientDate = DateHelper.getDateObjectTimeZoneJakarta();
        String serverDate = SharedPreferencesProvider.getInstance().getServerDate(getApplicationContext());
        // With no stored server date nothing is computed, and the match flag keeps its previous
        // value.
        if (!serverDate.equalsIgnoreCase("")) {

            // The client clock matches when it lies within 30 minutes of the server date
            String minDate = DateHelper.addMinuteToDate(serverDate, DateHelper.date_format, -30);
            String maxDate = DateHelper.addMinuteToDate(serverDate, DateHelper.date_format, 30);

            Date minimumDate = DateHelper.getDateObjectFromString(minDate, DateHelper.date_format);
            Date maximumDate = DateHelper.getDateObjectFromString(maxDate, DateHelper.date_format);

            // The bounds are strict. For a server date of 10:00 the window is 09:30 to 10:30: a
            // client time of 10:29 matches, but exactly 10:30 or 09:30 does not.
            if (minimumDate.before(clientDate) && maximumDate.after(clientDate)) {
                SharedPreferencesProvider.getInstance().setMatchDate(getApplicationContext(), true);
            } else {
                SharedPreferencesProvider.getInstance().setMatchDate(getApplicationContext(), false);
            }

        }

    }

    public void dialogCompareDate() {
        // Reads the flag compareDate just wrote, so the alert appears only when the clocks are out
        // of range.
        if (!SharedPreferencesProvider.getInstance().getMatchDate(getApplicationContext())) {
            AlertDialog.Builder alertError = new AlertDialog.Builder(TorlaZoServiceWithoutSessionActivity.this);
            alertError.setTitle("Alert");
            alertError.setCancelable(false);
            alertError.setMessage(getResources().getString(R.string.label_message_difference_date));
            alertError.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Pressing Ok marks the dates as matching, which suppresses further alerts
                    // until compareDate sets the flag to false again.
                    SharedPreferencesProvider.getInstance().setMatchDate(getApplicationContext(), true);
                }
            });

            alertError.show();
        }
    }

}
