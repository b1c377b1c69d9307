/*
 * Login screen: it takes a username and password, posts them with a fresh random identifier to the
 * login endpoint, and on a successful reply that lists at least one store hands the result to
 * BranchListActivity and closes itself. receiveArgs builds the layout, the hidden-key map and the
 * service before bindViews wires the listeners, so the map and views exist before any tap reaches
 * them. A hidden sequence of tagged taps, tracked in mapHidden and cleared by a delayed reset,
 * toggles between development and production mode. Each switch stores the mode flag, refreshes the
 * base URL and API client, and starts a background sync.
 */
package com.torlazo.hellobillretaillite.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Html;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.dialog.DialogInputDevModePassword;
import com.torlazo.hellobillretaillite.helper.RetrofitHelper;
import com.torlazo.hellobillretaillite.refactored.data.network.BaseUrlInterceptor;
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.TorlaZoWorkManager;
import com.torlazo.hellobillretaillite.refactored.syncdata.workmanager.postoffline.PostOfflineWorker;
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil;
import com.torlazo.hellobillretaillite.rest.params.request.ParamLogin;
import com.torlazo.hellobillretaillite.rest.params.result.ResultLogin;
import com.torlazo.hellobillretaillite.storage.SharedPreferencesProvider;
import com.torlazo.hellobillretaillite.utils.TorlaZoUtil;
import com.torlazo.hellobillretaillite.utils.IminD1;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends Hilt_LoginActivity implements View.OnClickListener {

    private EditText etUsername;
    private EditText etPassword;
    private TextView tvRegister;
    private ImageView visPassword;
    private ImageView ivTorlaZoLogo;
    private Button btnLogin;
    private LinearLayout wrapper;
    private SensorManager sensorMgr;
    private static final float SHAKE_THRESHOLD = 3.25f;
    private static final int MIN_TIME_BETWEEN_SHAKES_MILLISECS = 1000;

    private long mLastShakeTime;
    /**
     * Current state of the password eye toggle; false means the password is masked, which matches
     * the field's initial state.
     */
    private boolean visibilityStatus = false;

    /**
     * True once a hidden-key tap has happened and no delayed reset has cleared the keys since;
     * hiddenAction reads it to decide whether to schedule a reset.
     */
    private boolean startingClearKey = false;
    /**
     * Hidden-key tag to "tapped" flag; the mode toggle fires only when every entry is true.
     */
    private HashMap<String, Boolean> mapHidden;
    /**
     * Milliseconds before a pending hidden-key sequence is wiped by the delayed reset in
     * hiddenAction.
     */
    public final int DELAY_ACTION = 5000;

    /**
     * Login button bounds in parent coordinates, captured on ACTION_DOWN and reused on ACTION_MOVE
     * to tell when the finger leaves the button.
     */
    private Rect rect;
    private boolean isTouching = false;

    private int shake_counter = 0;

    @Inject
    PostOfflineWorker postOfflineWorker;
    @Inject
    public BaseUrlInterceptor baseUrlInterceptor;



    @Override
    protected void receiveArgs(Object extras) {
        // The injected worker is handed to the work manager singleton first, so later syncs
        // started from this screen have it.
        TorlaZoWorkManager.INSTANCE.setPostOfflineWorker(postOfflineWorker);
        setContentView(R.layout.activity_signin);
        // The map must exist before resetKey fills it; calling them in the other order would throw
        // a NullPointerException.
        mapHidden = new HashMap<>();
        resetKey();
        initServiceWithDialog();
        bindViews();
        IminD1.hibernateLCD(this);
        shake_counter = 0;
    }

    private void bindViews() {
        etUsername = findViewById(R.id.etUsername);
        etPassword = findViewById(R.id.etPassword);
        tvRegister = findViewById(R.id.tvRegister);
        visPassword = findViewById(R.id.visibilityPassword);
        ivTorlaZoLogo = findViewById(R.id.ivTorlaZoLogo);
        btnLogin = findViewById(R.id.btnLogin);
        wrapper = findViewById(R.id.wrapper);

        // The stored mode decides the starting state: development prefills the fixed development
        // credentials and uses its own background colour, production clears both fields and uses
        // the production colour.
        if (SharedPreferencesProvider.getInstance().isDevelopment(this)) {
            CrashlyticsUtil.INSTANCE.log("Developer Mode");
            etUsername.setText("dev_username");
            etPassword.setText("DEV_PASSWORD_PLACEHOLDER");
            TorlaZoUtil.showToast(this, "Developer Mode");
            wrapper.setBackgroundColor(Color.parseColor("#fc6060"));
        } else {
            CrashlyticsUtil.INSTANCE.log("Production Mode");
            etPassword.setText("");
            etUsername.setText("");
            wrapper.setBackgroundColor(Color.parseColor("#8CB363"));
        }

        EditText.OnEditorActionListener exampleListener = new EditText.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is handled: it hides the keyboard if it is showing for the
                // password field, then logs in, and returns true to consume the action; any other
                // action returns false so the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager)getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    if (imm != null && imm.isActive(etPassword)) {
                        imm.hideSoftInputFromWindow(etPassword.getWindowToken(), 0);
                    }

                    doLogin();
                    return true;
                }
                return false;
            }
        };
        etPassword.setOnEditorActionListener(exampleListener);

        btnLogin.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        tvRegister.setText(Html.fromHtml(getResources().getText(R.string.label_register).toString()));

        btnLogin.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch (View v, MotionEvent event){

                // Text colour tracks the press: white while held, the primary colour on release or
                // once the finger moves off the button. Returning false leaves the event
                // unconsumed, so the click listener still fires doLogin.
                switch (event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        TorlaZoUtil.showLog("btn down");
                        rect = new Rect(v.getLeft(), v.getTop(), v.getRight(),
                                v.getBottom());
                        btnLogin.setTextColor(getResources().getColor(R.color.white));
                        break;
                    case MotionEvent.ACTION_UP:
                        TorlaZoUtil.showLog("btn up");
                        btnLogin.setTextColor(getResources().getColor(R.color.green_primary_color));
                        break;
                    case MotionEvent.ACTION_MOVE:
                        TorlaZoUtil.showLog("btn move");
                        // event coordinates are relative to the view, so adding its left and top
                        // puts them in the same parent space as rect. Example: a button spanning
                        // left 100 to right 300, touched at event x 250, gives 350, which is
                        // outside, so the colour resets.
                        if (!rect.contains(v.getLeft()+(int)event.getX(), v.getTop()+(int)event.getY()))
                        {
                           btnLogin.setTextColor(getResources().getColor(R.color.green_primary_color));
                        }
                        break;
                    case MotionEvent.ACTION_HOVER_EXIT:
                        TorlaZoUtil.showLog("btn hover exit");
                        btnLogin.setTextColor(getResources().getColor(R.color.white));
                        break;
                }
                return false;
            }
        });


        ivTorlaZoLogo.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch (View v, MotionEvent event){

                switch (event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        TorlaZoUtil.showLog("ACTION_DOWN");
                        isTouching = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        TorlaZoUtil.showLog("ACTION_UP");
                        isTouching = false;

                        break;
                }
                // Returning true consumes every touch on the logo, so it never produces a click.
                return true;
            }
        });

        visPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                visibilityStatus = !visibilityStatus;
                showPassword(visibilityStatus);
            }
        });
    }
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Dispatches both registered views: the login button runs the same path as the keyboard
        // Done action, the register label opens the sign-up page in WebviewActivity through its
        // "url" extra.
        if (id == R.id.btnLogin) {
            doLogin();
        } else if (id == R.id.tvRegister) {
            CrashlyticsUtil.INSTANCE.log("open register page");
            Intent intent = new Intent(LoginActivity.this, WebviewActivity.class);
            intent.putExtra("url", "http://retailpos.example/");
            startActivity(intent);
        }
    }

    private void doLogin() {
        CrashlyticsUtil.INSTANCE.log("login");
        String username = etUsername.getText().toString();
        String pass = etPassword.getText().toString();
        // Blank or whitespace-only fields stop here with a toast; the values sent are the
        // untrimmed text.
        if (username.toString().trim().length() > 0 && pass.toString().trim().length() > 0) {
            alertDialog.show();
            // A new identifier is generated on every attempt and saved to preferences before the
            // request goes out, so the stored value always belongs to the latest login attempt.
            final String identifier = UUID.randomUUID().toString();

            ParamLogin paramLogin = new ParamLogin();
            paramLogin.Username = username;
            paramLogin.Password = pass;
            paramLogin.Identifier = identifier;

            SharedPreferencesProvider.getInstance().setIdentifier(this, identifier);

            apiInterface.postLogin(paramLogin).enqueue(new Callback<ResultLogin>() {
                @Override
                public void onResponse(Call<ResultLogin> call, Response<ResultLogin> response) {
                    alertDialog.dismiss();
                    ResultLogin result = response.body();
                    TorlaZoUtil.showLog("" + new Gson().toJson(result));

                    // Retrofit gives a null body for a non-2xx reply, so HTTP errors and a
                    // non-zero Status both end in the generic login-failed dialog.
                    if (result == null || result.Status != 0) {
                        CrashlyticsUtil.INSTANCE.log("can't login");
                        TorlaZoUtil.createDialogInfo(LoginActivity.this,
                                getResources().getString(R.string.label_warning),
                                getResources().getString(R.string.label_loginfailed)).show();
                    } else {
                        // Status 0 alone is not enough: a reply with a null or empty store list
                        // shows the no-branch warning and the user stays on this screen.
                        if (result.Stores != null && result.Stores.size() > 0) {
                            openActivity(result, BranchListActivity.class);
                            finish();
                        } else {
                            CrashlyticsUtil.INSTANCE.log("can't login, no branch");
                            TorlaZoUtil.createDialogInfo(LoginActivity.this,
                                    getResources().getString(R.string.label_warning),
                                    getResources().getString(R.string.label_loginfailnobranch)).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResultLogin> call, Throwable t) {
                    CrashlyticsUtil.INSTANCE.log("can't login no internet");
                    TorlaZoUtil.createDialogInfo(LoginActivity.this,
                            getResources().getString(R.string.label_warning),
                            getResources().getString(R.string.label_failednointernet)).show();
                    alertDialog.dismiss();
                }
            });
        } else {
            TorlaZoUtil.showToast(getApplicationContext(), getResources().getString(R.string.error_empty_login));
        }
    }

    @Override
    protected Class getExtraClass() {
        return String.class;
    }

    /**
     * Marks all six hidden keys, tags "1" to "6", as untapped.
     */
    public void resetKey() {
        mapHidden.put("1", false);
        mapHidden.put("2", false);
        mapHidden.put("3", false);
        mapHidden.put("4", false);
        mapHidden.put("5", false);
        mapHidden.put("6", false);
    }

    public void hiddenAction(View v) {
        // The first tap of a sequence schedules nothing; each later tap schedules a reset
        // DELAY_ACTION ms ahead. Whichever timer fires first clears all keys and the flag, so the
        // remaining taps must land within about 5 seconds of the second one.
        if (startingClearKey) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (startingClearKey) {
                        resetKey();
                        startingClearKey = false;
                    }
                }
            }, DELAY_ACTION);
        }
        startingClearKey = true;
        String tag = (String) v.getTag();

        mapHidden.put(tag, true);

        // once every hidden key has been tapped, toggle between developer and production mode
        boolean canOpen = true;
        for (Map.Entry<String, Boolean> entry : mapHidden.entrySet()) {
            canOpen = canOpen && entry.getValue();
        }

        if (canOpen) {
            // In development mode the switch back to production is immediate; from production a
            // password dialog is shown first and development mode opens only through its
            // correct-password callback.
            if(SharedPreferencesProvider.getInstance().isDevelopment(this)) {
                sealGodMode();
            } else {
                DialogInputDevModePassword dialogInputPassword = new DialogInputDevModePassword(this);
                dialogInputPassword.setCancelable(false);
                dialogInputPassword.setCanceledOnTouchOutside(false);
                dialogInputPassword.setOnPasswordCorrect(() -> {
                    openGodMode();
                    return Unit.INSTANCE;
                });
                dialogInputPassword.show();
            }

            // Keys are cleared right away so that another full sequence is needed before the next
            // toggle.
            resetKey();
        }
    }

    /**
     * Switches to development: prefills the credentials, vibrates for 500 ms and recolours the
     * background. The flag is then stored before the base URL, API interface and service dialog
     * are refreshed and a background sync starts.
     */
    private void openGodMode() {
        CrashlyticsUtil.INSTANCE.log("open dev mode");
        etUsername.setText("dev_username");
        etPassword.setText("DEV_PASSWORD_PLACEHOLDER");
        TorlaZoUtil.showToast(this, "Developer Mode");
        Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        v.vibrate(500);
        wrapper.setBackgroundColor(Color.parseColor("#fc6060"));

        SharedPreferencesProvider.getInstance().setDevelopment(this, true);
        baseUrlInterceptor.setHostBaseUrl();
        apiInterface = RetrofitHelper.changeApiConstant(getApplicationContext());
        initServiceWithDialog();

        TorlaZoWorkManager.INSTANCE.runBackgroundSync(getApplicationContext());
    }

    /**
     * Mirror of openGodMode for production: it clears the credential fields, restores the
     * production colour, stores the flag as false, then runs the same refresh steps in the same
     * order.
     */
    private void sealGodMode() {
        CrashlyticsUtil.INSTANCE.log("open prod mode");
        TorlaZoUtil.showToast(this, "Production Mode");
        Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        v.vibrate(500);
        etPassword.setText("");
        etUsername.setText("");
        wrapper.setBackgroundColor(Color.parseColor("#8CB363"));

        SharedPreferencesProvider.getInstance().setDevelopment(this, false);
        baseUrlInterceptor.setHostBaseUrl();
        apiInterface = RetrofitHelper.changeApiConstant(getApplicationContext());
        initServiceWithDialog();

        TorlaZoWorkManager.INSTANCE.runBackgroundSync(getApplicationContext());

    }



    /**
     * HideReturnsTransformationMethod shows the password as plain text and
     * PasswordTransformationMethod masks it; the eye icon is swapped to match.
     */
    public void showPassword(Boolean visibilityStatus) {
        if (visibilityStatus) {
            etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            visPassword.setImageResource(R.drawable.ic_baseline_visibility_on_24);
        } else {
            etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            visPassword.setImageResource(R.drawable.ic_baseline_visibility_off_24);
        }
    }
}
