/*
 * Wraps the app's default SharedPreferences file in typed getter and setter pairs, one pair per
 * key constant, so login, session, terminal, petty cash, receipt and display settings survive
 * restarts. Every getter reopens the default preferences for the given Context and returns a fixed
 * fallback when the key is absent. Every setter opens an Editor, puts one value and commits it at
 * once. clearSession and logout chain several setters to reset login data, and the print-struct
 * pair round-trips an object through Gson JSON while counting reads under a second key. No value
 * is cached in memory, so all calls see the same stored state.
 */
package com.torlazo.hellobillretaillite.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.gson.Gson;
import com.torlazo.hellobillretaillite.refactored.utils.CrashlyticsUtil;
import com.torlazo.hellobillretaillite.setting.ModelPettyCashSetting;
import com.torlazo.hellobillretaillite.storage.intentparam.PrintStructActivityIntentParam;

/**
 * Holds no instance fields; every method works only through the Context it is given, so the shared
 * instance and any instance made with the implicit public constructor behave identically.
 */
public class SharedPreferencesProvider {

    /**
     * Created eagerly during class initialisation, so getInstance never returns null and needs no
     * locking.
     */
    private static SharedPreferencesProvider instance = new SharedPreferencesProvider();

    /**
     * Returns the one eagerly built instance; logout also calls through it rather than through
     * this, which gives the same result because the object carries no state.
     */
    public static SharedPreferencesProvider getInstance() {
        return instance;
    }

    /**
     * Stored key strings differ from the constant names in places: pref_branchID writes
     * "branchLogin" and pref_version writes "version". Changing any string changes the stored key,
     * so values already saved under the old string would no longer be read.
     */
    public static final String pref_identifier = "pref_identifier", pref_branchID = "branchLogin",
            pref_terminal = "pref_terminal", pref_pinUser = "pref_pinUser", pref_lastSync = "pref_lastSync", pref_full_name = "pref_full_name", pref_version = "version";
    /**
     * These keys share one namespace with every other key in the default preferences file, so each
     * string must stay unique across the whole app.
     */
    public static final String PREF_GCM_REG_ID = "PREF_GCM_REG_ID", pref_session = "pref_session", pref_accessToken = "pref_accessToken", pref_last_list_mode = "pref_last_list_mode";
    public static final String pref_developmentMode = "pref_developmentMode", pref_IsConnected = "pref_IsConnected", need_sync = "need_sync";
    /**
     * pref_availableLicense is stored under "pref_nsdName" and is the key used by setNSDname and
     * getNSDname. Each key is read and written with a single type; SharedPreferences throws
     * ClassCastException if, for example, getBoolean meets a value saved with putString.
     */
    public static final String pref_Login = "pref_Login", pref_input_keyboard = "pref_input_keyboard", calculateSalesAndPettyCash = "calculateSalesAndPettyCash", filterSummaryStaff = "filterSummaryStaff",  filterSummaryTerminal = "filterSummaryTerminal",
            pref_disconnectOnConfirmation = "pref_disconnectOnConfirmation", printReceipt2TimesAutomatically = "printReceipt2TimesAutomatically", 
            pref_petty_cash_setting = "pref_petty_cash_setting", pref_petty_cash_shift_status = "pref_petty_cash_shift_status", pref_petty_cash_closing_time = "pref_petty_cash_closing_time",
            lastAmountPettyCash = "lastAmountPettyCash", masterShiftIDActive = "masterShiftIDActive", pref_show_unit_type = "pref_show_unit_type",
            embedded_customer_display_settings = "embedded_customer_display_settings", print_struct_intent_param = "print_struct_intent_param", print_struct_intent_param_access_count = "print_struct_intent_param_access_count",
            pref_availableLicense = "pref_nsdName", pref_user_id = "pref_user_id", pref_user_type_id = "pref_user_type_id", 
            pref_imagenewmethod = "pref_imagenewmethod", pref_sort_receipt = "pref_sort_receipt", pref_terminal_change="pref_terminal_change";

