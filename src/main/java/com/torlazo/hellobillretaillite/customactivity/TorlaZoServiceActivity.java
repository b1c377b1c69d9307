/*
 * Base activity for screens that call the backend: it builds a shared Retrofit client over OkHttp
 * with a pinned root certificate, owns the loading dialogs, and reacts to an expired session and
 * to clock drift. Subclasses call initService or initServiceWithDialog after onCreate, and every
 * response then passes through an interceptor that parses it as ResultDefault. When the first
 * error ID is "TOKEN" with Status 1, the interceptor writes session flag "1" to
 * SharedPreferencesProvider and broadcasts SESSION_GONE. The receiver registered in onResume then
 * shows a re-login dialog, and requestSession sets the flag back to "0" and stores the new token.
 * A separate local broadcast runs compareDate and then dialogCompareDate, which warn when the
 * device time falls outside a 30-minute window around the stored server date.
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
import androidx.core.content.ContextCompat;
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

public abstract class TorlaZoServiceActivity extends TorlaZoActivity{
    /**
     * Action string sent by the interceptor and matched by the IntentFilter in onResume; any
     * change must keep the sender and the filter using this same field.
     */
    public static String SESSION_GONE ="torlazo.retaillite.hilang.SESSION";

    public ApiInterface apiInterface;
    public OkHttpClient httpClient;
    public Retrofit retrofit;
    /**
     * alertDialog is the plain loading dialog shown during a re-login request; progressDialog is
     * the one driven by showLoadingDialog and countRunnable.
     */
    public ProgressDialog alertDialog, progressDialog, progressDialog2;
    private AlertDialog sessionDialog;
    public CancelableProgressDialog cancelableProgressDialog;
    /**
     * Created in onCreate, so it must exist before showLoadingDialog posts countRunnable through
     * it.
     */
    private Handler countDownTimer;
    /**
     * countRunnable only ticks while this is true, and the cancel button sets it false; nothing in
     * this class sets it true, so callers must do that for the countdown to run.
     */
    public Boolean isOnProgress = false;
    public Boolean isCancelable = false;
    /**
     * Length of the countdown in seconds; timer_now holds the seconds left and is reset to this
     * value by each showLoadingDialog.
     */
    private Integer timer = 10;
    private Integer timer_now = timer;

    // Counts down on the cancel button of the loading dialog, then enables it
    private Runnable countRunnable = new Runnable() {
        @Override
        public void run() {
            if(isOnProgress){
                // With timer 10 the first run shows "Cancel (10)" at once, then 9 down to 1 at
                // one-second steps; the eleventh run, about ten seconds in, finds 0 and enables
                // the button.
                if(timer_now != 0){
                    progressDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setText("Cancel (" + timer_now + ")");
                    timer_now--;
                    // The runnable re-posts itself, so the chain ends only when timer_now reaches
                    // 0 or isOnProgress turns false.
                    countDownTimer.postDelayed(countRunnable, 1000);
                }else{
                    progressDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setText("Cancel");
                    progressDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(true);
                    isCancelable = true;
                }
            }
        }
    };

    @Override
    protected void onResume() {
        // The receiver is registered as not exported, so only this app's own broadcasts reach
        // it; before API 33 ContextCompat does this with the app's own signature permission.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(sessionBroadcast, new IntentFilter(SESSION_GONE), RECEIVER_NOT_EXPORTED);
            }else{
                ContextCompat.registerReceiver(this, sessionBroadcast, new IntentFilter(SESSION_GONE), ContextCompat.RECEIVER_NOT_EXPORTED);
            }
        }else{
            ContextCompat.registerReceiver(this, sessionBroadcast, new IntentFilter(SESSION_GONE), ContextCompat.RECEIVER_NOT_EXPORTED);
        }
        // Local broadcasts stay inside this process; this receiver is added on every resume and
        // removed again in onPause, keeping registrations paired.
        LocalBroadcastManager.getInstance(this).registerReceiver(checkingDate, new IntentFilter("BroadcastDifferenceDate"));

        super.onResume();
    }

    @Override
    protected void onPause() {
        // Both receivers are dropped while paused so no session or date dialog is raised on a
        // screen that is not in front.
        unregisterBroadcast();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // checkingDate was already removed in onPause; this is a second removal when the activity
        // is torn down.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(checkingDate);
        super.onDestroy();
    }

    public void unregisterBroadcast(){
        // unregisterReceiver throws when the receiver is not registered; because both calls share
        // one try, such a throw also skips removing checkingDate.
        try{
            unregisterReceiver(sessionBroadcast);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(checkingDate);
        }catch (Exception e){
            TorlaZoUtil.showLogError(e+"");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TorlaZoUtil.showLogError("Mode development " + SharedPreferencesProvider.getInstance().isDevelopment(this));

        countDownTimer = new Handler();
    }

    /**
     * initService must run before initDialog for callers that use apiInterface at once;
     * initServiceWithDialogCancelable adds the cancelable dialog after both.
     */
    public void initServiceWithDialog(){
        initService();
        initDialog();
    }

    public void initServiceWithDialogCancelable(CancelableProgressDialog.CancelCallback cb){
        initServiceWithDialog();
        initCancelableDialog(cb);
    }

    public void initService(){
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE makes the logging interceptor write nothing.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        // Pinning Chain Certificate
        OkHttpClient.Builder httpClientBuilder3 = new OkHttpClient.Builder()
                .addNetworkInterceptor(new StethoInterceptor()) //debug
                .connectTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS);
        // The bundled root certificate goes into an empty keystore, and the trust manager built
        // from it accepts only chains ending at that root instead of the system store; if any step
        // throws, the builder keeps OkHttp's default trust.
        try (InputStream inputStream = getResources().openRawResource(R.raw.isrg_root_x1)) {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty keystore; setCertificateEntry throws on a
            // keystore that was never loaded.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("certificate", CertificateFactory.getInstance("X.509").generateCertificate(inputStream));

            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());

            // OkHttp takes the trust manager together with the socket factory; the first entry is
            // the X509 manager backed by the keystore above.
            httpClientBuilder3.sslSocketFactory(sc.getSocketFactory(), (X509TrustManager) trustManagerFactory.getTrustManagers()[0]);
        } catch (Exception e) {
            TorlaZoUtil.showLog("ROOT PEM FAILED TO LOAD");
            e.printStackTrace();
        }


        httpClient = httpClientBuilder3.addNetworkInterceptor(loggingInterceptor).addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                TorlaZoUtil.showLog(original+"");
                // Rebuilds the request with the same method and body, so the call that goes out is
                // equivalent to the original.
                Request request = original.newBuilder()
                        .method(original.method(), original.body())
                        .build();
                TorlaZoUtil.showLog(request.body()+"");
                Response response = chain.proceed(request);

                ResponseBody responseBody = response.body();
                // string() reads and closes the body, which is why a new body built from
                // bodyString is returned below; otherwise the Retrofit converter would find the
                // body already consumed.
                String bodyString = responseBody.string();
                ResultDefault rd = null;
                try {
                    // A body that is not JSON throws and leaves rd null, so the response passes
                    // through without a session check.
                    rd = new Gson().fromJson(bodyString, ResultDefault.class);
                } catch (JsonParseException e) {
                    TorlaZoUtil.showLogError(e+"");
                }
                TorlaZoUtil.showLog("intercept "+new Gson().toJson(rd));
                // Only the first error is checked; for example Status 1 with Errors
                // [{"ID":"token"}] matches, since the compare ignores case, while Status 0 or an
                // empty Errors list passes through untouched.
                if(rd!=null && rd.Errors != null && rd.Errors.size()>0 && rd.Status !=null && rd.Status==1){
                    if(rd.Errors.get(0).ID.equalsIgnoreCase("TOKEN")){
                        TorlaZoUtil.showLog("session habis");
                        SharedPreferencesProvider.getInstance().setPref_session(TorlaZoServiceActivity.this, "1");
                        // Runs on an OkHttp thread; the receiver moves the dialog work onto the UI
                        // thread.
                        TorlaZoServiceActivity.this.sendBroadcast(new Intent(TorlaZoServiceActivity.SESSION_GONE));
                    }
                }
                TorlaZoUtil.showLog("intercept end");

                // Keeps the original content type so the Gson converter reads the same body as
                // before.
                return response.newBuilder()
                        .body(ResponseBody.create(responseBody.contentType(), bodyString.getBytes()))
                        .build();
            }
        }).build();

        // The development flag picks which base address goes to ApiConstant.backend; each call
        // replaces retrofit and apiInterface with new instances.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(ApiConstant.backend(SharedPreferencesProvider.getInstance().isDevelopment(this)
                        ? "https://dev.retail.example/staging/retail/" : "https://api.retail.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                ;
        retrofit = builder.build();
        apiInterface = retrofit.create(ApiInterface.class);
    }

    public void initDialog(){
        // The login button in createDialogSession shows this dialog, so it has to exist first;
        // validateDialogSession creates one if it is still null.
        alertDialog = new ProgressDialog(this);
        alertDialog.setMessage(getResources().getString(R.string.label_loading));
        alertDialog.setCancelable(false);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("");
        progressDialog.setCancelable(false);
    }

    public void showLoadingDialog(String message){
        // Does nothing when the dialog was never created or is already showing, so repeated calls
        // do not restart the countdown.
        if(progressDialog!=null && !progressDialog.isShowing()){
            isCancelable = false;
            timer_now = timer;
            progressDialog.setTitle("");
            progressDialog.setMessage(message);
            progressDialog.setCancelable(false);
            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Until the countdown ends isCancelable is false, so a tap only hides the
                    // dialog after the wait.
                    if(isCancelable){
                        isOnProgress = false;
                        hideLoadingDialog();
                    }
                }
            });
            // getButton returns null until show() has built the dialog's views, so show must come
            // before the button is touched.
            progressDialog.show();
            countDownTimer.post(countRunnable);
            // The posted runnable runs on a later turn of the main loop, so the button is already
            // disabled when the first countdown text appears.
            progressDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setEnabled(false);
        }
    }

    public void changeLoadingMessage(String message){
        if(progressDialog!=null && progressDialog.isShowing()){
            progressDialog.setMessage(message);
        }
    }

    public void hideLoadingDialog(){
        if(progressDialog!=null && progressDialog.isShowing()){
            // Dismissing does not stop countRunnable; only isOnProgress turning false ends its
            // chain.
            progressDialog.dismiss();
        }
    }

    public void initCancelableDialog(CancelableProgressDialog.CancelCallback cb){
        cancelableProgressDialog = new CancelableProgressDialog(this, R.style.CustomCancelableProgressDialog, cb);
        cancelableProgressDialog.setMessage(getResources().getString(R.string.label_loading));
        cancelableProgressDialog.setCancelable(false);
    }

    private SSLContext getSSLConfig(Context context) throws CertificateException, IOException, KeyStoreException, NoSuchAlgorithmException, KeyManagementException{

        // Loading CAs from an InputStream
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        Certificate ca;
        // The raw resource is looked up by name; a missing name gives id 0 and openRawResource
        // then throws Resources.NotFoundException.
        int id = this.getResources().getIdentifier("ocean_prominensa_com", "raw", this.getPackageName());

        ca = cf.generateCertificate(getResources().openRawResource(id));

        // Creating a KeyStore containing our trusted CAs
        String keyStoreType = KeyStore.getDefaultType();
        KeyStore keyStore = KeyStore.getInstance(keyStoreType);
        keyStore.load(null, null);
        keyStore.setCertificateEntry("ca", ca);

        // Creating a TrustManager that trusts the CAs in our KeyStore
        String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
        tmf.init(keyStore);

        // Creating an SSLSocketFactory that uses our TrustManager
        SSLContext sslContext = SSLContext.getInstance("TLS");
        // Null key managers mean no client certificate is offered; a null random source lets the
        // provider choose its own.
        sslContext.init(null, tmf.getTrustManagers(), null);

        return sslContext;
    }

    private SSLContext getSSLConfigWithMultipleCertificate(Context context) throws CertificateException, IOException, KeyStoreException, NoSuchAlgorithmException, KeyManagementException{

        Certificate ca;
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        String keyStoreType = KeyStore.getDefaultType();
        KeyStore keyStore = KeyStore.getInstance(keyStoreType);
        keyStore.load(null, null);

        // Each name in GlobalConstant.CERTIFICATE_LIST becomes alias "ca0", "ca1" and so on, so
        // later certificates never overwrite earlier ones.
        for(int i=0; i < GlobalConstant.CERTIFICATE_LIST.length;i++){
            InputStream caInput = this.getResources()
                    .openRawResource(getResources().getIdentifier(GlobalConstant.CERTIFICATE_LIST[i], "raw",getPackageName()));
            try {
                ca = cf.generateCertificate(caInput);
            } finally {
                caInput.close();
            }

            keyStore.setCertificateEntry("ca" + i, ca);
        }

        String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
        tmf.init(keyStore);

        // Create an SSLContext that uses our TrustManager
        SSLContext context2 = SSLContext.getInstance("TLS");
        context2.init(null, tmf.getTrustManagers(), null);

        return context2;
    }

    public void validateDialogSession(){
        // The broadcast can arrive before initDialog has run, so the dialog is created here when
        // missing.
        if(alertDialog==null){
            alertDialog = new ProgressDialog(this);
        }
        if(alertDialog.isShowing()){
            alertDialog.dismiss();
        }
        String pvsession = SharedPreferencesProvider.getInstance().getPref_session(this);

        TorlaZoUtil.showLog("prefsession act : "+pvsession);
        // "0" means the session is valid; any other stored value, such as the "1" written by the
        // interceptor, brings up the login dialog.
        if(!pvsession.equalsIgnoreCase("0")){
            // Several failing requests can each broadcast; a session dialog already showing is
            // reused, while a dismissed one is thrown away and rebuilt.
            if(sessionDialog==null){
                createDialogSession();
            }else if(!sessionDialog.isShowing()){
                sessionDialog=null;
                createDialogSession();
            }
        }
    }

    public void createDialogSession(){
        TorlaZoUtil.showLog("dialog session kebikin");
        View view = getLayoutInflater().inflate(R.layout.dialog_layout_login_session, null);
        EditText etUsername = view.findViewById(R.id.etUsername);
        EditText etPassword = view.findViewById(R.id.etPassword);
        Button btnLogin = view.findViewById(R.id.btnLogin);
        ImageView ivIconPassword = view.findViewById(R.id.visibilityPassword);
        sessionDialog = TorlaZoUtil.createDialogCustom(this, view, true);
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shown for the length of the request and dismissed in both callbacks of
                // requestSession.
                alertDialog.show();
                requestSession(sessionDialog, etUsername.getText().toString(), etPassword.getText().toString());
            }
        });
        ivIconPassword.setOnClickListener(v -> {
            if(etPassword.getTransformationMethod() instanceof PasswordTransformationMethod){
                etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                ivIconPassword.setImageResource(R.drawable.ic_baseline_visibility_on_24);
            }else{
                etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                ivIconPassword.setImageResource(R.drawable.ic_baseline_visibility_off_24);
            }
        });
        // Any dismissal, including the one after a successful login, resets the flag to "0", so
        // the next TOKEN error can raise the dialog again.
        sessionDialog.setOnDismissListener(dialog -> SharedPreferencesProvider.getInstance().setPref_session(this, "0"));
        sessionDialog.show();
    }

    public void requestSession(Dialog dialog, String username, String password){
        // The chosen branch is stored as JSON; its BranchID is sent with the reattach request.
        ResultLogin.Store.Branch branch = new Gson().fromJson(SharedPreferencesProvider.getInstance().getChoosenBranch(this), ResultLogin.Store.Branch.class);
        // A new identifier is made for every attempt and saved before the call, so preferences
        // always hold the one from the latest attempt, even a failed one.
        String identifier = UUID.randomUUID().toString();
        ParamReattach r = new ParamReattach();
        r.Username = username;
        r.Password = password;
        r.Identifier = identifier;
        r.BranchID = branch.BranchID;
        r.DeviceName = Build.MODEL;
        r.DeviceString = Build.SERIAL;
        r.DeviceTypeID = Build.TYPE;
        SharedPreferencesProvider.getInstance().setIdentifier(this, identifier);
        apiInterface.postReattach(r).enqueue(new Callback<ResultLogin>() {
            @Override
            public void onResponse(Call<ResultLogin> call, retrofit2.Response<ResultLogin> response) {
                alertDialog.dismiss();
                // Other status codes only close the loading dialog; no message is shown and the
                // session dialog stays open.
                if(response.code()==200){
                    ResultLogin resultLogin = response.body();
                    // Status 0 counts as success: the session dialog closes, the flag and token
                    // are updated, and a background sync is started.
                    if(resultLogin!=null && resultLogin.Status == 0){
                        dialog.dismiss();
                        SharedPreferencesProvider.getInstance().setPref_session(TorlaZoServiceActivity.this, "0");
                        SharedPreferencesProvider.getInstance().setAccessToken(TorlaZoServiceActivity.this, resultLogin.Token);
                        TorlaZoWorkManager.INSTANCE.runBackgroundSync(getApplicationContext());
                    }else{
                        TorlaZoUtil.createDialogInfo(TorlaZoServiceActivity.this, getString(R.string.label_warning), resultLogin.Message).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResultLogin> call, Throwable t) {
                // Network failures show the no-internet message and leave the session dialog open
                // for another try.
                TorlaZoUtil.createDialogInfo(TorlaZoServiceActivity.this, getResources().getString(R.string.label_warning),
                        getResources().getString(R.string.label_failednointernet)).show();
                if(alertDialog.isShowing()){
                    alertDialog.dismiss();
                }
            }
        });
    }


    BroadcastReceiver sessionBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Posting to the UI thread keeps all dialog work on the main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    validateDialogSession();
                }
            });
        }
    };
    BroadcastReceiver checkingDate = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("Checking", "Checking Date");
            // compareDate writes the match flag and dialogCompareDate reads it, so this order
            // matters.
            compareDate();
            dialogCompareDate();
        }
    };

    public void compareDate(){
        Date currentDate;
        currentDate = DateHelper.getDateObjectTimeZoneJakarta();

        String serverDate = SharedPreferencesProvider.getInstance().getServerDate(getApplicationContext());

        // With no stored server date nothing is written, and dialogCompareDate acts on whatever
        // flag was saved earlier.
        if(!serverDate.equalsIgnoreCase("")){
            Date fromServer = DateHelper.getDateObjectFromString(DateHelper.addMinuteToDate(serverDate, DateHelper.date_format ,
                    -30), DateHelper.date_format);
            Date untilServer = DateHelper.getDateObjectFromString(DateHelper.addMinuteToDate(serverDate, DateHelper.date_format,
                    30), DateHelper.date_format);

            // For a server date of 10:00 the window is 09:30 to 10:30; 10:29 matches and 10:31
            // does not, and since before and after are strict, exactly 09:30 or 10:30 also fails.
            if(fromServer.before(currentDate)&&untilServer.after(currentDate)){
                SharedPreferencesProvider.getInstance().setMatchDate(getApplicationContext(), true);
            }else{
                SharedPreferencesProvider.getInstance().setMatchDate(getApplicationContext(), false);
            }
        }
    }

    public void dialogCompareDate(){
        if(!SharedPreferencesProvider.getInstance().getMatchDate(getApplicationContext())){
            // This local builder hides the alertDialog field within this method.
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle("Alert");
            alertDialog.setCancelable(false);

            alertDialog.setMessage(getResources().getString(R.string.label_message_difference_date));
            alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Pressing Ok stores a match, which holds until the next compareDate
                    // overwrites it.
                    SharedPreferencesProvider.getInstance().setMatchDate(getApplicationContext(), true);
                }
            });
            alertDialog.show();
        }
    }
}