    /**
     * Keys are case-sensitive. prireRioPassword is stored as "PrireRioPassword" and prireRioUsername
     * as "prireRioUsername", so the two differ in their first letter. serverDate and matchDate are
     * stored in snake case.
     */
    public static final String pref_branchModel = "pref_branchModel", pref_prev_bill_value = "pref_prev_bill_value",
            pref_next_bill_value = "pref_next_bill_value", pref_account_receivable_value = "pref_account_receivable_value",
            serverDate = "server_date", matchDate = "match_date", pettyCashHeaderTransaction = "pettyCashHeaderTransaction", pettyCashHeaderTransactionLocalID = "pettyCashHeaderTransactionLocalID",
            prireRioUsername = "prireRioUsername", prireRioPassword = "PrireRioPassword", show_item_bundle = "show_item_bundle", did_crash_on_previous_execution = "did_crash_on_previous_execution";

    /**
     * Returns an empty string, not null, when no password has been saved.
     */
    public String getPrireRioPassword(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getString(prireRioPassword, "");
    }

    /**
     * The parameter shadows the key constant of the same name, which is why the key is qualified
     * with the class name; without the qualifier the value itself would be used as the key.
     */
    public void setPrireRioPassword(Context context, String prireRioPassword) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();
        edit.putString(SharedPreferencesProvider.prireRioPassword, prireRioPassword);
        edit.commit();
    }

    /**
     * Stores the date as an unparsed string with no format check; an unset value reads back as "".
     */
    public String getServerDate(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getString(serverDate, "");
    }

    public void setServerDate(Context context, String serverDate) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();
        edit.putString(SharedPreferencesProvider.serverDate, serverDate);
        edit.commit();
    }

    /**
     * Defaults to true, unlike every other boolean getter here, so before any write this reads
     * true.
     */
    public Boolean getMatchDate(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getBoolean(matchDate, true);
    }

    /**
     * putBoolean takes a primitive, so the Boolean argument is unboxed and a null throws
     * NullPointerException before anything is written; the same holds for every setter here that
     * takes a Boolean.
     */
    public void setMatchDate(Context context, Boolean matchDate) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();
        edit.putBoolean(SharedPreferencesProvider.matchDate, matchDate);
        edit.commit();
    }

    /**
     * Returns "" when no shift ID has been stored.
     */
    public String getMasterShiftActive(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getString(masterShiftIDActive, "");
    }

    public void setMasterShiftActive(Context context, String masterShiftIDActive) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();
        edit.putString(SharedPreferencesProvider.masterShiftIDActive, masterShiftIDActive);
        edit.commit();
    }

    /**
     * The amount is kept as text and defaults to "0", so a caller that parses it as a number gets
     * zero on a fresh install instead of failing on "".
     */
    public String getLastAmountPettyCash(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getString(lastAmountPettyCash, "0");
    }

    public void setLastAmountPettyCash(Context context, String lastAmountPettyCash) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();
        edit.putString(SharedPreferencesProvider.lastAmountPettyCash, lastAmountPettyCash);
        edit.commit();
    }

    /**
     * Returns "" until set; the string is stored as given, with no validation.
     */
    public String getPettyCashHeaderTransaction(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getString(pettyCashHeaderTransaction, "");
    }

    public void setPettyCashHeaderTransaction(Context context, String pettyCashHeaderTransaction) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();
        edit.putString(SharedPreferencesProvider.pettyCashHeaderTransaction, pettyCashHeaderTransaction);
        edit.commit();
    }

    /**
     * Kept under its own key, separate from the header transaction value, so the two are written
     * by separate commits and can differ if only one setter runs.
     */
    public String getPettyCashHeaderTransactionLocalID(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getString(pettyCashHeaderTransactionLocalID, "");
    }

    public void setPettyCashHeaderTransactionLocalID(Context context, String pettyCashHeaderTransactionLocalID) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();
        edit.putString(SharedPreferencesProvider.pettyCashHeaderTransactionLocalID, pettyCashHeaderTransactionLocalID);
        edit.commit();
    }

    /**
     * Defaults to false when the key is absent.
     */
    public Boolean getPettyCashShiftStatus(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getBoolean(pref_petty_cash_shift_status, false);
    }

    /**
     * Logs a debug line under tag "set PCSS" whose text depends on the value; the log has no
     * effect on what is stored. The if unboxes shiftStatus, so a null throws NullPointerException
     * before the write.
     */
    public void setPettyCashShiftStatus(Context context, Boolean shiftStatus) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();
        if (shiftStatus) {
            Log.d("set PCSS", "TERUE");
        } else {
            Log.d("set PCSS", "SET FALSE NI");
        }
        edit.putBoolean(SharedPreferencesProvider.pref_petty_cash_shift_status, shiftStatus);
        edit.commit();
    }

    /**
     * Defaults to false when the key is absent.
     */
    public Boolean getPettyCashClosingTime(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getBoolean(pref_petty_cash_closing_time, false);
    }

    public void setPettyCashClosingTime(Context context, Boolean closingTime) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();
        edit.putBoolean(SharedPreferencesProvider.pref_petty_cash_closing_time, closingTime);
        edit.commit();
    }

    public String getPrireRioUsername(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getString(prireRioUsername, "");
    }

    /**
     * As in the password setter, the parameter shadows the constant, so the key is qualified with
     * the class name.
     */
    public void setPrireRioUsername(Context context, String prireRioUsername) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();
        edit.putString(SharedPreferencesProvider.prireRioUsername, prireRioUsername);
        edit.commit();
    }

    /**
     * Stored with putInt, so getVersion must keep reading this key with getInt.
     */
    public void setVersion(Context context, int version) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();
        edit.putInt(SharedPreferencesProvider.pref_version, version);
        edit.commit();
    }

    /**
     * Returns 0 when no version has been saved yet.
     */
    public int getVersion(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        int temp = pref.getInt(SharedPreferencesProvider.pref_version, 0);
        return temp;
    }

    /**
     * Writes under "branchLogin" through the pref_branchID constant; getChoosenBranch uses a
     * different key, so the two values are independent.
     */
    public void setBranchIDLogin(Context context, String branchID) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();
        edit.putString(SharedPreferencesProvider.pref_branchID, branchID);
        edit.commit();
    }

    public String getBranchIDLogin(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getString(SharedPreferencesProvider.pref_branchID, "");

    }

    public void setNSDname(Context context, String NSDname) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();
        edit.putString(SharedPreferencesProvider.pref_availableLicense, NSDname);
        edit.commit();
    }

    /**
     * The only getter here whose fallback is null, so callers must handle a null return as well as
     * a string.
     */
    public String getNSDname(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getString(SharedPreferencesProvider.pref_availableLicense, null);
    }

    /**
     * Defaults to false when the key is absent.
     */
    public Boolean getNeedSync(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getBoolean(SharedPreferencesProvider.need_sync, false);
    }

    public void setNeedSync(Context context, Boolean needSync) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();
        edit.putBoolean(SharedPreferencesProvider.need_sync, needSync);
        edit.commit();
    }

    /**
     * Stored as a string; the getter falls back to "0", so an unset terminal reads the same as a
     * terminal explicitly stored as "0".
     */
    public void setTerminalNumber(Context context, String terminalNumber) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();
        edit.putString(SharedPreferencesProvider.pref_terminal, terminalNumber);
        edit.commit();
    }

    public String getTerminalNumber(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getString(SharedPreferencesProvider.pref_terminal, "0");
    }

    /**
     * Calls ten setters, each committing on its own, so the reset is not a single atomic write,
     * and an interruption can leave some keys cleared and others not. Unlike logout, this clears
     * the registration ID, the bill and receivable values and the user type ID, but leaves the
     * staff filter untouched.
     */
    public void clearSession(Context context) {
        setAccessToken(context, "");
        setPinUser(context, "");
        setGcmRegId(context, "");

        // setCurrentBillValue writes the pref_next_bill_value key, so this resets that key to "0".
        setCurrentBillValue(context, "0");
        setAccountReceivableValue(context, "0");
        setPrevBillValue(context, "0");

        // Full name becomes "", which differs from getFullName's fallback "null", so a cleared
        // session and a fresh install read back differently.
        setFullName(context, "");
        setLogin(context, false);
        setUserID(context, -1);
        setUserTypeID(context, -1);
    }

    /**
     * Defaults to false; the setter stores the flag under pref_input_keyboard.
     */
    public Boolean getInputKeyboard(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getBoolean(SharedPreferencesProvider.pref_input_keyboard, false);
    }

    public void setInputKeyboard(Context context, Boolean isPosTouchScreen) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();
        edit.putBoolean(SharedPreferencesProvider.pref_input_keyboard, isPosTouchScreen);
        edit.commit();
    }

    /**
     * Defaults to false when the key is absent.
     */
    public Boolean getDisconnectOnConfirmation(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getBoolean(SharedPreferencesProvider.pref_disconnectOnConfirmation, false);
    }

    public void setDisconnectOnConfirmation(Context context, Boolean disconnectOnConfirmation) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();
        edit.putBoolean(SharedPreferencesProvider.pref_disconnectOnConfirmation, disconnectOnConfirmation);
        edit.commit();
    }

    /**
     * Defaults to false when the key is absent.
     */
    public Boolean getImageNewMethod(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getBoolean(SharedPreferencesProvider.pref_imagenewmethod, false);
    }

    public void setImageNewMethod(Context context, Boolean imageNewMethod) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();
        edit.putBoolean(SharedPreferencesProvider.pref_imagenewmethod, imageNewMethod);
        edit.commit();
    }

    /**
     * The fallback is serialized from a fresh ModelPettyCashSetting on every call, even when a
     * value is stored, because Java evaluates the argument before getString runs. The result is
     * JSON text; turning it back into an object is left to the caller.
     */
    public String getPettyCashSetting(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getString(SharedPreferencesProvider.pref_petty_cash_setting, new Gson().toJson(new ModelPettyCashSetting()));
    }

    /**
     * Stores the JSON string as given; nothing here checks that it parses as
     * ModelPettyCashSetting.
     */
    public void setPettyCashSetting(Context context, String settingGson) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();
        edit.putString(SharedPreferencesProvider.pref_petty_cash_setting, settingGson);
        edit.commit();
    }

    /**
     * Defaults to false when the key is absent.
     */
    public Boolean getShowUnitType(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getBoolean(SharedPreferencesProvider.pref_show_unit_type, false);
    }

    public void setShowUnitType(Context context, Boolean showUnitType) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();
        edit.putBoolean(SharedPreferencesProvider.pref_show_unit_type, showUnitType);
        edit.commit();
    }

    /**
     * Returns 0 when no sort mode is stored; what each integer means is decided by callers.
     */
    public int getSortReceipt(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getInt(SharedPreferencesProvider.pref_sort_receipt, 0);
    }

    public void setSortReceipt(Context context, int sortReceipt) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();
        edit.putInt(SharedPreferencesProvider.pref_sort_receipt, sortReceipt);
        edit.commit();
    }


    /**
     * Reads false until setLogin(true) has been committed; clearSession and logout both write
     * false back.
     */
    public boolean isLogin(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getBoolean(SharedPreferencesProvider.pref_Login, false);
    }

    public void setLogin(Context context, boolean login) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();
        edit.putBoolean(SharedPreferencesProvider.pref_Login, login);
        edit.commit();
    }

    /**
     * Returns "" when unset and after clearSession or logout, which both store "".
     */
    public String getPinUser(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getString(SharedPreferencesProvider.pref_pinUser, "");
    }

    public void setPinUser(Context context, String pinUser) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();
        edit.putString(SharedPreferencesProvider.pref_pinUser, pinUser);
        edit.commit();
    }

    /**
     * The last sync value is an unparsed string, "" when never set.
     */
    public String getLastSync(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getString(SharedPreferencesProvider.pref_lastSync, "");
    }

    public void setLastSync(Context context, String lastSync) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();
        edit.putString(SharedPreferencesProvider.pref_lastSync, lastSync);
        edit.commit();
    }

    /**
     * Reads the pref_branchModel key, not pref_branchID, so this and getBranchIDLogin return
     * separate values.
     */
    public String getChoosenBranch(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getString(SharedPreferencesProvider.pref_branchModel, "");
    }

    public void setChoosenBranch(Context context, String choosenBranch) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();
        edit.putString(SharedPreferencesProvider.pref_branchModel, choosenBranch);
        edit.commit();
    }

    /**
     * Returns "" when no token is stored and after clearSession or logout.
     */
    public String getAccessToken(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getString(SharedPreferencesProvider.pref_accessToken, "");
    }

    public void setAccessToken(Context context, String accessToken) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();
        edit.putString(SharedPreferencesProvider.pref_accessToken, accessToken);
        edit.commit();
    }

    /**
     * Falls back to "0" rather than "", so an unset session reads as the string "0".
     */
    public String getPref_session(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getString(SharedPreferencesProvider.pref_session, "0");
    }

    public void setPref_session(Context context, String pref_session) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();
        edit.putString(SharedPreferencesProvider.pref_session, pref_session);
        edit.commit();
    }

    public String getIdentifier(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getString(SharedPreferencesProvider.pref_identifier, "");
    }

    public void setIdentifier(Context context, String identifier) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();
        edit.putString(SharedPreferencesProvider.pref_identifier, identifier);
        edit.commit();
    }

    /**
     * The "0" fallback matches the value clearSession writes, so a fresh install and a cleared
     * session read the same.
     */
    public String getAccountReceivableValue(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getString(SharedPreferencesProvider.pref_account_receivable_value, "0");
    }

    public void setAccountReceivableValue(Context context, String value) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();
        edit.putString(SharedPreferencesProvider.pref_account_receivable_value, value);
        edit.commit();
    }

    /**
     * Reads pref_next_bill_value, the same key clearSession resets to "0"; no separate
     * current-bill key exists.
     */
    public String getCurrentBillValue(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getString(SharedPreferencesProvider.pref_next_bill_value, "0");
    }

    public void setCurrentBillValue(Context context, String value) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();
        edit.putString(SharedPreferencesProvider.pref_next_bill_value, value);
        edit.commit();
    }

    /**
     * Returns a primitive boolean, false when absent, while the setter takes a Boolean that must
     * not be null.
     */
    public boolean getTerminalChange(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getBoolean(SharedPreferencesProvider.pref_terminal_change, false);
    }

    public void setTerminalChange(Context context, Boolean isChange) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();
        edit.putBoolean(SharedPreferencesProvider.pref_terminal_change, isChange);
        edit.commit();
    }

    /**
     * Falls back to "" when absent, but clearSession writes "0", so a fresh install reads "" and a
     * cleared session reads "0".
     */
    public String getPrevBillValue(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getString(SharedPreferencesProvider.pref_prev_bill_value, "");
    }

    public void setPrevBillValue(Context context, String value) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();
        edit.putString(SharedPreferencesProvider.pref_prev_bill_value, value);
        edit.commit();
    }

    /**
     * Returns -1 when unset; clearSession and logout also write -1, so a logged-out device and a
     * fresh install read the same ID.
     */
    public int getUserID(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getInt(SharedPreferencesProvider.pref_user_id, -1);
    }

    public void setUserID(Context context, int userID) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();
        edit.putInt(SharedPreferencesProvider.pref_user_id, userID);
        edit.commit();
    }

    /**
     * Returns -1 when unset; only clearSession resets this key, so after logout the previous user
     * type stays stored.
     */
    public int getUserTypeID(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getInt(SharedPreferencesProvider.pref_user_type_id, -1);
    }

    public void setUserTypeID(Context context, int userTypeID) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();
        edit.putInt(SharedPreferencesProvider.pref_user_type_id, userTypeID);
        edit.commit();
    }

    /**
     * The fallback is the four-character string "null", not a null reference, while clearSession
     * and logout store "", so a fresh install reads "null" and a logged-out device reads "".
     */
    public String getFullName(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getString(SharedPreferencesProvider.pref_full_name, "null");
    }

    public void setFullName(Context context, String fullName) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();
        edit.putString(SharedPreferencesProvider.pref_full_name, fullName);
        edit.commit();
    }

    /**
     * Cleared to "" by clearSession; logout leaves it as it was.
     */
    public void setGcmRegId(Context context, String gcmRegId) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();
        edit.putString(SharedPreferencesProvider.PREF_GCM_REG_ID, gcmRegId);
        edit.commit();
    }

    public String getGcmRegId(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getString(SharedPreferencesProvider.PREF_GCM_REG_ID, "");
    }

    /**
     * Resets six keys through the shared instance, each in its own commit. The staff filter goes
     * back to -1, the same value as its getter's fallback, so filtering after logout behaves as
     * though it was never set. The user type ID, registration ID and bill values are left as they
     * were.
     */
    public void logout(Context context) {
        getInstance().setLogin(context, false);
        getInstance().setAccessToken(context, "");
        getInstance().setUserID(context, -1);
        getInstance().setFullName(context, "");
        getInstance().setPinUser(context, "");

        getInstance().setFilterSummaryStaff(context, -1);
    }

    /**
     * Reads a stored flag, false by default; nothing here checks the network itself.
     */
    public boolean isConnected(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getBoolean(SharedPreferencesProvider.pref_IsConnected, false);
    }

    public void setConnected(Context context, boolean connected) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();
        edit.putBoolean(SharedPreferencesProvider.pref_IsConnected, connected);
        edit.commit();
    }

    /**
     * Defaults to false when the key is absent.
     */
    public boolean isDevelopment(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getBoolean(SharedPreferencesProvider.pref_developmentMode, false);
    }

    public void setDevelopment(Context context, boolean development) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();
        edit.putBoolean(SharedPreferencesProvider.pref_developmentMode, development);
        edit.commit();
    }

    /**
     * Returns 0 when no list mode has been stored.
     */
    public int getLastListMode(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getInt(SharedPreferencesProvider.pref_last_list_mode, 0);
    }

    public void setLastListMode(Context context, int listMode) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();
        edit.putInt(SharedPreferencesProvider.pref_last_list_mode, listMode);
        edit.commit();
    }

    /**
     * The terminal filter is a string with "" as fallback, while the staff filter below is an int
     * with -1 as fallback.
     */
    public String getFilterSummaryByTerminal(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getString(SharedPreferencesProvider.filterSummaryTerminal, "");
    }

    public void setFilterSummaryByTerminal(Context context, String filter) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();
        edit.putString(SharedPreferencesProvider.filterSummaryTerminal, filter);
        edit.commit();
    }

    /**
     * Returns -1 when unset; logout writes -1 explicitly, giving the same result.
     */
    public int getFilterSummaryByStaff(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getInt(SharedPreferencesProvider.filterSummaryStaff, -1);
    }

    /**
     * Despite the different method names, this and getFilterSummaryByStaff share the
     * filterSummaryStaff key.
     */
    public void setFilterSummaryStaff(Context context, int userID) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();
        edit.putInt(SharedPreferencesProvider.filterSummaryStaff, userID);
        edit.commit();
    }

    /**
     * Defaults to false when the key is absent.
     */
    public Boolean getPrintReceipt2TimesAutomatically(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getBoolean(SharedPreferencesProvider.printReceipt2TimesAutomatically, false);
    }

    public void setPrintReceipt2TimesAutomatically(Context context, Boolean display2Times) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();
        edit.putBoolean(SharedPreferencesProvider.printReceipt2TimesAutomatically, display2Times);
        edit.commit();
    }

    /**
     * Returns the settings string as stored, "" when unset; no parsing happens here.
     */
    public String getEmbeddedCustomerDisplaySettings(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getString(embedded_customer_display_settings, "");
    }

    public void setEmbeddedCustomerDisplaySettings(Context context, String settings) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();
        edit.putString(embedded_customer_display_settings, settings);
        edit.commit();
    }

    /**
     * Returns null when nothing is stored, without touching the counter. Otherwise it logs the raw
     * JSON through CrashlyticsUtil, increments the access counter and only then parses. Example:
     * after setPrintStructIntentParam(param) with the counter at 0, the first call leaves it at 1
     * and a second at 2.
     */
    public PrintStructActivityIntentParam getPrintStructIntentParam(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        String value = pref.getString(print_struct_intent_param, "");
        // An absent key yields the "" fallback and a cleared value was stored as "", so both cases
        // take this branch.
        if (value.isEmpty()) {
            CrashlyticsUtil.INSTANCE.log("getPrintStructIntentParam - empty");
            return null;
        }

        CrashlyticsUtil.INSTANCE.log("getPrintStructIntentParam = " + value);
        // Reads and then writes the counter as two separate preference operations, so two
        // concurrent callers can both read n and both store n + 1.
        setPrintStructIntentParamAccessCounter(context, getPrintStructIntentParamAccessCounter(context) + 1);

        // A new Gson is built per call; malformed stored JSON makes Gson throw JsonSyntaxException
        // here, after the counter has already been incremented.
        return new Gson().fromJson(value, PrintStructActivityIntentParam.class);
    }

    /**
     * A non-null value is serialized to JSON and stored; null stores "" and resets the counter to
     * 0. Storing a non-null value leaves the counter unchanged, so reads keep accumulating across
     * replacements until the value is cleared with null.
     */
    public void setPrintStructIntentParam(Context context, PrintStructActivityIntentParam value) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();

        String jsonValue;
        if (value != null) {
            jsonValue = new Gson().toJson(value);
        } else {
            jsonValue = "";
            // The counter reset commits before the empty string is committed below, as two
            // separate writes.
            setPrintStructIntentParamAccessCounter(context, 0);
        }

        edit.putString(print_struct_intent_param, jsonValue);
        edit.commit();
    }

    /**
     * Returns 0 when the counter has never been written.
     */
    public int getPrintStructIntentParamAccessCounter(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getInt(print_struct_intent_param_access_count, 0);
    }

    public void setPrintStructIntentParamAccessCounter(Context context, int value) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();
        edit.putInt(print_struct_intent_param_access_count, value);
        edit.commit();
    }

    /**
     * Defaults to false when the key is absent.
     */
    public Boolean getShowItemBundle(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getBoolean(show_item_bundle, false);
    }

    public void setShowItemBundle(Context context, Boolean showItemBundle) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();
        edit.putBoolean(show_item_bundle, showItemBundle);
        edit.commit();
    }

    /**
     * Stores the crash flag with its own commit; a null value throws NullPointerException on
     * unboxing.
     */
    public void setDidCrashOnPreviousExecution(Context context, Boolean value) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        Editor edit = pref.edit();
        edit.putBoolean(did_crash_on_previous_execution, value);
        edit.commit();
    }

    /**
     * Returns false when the flag has never been written.
     */
    public Boolean didCrashOnPreviousExecution(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        return pref.getBoolean(did_crash_on_previous_execution, false);
    }

}
